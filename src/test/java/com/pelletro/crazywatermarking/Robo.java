package com.pelletro.crazywatermarking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.pelletro.crazywatermarking.Enity.ImgData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Helpers for the tests: real image files, stored rows and waiting for the app's threads.
 */
public class Robo {

    /**
     * Runs the main looper until done holds; the app and Glide work on threads of their own.
     */
    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * A real PNG file of that size in the phone's Pictures folder, where the picker looks.
     */
    public static String picture(String name, int width, int height) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    public static ImgData row(String title, String type, String data01, String path) {
        ImgData data = new ImgData();
        data.setPath02(path);
        data.setTime("2026-12-17 10:00:00");
        data.setType(type);
        data.setTitle(title);
        data.setData01(data01);
        CrazyWaterApplication.getInstance().insertData(data);
        return data;
    }
}
