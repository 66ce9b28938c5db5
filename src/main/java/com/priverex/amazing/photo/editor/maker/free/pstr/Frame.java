/*
 * Builds one collage screen from the "frame_position" extra. onCreate inflates the matching frame
 * layout into main_college_frame and binds that layout's CollageView slots, which are up to five
 * in the shown layouts. Each slot gets its own MultiTouchListener and routes taps to onClick. A
 * slot tap stores its number in image_pos and starts a gallery pick. onActivityResult reads the
 * picked file's path, downsamples it through ShrinkBitmap and puts it into the slot image_pos
 * names, so the click must come before its result. Almost every tap, and the back press, also
 * advances the interstitial counter in loadFullScreenAdClick, and a banner is added only when a
 * network is connected.
 */
package com.priverex.amazing.photo.editor.maker.free.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gc.materialdesign.widgets.ColorSelector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Hosts one collage layout, chosen by the "frame_position" extra, inside main_college_frame. Each
 * CollageView slot can be dragged by touch or tapped to pick a gallery image. The frame_color
 * button recolors the whole container. The screen button captures it into the static bitmap and
 * screenshotDrawable fields and then opens Preview_screenshot.
 */
public class Frame extends Activity  implements ColorSelector.OnColorSelectedListener, View.OnClickListener {


    /**
     * Parent of the inflated frame layout. It is also the view takeScreenshot captures and
     * onColorSelected recolors, so the screenshot holds the chosen background plus every slot
     * image.
     */
    LinearLayout main_college_frame;
    FrameLayout color_frame;
    /**
     * frame_position picks the layout, and only 1 to 26 inflate anything. image_pos carries the
     * tapped slot number (1 to 5) from onClick to onActivityResult.
     */
    int frame_position, image_pos;


    /**
     * Static, so the last capture outlives this activity and can be reached by class name from
     * other screens. Each press of the screen button overwrites both fields.
     */
    public static Bitmap bitmap;
    public static BitmapDrawable screenshotDrawable;
    /**
     * Starting color for the ColorSelector dialog. onColorSelected updates it, so the dialog
     * reopens at the last chosen color.
     */
    int backgroundColor = Color.WHITE;

    private Paint mBorderPaint;
    /**
     * Only the slots a layout contains get assigned in onCreate. A slot that the chosen layout
     * lacks keeps its default null.
     */
    CollageView collageView1, collageView2, collageView3, collageView4, collageView5, collageView6, collageView7, collageView8, collageView9, collageView10, collageView11;

    ImageView screen, frame_color, playstore;
    /**
     * Gallery picks from every slot share this request code. The target slot is told apart only by
     * image_pos.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Assigned only inside LoadBannerAd, which runs only with a network. Otherwise it stays null,
     * which is why onDestroy checks it.
     */
    AdView adView;
    /**
     * Looked up by the same id as main_college_frame, so both fields refer to one view.
     */
    LinearLayout lscreenshot;

    /**
     * Host for the banner. The bannerHandler callback makes it visible when it receives message
     * 121.
     */
    FrameLayout adBar;
    Handler bannerHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Fullscreen and keep-screen-on are window flags, set here before setContentView builds
        // the view tree.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON,
                LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.main_frame);
        // Sets the enter animation for this screen. onBackPressed sets the mirrored pair on exit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // A missing extra falls back to layout 1. Values outside 1 to 26 match no branch below and
        // leave the container empty.
        frame_position = getIntent().getIntExtra("frame_position", 1);
        // The shared flag is set to 1 before the load, so only an onCreate that finds it at 0
        // requests the opening interstitial. It is never set back to 0 here.
        if (CC.flag == 0) {
            CC.flag = 1;
            loadFullScreenAd();
        }

        adBar = (FrameLayout) findViewById(R.id.adBar);
        // With no active connected network the banner is skipped entirely, and adView and
        // bannerHandler stay null.
        if (isNetworkAvailable()) {
            LoadBannerAd(adBar);
        }

        screen = (ImageView) findViewById(R.id.screen);
        frame_color = (ImageView) findViewById(R.id.frame_color);
        playstore = (ImageView) findViewById(R.id.playstore);
        lscreenshot = (LinearLayout) findViewById(R.id.main_college_frame);


        main_college_frame = (LinearLayout) findViewById(R.id.main_college_frame);

        // These three buttons are in main_frame itself, so they are wired before any frame layout
        // is added.
        playstore.setOnClickListener(this);
        screen.setOnClickListener(this);
        frame_color.setOnClickListener(this);

        // Every branch follows the same order: inflate, add to the container, then look up ids.
        // Activity.findViewById searches the attached hierarchy, so the color_frame and
        // collageView ids resolve only after addView has run.
        if (frame_position == 1) {

            // Passing the parent with attachToRoot false applies the frame root's layout_*
            // attributes against main_college_frame without attaching it yet. The explicit addView
            // on the next line then attaches it exactly once.
            View frameView = getLayoutInflater().inflate(R.layout.frame1, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);
            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            // Each slot gets its own MultiTouchListener instance rather than a shared one.
            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            // The click listener sends slot taps to onClick, where the view id picks the slot
            // number.
            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);


        } else if (frame_position == 2) {

            View frameView = getLayoutInflater().inflate(R.layout.frame2, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 3) {

            // Layout 3 binds three slots, so collageView1 to collageView3 can receive picked
            // images here.
            View frameView = getLayoutInflater().inflate(R.layout.frame3, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);

        } else if (frame_position == 4) {

            // Layout 4 is the first of the four-slot layouts; 15 and 16 follow the same pattern.
            View frameView = getLayoutInflater().inflate(R.layout.frame4, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);
            collageView4 = (CollageView) findViewById(R.id.collageView4);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());
            collageView4.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);
            collageView4.setOnClickListener(this);

        } else if (frame_position == 5) {

            View frameView = getLayoutInflater().inflate(R.layout.frame5, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 6) {

            // Layout 6 binds a single slot, so only collageView1 is set and every other slot field
            // stays null.
            View frameView = getLayoutInflater().inflate(R.layout.frame6, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);

            collageView1.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);

        } else if (frame_position == 7) {

            View frameView = getLayoutInflater().inflate(R.layout.frame7, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 8) {

            // Layout 8 binds just one slot, the same as layout 6.
            View frameView = getLayoutInflater().inflate(R.layout.frame8, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);

            collageView1.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);

        } else if (frame_position == 9) {

            View frameView = getLayoutInflater().inflate(R.layout.frame9, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);

        } else if (frame_position == 10) {

            View frameView = getLayoutInflater().inflate(R.layout.frame10, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 11) {

            View frameView = getLayoutInflater().inflate(R.layout.frame11, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);

        } else if (frame_position == 12) {

            View frameView = getLayoutInflater().inflate(R.layout.frame12, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);

        } else if (frame_position == 13) {

            View frameView = getLayoutInflater().inflate(R.layout.frame13, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 14) {

            View frameView = getLayoutInflater().inflate(R.layout.frame14, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);

        } else if (frame_position == 15) {

            View frameView = getLayoutInflater().inflate(R.layout.frame15, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);
            collageView4 = (CollageView) findViewById(R.id.collageView4);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());
            collageView4.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);
            collageView4.setOnClickListener(this);

        } else if (frame_position == 16) {

            View frameView = getLayoutInflater().inflate(R.layout.frame16, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);
            collageView4 = (CollageView) findViewById(R.id.collageView4);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());
            collageView4.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);
            collageView4.setOnClickListener(this);

        } else if (frame_position == 17) {

            View frameView = getLayoutInflater().inflate(R.layout.frame17, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 18) {

            View frameView = getLayoutInflater().inflate(R.layout.frame18, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);

        } else if (frame_position == 19) {

            View frameView = getLayoutInflater().inflate(R.layout.frame19, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 20) {

            View frameView = getLayoutInflater().inflate(R.layout.frame20, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 21) {

            View frameView = getLayoutInflater().inflate(R.layout.frame21, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 22) {

            View frameView = getLayoutInflater().inflate(R.layout.frame22, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 23) {

            // Layout 23 is the only one that binds collageView5. It is therefore the only layout
            // whose slots can lead onClick to set image_pos to 5.
            View frameView = getLayoutInflater().inflate(R.layout.frame23, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);
            collageView4 = (CollageView) findViewById(R.id.collageView4);
            collageView5 = (CollageView) findViewById(R.id.collageView5);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());
            collageView4.setOnTouchListener(new MultiTouchListener());
            collageView5.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);
            collageView4.setOnClickListener(this);
            collageView5.setOnClickListener(this);

        } else if (frame_position == 24) {

            View frameView = getLayoutInflater().inflate(R.layout.frame24, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 25) {

            View frameView = getLayoutInflater().inflate(R.layout.frame25, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);

        } else if (frame_position == 26) {

            View frameView = getLayoutInflater().inflate(R.layout.frame26, main_college_frame, false);
            main_college_frame.addView(frameView);

            color_frame = (FrameLayout) findViewById(R.id.color_frame);

            collageView1 = (CollageView) findViewById(R.id.collageView1);
            collageView2 = (CollageView) findViewById(R.id.collageView2);
            collageView3 = (CollageView) findViewById(R.id.collageView3);

            collageView1.setOnTouchListener(new MultiTouchListener());
            collageView2.setOnTouchListener(new MultiTouchListener());
            collageView3.setOnTouchListener(new MultiTouchListener());

            collageView1.setOnClickListener(this);
            collageView2.setOnClickListener(this);
            collageView3.setOnClickListener(this);

        }

    }


    @Override
    public void onClick(View v) {
        // The switch keys on the tapped view's id. Slot ids are shared across all frame layouts,
        // so one case serves collageView1 in any layout.
        switch (v.getId()) {
            case R.id.screen:
                // Each case calls this first, so every tap counts toward the interstitial counter
                // whether or not an ad ends up showing.
                loadFullScreenAdClick();
                // The capture and both static fields are set before startActivity, so they already
                // hold this capture when Preview_screenshot is created.
                bitmap = takeScreenshot();
                // Wraps the same bitmap with this activity's Resources, so the drawable takes its
                // density from them.
                screenshotDrawable = new BitmapDrawable(getResources(), bitmap);
                Intent i = new Intent(getApplicationContext(),
                        Preview_screenshot.class);
                startActivity(i);
                break;



            case R.id.collageView1:
                loadFullScreenAdClick();
                // Must be set before the pick starts. The result comes back later through
                // onActivityResult with only the shared request code, and this field tells it
                // which slot to fill.
                image_pos = 1;
                // ACTION_PICK on the external images collection asks a gallery app to return one
                // image's content Uri in the result's data.
                Intent f1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(f1, RESULT_LOAD_IMAGE);
                break;

            case R.id.collageView2:
                loadFullScreenAdClick();
                image_pos = 2;
                Intent f2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(f2, RESULT_LOAD_IMAGE);
                break;


            case R.id.collageView3:
                loadFullScreenAdClick();
                image_pos = 3;
                Intent f3 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(f3, RESULT_LOAD_IMAGE);
                break;

            case R.id.collageView4:
                loadFullScreenAdClick();
                image_pos = 4;
                Intent f4 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(f4, RESULT_LOAD_IMAGE);
                break;

            case R.id.collageView5:

                loadFullScreenAdClick();
                image_pos = 5;
                Intent f5 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(f5, RESULT_LOAD_IMAGE);
                break;

            case R.id.frame_color:
                loadFullScreenAdClick();
                Toast.makeText(getApplicationContext(), "select color", Toast.LENGTH_SHORT).show();
                // Passes the current color as the dialog's start value and this activity as its
                // listener. The choice arrives in onColorSelected, not as a return value.
                ColorSelector colorSelector = new ColorSelector(this, backgroundColor, this);
                colorSelector.show();
                break;

            case R.id.playstore:
                loadFullScreenAdClick();

                // ACTION_VIEW with a web Uri lets the system choose a handler for the store page.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                startActivity(goToMarket);
                break;
            // Taps on any other view with this listener are ignored.
            default:
                break;

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, a different request code or a missing data intent all fall through
        // with no change to any slot.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // The DATA column maps the content Uri to a file system path, which ShrinkBitmap needs
            // because it decodes by path.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // With no cursor, no row or no path column there is nothing to show, and the pick is
            // dropped like a cancelled one.
            if (cursor == null) {
                return;
            }
            // getColumnIndex returns -1 when the provider did not return the DATA column. The
            // check below treats that like an empty cursor.
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (!cursor.moveToFirst() || columnIndex < 0) {
                cursor.close();
                return;
            }

            // The cursor is closed right after the one string is read, and every early return
            // above also closes it or never opened it.
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            // image_pos decides which slot receives the image. Any value other than 2 to 5,
            // including the default 0, falls to the else branch and fills slot 1.
            if (image_pos == 1) {
                // 700 by 1000 are the width and height bounds passed to ShrinkBitmap. Images
                // already inside them are decoded at full size.
                collageView1.setImageBitmap(ShrinkBitmap(picturePath, 700, 1000));
            } else if (image_pos == 2) {
                collageView2.setImageBitmap(ShrinkBitmap(picturePath, 700, 1000));
            } else if (image_pos == 3) {
                collageView3.setImageBitmap(ShrinkBitmap(picturePath, 700, 1000));
            } else if (image_pos == 4) {
                collageView4.setImageBitmap(ShrinkBitmap(picturePath, 700, 1000));
            } else if (image_pos == 5) {

                collageView5.setImageBitmap(ShrinkBitmap(picturePath, 700, 1000));
            } else {

                collageView1.setImageBitmap(ShrinkBitmap(picturePath, 700, 1000));
            }
        }

    }


    /**
     * Decodes an image file in two passes. The first pass reads only the dimensions, then the
     * larger of the height and width ratios, each rounded up, becomes inSampleSize for the real
     * decode. Example: a 2800 by 4000 file with bounds 700 by 1000 gives ratios ceil(4.0)=4 and
     * ceil(4.0)=4, so inSampleSize is 4 and the result is 700 by 1000. A 600 by 900 file gives
     * ratios of 1 and 1, and it is decoded unscaled.
     */
    Bitmap ShrinkBitmap(String file, int width, int height) {

        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds true, decodeFile allocates no pixels and only fills outWidth and
        // outHeight. For a file it cannot read these stay at -1, the ratios come out as 0, and no
        // sampling is set.
        bmpFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, bmpFactoryOptions);

        int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight
                / (float) height);
        int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth / (float) width);

        // Sampling is set only when at least one side is over its bound. On equal ratios the else
        // branch picks widthRatio, which is the same value.
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                bmpFactoryOptions.inSampleSize = heightRatio;
            } else {
                bmpFactoryOptions.inSampleSize = widthRatio;
            }
        }
        // Must be reset before the second call, or that call would again return only the bounds
        // and no bitmap.
        bmpFactoryOptions.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, bmpFactoryOptions);
    }


    public Bitmap takeScreenshot() {
        // Dropping the old cache forces getDrawingCache to render again. The capture then reflects
        // slot images or a background color changed since the last capture.
        main_college_frame.destroyDrawingCache();
        main_college_frame.setDrawingCacheEnabled(true);
        // A copy is returned, not the drawing cache itself, which the next capture recycles.
        return Bitmap.createBitmap(main_college_frame.getDrawingCache());
    }


    @Override
    public void onColorSelected(int color) {
        // Kept so the next ColorSelector opens at this color. The container's background is what
        // shows through gaps between slots and ends up in the capture.
        backgroundColor = color;
        main_college_frame.setBackgroundColor(color);
    }



    @Override
    protected void onDestroy() {
        // The banner, loaded only with a network, ends with this screen.
        if (adView != null) {
            adView.destroy();
        }
        // Calls super only after the banner is destroyed, so the AdView is torn down while the
        // activity is still mid-destroy.
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity. The ad counter tick and the exit animation
        // below still run in this call.
        super.onBackPressed();


        loadFullScreenAdClick();
        // Called after the finish started by super, so the right-side exit animation replaces the
        // default one for this transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    /**
     * Adds one to the shared counter each time it is called. An ad load starts when the counter
     * equals CC.maxClick or equals the value CC.randInt(CC.minClick, CC.maxClick) returns for this
     * call. A match resets the counter to 0. No match does nothing more.
     */
    private void loadFullScreenAdClick() {
        CC.startAdClick++;
        if (CC.startAdClick == CC.maxClick || CC.startAdClick == CC.randInt(CC.minClick, CC.maxClick)) {
            CC.startAdClick = 0;
            // A new InterstitialAd replaces the field each time. The listener reads the field
            // through Frame.this, so it checks and shows whatever ad the field holds when the load
            // callback arrives.
            interstitialAd = new InterstitialAd(Frame.this);
            interstitialAd.setAdUnitId(getResources().getString(
                    R.string.admob_intersitials));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new FullAdListener(this) {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // show is called only after isLoaded confirms the ad is ready, so the ad
                    // appears as soon as it finishes loading.
                    if (Frame.this.interstitialAd.isLoaded()) {
                        Frame.this.interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load is passed on to the parent listener only. Nothing retries, and
                    // the counter is already back at 0.
                    super.onAdFailedToLoad(errorCode);
                }
            });

        }
    }
    /**
     * Shared by loadFullScreenAd and loadFullScreenAdClick. The most recent request overwrites any
     * earlier ad.
     */
    InterstitialAd interstitialAd;

    /**
     * Same load-and-show-on-ready sequence as loadFullScreenAdClick, but with no counter check.
     * onCreate calls it only when the shared flag was still 0.
     */
    private void loadFullScreenAd() {
        interstitialAd = new InterstitialAd(Frame.this);
        interstitialAd.setAdUnitId(getResources().getString(
                R.string.admob_intersitials));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new FullAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (Frame.this.interstitialAd.isLoaded()) {
                    Frame.this.interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }


    /**
     * Reports true only when there is an active network that is connected. A null NetworkInfo, for
     * example with no network at all, yields false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    private void LoadBannerAd(FrameLayout bannerFrame) {
        // Acts only on message what 121, which makes the banner container visible. Returning false
        // lets the Handler's own handleMessage run after this callback as well.
        bannerHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 121) {
                    adBar.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });


        // Stored in the field so onDestroy can destroy it. It is created in code, so ad unit and
        // size must be set before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adView.setAdSize(AdSize.SMART_BANNER);


        // The listener receives bannerHandler, which is the only thing here that reacts to message
        // 121 and reveals adBar.
        adView.setAdListener(new BannerAdListner(this, bannerHandler));

        // Wrap-content size with horizontal centering places the banner in the middle of adBar at
        // its natural width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        bannerFrame.addView(adView, params);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request is sent only after the view is attached to bannerFrame.
        adView.loadAd(adRequest);
        System.out.println("admob called");
        Log.e ("error","admob called");




    }



}
