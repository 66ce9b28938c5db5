/*
 * Checks which layout Frame opens, the More apps link and Back, and also provides the helpers that
 * the other tests share. launch builds the manifest's launcher activity from the launcher intent,
 * taking it through Robolectric's setup lifecycle, and casts it to Frame. find walks a view tree
 * to collect slots, bars and buttons. Each opened layout is tagged "frame" plus its number, and
 * "frame1" is used when no frame_position extra is given.
 */
package com.priverex.amazing.photo.editor.maker.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening a layout, More apps and Back. Also the app's start: run alone with -Dframe_position=N,
 * it launches the manifest's launcher activity with that extra and prints the layout and slots it
 * opened.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /** Starts the app as its launcher does, with the frame_position extra when one is given. */
    static Frame launch(Integer position) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With no position the intent carries no extra at all, which tests the default path rather
        // than position 0 or 1.
        if (position != null) {
            intent.putExtra("frame_position", position);
        }
        // The class is looked up by name from the resolved component, so whichever activity the
        // manifest marks as launcher is started. The cast to Frame below fails if that activity is
        // not a Frame.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (Frame) Robolectric.buildActivity(start, intent).setup().get();
    }

    /** Every view of the given type below root, in layout order. */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root itself is included when it matches. Children are then searched depth first in
        // child order, so the result follows the order of the layout.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void startsFromLauncher() throws Exception {
        String position = System.getProperty("frame_position");
        // A property that is not a number makes Integer.valueOf throw before anything is launched.
        Frame frame = launch(position == null ? null : Integer.valueOf(position));

        View layout = frame.main_college_frame.getChildAt(0);
        List<CollageView> slots = find(layout, CollageView.class);
        System.out.println("Opened " + layout.getTag() + " with " + slots.size() + " slots");
        // For example, -Dframe_position=7 expects the tag "frame7", and no property expects
        // "frame1".
        assertEquals("frame" + (position == null ? "1" : position), layout.getTag());
        // color_frame must point at the very view inflated into main_college_frame.
        assertSame(frame.color_frame, layout);
        if (position == null) {
            // The default layout has two slots, matched in order to collageView1 and collageView2.
            assertEquals(List.of(frame.collageView1, frame.collageView2), slots);
        }
    }

    @Test
    public void opensTheChosenLayoutWithItsSlots() throws Exception {
        Frame frame = launch(23);

        View layout = frame.main_college_frame.getChildAt(0);
        assertEquals("frame23", layout.getTag());
        // Layout 23 has five slots, which fill collageView1 to collageView5 in layout order.
        assertEquals(List.of(frame.collageView1, frame.collageView2, frame.collageView3, frame.collageView4,
                frame.collageView5), find(layout, CollageView.class));
    }

    @Test
    public void moreAppsOpensDeveloperPage() throws Exception {
        Frame frame = launch(null);

        frame.playstore.performClick();

        Intent next = shadowOf(frame).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", next.getDataString());
    }

    @Test
    public void backFinishesWithSlideOut() throws Exception {
        Frame frame = launch(null);
        // Back also counts as an ad tap. Afterwards the counter is either one higher, or back at 0
        // because that tap reached the limit.
        int taps = CC.startAdClick;

        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(frame.isFinishing());
        // Finishing uses the slide animations, trans_right_in to enter and trans_right_out to
        // exit.
        assertEquals(R.anim.trans_right_in, shadowOf(frame).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.trans_right_out, shadowOf(frame).getPendingTransitionExitAnimationResourceId());
        assertTrue(CC.startAdClick == taps + 1 || CC.startAdClick == 0);
    }
}
