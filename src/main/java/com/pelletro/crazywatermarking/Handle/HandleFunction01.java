/*
 * Static helpers that launch an email composer, the store page of this package, the in-app web
 * screen with a title and URL, or any activity class, each by building an Intent and calling
 * startActivity on the given activity; one more renders an ImageView to a bitmap.
 */
package com.pelletro.crazywatermarking.Handle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.ImageView;

import com.pelletro.crazywatermarking.R;
import com.pelletro.crazywatermarking.WebViewActivity;

public class HandleFunction01 {

    public static void feedback(Activity activity) {
        // A bare mailto: URI limits handlers to email apps; only the subject is set, no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }

    /**
     * The app's page in the app store.
     */
    public static void go_new(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void Jump_web(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void Jump_Common(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * The view as it is drawn, its foreground (the watermark) included.
     */
    public static Bitmap convertImageViewToBitmap(ImageView view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
