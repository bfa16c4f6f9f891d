// Stand-in for the maker's image view with a tap callback.
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class MyImgView extends ImageView {

    public interface onItemClickListener {
        void result(View v);
    }

    public MyImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmImgImg(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setOnItemClickeListener(onItemClickListener listener) {
        setOnClickListener(listener::result);
    }
}
