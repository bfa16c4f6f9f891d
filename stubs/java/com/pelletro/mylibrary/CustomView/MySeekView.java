// Stand-in for the maker's slider: a SeekBar whose range comes from the layout's android:max.
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekView extends SeekBar {

    public interface onItemChangListener {
        void result(int num);
    }

    public MySeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener hears every change of the progress, set by the user or by setProgress.
     */
    public void setOnItemChangeListener(onItemChangListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.result(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
