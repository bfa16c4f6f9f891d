// Stand-in for the maker's progress dialog.
package com.pelletro.mylibrary.CustomView.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class SVProgressHUD {

    public enum SVProgressHUDMaskType {
        Clear
    }

    private static ProgressDialog dialog;

    public static void showWithStatus(Context context, String status) {
        dismiss();
        dialog = ProgressDialog.show(context, null, status, true, false);
    }

    public static void showWithStatus(Context context, String status, SVProgressHUDMaskType maskType) {
        showWithStatus(context, status);
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
