/*
 * Shows an image whose file path arrives in the launching intent and overlays it with a
 * WaterMarkBg drawable set as the ImageView's foreground. The colour, angle, size and transparency
 * controls and the text input each update one shared field, then rebuild the drawable from all of
 * those fields, so every change keeps the other settings. The menu can share, save or swap the
 * image. Share and save render the view, foreground included, to a bitmap on a background thread,
 * store it through the application object, then return to the UI thread to close the progress HUD.
 * The back key asks to save when nothing has been saved since the image was last loaded.
 */
package com.pelletro.crazywatermarking.Page.Funct;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelletro.crazywatermarking.AD.ADSDK;
import com.pelletro.crazywatermarking.CrazyWaterApplication;
import com.pelletro.crazywatermarking.CustomView.WaterMarkBg;
import com.pelletro.crazywatermarking.Enity.ImgData;
import com.pelletro.crazywatermarking.Handle.HandleFunction01;
import com.pelletro.crazywatermarking.R;
import com.pelletro.crazywatermarking.Utils.BaseActivity;
import com.pelletro.mylibrary.CustomView.MyImgView;
import com.pelletro.mylibrary.CustomView.MySeekView;
import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.mylibrary.tools.Pop_tools;
import com.umeng.union.api.UMUnionApi;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yycolorpickerlibrary.Core.YYColorPickerSDK;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.MyEditView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the title bar's click listener, so back, title and menu taps come to the three callbacks
 * below.
 */
public class Watermarking extends BaseActivity implements TitleBarView.onItemClickListener {
    
    private TitleBarView mWatermarkingTitlebar;
    private ImageView mWatermarkingContent;
    private MyImgView mWatermarkingFontcolor;
    private MyEditView mWatermarkingInput;
    private MySeekView mWatermarkingAngle;
    private MySeekView mWatermarkingFontsize;
    private MySeekView mWatermarkingTransparency;
    private String path;
    /**
     * Watermark text; the same literal is restored whenever the input box is emptied, so the
     * overlay never draws an empty string.
     */
    private String labels = "疯狂打水印";
    /**
     * Rotation handed to WaterMarkBg, taken from the angle bar's progress minus 90.
     */
    private int degress = 0;
    /**
     * Colour kept as a hex string and parsed again on each rebuild; only its RGB part is used by
     * the seek bar and text handlers, which combine it with the alpha field.
     */
    private String fontcolor = "#50AEAEAE";
    /**
     * Overlay alpha in the 0–255 range, set from the transparency bar as 255 minus its progress.
     */
    private int alpha = 255;
    /**
     * Raw font-size bar value; 15 is added wherever it is passed to WaterMarkBg, so the starting
     * value 0 draws at size 15.
     */
    private int fonsize;
    /**
     * Tracks whether the current image has been saved since it was loaded; it starts false.
     */
    private boolean isSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.funct_watermarking);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs after setContentView because init looks up views in that layout.
        init();

    }

    public void init() {
        mWatermarkingTitlebar = findViewById(R.id.watermarking_titlebar);
        mWatermarkingContent = findViewById(R.id.watermarking_content);
        mWatermarkingFontcolor = findViewById(R.id.watermarking_fontcolor);
        mWatermarkingInput = findViewById(R.id.watermarking_input);
        mWatermarkingAngle = findViewById(R.id.watermarking_angle);
        mWatermarkingFontsize = findViewById(R.id.watermarking_fontsize);
        mWatermarkingTransparency = findViewById(R.id.watermarking_transparency);
        
        mWatermarkingTitlebar.setOnItemClickListener(this);
        // Loads the image before the listeners are attached, so the first overlay uses the default
        // text, colour, angle and size.
        getdata();
        setlistner();
        // Sets the angle bar to its centre after the listeners are registered, so the bar starts
        // at zero rotation.
        mWatermarkingAngle.setProgress(90);
    }

    private void setlistner() {
        mWatermarkingFontcolor.setOnItemClickeListener(new MyImgView.onItemClickListener() {
            @Override
            public void result(View v) {
                // Opens the picker with red as its starting colour; the chosen hex string replaces
                // fontcolor and also becomes the swatch on the colour button.
                YYColorPickerSDK.getInstance().choseColor(Watermarking.this, Color.RED, true, new YYColorPickerSDK.OnColorListener() {
                    @Override
                    public void result(int color, String colors16) {
                        fontcolor = colors16;
                        mWatermarkingFontcolor.setmImgImg(new ColorDrawable(Color.parseColor(fontcolor)));
                        // Unlike the other handlers, this rebuild passes the parsed string as it
                        // stands, so the alpha field is not applied here.
                        mWatermarkingContent.setForeground(new WaterMarkBg(Watermarking.this, labels, degress, fonsize + 15, Color.parseColor(fontcolor)));
                    }
                });
            }
        });

        mWatermarkingAngle.setOnItemChangeListener(new MySeekView.onItemChangListener() {
            @Override
            public void result(int num) {
                // progress 90 is the centre of the bar and means no rotation
                degress = num - 90;
                // Splitting the parsed colour into RGB and rebuilding it with Color.argb lets the
                // alpha field override any alpha in the string; with the default "#50AEAEAE" the
                // channels are 0xAE each and the result is 0xFFAEAEAE while alpha is 255.
                int R = Color.red(Color.parseColor(fontcolor));
                int G = Color.green(Color.parseColor(fontcolor));
                int B = Color.blue(Color.parseColor(fontcolor));
                int alpha_value = Color.argb(alpha, R, G, B);
                // For example, progress 120 gives degress 30 and the overlay is redrawn at that
                // angle.
                mWatermarkingContent.setForeground(new WaterMarkBg(Watermarking.this, labels, degress, fonsize + 15, alpha_value));
            }
        });
        mWatermarkingFontsize.setOnItemChangeListener(new MySeekView.onItemChangListener() {
            @Override
            public void result(int num) {
                fonsize = num;
                int R = Color.red(Color.parseColor(fontcolor));
                int G = Color.green(Color.parseColor(fontcolor));
                int B = Color.blue(Color.parseColor(fontcolor));
                int alpha_value = Color.argb(alpha, R, G, B);
                // Uses num directly, which equals the fonsize just stored, plus the same offset of
                // 15.
                mWatermarkingContent.setForeground(new WaterMarkBg(Watermarking.this, labels, degress, num + 15, alpha_value));
            }
        });
        mWatermarkingTransparency.setOnItemChangeListener(new MySeekView.onItemChangListener() {
            @Override
            public void result(int num) {
                // Inverts the bar, so higher progress gives a more transparent overlay; progress
                // 55 gives alpha 200.
                alpha = 255 - num;
                int R = Color.red(Color.parseColor(fontcolor));
                int G = Color.green(Color.parseColor(fontcolor));
                int B = Color.blue(Color.parseColor(fontcolor));
                int alpha_value = Color.argb(alpha, R, G, B);
                mWatermarkingContent.setForeground(new WaterMarkBg(Watermarking.this, labels, degress, fonsize + 15, alpha_value));
            }
        });
        // Puts the default text in the box before the change listener is attached.
        mWatermarkingInput.setText(labels);
        mWatermarkingInput.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void change(String s) {
                labels = s;
                // An emptied box falls back to the default text rather than drawing nothing.
                if (s.equals("")) {
                    labels = "疯狂打水印";
                }
                int R = Color.red(Color.parseColor(fontcolor));
                int G = Color.green(Color.parseColor(fontcolor));
                int B = Color.blue(Color.parseColor(fontcolor));
                int alpha_value = Color.argb(alpha, R, G, B);
                mWatermarkingContent.setForeground(new WaterMarkBg(Watermarking.this, labels, degress, fonsize + 15, alpha_value));
            }

            @Override
            public void onclick(String s) {

            }
        });
    }

    private void getdata() {
        path = getIntent().getStringExtra("path");
        // With no path, or an empty one, the view stays empty and no overlay is set until an image
        // is chosen from the menu.
        if (path != null && path.length() != 0) {
            int R = Color.red(Color.parseColor(fontcolor));
            int G = Color.green(Color.parseColor(fontcolor));
            int B = Color.blue(Color.parseColor(fontcolor));
            int alpha_value = Color.argb(alpha, R, G, B);
            // Decodes the whole file into a bitmap at its full size; the foreground overlay is set
            // separately and stays in place when the image is replaced.
            mWatermarkingContent.setImageBitmap(BitmapFactory.decodeFile(path));
            mWatermarkingContent.setForeground(new WaterMarkBg(Watermarking.this, labels, degress, fonsize + 15, alpha_value));

        }
    }

    @Override
    public void onBackClick(View view) {
        Watermarking.this.finish();
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onMenuClick(View view) {
        List<String> strings = new ArrayList<>();
        strings.add("分享");
        strings.add("保存");
        strings.add("切换图片");
        // The switch below matches on the item titles, so each case string must be identical to
        // the text added to this list.
        Pop_tools.showPopupMenu(this, view, strings, new Pop_tools.Onpoptener() {
            @Override
            public void result(boolean isCheck, MenuItem menuItem) {
                if (isCheck) {
                    switch (menuItem.getTitle().toString()) {
                        case "保存":
                            // The title typed in the dialog is passed to saveop, which stores the
                            // image without leaving the screen.
                            YYSDK.getInstance().showEdit(Watermarking.this, "保存文件", "请输入文件标题", "", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String result) {
                                    saveop(result);
                                }
                            });
                            break;
                        case "分享":
                            SVProgressHUD.showWithStatus(Watermarking.this, "正在处理中");
                            // The bitmap is rendered and written off the UI thread, and the share
                            // sheet opens on the UI thread only after the file path is known.
                            BackgroundExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Each share reuses the same "temp" folder and name, unlike
                                    // save, which uses a timestamp name.
                                    String temp = CrazyWaterApplication.getInstance().saveBitmpToAPPFile(HandleFunction01.convertImageViewToBitmap(mWatermarkingContent), "temp", "temp");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SVProgressHUD.dismiss();
                                            CrazyWaterApplication.getInstance().Share_img(Watermarking.this, temp);
                                        }
                                    });
                                }
                            });
                            break;
                        case "切换图片":
                            // Asks for a single picture; a cancelled pick or an empty list leaves
                            // the current image and the saved state unchanged.
                            YYImgSDK.getInstance(Watermarking.this).chosePic("",false,1, new YYImgSDK.OnPicListener() {
                                @Override
                                public void result(boolean isCheck, String lable, List<ImageBean> list) {
                                    if (isCheck){
                                        if (list.size()!=0){
                                            // A new image counts as unsaved, so the back key will
                                            // ask again.
                                            isSaved = false;
                                            path = list.get(0).getImagePath();
                                            // Only the bitmap is replaced; the current watermark
                                            // foreground stays in place over the new image.
                                            mWatermarkingContent.setImageBitmap(BitmapFactory.decodeFile(path));
                                        }
                                    }
                                }
                            });
                            break;
    
                    }
                }
            }
        });
        
    }

    /**
     * Renders the watermarked view on a background thread, writes it under "imgs" with the current
     * time in milliseconds as its name, and records it as an ImgData entry with the type "水印", the
     * given title and the current time.
     */
    private void saveop(String title) {
        SVProgressHUD.showWithStatus(Watermarking.this, "正在保存中");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ImgData data = new ImgData();
                data.setPath02(CrazyWaterApplication.getInstance().saveBitmpToAPPFile(HandleFunction01.convertImageViewToBitmap(mWatermarkingContent), "imgs", "" + System.currentTimeMillis()));
                data.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
                data.setType("水印");
                data.setTitle(title);
                data.setData01("");
                CrazyWaterApplication.getInstance().insertData(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isSaved is set only after a save completes and is cleared when the image
                        // is switched. The back handler uses it to decide whether to ask before
                        // leaving.
                        isSaved = true;
                        SVProgressHUD.dismiss();
                        ToastUtil.success("保存成功！");
                    }
                });
            }
        });
    }
    /**
     * Does the same work as saveop but finishes the activity once the save completes; the back-key
     * dialog calls it, so that choice saves and then leaves.
     */
    private void saveop2(String title) {
        SVProgressHUD.showWithStatus(Watermarking.this, "正在保存中");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ImgData data = new ImgData();
                data.setPath02(CrazyWaterApplication.getInstance().saveBitmpToAPPFile(HandleFunction01.convertImageViewToBitmap(mWatermarkingContent), "imgs", "" + System.currentTimeMillis()));
                data.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
                data.setType("水印");
                data.setTitle(title);
                data.setData01("");
                CrazyWaterApplication.getInstance().insertData(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isSaved = true;
                        SVProgressHUD.dismiss();
                        finish();
                        ToastUtil.success("保存成功！");
                    }
                });
            }
        });
    }
    /**
     * Time of the last back press that was handled as a first press; it starts at 0, so the first
     * press always takes the first branch.
     */
    private long backPressedTime; // 用于记录退出时间
    private static final int EXIT_TIMEOUT = 2000; // 退出倒计时（毫秒）
    
    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the recorded time starts a new cycle; for example,
        // presses at t and t + 1500 leave on the second press without a prompt.
        if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
            backPressedTime = System.currentTimeMillis();
            if (!isSaved){
                // Confirming asks for a title and then calls saveop2, which leaves after saving;
                // cancelling leaves without saving.
                YYSDK.getInstance().showSure(Watermarking.this, "温馨提示", "是否保存此次编辑图片？", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        YYSDK.getInstance().showEdit(Watermarking.this, "保存文件", "请输入文件标题", "", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String result) {
                                saveop2(result);
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }else {
                super.onBackPressed();
            }

        } else {
            // second press within the timeout leaves without asking
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //显示悬浮广告
        if (ADSDK.mUploadVersion.contains("YM") && !ADSDK.mIsGDT) {
            CrazyWaterApplication.getInstance().loadFloatingBannerAd(this, new UMUnionApi.AdCloseListener() {
                @Override
                public void onClosed(UMUnionApi.AdType type) {
                    ToastUtil.success("感谢支持！！");
                }
            });
        }
    }
}
