/*
 * Draws random elements from a list in two ways. randomSample picks distinct indices through
 * randomIndices and returns the matching elements in hash-set order. randomIndices draws the
 * wanted indices directly when fewer than half are needed; otherwise it draws the indices to leave
 * out and removes them from the full set. randomSubList shuffles the caller's list in place and
 * returns a view of a contiguous window of count elements at a random offset.
 */
package com.galnovel.carchain.view;

import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RandomSampler {

    public static final int defaultSampleCount = 2;

    public <T> List<T> randomSample(List<T> collection,Integer count){
        List<T> sample = new ArrayList<T>();
        if(CollectionUtils.isNotEmpty(collection)){
            // There is no count check here: if count is at least the size, the complement path
            // draws nothing to drop and all elements are returned.
            for(Integer index:randomIndices(collection.size(),count)){
                sample.add(collection.get(index));
            }
        }
        return sample;
    }

    public <T> List<T> randomSubList(List<T> collection,Integer count){
        List<T> result;
        if(CollectionUtils.isNotEmpty(collection)){
            int totalCount = collection.size();
            checkCount(totalCount, count);
            List<T> list = shuffle(collection, count);
            int offset = randomOffset(totalCount, count);
            // subList is a view backed by the shuffled caller list, not a copy.
            result = list.subList(offset, offset + count);
        }else{
            result = Collections.emptyList();
        }
        return result;
    }

    private <T> List<T> shuffle(List<T> collection,Integer count){
        for (int i = 0; i < collection.size(); i++) {
            // Each position swaps with a random position anywhere in the list, which changes the
            // caller's list.
            Integer random = RandomUtils.nextInt(collection.size());
            T data = collection.get(random);
            collection.set(random, collection.get(i));
            collection.set(i, data);
        }
        return collection;
    }

    private Integer randomOffset(Integer totalCount,Integer count){
        Integer offset = RandomUtils.nextInt(totalCount);
        // The offset is clamped so the window fits: with total 10, count 4 and a draw of 8, the
        // offset becomes 6 and the window covers 6 to 9.
        if (offset + count > totalCount) {
            offset = totalCount - count;
        }
        return offset;
    }

    public Set<Integer> randomIndices(Integer totalCount,Integer generateNum){
        return isSparseSelection(totalCount, generateNum)?pickIndicesRandomly(totalCount,generateNum):pickComplementIndices(totalCount,generateNum);
    }

    private void checkCount(Integer totalCount,Integer generateCount){
        if (totalCount < generateCount) {
            throw new IllegalArgumentException("generateNum is out of totalCount");
        }
    }

    private Boolean isSparseSelection(Integer totalCount, Integer generateNum){
        // Integer division makes this strict: with total 5 and 2 wanted, 2 < 2 is false, so the
        // complement path is taken.
        return generateNum < totalCount / 2 ? true : false;
    }

    private Set<Integer> pickIndicesRandomly(Integer totalCount,Integer generateNum){
        Set<Integer> randomIndices = new HashSet<Integer>();
        // The loop keeps drawing until enough distinct indices are collected; it ends because
        // fewer than half of the indices are requested.
        while (randomIndices.size() != generateNum) {
            randomIndices.add(RandomUtils.nextInt(totalCount));
        }
        return randomIndices;
    }

    private Set<Integer> pickComplementIndices(Integer totalCount,Integer generateNum){
        Set<Integer> complementIndices = new HashSet<Integer>();
        // Example: with total 10 and 7 wanted, 3 distinct indices are drawn to drop, and removing
        // them from all 10 leaves 7.
        while (complementIndices.size() < totalCount - generateNum ) {
            complementIndices.add(RandomUtils.nextInt(totalCount));
        }
        Set<Integer> randomIndices = allIndices(totalCount);
        //将随机生成的集合从全部的索引中去除。剩下的, 也就是我们要的随机数。
        randomIndices.removeAll(complementIndices);
        return randomIndices;
    }

    private Set<Integer> allIndices(Integer totalCount) {
        Set<Integer> randomIndices = new HashSet<Integer>();
        for (int i = 0; i < totalCount; i++) {
            randomIndices.add(i);
        }
        return randomIndices;
    }
}
