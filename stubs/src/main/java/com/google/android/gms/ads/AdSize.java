package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner sizes, in dp; a width of -1 takes the full width.
 */
public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
