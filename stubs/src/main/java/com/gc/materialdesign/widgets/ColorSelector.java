package com.gc.materialdesign.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Small working replacement for the material-design widgets library's colour picker dialog, which
 * no reachable registry serves. Built in code: a swatch of the colour, a slider each for red,
 * green and blue that start on the colour given, and an OK button that hands the colour shown to
 * the listener.
 */
public class ColorSelector extends Dialog implements SeekBar.OnSeekBarChangeListener {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final SeekBar[] channels = new SeekBar[3];
    private final View swatch;
    private int color;

    public ColorSelector(Context context, int color, final OnColorSelectedListener listener) {
        super(context);
        this.color = color;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        swatch.setBackgroundColor(color);
        content.addView(swatch, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 120));

        int[] values = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(values[i]);
            content.addView(channels[i]);
        }
        // Set only once every slider holds its start value, so none is read before it exists.
        for (SeekBar channel : channels) {
            channel.setOnSeekBarChangeListener(this);
        }

        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorSelected(ColorSelector.this.color);
                dismiss();
            }
        });
        content.addView(ok);
        setContentView(content);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        color = Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
        swatch.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
