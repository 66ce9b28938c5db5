package com.priverex.amazing.photo.editor.maker.free.pstr;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Moves a slot with one finger and scales it with two. A touch that neither moves past the touch
 * slop nor pinches is handed on as a click, so the slot's click handler still runs.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private float startX, startY, startTranslationX, startTranslationY, startSpacing, startScale;
    private boolean moved, pinching;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates, because the view itself moves under the finger.
                startX = event.getRawX();
                startY = event.getRawY();
                startTranslationX = v.getTranslationX();
                startTranslationY = v.getTranslationY();
                moved = false;
                pinching = false;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    pinching = true;
                    moved = true;
                    startScale = v.getScaleX();
                    // Pointer coordinates are in the view's scaled space; times the scale gives
                    // the spacing on screen.
                    startSpacing = spacing(event) * startScale;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (pinching) {
                    if (event.getPointerCount() >= 2 && startSpacing > 0) {
                        float scale = startScale * spacing(event) * v.getScaleX() / startSpacing;
                        v.setScaleX(scale);
                        v.setScaleY(scale);
                    }
                } else {
                    float dx = event.getRawX() - startX;
                    float dy = event.getRawY() - startY;
                    if (moved || Math.hypot(dx, dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        moved = true;
                        v.setTranslationX(startTranslationX + dx);
                        v.setTranslationY(startTranslationY + dy);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!moved) {
                    v.performClick();
                }
                break;

            default:
                break;
        }
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
