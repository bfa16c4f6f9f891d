/*
 * Stitches a list of image files into one tall bitmap. spicking runs join on a new thread, then
 * posts the outcome to the listener through the activity's UI thread. join decodes every path,
 * scales each image to the first image's width while keeping its aspect ratio, and draws them one
 * below another on an ARGB_8888 canvas. The listener gets success only when the result is a
 * Bitmap; any other result is a message string.
 */
package com.alvenex.photolib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins images top to bottom into one.
 */
public class SpickingSDK {

    public interface OnResultListener {
        /**
         * result is the joined Bitmap on success, else a message.
         */
        void onResult(boolean success, Object result);
    }

    /**
     * Joins the images at paths off the UI thread, each scaled to the first one's width, and
     * reports on the UI thread.
     */
    public static void spicking(Activity activity, List<String> paths, OnResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = join(paths);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result instanceof Bitmap, result);
                    }
                });
            }
        }).start();
    }

    private static Object join(List<String> paths) {
        // An empty list or a single path yields a message instead of a bitmap.
        if (paths.size() < 2) {
            return "请至少选择两张图片";
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String path : paths) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // decodeFile returns null for an unreadable file, so the first such path stops the
            // join and its message names that file.
            if (bitmap == null) {
                return "图片无法读取：" + path;
            }
            bitmaps.add(bitmap);
        }
        int width = bitmaps.get(0).getWidth();
        int[] heights = new int[bitmaps.size()];
        int total = 0;
        for (int i = 0; i < heights.length; i++) {
            // Height at the common width, with the float cast keeping the division from truncating
            // before rounding: a 200x100 image under a first image 400 wide gives 100 * 400 / 200
            // = 200 rows.
            heights[i] = Math.round((float) bitmaps.get(i).getHeight() * width / bitmaps.get(i).getWidth());
            total += heights[i];
        }
        Bitmap joined = Bitmap.createBitmap(width, total, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        int top = 0;
        for (int i = 0; i < heights.length; i++) {
            // A null source rect draws the whole bitmap, stretched into a strip that starts where
            // the previous image ended.
            canvas.drawBitmap(bitmaps.get(i), null, new Rect(0, top, width, top + heights[i]), null);
            top += heights[i];
        }
        return joined;
    }
}
