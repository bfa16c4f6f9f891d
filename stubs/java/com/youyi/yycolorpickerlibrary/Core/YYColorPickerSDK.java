// Stand-in for the colour picker library: a dialog of colour swatches, the start colour first.
package com.youyi.yycolorpickerlibrary.Core;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class YYColorPickerSDK {

    private static final YYColorPickerSDK INSTANCE = new YYColorPickerSDK();

    public interface OnColorListener {
        /**
         * colors16 is the colour as "#AARRGGBB".
         */
        void result(int color, String colors16);
    }

    public static YYColorPickerSDK getInstance() {
        return INSTANCE;
    }

    public void choseColor(Activity activity, int start, boolean withAlpha, OnColorListener listener) {
        int[] colors = {start, Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
        CharSequence[] items = new CharSequence[colors.length];
        for (int i = 0; i < colors.length; i++) {
            SpannableString item = new SpannableString("■ " + hex(colors[i]));
            item.setSpan(new ForegroundColorSpan(colors[i]), 0, 1, 0);
            items[i] = item;
        }
        new AlertDialog.Builder(activity).setTitle("选择颜色")
                .setItems(items, (dialog, which) -> listener.result(colors[which], hex(colors[which])))
                .show();
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }
}
