package com.priverex.amazing.photo.editor.maker.free.pstr;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Tells Frame, through message 121 on its handler, that the banner has loaded, so it shows adBar.
 */
public class BannerAdListner extends AdListener {

    Context context;
    Handler handler;

    public BannerAdListner(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        handler.sendEmptyMessage(121);
    }
}
