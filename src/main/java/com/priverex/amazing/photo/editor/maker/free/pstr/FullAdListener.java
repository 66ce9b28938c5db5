package com.priverex.amazing.photo.editor.maker.free.pstr;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Base listener of Frame's interstitials; Frame's own listeners extend it and show the ad.
 */
public class FullAdListener extends AdListener {

    Context context;

    public FullAdListener(Context context) {
        this.context = context;
    }
}
