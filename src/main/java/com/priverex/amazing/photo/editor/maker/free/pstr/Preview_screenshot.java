package com.priverex.amazing.photo.editor.maker.free.pstr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the capture that Frame left in its static screenshotDrawable field.
 */
public class Preview_screenshot extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_screenshot);

        ImageView preview = (ImageView) findViewById(R.id.preview);
        preview.setImageDrawable(Frame.screenshotDrawable);
    }
}
