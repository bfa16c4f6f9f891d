// Stand-in for the image picker library: a dialog that lists the images in the phone's Pictures
// folder and lets the user tick up to max of them.
package com.youyi.imgsdklibrary.PhotoSDK;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.youyi.imgsdklibrary.data.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YYImgSDK {

    private final Activity activity;

    public interface OnPicListener {
        /**
         * list holds the ticked images; it is empty when none is ticked or the picker is cancelled.
         */
        void result(boolean success, String msg, List<ImageBean> list);
    }

    private YYImgSDK(Activity activity) {
        this.activity = activity;
    }

    public static YYImgSDK getInstance(Activity activity) {
        return new YYImgSDK(activity);
    }

    public void chosePic(String title, boolean withCamera, int max, OnPicListener listener) {
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.matches("(?i).+\\.(png|jpe?g|webp|bmp|gif)"));
        File[] files = found == null ? new File[0] : found;
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        boolean[] ticked = new boolean[files.length];
        new AlertDialog.Builder(activity).setTitle("选择图片（最多" + max + "张）")
                .setMultiChoiceItems(names, ticked, (dialog, which, isChecked) -> {
                    int count = 0;
                    for (boolean t : ticked) {
                        count += t ? 1 : 0;
                    }
                    if (count > max) {
                        ticked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    List<ImageBean> picked = new ArrayList<>();
                    for (int i = 0; i < files.length; i++) {
                        if (ticked[i]) {
                            picked.add(new ImageBean(files[i].getAbsolutePath()));
                        }
                    }
                    listener.result(true, "", picked);
                })
                .setNegativeButton("取消", (dialog, which) -> listener.result(true, "", new ArrayList<>()))
                .setOnCancelListener(dialog -> listener.result(true, "", new ArrayList<>()))
                .show();
    }
}
