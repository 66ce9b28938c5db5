package com.priverex.amazing.photo.editor.maker.free.pstr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One photo slot of a collage layout. Frame fills it through setImageBitmap and moves it with a
 * MultiTouchListener.
 */
public class CollageView extends ImageView {

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
