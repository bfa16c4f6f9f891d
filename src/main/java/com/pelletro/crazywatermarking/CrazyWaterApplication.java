/*
 * Application object that the rest of the app reaches through the static instance set in onCreate.
 * It stores saved images as ImgData rows in one SQLite table, keeps integer counters in a private
 * SharedPreferences file, writes bitmaps to internal storage, shares files through a FileProvider
 * and copies images into the public Pictures folder. onCreate must have run before any static
 * accessor is used, since instance and helper are assigned only there. Lifecycle callbacks add
 * each created activity to a list and remove it on destroy, and exit() walks that list.
 */
package com.pelletro.crazywatermarking;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.pelletro.crazywatermarking.Enity.ImgData;
import com.umeng.union.api.UMUnionApi;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app: keeps the saved images (ImgData rows) in SQLite, small counters in SharedPreferences,
 * writes and shares image files, and knows every open activity so that exit() can close them.
 */
public class CrazyWaterApplication extends Application {

    /**
     * Used by the CREATE statement and by every query, insert, update and delete.
     */
    private static final String TABLE = "ImgData";
    /**
     * Passed to FileProvider.getUriForFile by both share methods; it has to name a registered
     * FileProvider for those calls to succeed.
     */
    private static final String AUTHORITY = "com.pelletro.crazywatermarking.fileprovider";
    private static CrazyWaterApplication instance;
    /**
     * Activities created and not yet destroyed, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * The database file and table are created on the first getReadableDatabase or
     * getWritableDatabase call, not when the helper is built.
     */
    private SQLiteOpenHelper helper;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getContext return null until this assignment runs.
        instance = this;
        YYSDK.getInstance().init(this);
        // Version 1 with an empty onUpgrade, so the table only comes from onCreate on a fresh
        // database.
        helper = new SQLiteOpenHelper(this, "crazywater.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT ids only grow, so ordering by id gives save order and a deleted id
                // is not reused.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, path02 TEXT, time TEXT, type TEXT, title TEXT, data01 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Paused and stopped activities stay in the list; only destruction removes them.
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static CrazyWaterApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Every stored row, oldest first. Only ImgData rows are stored.
     */
    public List<ImgData> queryAll(Class<ImgData> type) {
        List<ImgData> rows = new ArrayList<>();
        // Null columns select all of them, and ordering by id returns rows in insertion order;
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                ImgData data = new ImgData();
                data.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                data.setPath02(c.getString(c.getColumnIndexOrThrow("path02")));
                data.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                data.setType(c.getString(c.getColumnIndexOrThrow("type")));
                data.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                data.setData01(c.getString(c.getColumnIndexOrThrow("data01")));
                rows.add(data);
            }
        }
        return rows;
    }

    /**
     * Inserts a new row (id unset, then set to the new row's id) or updates the stored one.
     */
    public void insertData(ImgData data) {
        ContentValues values = new ContentValues();
        values.put("path02", data.getPath02());
        values.put("time", data.getTime());
        values.put("type", data.getType());
        values.put("title", data.getTitle());
        values.put("data01", data.getData01());
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null id marks an object not yet stored; insert returns the new row id, or -1 on
        // failure, and that value becomes the object's id.
        if (data.getId() == null) {
            data.setId(db.insert(TABLE, null, values));
        } else {
            // Every column is overwritten, so the caller must pass a fully filled object, not only
            // the changed fields.
            db.update(TABLE, values, "id = ?", new String[]{String.valueOf(data.getId())});
        }
    }

    public void deleteById(Set<Long> ids) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One delete per id; an id with no row deletes nothing, and an empty set does nothing.
        for (Long id : ids) {
            db.delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
        }
    }

    public void setIntegerData(String key, int value) {
        // commit writes to disk before returning, unlike apply.
        getSharedPreferences("CrazyWater", MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public int getIntegerData(String key) {
        // A key never set reads as 0, so HandleData.count starts such a counter at 1.
        return getSharedPreferences("CrazyWater", MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Writes the bitmap as PNG to dir/name in the app's own storage and returns its absolute path,
     * or null when it can't be written.
     */
    public String saveBitmpToAPPFile(Bitmap bitmap, String dir, String name) {
        File folder = new File(getFilesDir(), dir);
        folder.mkdirs();
        // An existing file with the same name is overwritten, so distinct images need distinct
        // names, such as Pintu's timestamp.
        File file = new File(folder, name + ".png");
        // If the folder could not be made, opening the stream throws FileNotFoundException, which
        // the catch turns into a null return.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the encoder ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void Share_img(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
        // Turns the private path into a content URI, which the receiving app can read only because
        // of the grant flag below.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, AUTHORITY, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    public void Share_imgs(Activity activity, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // Each path must lie under a root the FileProvider exposes, or getUriForFile throws
            // IllegalArgumentException.
            uris.add(FileProvider.getUriForFile(this, AUTHORITY, new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Copies the image into the public Pictures folder and has the media scanner add it, so the
     * phone's gallery shows it.
     */
    public void noticSystem(String path) {
        File source = new File(path);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // The copy keeps the source's file name, so with REPLACE_EXISTING two images of the same
        // name overwrite each other in Pictures.
        File target = new File(folder, source.getName());
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Registers the copy with the media store so galleries can list it without waiting for
            // a later scan.
            MediaScannerConnection.scanFile(this, new String[]{target.getAbsolutePath()}, null, null);
        } catch (IOException e) {
            // A failed copy is only logged: the scan is skipped and the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Finishes every open activity of the app.
     */
    public void exit() {
        // Iterates a copy, so removals made by onActivityDestroyed while this loop runs cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void loadFloatingBannerAd(Activity activity, UMUnionApi.AdCloseListener listener) {
        UMUnionApi.loadFloatingBannerAd(activity, listener);
    }
}
