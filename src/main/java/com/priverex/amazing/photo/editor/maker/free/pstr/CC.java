package com.priverex.amazing.photo.editor.maker.free.pstr;

import java.util.Random;

/**
 * Ad state shared by every Frame of the process: flag marks that the opening interstitial has been
 * requested, startAdClick counts taps toward the next one.
 */
public class CC {

    public static int flag = 0;
    public static int startAdClick = 0;
    public static int minClick = 3;
    public static int maxClick = 6;

    private static final Random random = new Random();

    /**
     * Returns a random int from min to max, both included.
     */
    public static int randInt(int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }
}
