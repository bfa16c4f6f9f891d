// Stand-in for the view library's loading dialog.
package com.youyi.yyviewsdklibrary;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {

    public enum DialogType {
        CENTER
    }

    private static ProgressDialog dialog;

    public static void show(Context context, DialogType type, boolean cancelable, String msg) {
        hidden();
        dialog = ProgressDialog.show(context, null, msg, true, cancelable);
    }

    public static void hidden() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
