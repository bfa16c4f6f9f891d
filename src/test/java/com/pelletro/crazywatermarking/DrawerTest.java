/*
 * Robolectric tests for the main screen's drawer, the web page screen, the settings screen, exit
 * and the reward button. Each test gets its own MainActivity through a controller, clicks views,
 * then checks the intents recorded by the activity shadow, the latest dialog or toast, and stored
 * counters. ADSDK's version and flag fields are static and changed by tests, so they are restored
 * after every test to keep one test's values from leaking into the next.
 */
package com.pelletro.crazywatermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.crazywatermarking.AD.ADSDK;
import com.pelletro.crazywatermarking.Page.Set_Page.Set_main;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * setup runs create, start and resume, so the activity is visible with its views laid out
     * before each test body.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    @After
    public void resetFlags() {
        ADSDK.nowCheckVersion = "1.0";
        ADSDK.mUploadVersion = "1.0";
        ADSDK.mIsGDT = false;
    }

    /**
     * Tests treat child 0 of a title bar as its back or drawer button and child 1 as its title
     * TextView.
     */
    private static View bar(View titleBar, int child) {
        return ((ViewGroup) titleBar).getChildAt(child);
    }

    /**
     * What the last tap opened: the screen or app it asked for, or the dialog it shows.
     */
    private String opened() {
        Robo.idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // No started activity means the tap showed a dialog; it is dismissed so the next tap
        // starts from a clean screen, and its title identifies it.
        if (intent == null) {
            AlertDialog dialog = Robo.dialog();
            dialog.dismiss();
            return "dialog " + shadowOf(dialog).getTitle();
        }
        // Shares come wrapped in a chooser, so the inner intent's type and text identify them.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return "chooser " + shared.getType() + " " + shared.getStringExtra(Intent.EXTRA_TEXT);
        }
        // An explicit component is an in-app screen, identified by its short class name and the
        // title and url extras.
        if (intent.getComponent() != null) {
            return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("title") + " " + intent.getStringExtra("url");
        }
        // Otherwise an implicit intent such as mail or the store, identified by action, data URI
        // and subject; a missing subject prints as null.
        return intent.getAction() + " " + intent.getData() + " " + intent.getStringExtra(Intent.EXTRA_SUBJECT);
    }

    @Test
    public void drawerOpensAndEachRowAndIconDoesItsJob() {
        bar(main.findViewById(R.id.water_titlebar), 0).performClick();
        DrawerLayout drawer = main.findViewById(R.id.water_drawer_layout);
        Robo.until(() -> {
            // The slide goes on in draw passes, which the host does not make.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });

        // Web rows show the title in 《》 and load a page under the host and app flag, e.g. 隐私政策
        // gives .../private.html.
        String page = ".WebViewActivity 《%s》 " + ADSDK.HOST + "/" + ADSDK.appFlag + "/%s.html";
        // One expected outcome per drawer row, in row order; index 4 shows a dialog instead of
        // starting anything.
        String[] expected = {
                "android.intent.action.SENDTO mailto: 疯狂打水印",
                "android.intent.action.VIEW market://details?id=com.pelletro.crazywatermarking null",
                String.format(page, "隐私政策", "private"),
                String.format(page, "服务协议", "server"),
                "dialog 分享到",
                "chooser text/plain 疯狂打水印 market://details?id=com.pelletro.crazywatermarking",
                ".Page.Set_Page.Set_main null null"};
        RecyclerView rows = main.findViewById(R.id.set_items);
        for (int i = 0; i < expected.length; i++) {
            // Both the whole row and its first child are clicked, and each must open the same
            // thing.
            rows.getChildAt(i).performClick();
            assertEquals(expected[i], opened());
            ((ViewGroup) rows.getChildAt(i)).getChildAt(0).performClick();
            assertEquals(expected[i], opened());
        }
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndHidesTheLoadingDialog() {
        Intent intent = new Intent(main, WebViewActivity.class).putExtra("title", "《隐私政策》").putExtra("url", ADSDK.HOST + "/a.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        View titleBar = web.findViewById(R.id.id_title_bar);
        assertEquals("《隐私政策》", ((TextView) bar(titleBar, 1)).getText().toString());
        // The loading dialog must be showing right after setup and hidden once the page reports
        // that it finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        WebView view = web.findViewById(R.id.webView);
        assertEquals(ADSDK.HOST + "/a.html", shadowOf(view).getLastLoadedUrl());

        // Calls the page-finished callback directly, since the test WebView never loads pages
        // itself.
        shadowOf(view).getWebViewClient().onPageFinished(view, ADSDK.HOST + "/a.html");
        assertFalse(loading.isShowing());
        bar(titleBar, 0).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void settingsOpenWithTitleAndSwitchAndBackCloses() {
        Set_main set = Robolectric.buildActivity(Set_main.class).setup().get();
        View titleBar = set.findViewById(R.id.set_turntable_titlebar);
        assertEquals("设置", ((TextView) bar(titleBar, 1)).getText().toString());
        assertEquals(View.VISIBLE, set.findViewById(R.id.set_flop_sw1).getVisibility());
        bar(titleBar, 0).performClick();
        assertTrue(set.isFinishing());
    }

    @Test
    public void exitClosesEveryScreen() {
        Set_main set = Robolectric.buildActivity(Set_main.class).setup().get();
        // The tap must finish not only main but also the separately built settings screen.
        main.findViewById(R.id.set_b1).performClick();
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
    }

    @Test
    public void rewardFollowsTheFlagsAndResetsTheCounter() {
        View reward = main.findViewById(R.id.reward);
        assertEquals(View.VISIBLE, reward.getVisibility());
        // Set to 7 so that the reset to 0 after the tap is visible.
        CrazyWaterApplication.getInstance().setIntegerData("yeye", 7);
        reward.performClick();
        assertEquals("感谢支持！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, CrazyWaterApplication.getInstance().getIntegerData("yeye"));

        // With nowCheckVersion "HW1", and separately with mIsGDT true, the button must be gone
        // after the next pause and resume.
        ADSDK.nowCheckVersion = "HW1";
        controller.pause().resume();
        assertEquals(View.GONE, reward.getVisibility());
        ADSDK.nowCheckVersion = "1.0";
        ADSDK.mIsGDT = true;
        controller.pause().resume();
        assertEquals(View.GONE, reward.getVisibility());

        ADSDK.mIsGDT = false;
        // With mUploadVersion "YM1", a resume must log exactly one UMUnionApi entry where none
        // existed before.
        ADSDK.mUploadVersion = "YM1";
        assertTrue(ShadowLog.getLogsForTag("UMUnionApi").isEmpty());
        controller.pause().resume();
        assertEquals(1, ShadowLog.getLogsForTag("UMUnionApi").size());
    }
}
