package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request: this app builds an empty one and hands it to loadAd.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
