// Stand-in for the maker's switch.
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class MySwitchView extends Switch {

    public interface onItemClickListener {
        void onItemClick(View v);

        void onChecked(boolean istrue);
    }

    public MySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        setOnClickListener(v -> {
            listener.onItemClick(v);
            listener.onChecked(isChecked());
        });
    }
}
