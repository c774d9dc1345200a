package com.galnovel.carchain.utils.prefs;

import java.util.Random;

/**
 * Random numbers from one shared generator.
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A number from 0 (inclusive) to bound (exclusive).
     */
    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
