// Stand-in for the view library's text field.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditView extends EditText {

    public interface OnTextChangeListener {
        void change(String s);

        void onclick(String s);
    }

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * change is called after each edit with the whole text, onclick on a tap.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.change(s.toString());
            }
        });
        setOnClickListener(v -> listener.onclick(getText().toString()));
    }
}
