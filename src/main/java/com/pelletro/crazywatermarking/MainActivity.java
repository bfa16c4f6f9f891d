/*
 * Runs the main screen: a two-column grid of saved image records with search, multi-select and
 * bulk delete, share and save, plus entry points to the watermark and splice features and a side
 * drawer of settings links. Records are loaded from the application's store into imgDataList.
 * filterlist holds the records on show, and list holds their grid items in the same order, so
 * adapter positions index filterlist. Checked records are tracked by id in idlists, which the
 * check-box, select-all and bulk-action code all read. Share, save and delete do their work on
 * BackgroundExecutor and then return to the UI thread to update the screen.
 */
package com.pelletro.crazywatermarking;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.crazywatermarking.AD.ADSDK;
import com.pelletro.crazywatermarking.Enity.Custom_Enums;
import com.pelletro.crazywatermarking.Enity.ImgData;
import com.pelletro.crazywatermarking.Handle.HandleData;
import com.pelletro.crazywatermarking.Handle.HandleFunction01;
import com.pelletro.crazywatermarking.Page.Funct.Pintu;
import com.pelletro.crazywatermarking.Page.Funct.Watermarking;
import com.pelletro.crazywatermarking.Page.Set_Page.Set_main;
import com.pelletro.crazywatermarking.Tools.Detail_Adapter01;
import com.pelletro.crazywatermarking.Utils.BaseActivity;
import com.pelletro.crazywatermarking.Utils.RandomUtil;
import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.pelletro.mylibrary.tools.FileUtils;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.umeng.union.api.UMUnionApi;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.View.searchview.YYTitleSearchView;
import com.youyi.yyviewsdklibrary.YYSDK;
import com.alvenex.photolib.SpickingSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Serves as its own click listener for the bottom action buttons and the drawer's set_b1 button,
 * and as the title bar's listener for the back icon (drawer) and the menu icon (search).
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {

    private TitleBarView mWaterTitlebar;
    private DrawerLayout mWaterDrawerLayout;
    private FloatingActionButton mWaterDawater;
    private FloatingActionButton mWaterPintu;
    private FloatingActionsMenu mWaterFloatmenu;
    private CheckBox mWaterAll;
    private Button mWaterDelete;
    private Button mWaterShare;
    private Button mWaterSaveb;
    /**
     * Bottom action bar holding select-all, delete, share and save. A long-press shows it, and
     * back or a finished delete hides it.
     */
    private LinearLayout mWaterLin01;
    private YYTitleSearchView mWaterSearchView;
    private RecyclerView mWaterCustom;
    private RecyclerView mSetItems;
    private Button mSetB1;
    /**
     * Every record from the store. It is reloaded in init_data, on later resumes and after a
     * delete, and search always filters from it rather than from filterlist.
     */
    private List<ImgData> imgDataList = new ArrayList<>();
    /**
     * Records currently shown. Depending on the path it is either a separate copy of imgDataList
     * (init_data, onResume, a typed search) or the very same list object (search cleared or
     * closed, after delete).
     */
    private List<ImgData> filterlist = new ArrayList<>();
    /**
     * Grid items the adapter shows, built from filterlist by init_setdata or by a search, so their
     * positions match filterlist.
     */
    private List<Chu_Recyle01> list = new ArrayList<>();
    private Detail_Adapter01 mAdapter;
    /**
     * Ids of checked records. As a Set, checking the same record twice keeps one id and unchecking
     * an absent id does nothing. Select-all replaces the set instance rather than filling it.
     */
    private Set<Long> idlists = new HashSet<>();
    private ImageView mReward;

    /**
     * Time in milliseconds of the last back press that started a new EXIT_TIMEOUT window.
     */
    private long backPressedTime;

    /**
     * Width in milliseconds of the back-press window checked in onBackPressed.
     */
    private static final int EXIT_TIMEOUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        init();
    }

    /**
     * False until the first onResume, which skips reloading because init_data has just loaded the
     * same records.
     */
    private boolean hasResumed;

    /**
     * Order matters: the drawer is set up first, and all view lookups finish before
     * init_floatlistner and init_data, which dereference mWaterFloatmenu, mWaterCustom, mWaterAll
     * and mWaterSearchView.
     */
    public void init() {
        init_set();
        mWaterTitlebar = findViewById(R.id.water_titlebar);
        mWaterDrawerLayout = findViewById(R.id.water_drawer_layout);
        mWaterDawater = findViewById(R.id.water_dawater);
        mWaterPintu = findViewById(R.id.water_pintu);
        mWaterFloatmenu = findViewById(R.id.water_floatmenu);
        mWaterAll = findViewById(R.id.water_all);
        mWaterDelete = findViewById(R.id.water_delete);
        mWaterShare = findViewById(R.id.water_share);
        mWaterSaveb = findViewById(R.id.water_saveb);
        mWaterLin01 = findViewById(R.id.water_lin01);
        mWaterSearchView = findViewById(R.id.water_search_view);
        mWaterCustom = findViewById(R.id.water_custom);
        mWaterTitlebar.setOnItemClickListener(this);
        init_floatlistner();
        init_data();
        mWaterDelete.setOnClickListener(this);
        mWaterShare.setOnClickListener(this);
        mWaterSaveb.setOnClickListener(this);

        mReward = findViewById(R.id.reward);
        // The reward button shows an ad. When the ad callback arrives it resets the stored "yeye"
        // counter to 0, whatever isSuccess is, and choose_pic compares that counter against a
        // random threshold.
        mReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean isSuccess) {
                        ToastUtil.info("感谢支持！");
                        CrazyWaterApplication.getInstance().setIntegerData("yeye",0);
                    }
                });


            }
        });
    }


    private void init_data() {
        // Loads every ImgData record from the application's store.
        imgDataList = CrazyWaterApplication.getInstance().queryAll(ImgData.class);
        // filterlist starts as its own copy, so a search replacing filterlist never touches
        // imgDataList.
        filterlist = new ArrayList<>();
        filterlist.addAll(imgDataList);
        // list must exist before the adapter is built, because the adapter is constructed on that
        // list object.
        init_setdata();
        GridLayoutManager lm =
                new GridLayoutManager(this, 2);
        mWaterCustom.setLayoutManager(lm);
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(2131034425), HandleData.dp(8), HandleData.dp(8), 99);
        mWaterCustom.addItemDecoration(defaultItemDecoration);
        // The adapter keeps the list object it is given. Later reassignments of list only reach
        // the grid through setData.
        mAdapter = new Detail_Adapter01(this, R.drawable.selector_check_box, list);
        mWaterCustom.setAdapter(mAdapter);
        mAdapter.setBackground(R.drawable.bianhua02);
        mAdapter.notifyDataSetChanged();
        // The position passed to click is a grid position, valid in filterlist because list is
        // always built in filterlist's order.
        mAdapter.setClick(new Detail_Adapter01.onDetaiListner() {
            @Override
            public void click(int positon) {
                ImageView img = new ImageView(MainActivity.this);
                YYSDK.getInstance().showBigImg(MainActivity.this, img, filterlist.get(positon).getPath02(), false);
            }

            @Override
            public void longclick() {
                // Slides the action bar up from one of its own heights below its place into
                // position, over 400 ms.
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                ctrlAnimation.setDuration(400);

                // After a 168 ms delay the bar is shown and select-all is reset. setChecked(false)
                // fires the checked-change listener only if the box was checked.
                mWaterLin01.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mWaterLin01.setVisibility(View.VISIBLE);
                        mWaterLin01.startAnimation(ctrlAnimation);
                        mWaterAll.setChecked(false);
                    }
                }, 168);
            }

            // b is the new check state of the item at grid position p. That position is turned
            // into a record id through filterlist.
            @Override
            public void checkclick(boolean b, int p) {
                if (b) {
                    idlists.add(filterlist.get(p).getId());
                } else {
                    idlists.remove(filterlist.get(p).getId());
                }
            }
        });
        // Select-all works on filterlist, so during a search it checks only the records that
        // match.
        mWaterAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Example: with three visible records of ids 4, 7 and 9, idlists becomes the
                    // new set {4, 7, 9}.
                    idlists = filterlist.stream().map(x -> x.getId()).collect(Collectors.toSet());
                    mAdapter.setData(list, true, true);
                    mWaterAll.setText("取消全选");
                } else {
                    idlists.clear();
                    mAdapter.setData(list, true, false);
                    mWaterAll.setText("全选");
                }
            }
        });
        search();
        // A second setClick overload, taking onDetaiClick, edits a record's description. A null
        // description is shown as an empty string in the edit dialog.
        mAdapter.setClick(new Detail_Adapter01.onDetaiClick() {
            @Override
            public void click(View view, int position) {
                String data = filterlist.get(position).getData01() != null ? filterlist.get(position).getData01() : "";
                YYSDK.getInstance().showEdit(MainActivity.this, "添加描述", "请输入描述内容", data, new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String inputText) {
                        // filterlist holds the same record objects as imgDataList, so this change
                        // is visible in both before it is written back through insertData.
                        filterlist.get(position).setData01(inputText);
                        CrazyWaterApplication.getInstance().insertData(filterlist.get(position));
                    }
                });
            }
        });
    }

    /**
     * Wires the search view so that filterlist and list are rebuilt from imgDataList on each text
     * change, and restored to the full set when the text is cleared or the view is closed.
     */
    private void search() {
        mWaterSearchView.setOnQueryTextListener(new YYTitleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("测试", "测试在此" + newText);
                filterlist = new ArrayList<>();
                List<Chu_Recyle01> fieterRecyle01 = new ArrayList<>();
                for (ImgData data : imgDataList) {
                    if (data.getTitle().contains(newText) || data.getType().contains(newText) || (data.getData01() != null && data.getData01().contains(newText)) || data.equals(newText)) {
                        filterlist.add(data);
                        fieterRecyle01.add(new Chu_Recyle01(data.getPath02(), data.getTime(), data.getTitle()));
                    }
                }
                // list is replaced together with filterlist so grid positions keep mapping to the
                // right records.
                list = fieterRecyle01;
                mAdapter.setData(fieterRecyle01);
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                // Points filterlist at imgDataList itself rather than a copy, and rebuilds list
                // from it.
                filterlist = imgDataList;
                init_setdata();
                mAdapter.setData(list);
                return false;
            }
        });
        mWaterSearchView.setOnSearchViewListener(new YYTitleSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                filterlist = imgDataList;
                init_setdata();
                mAdapter.setData(list);
            }

            @Override
            public void onSearchViewShownAnimation() {

            }

            @Override
            public void onSearchViewClosedAnimation() {

            }
        });
    }

    /**
     * Maps each filterlist record to a grid item from its path02, time and description. This
     * yields a new list object, so callers must hand it to the adapter with setData.
     */
    private void init_setdata() {
        list = filterlist.stream().map((ImgData data) -> {
            return new Chu_Recyle01(data.getPath02(), data.getTime(), data.getData01());
        }).collect(Collectors.toList());
    }

    /**
     * The watermark button asks for one image and the splice button for up to nine. The label
     * passed along becomes the switch key in choose_pic.
     */
    private void init_floatlistner() {
        mWaterFloatmenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {

            }

            @Override
            public void onMenuCollapsed() {

            }
        });
        mWaterDawater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_funct(1, "添加水印");
            }
        });

        mWaterPintu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_funct(9, "拼接");
            }
        });
    }

    /**
     * count is the maximum number of images to pick. msgtype is used in the prompt text and also
     * as the feature key, so it must match the case labels in choose_pic exactly.
     */
    private void choose_funct(int count, String msgtype) {
        // For a nowCheckVersion starting with "HW" or "HO", access is tested with
        // READ_EXTERNAL_STORAGE. For any other value, YYPerUtils.hasSD is used instead.
        if (ADSDK.nowCheckVersion.startsWith("HW") || ADSDK.nowCheckVersion.startsWith("HO")) {
            // 需要读写权限
            if (!YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Without access, a confirm dialog explains the need. Confirming moves on to
                // choose_pic, and cancelling only shows a toast.
                YYSDK.getInstance().showSure(this, "是否允许我们获取存储权限", "为了正常使用" + msgtype + "功能，我们需要获取存储权限", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        choose_pic(count, msgtype);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        ToastUtil.info("好吧");
                    }
                });
            } else {
                choose_pic(count, msgtype);
            }
        } else {
            // 需要存储权限
            if (!YYPerUtils.hasSD()) {
                YYSDK.getInstance().showSure(this, "是否允许我们获取存储权限", "为了正常使用" + msgtype + "功能，我们需要获取存储权限", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        choose_pic(count, msgtype);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        ToastUtil.info("好吧");
                    }
                });
            } else {
                choose_pic(count, msgtype);
            }
        }
    }

    /**
     * Opens the picker for up to count images and maps the chosen ImageBeans to paths. Then it
     * either shows an ad first or opens the feature directly, and both branches run the same
     * dispatch.
     */
    private void choose_pic(int count, String foucntype) {
        YYImgSDK.getInstance(this).chosePic("", false, count, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean success, String msg, List<ImageBean> paths) {
                if (success) {
                    if (paths.size() > 0) {
                        List<String> results = paths.stream().map((ImageBean name) -> {
                            return name.getImagePath();
                        }).collect(Collectors.toList());
                        if (results.size() == 0) {
                            ToastUtil.warning("没有选中图片");
                            return;
                        }
                        // Example: with a stored count of 12 and a random threshold of 9, the ad
                        // plays first and the counter resets to 0. With a threshold of 14 the
                        // feature opens at once.
                        if (HandleData.count("yeye") > RandomUtil.getRandomNum(5, 15)) {
                            ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isSuccess) {
                                    ToastUtil.info("感谢支持！");
                                    CrazyWaterApplication.getInstance().setIntegerData("yeye", 0);
                                    switch (foucntype) {
                                        case "拼接":
                                            // On success SpickingSDK hands back a Bitmap, which is
                                            // saved into the app's files under "temp"/"temp01".
                                            // The saved path is passed to Pintu as the "path"
                                            // extra. On failure, result is shown as text.
                                            SpickingSDK.spicking(MainActivity.this, results, new SpickingSDK.OnResultListener() {
                                                @Override
                                                public void onResult(boolean success, Object result) {
                                                    if (success) {
                                                        Intent intent = new Intent(MainActivity.this, Pintu.class);
                                                        intent.putExtra("path", CrazyWaterApplication.getInstance().saveBitmpToAPPFile((Bitmap) result, "temp", "temp01"));
                                                        startActivity(intent);
                                                    } else {
                                                        ToastUtil.warning(result + "");
                                                    }
                                                }
                                            });
                                            break;
                                        case "添加水印":
                                            Intent intent = new Intent(MainActivity.this, Watermarking.class);
                                            if (!(MainActivity.this instanceof Activity)) {
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }
                                            // Watermarking gets only the first picked path,
                                            // matching the single image asked for in choose_funct.
                                            intent.putExtra("path", results.get(0));
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });

                        } else {
                            // Same dispatch as inside the ad callback, run at once when the
                            // counter is at or below the threshold.
                            switch (foucntype) {
                                case "拼接":

                                    SpickingSDK.spicking(MainActivity.this, results, new SpickingSDK.OnResultListener() {
                                        @Override
                                        public void onResult(boolean success, Object result) {
                                            if (success) {
                                                Intent intent = new Intent(MainActivity.this, Pintu.class);
                                                intent.putExtra("path", CrazyWaterApplication.getInstance().saveBitmpToAPPFile((Bitmap) result, "temp", "temp01"));
                                                startActivity(intent);
                                            } else {
                                                ToastUtil.warning(result + "");
                                            }
                                        }
                                    });
                                    break;
                                case "添加水印":
                                    Intent intent = new Intent(MainActivity.this, Watermarking.class);
                                    if (!(MainActivity.this instanceof Activity)) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }
                                    intent.putExtra("path", results.get(0));
                                    startActivity(intent);

                                    break;
                            }
                        }

                    } else {
                        ToastUtil.warning("没有选中图片");
                    }
                } else {
                    ToastUtil.err("出错了");
                }
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        // The title bar's back icon opens the drawer from the start edge.
        mWaterDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onMenuClick(View view) {
        // The title bar's menu icon opens the search view.
        mWaterSearchView.showSearch();

    }

    @Override
    public void onBackPressed() {
        // Example: with the bar visible, a press at t=0 ms hides it and records t=0, and a press
        // at t=1500 ms then goes straight to the default back. When the bar is hidden, a press
        // outside the window also records the time before going back.
        if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
            backPressedTime = System.currentTimeMillis();
            if (mWaterLin01.getVisibility() == View.VISIBLE) {
                mWaterLin01.setVisibility(View.GONE);
                // Unchecking select-all, resetting the adapter's check state and clearing idlists
                // together leave no stale selection for the next long-press.
                mWaterAll.setChecked(false);
                mAdapter.setData(list, false, false);
                idlists.clear();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onClick(View v) {
        // Delete, share and save each need at least one checked id, and delete asks for
        // confirmation first. set_b1 is the drawer's exit button.
        switch (v.getId()) {
            case R.id.set_b1:
                CrazyWaterApplication.getInstance().exit();
                break;
            case R.id.water_delete:
                if (idlists.size() == 0) {
                    ToastUtil.warning("请选择要删除的项");
                    return;
                }
                YYSDK.getInstance().showSure(this, "删除提示", "删除后无法恢复，请谨慎删除！", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteop();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.water_share:
                if (idlists.size() == 0) {
                    ToastUtil.warning("请选择要分享的项");
                    return;
                }
                shareop();
                break;
            case R.id.water_saveb:
                if (idlists.size() == 0) {
                    ToastUtil.warning("请选择要保存本地的项");
                    return;
                }
                saveb();
                break;
        }
    }

    /**
     * Shares the paths of checked records, taken from filterlist so only those on show count.
     * Above nine paths it warns and shares nothing. Example: ten checked gives the warning.
     */
    private void shareop() {
        SVProgressHUD.showWithStatus(this, "正在加载...", SVProgressHUD.SVProgressHUDMaskType.Clear);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> imgpaths = filterlist.stream().filter((ImgData data) -> {
                    return idlists.contains(data.getId());
                }).map((ImgData data) -> {
                    return data.getPath02();
                }).collect(Collectors.toList());
                // Back on the UI thread the progress HUD is dismissed before either outcome.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.dismiss();
                        if (imgpaths.size() > 9) {
                            ToastUtil.warning("最多分享9张图片");
                        } else {
                            CrazyWaterApplication.getInstance().Share_imgs(MainActivity.this, imgpaths);
                        }
                    }
                });
            }
        });
    }

    /**
     * Passes each checked record's path to the application's noticSystem on a background thread.
     * After that the success toast follows a 168 ms delay, whatever noticSystem did.
     */
    private void saveb() {
        SVProgressHUD.showWithStatus(this, "正在保存...", SVProgressHUD.SVProgressHUDMaskType.Clear);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> imgpaths = filterlist.stream().filter((ImgData data) -> {
                    return idlists.contains(data.getId());
                }).map((ImgData data) -> {
                    return data.getPath02();
                }).collect(Collectors.toList());

                for (String item : imgpaths) {

                    CrazyWaterApplication.getInstance().noticSystem(item);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // This Handler is created inside runOnUiThread, so it posts to the main
                        // thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.dismiss();
                                ToastUtil.success("保存成功");

                            }
                        }, 168);
                    }
                });
            }
        });
    }

    /**
     * Works from imgDataList rather than filterlist, so every checked id is deleted, including any
     * outside the current search. Files are removed first, then the records, then the screen
     * reloads.
     */
    private void deleteop() {
        SVProgressHUD.showWithStatus(this, "正在删除...", SVProgressHUD.SVProgressHUDMaskType.Clear);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> oldimgpaths = imgDataList.stream().filter((ImgData data) -> {
                    return idlists.contains(data.getId());
                }).map((ImgData data) -> {
                    return data.getPath02();
                }).collect(Collectors.toList());
                for (String item : oldimgpaths) {
                    // Each file deletion is caught on its own, so one failure does not stop the
                    // remaining files or the record deletion.
                    try {
                        FileUtils.delete_File(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                List<String> new_img = imgDataList.stream().filter((ImgData data) -> {
                    return idlists.contains(data.getId());
                }).map((ImgData data) -> {
                    return data.getPath02();
                }).collect(Collectors.toList());
                for (String item : new_img) {
                    try {
                        FileUtils.delete_File(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // The records are deleted with idlists before the UI step clears it, so this call
                // must stay ahead of the clear.
                CrazyWaterApplication.getInstance().deleteById(idlists);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // After 288 ms the records are reloaded, filterlist is set to that same
                        // list, and the grid, bar and selection are reset. idlists is cleared
                        // before select-all is unchecked.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.dismiss();
                                imgDataList = CrazyWaterApplication.getInstance().queryAll(ImgData.class);
                                filterlist = imgDataList;
                                init_setdata();
                                mAdapter.setData(list, false, false);
                                ToastUtil.success("删除成功");
                                mWaterLin01.setVisibility(View.GONE);
                                idlists.clear();
                                mWaterAll.setChecked(false);
                            }
                        }, 288);
                    }
                });

            }
        });

    }

    /**
     * Builds the drawer's settings list from Custom_Enums.Set_Enity values in declaration order.
     * Both click listeners map positions 0 to 6 by that order, so reordering the enum changes
     * which action each row runs.
     */
    private void init_set() {
        mSetItems = findViewById(R.id.set_items);
        mSetB1 = findViewById(R.id.set_b1);
        mSetB1.setOnClickListener(this);
        // 1.设置布局管理器
        GridLayoutManager lm =
                new GridLayoutManager(CrazyWaterApplication.getContext(), 1);
        mSetItems.setLayoutManager(lm);
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(com.youyi.yyviewsdklibrary.R.color.maincolor), HandleData.dp(8), HandleData.dp(8), 99);
        mSetItems.addItemDecoration(defaultItemDecoration);
        List<Chu_Recyle01> setlist = Arrays.asList(Custom_Enums.Set_Enity.values()).stream().map((x) -> {
            return new Chu_Recyle01(x.getImgs(), 0, x.getT1(), "");
        }).collect(Collectors.toList());
        Chu_Recyle_Adapter01 setmAdapter = new Chu_Recyle_Adapter01(CrazyWaterApplication.getContext(), setlist, true, R.drawable.bianhua01);
        setmAdapter.set_linsize(45);
        mSetItems.setAdapter(setmAdapter);
        // Both text colours are the same parsed value, so the text looks the same in either state
        // the adapter uses them for.
        setmAdapter.textcolor(Color.parseColor("#DF9B5C"), Color.parseColor("#DF9B5C"));
        // A tap on a row's image and a tap on the row itself run the same position mapping.
        // Positions above 6 do nothing.
        setmAdapter.setImgClick(new Chu_Recyle_Adapter01.OnChu_Recyle01ImgListner02() {
            @Override
            public void click(int position, View img) {
                switch (position) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        // The privacy and service pages are built from ADSDK.HOST and
                        // ADSDK.appFlag plus a fixed file name.
                        HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:
                        YYSDK.getInstance().jumpShareList(MainActivity.this);
                        break;
                    case 5:
                        YYSDK.getInstance().jumpShareSDK(MainActivity.this);
                        break;
                    case 6:
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }

            }
        });
        setmAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int postion) {
                switch (postion) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:

                        YYSDK.getInstance().jumpShareList(MainActivity.this);
                        break;
                    case 5:
                        YYSDK.getInstance().jumpShareSDK(MainActivity.this);
                        break;
                    case 6:
                        HandleFunction01.Jump_Common(MainActivity.this, Set_main.class);
                        break;
                }
            }

            @Override
            public void longclick() {

                // A long-press on a settings row only resets the list with both flags false.
                setmAdapter.setData(setlist, false, false);
            }

            @Override
            public void checkclick(boolean ischeck, int position) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // The floating banner loads only when mUploadVersion contains "YM" and mIsGDT is false.
        if (ADSDK.mUploadVersion.contains("YM")) {
            if (!ADSDK.mIsGDT) {
                CrazyWaterApplication.getInstance().loadFloatingBannerAd(MainActivity.this, new UMUnionApi.AdCloseListener() {
                    @Override
                    public void onClosed(UMUnionApi.AdType adType) {
                        ToastUtil.success("感谢支持！！");
                    }
                });
            }


        }
        // The reward button is hidden when mIsGDT is set or nowCheckVersion starts with "HW", and
        // shown otherwise.
        if (ADSDK.mIsGDT) {
            mReward.setVisibility(View.GONE);
        } else {
            if (ADSDK.nowCheckVersion.startsWith("HW")) {
                mReward.setVisibility(View.GONE);
            } else {
                mReward.setVisibility(View.VISIBLE);
            }
        }

        if (!hasResumed) {
            hasResumed = true;
            return;
        }
        imgDataList = CrazyWaterApplication.getInstance().queryAll(ImgData.class);
        filterlist = new ArrayList<>();
        filterlist.addAll(imgDataList);
        init_setdata();
        mAdapter.setData(list);
    }
}
