/*
 * Displays the stitched image read from the file named by the intent's "path" extra and lets the
 * user save it. The save button opens a text-input dialog, and its confirmed text becomes the
 * title passed to saveop. saveop shows a progress HUD, then on a background thread writes the
 * image again under a timestamp name, inserts a new 拼接 ImgData row with the current time, and
 * returns to the UI thread to dismiss the HUD and toast.
 */
package com.pelletro.crazywatermarking.Page.Funct;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelletro.crazywatermarking.CrazyWaterApplication;
import com.pelletro.crazywatermarking.Enity.ImgData;
import com.pelletro.crazywatermarking.R;
import com.pelletro.crazywatermarking.Utils.BaseActivity;
import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.Date;

/**
 * Shows the stitched image at the "path" extra and saves it as a 拼接 row.
 */
public class Pintu extends BaseActivity implements TitleBarView.onItemClickListener {

    /**
     * Read once in onCreate and decoded again by saveop, so the file must still exist when save is
     * tapped.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funct_pintu);
        ((TitleBarView) findViewById(R.id.pintu_titlebar)).setOnItemClickListener(this);
        path = getIntent().getStringExtra("path");
        ((ImageView) findViewById(R.id.pintu_content)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.pintu_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YYSDK.getInstance().showEdit(Pintu.this, "保存文件", "请输入文件标题", "", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String result) {
                        saveop(result);
                    }
                });
            }
        });
    }

    private void saveop(String title) {
        // Shown before the background work starts and dismissed only in the UI-thread callback at
        // its end.
        SVProgressHUD.showWithStatus(Pintu.this, "正在保存中");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ImgData data = new ImgData();
                // path holds the shared temp file that the next stitching overwrites, so the
                // image is written again under a name of its own.
                data.setPath02(CrazyWaterApplication.getInstance().saveBitmpToAPPFile(BitmapFactory.decodeFile(path), "imgs", "" + System.currentTimeMillis()));
                data.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
                data.setType("拼接");
                data.setTitle(title);
                // Empty rather than null, so the description column holds a string from the start.
                data.setData01("");
                // The id is still null, so insertData inserts a new row and sets the id.
                CrazyWaterApplication.getInstance().insertData(data);
                // The HUD and the toast touch views, so they go back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss();
                        ToastUtil.success("保存成功！");
                    }
                });
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        // Back in the title bar closes the screen; title and menu taps do nothing.
        finish();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onMenuClick(View view) {
    }
}
