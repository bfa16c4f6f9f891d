// Stand-in for the view library's entry point: its dialogs, the full-size image viewer and the
// app's share.
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.ImageView;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;

import java.util.List;

/**
 * A single instance holds the Application given to init, which getContext returns, null before
 * init. The dialogs are AlertDialogs; showEdit hands the confirm listener the field's text as it
 * stands on tap. Both share paths send the app's label and a market link as plain text, and the
 * list path starts the chosen app's activity by package and class.
 */
public class YYSDK {

    private static final YYSDK INSTANCE = new YYSDK();
    private Context context;

    public static YYSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public Context getContext() {
        return context;
    }

    public void showSure(Activity activity, String title, String msg, String cancel, String sure, boolean cancelable, boolean outsideCancel, OnConfirmListener onConfirm, OnCancelListener onCancel) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setNegativeButton(cancel, (d, which) -> onCancel.onCancel())
                .setPositiveButton(sure, (d, which) -> onConfirm.onConfirm())
                .setCancelable(cancelable)
                .show();
        dialog.setCanceledOnTouchOutside(outsideCancel);
    }

    public void showEdit(Activity activity, String title, String hint, String text, OnInputConfirmListener listener) {
        EditText input = new EditText(activity);
        input.setHint(hint);
        input.setText(text);
        new AlertDialog.Builder(activity).setTitle(title).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> listener.onConfirm(input.getText().toString()))
                .show();
    }

    /**
     * Shows the image at path full size in img; a tap closes it.
     */
    public void showBigImg(Activity activity, ImageView img, String path, boolean cancelable) {
        img.setImageBitmap(BitmapFactory.decodeFile(path));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(img);
        img.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shares the app as text through the system chooser.
     */
    public void jumpShareSDK(Activity activity) {
        activity.startActivity(Intent.createChooser(shareIntent(activity), "分享"));
    }

    /**
     * Lists the apps that can take the app's share; a tap shares through that app.
     */
    public void jumpShareList(Activity activity) {
        Intent share = shareIntent(activity);
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(share, 0);
        CharSequence[] labels = new CharSequence[apps.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = apps.get(i).loadLabel(pm);
        }
        new AlertDialog.Builder(activity).setTitle("分享到")
                .setItems(labels, (d, which) -> activity.startActivity(new Intent(share)
                        .setClassName(apps.get(which).activityInfo.packageName, apps.get(which).activityInfo.name)))
                .show();
    }

    private static Intent shareIntent(Activity activity) {
        String text = activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " market://details?id=" + activity.getPackageName();
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
