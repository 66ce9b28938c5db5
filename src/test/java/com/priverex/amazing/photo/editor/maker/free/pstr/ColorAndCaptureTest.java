/*
 * Checks colouring the frame through the selector dialog, and capturing the frame into
 * Preview_screenshot. The selector's seek bars are read from the dialog's view tree with
 * FrameTest.find, in layout order. A capture starts the preview activity, and the preview shows
 * whatever Frame left in its static screenshotDrawable. Each capture must therefore happen before
 * its preview is built.
 */
package com.priverex.amazing.photo.editor.maker.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Colouring the frame, and the capture with its preview. */
@RunWith(RobolectricTestRunner.class)
public class ColorAndCaptureTest {

    private static List<SeekBar> openSelector(Frame frame) {
        frame.frame_color.performClick();
        // The toast shows that the tap reached the selector before the dialog is searched.
        assertEquals("select color", ShadowToast.getTextOfLatestToast());
        // The bars come back as red, green and blue in that order, as the Color.rgb(200, 40, 10)
        // check below bears out.
        return FrameTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class);
    }

    /** Taps Capture and returns the picture that the preview it opens shows. */
    private static Bitmap capture(Frame frame) {
        frame.screen.performClick();
        // The preview is built from the very intent Frame started, so any extras it carries are
        // kept.
        Intent next = shadowOf(frame).getNextStartedActivity();
        Preview_screenshot preview = Robolectric.buildActivity(Preview_screenshot.class, next).setup().get();
        return ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.preview)).getDrawable()).getBitmap();
    }

    @Test
    public void chosenColourPaintsFrameAndSelectorReopensOnIt() throws Exception {
        Frame frame = FrameTest.launch(null);
        List<SeekBar> channels = openSelector(frame);
        // The red bar starts at 255 on a fresh frame.
        assertEquals(255, channels.get(0).getProgress());

        channels.get(0).setProgress(200);
        channels.get(1).setProgress(40);
        channels.get(2).setProgress(10);
        Dialog selector = ShadowDialog.getLatestDialog();
        // The first button in the dialog confirms the choice and closes the dialog.
        FrameTest.find(selector.getWindow().getDecorView(), Button.class).get(0).performClick();

        assertFalse(selector.isShowing());
        assertEquals(Color.rgb(200, 40, 10), ((ColorDrawable) frame.main_college_frame.getBackground()).getColor());
        // Reopening must show 200, 40 and 10, so the selector starts from the last chosen colour
        // and not from its default.
        channels = openSelector(frame);
        assertEquals(200, channels.get(0).getProgress());
        assertEquals(40, channels.get(1).getProgress());
        assertEquals(10, channels.get(2).getProgress());
    }

    @Test
    public void previewShowsTheCapturedFrame() throws Exception {
        Frame frame = FrameTest.launch(4);
        // This sets the colour directly, without going through the dialog.
        frame.onColorSelected(Color.RED);

        Bitmap first = capture(frame);
        // The captured bitmap has exactly the frame view's size. Pixel (1, 1) lies just inside the
        // corner, where the background colour shows.
        assertEquals(frame.main_college_frame.getWidth(), first.getWidth());
        assertEquals(frame.main_college_frame.getHeight(), first.getHeight());
        assertEquals(Color.RED, first.getPixel(1, 1));

        frame.onColorSelected(Color.BLUE);
        assertEquals(Color.BLUE, capture(frame).getPixel(1, 1));
        // A second capture must leave the first bitmap unrecycled, so an earlier preview can still
        // draw it.
        assertFalse(first.isRecycled());
    }
}
