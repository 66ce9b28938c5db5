/*
 * Checks the photo slots of Frame, which are CollageView instances. Tapping a slot starts a
 * gallery pick on the media store. The test answers that pick through the activity shadow, and the
 * photo must land in the slot tapped last. Touch events sent straight to a slot check that a
 * one-finger drag moves it by the finger's travel, that a tap without movement still picks, and
 * that a two-finger spread scales it.
 */
package com.priverex.amazing.photo.editor.maker.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A gallery photo in a slot, and moving a slot. */
@RunWith(RobolectricTestRunner.class)
public class SlotsTest {

    /** Enters a picture in the media store and writes its file, as the gallery has it. */
    private static Uri picture(int width, int height) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The row gets its URI from the resolver, and the PNG bytes are written to it next so that
        // the app can decode a real image.
        Uri photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = resolver.openOutputStream(photo)) {
            // A blank bitmap is enough, because only the decoded size is checked.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Answers the gallery pick that Frame started last. */
    private static void pick(Frame frame, int resultCode, Uri photo) {
        // Reading the recorded request consumes it, so each call answers exactly one tap.
        Intent request = shadowOf(frame).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.getData());
        // A null photo becomes a null data intent, as a cancelled pick returns.
        shadowOf(frame).receiveResult(request, resultCode, photo == null ? null : new Intent().setData(photo));
    }

    private static Bitmap shown(CollageView slot) {
        return ((BitmapDrawable) slot.getDrawable()).getBitmap();
    }

    private static void touch(View slot, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with one pointer and no meta state.
        slot.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void pickedPhotoLandsInTheTappedSlot() throws Exception {
        Frame frame = FrameTest.launch(3);

        frame.collageView2.performClick();
        // The test expects a 1400 by 2000 pick to be shown at half size, 700 by 1000, while a 60
        // by 40 pick keeps its size.
        pick(frame, Activity.RESULT_OK, picture(1400, 2000));
        frame.collageView3.performClick();
        pick(frame, Activity.RESULT_OK, picture(60, 40));

        // An untapped slot stays empty.
        assertNull(frame.collageView1.getDrawable());
        assertEquals(700, shown(frame.collageView2).getWidth());
        assertEquals(1000, shown(frame.collageView2).getHeight());
        assertEquals(60, shown(frame.collageView3).getWidth());
    }

    @Test
    public void cancelledOrUnreadablePickLeavesSlotAsItWas() throws Exception {
        Frame frame = FrameTest.launch(2);
        frame.collageView1.performClick();
        pick(frame, Activity.RESULT_OK, picture(60, 40));
        Bitmap before = shown(frame.collageView1);

        frame.collageView1.performClick();
        // These are three picks that must change nothing: a cancel, a URI with no provider, and an
        // id, 999, that has no row in the store.
        pick(frame, Activity.RESULT_CANCELED, null);
        frame.collageView1.performClick();
        pick(frame, Activity.RESULT_OK, Uri.parse("content://no.such.provider/1"));
        frame.collageView1.performClick();
        pick(frame, Activity.RESULT_OK, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 999));

        // assertSame requires the very same bitmap object, so a failed pick does not even replace
        // it with a copy.
        assertSame(before, shown(frame.collageView1));
    }

    @Test
    public void dragMovesSlotAndTapStillPicks() throws Exception {
        Frame frame = FrameTest.launch(2);

        touch(frame.collageView2, MotionEvent.ACTION_DOWN, 10, 10);
        // Moving from (10, 10) to (60, 70) travels 50 and 60, and the slot's translation must
        // equal that travel.
        touch(frame.collageView2, MotionEvent.ACTION_MOVE, 60, 70);
        touch(frame.collageView2, MotionEvent.ACTION_UP, 60, 70);
        assertEquals(50f, frame.collageView2.getTranslationX(), 0f);
        assertEquals(60f, frame.collageView2.getTranslationY(), 0f);
        // A drag must not open the gallery.
        assertNull(shadowOf(frame).getNextStartedActivity());

        // A down and up at one point counts as a tap and starts the pick answered next.
        touch(frame.collageView2, MotionEvent.ACTION_DOWN, 20, 20);
        touch(frame.collageView2, MotionEvent.ACTION_UP, 20, 20);
        pick(frame, Activity.RESULT_OK, picture(60, 40));
        assertEquals(60, shown(frame.collageView2).getWidth());
    }

    @Test
    public void pinchScalesSlot() throws Exception {
        Frame frame = FrameTest.launch(1);
        // The two pointers take ids 0 and 1, and both start at the origin. The second is then put
        // 100 away on x.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = 100;

        touch(frame.collageView1, MotionEvent.ACTION_DOWN, 0, 0);
        // The action carries pointer index 1 in its index bits, marking the second finger going
        // down.
        frame.collageView1.dispatchTouchEvent(MotionEvent.obtain(0, 0,
                MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Moving the second finger to 200 doubles the gap from 100 to 200, so both scales must
        // become 2.
        at[1].x = 200;
        frame.collageView1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));

        assertEquals(2f, frame.collageView1.getScaleX(), 0.001f);
        assertEquals(2f, frame.collageView1.getScaleY(), 0.001f);
    }
}
