package com.galnovel.carchain.biz;

import com.galnovel.carchain.bean.Car;

import java.util.Comparator;

/**
 * Orders brands by their first letter, A to Z, with the "#" group (names not starting with a
 * letter) last. Brands with the same letter keep their order.
 */
public class PinyinComparator implements Comparator<Car.DataBean> {

    @Override
    public int compare(Car.DataBean o1, Car.DataBean o2) {
        if (o1.getFirst_letter().equals("#") && !o2.getFirst_letter().equals("#")) {
            return 1;
        } else if (!o1.getFirst_letter().equals("#") && o2.getFirst_letter().equals("#")) {
            return -1;
        }
        return o1.getFirst_letter().compareTo(o2.getFirst_letter());
    }
}
