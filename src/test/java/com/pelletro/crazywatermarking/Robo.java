package com.pelletro.crazywatermarking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.pelletro.crazywatermarking.Enity.ImgData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Helpers for the tests: real image files, stored rows, the stand-ins' dialogs and waiting for
 * the app's threads.
 */
public class Robo {

    /**
     * Runs the main looper, its clock going on, until done holds; the app and Glide work on threads
     * of their own.
     */
    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    public static List<ImgData> rows() {
        return CrazyWaterApplication.getInstance().queryAll(ImgData.class);
    }

    /**
     * FileProvider keeps the roots it first saw for the life of the process, while the host gives
     * each test a data folder of its own: forget them, as a new process would.
     */
    public static void forgetFileRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Types text into the latest input dialog and confirms it.
     */
    public static void input(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Ticks those rows of the picker and confirms it.
     */
    public static void pick(int... rows) {
        for (int row : rows) {
            shadowOf(dialog()).clickOnItem(row);
        }
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Starts the activity that from asked for last, as the system would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A canvas that keeps each drawn text with where it lands once turned and moved, and the
     * paint and turn it was drawn with.
     */
    public static class Recorder extends Canvas {
        public final List<String> texts = new ArrayList<>();
        public final List<float[]> points = new ArrayList<>();
        public Paint paint;
        public float degrees;
        private Matrix matrix = new Matrix();
        private final Deque<Matrix> saved = new ArrayDeque<>();

        @Override
        public int save() {
            saved.push(new Matrix(matrix));
            return saved.size();
        }

        @Override
        public void restore() {
            matrix = saved.pop();
        }

        @Override
        public void translate(float dx, float dy) {
            matrix.preTranslate(dx, dy);
        }

        @Override
        public void rotate(float deg) {
            degrees += deg;
            matrix.preRotate(deg);
        }

        @Override
        public void drawText(String text, float x, float y, Paint p) {
            float[] point = {x, y};
            matrix.mapPoints(point);
            texts.add(text);
            points.add(point);
            paint = p;
        }
    }
}
