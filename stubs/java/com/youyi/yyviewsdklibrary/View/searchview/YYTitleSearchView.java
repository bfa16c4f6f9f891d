// Stand-in for the view library's search field: hidden until showSearch(), with a close control.
package com.youyi.yyviewsdklibrary.View.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Edits go to the query listener as a change with the text, or as cleared once the field is empty,
 * and any editor action submits the text and returns the listener's answer. Closing clears the
 * field before hiding; shown and closed each call the animation callback first.
 */
public class YYTitleSearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();

        void onSearchViewShownAnimation();

        void onSearchViewClosedAnimation();
    }

    private final EditText input;
    private OnQueryTextListener queryListener;
    private SearchViewListener viewListener;

    public YYTitleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        input = new EditText(context);
        input.setHint("搜索");
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(24, 24, 24, 24);
        addView(close);
        close.setOnClickListener(v -> closeSearch());
        input.setOnEditorActionListener((v, actionId, event) -> queryListener != null && queryListener.onQueryTextSubmit(v.getText().toString()));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (queryListener == null) {
                    return;
                }
                if (s.length() == 0) {
                    queryListener.onQueryTextCleared();
                } else {
                    queryListener.onQueryTextChange(s.toString());
                }
            }
        });
    }

    public void showSearch() {
        setVisibility(VISIBLE);
        input.requestFocus();
        if (viewListener != null) {
            viewListener.onSearchViewShownAnimation();
            viewListener.onSearchViewShown();
        }
    }

    private void closeSearch() {
        input.setText("");
        setVisibility(GONE);
        if (viewListener != null) {
            viewListener.onSearchViewClosedAnimation();
            viewListener.onSearchViewClosed();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.viewListener = listener;
    }
}
