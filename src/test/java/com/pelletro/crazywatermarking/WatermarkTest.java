/*
 * Exercises the watermark editor. openEditor writes two pictures, grants storage, clicks the
 * watermark button, ticks picker row 0 and builds Watermarking from the intent that was started.
 * The watermark is read by drawing the content view's foreground onto a Robo.Recorder over fixed
 * bounds, so tests compare drawn texts, total turn, text size and colour rather than pixels. menu
 * fires a popup item by index (0 share, 1 save, 2 switch image), and save waits for the success
 * toast because the write finishes on another thread. Other tests cover the permission question,
 * the picker's limits, the ad counter, back handling and WaterMarkBg's reach.
 */
package com.pelletro.crazywatermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.pelletro.crazywatermarking.AD.ADSDK;
import com.pelletro.crazywatermarking.CustomView.WaterMarkBg;
import com.pelletro.crazywatermarking.Enity.ImgData;
import com.pelletro.crazywatermarking.Page.Funct.Watermarking;
import com.pelletro.mylibrary.CustomView.MySeekView;
import com.youyi.yyviewsdklibrary.View.MyEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    /**
     * Starts the app and picks the first picture (40x30) through the floating menu.
     */
    private Watermarking openEditor() throws Exception {
        Robo.picture("a.png", 40, 30);
        // The second picture is 20 wide, unlike the first at 40, so replacing the image can be
        // seen by width at picker row 1.
        Robo.picture("b.png", 20, 60);
        Robo.grantStorage();
        main.get().findViewById(R.id.water_dawater).performClick();
        Robo.pick(0);
        return Robo.next(main.get(), Watermarking.class);
    }

    private static Robo.Recorder watermark(Watermarking editor) {
        Drawable foreground = ((ImageView) editor.findViewById(R.id.watermarking_content)).getForeground();
        // Bounds are set by hand because the drawable is drawn straight onto the recorder, not
        // through the view's layout pass.
        foreground.setBounds(0, 0, 300, 200);
        Robo.Recorder canvas = new Robo.Recorder();
        foreground.draw(canvas);
        return canvas;
    }

    private static void menu(Watermarking editor, int item) {
        // onMenuClick is called directly with the title bar as anchor, and the popup's listener is
        // then invoked with the item at that index instead of a tap.
        editor.onMenuClick(editor.findViewById(R.id.watermarking_titlebar));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        // idle runs whatever the listener posted to the main looper, such as the title dialog that
        // save then fills in.
        Robo.idle();
    }

    /**
     * Saves through the menu and waits until the editor has taken the save in.
     */
    private static void save(Watermarking editor, String title) {
        // The toast record is cleared first, so a success toast from an earlier save cannot end
        // the wait at once.
        ShadowToast.reset();
        menu(editor, 1);
        Robo.input(title);
        Robo.until(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutStoragePermissionAsksFirst() throws Exception {
        Robo.picture("a.png", 40, 30);
        // No permission is granted in this test, so the click shows the permission question
        // instead of the picker.
        main.get().findViewById(R.id.water_dawater).performClick();
        assertEquals("是否允许我们获取存储权限", shadowOf(Robo.dialog()).getTitle());
        // Declining shows a toast and opens nothing; the next click asks again.
        Robo.press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("好吧", ShadowToast.getTextOfLatestToast());

        main.get().findViewById(R.id.water_dawater).performClick();
        // Accepting leads straight on to the picker, whose first row then opens the editor.
        Robo.press(AlertDialog.BUTTON_POSITIVE);
        Robo.pick(0);
        assertNotNull(Robo.next(main.get(), Watermarking.class));
    }

    @Test
    public void pickingOneImageOpensItWithTheWatermark() throws Exception {
        Watermarking editor = openEditor();
        ImageView content = editor.findViewById(R.id.watermarking_content);
        // Width 40 shows that picker row 0 held the 40x30 picture.
        assertEquals(40, ((BitmapDrawable) content.getDrawable()).getBitmap().getWidth());
        assertTrue(content.getForeground() instanceof WaterMarkBg);
        // The input starts empty, so the first drawn text is the default watermark.
        assertEquals("疯狂打水印", watermark(editor).texts.get(0));
    }

    /**
     * Check versions starting with HW or HO ask for the read permission alone.
     */
    @Test
    public void hwVersionsNeedOnlyTheReadPermission() {
        ADSDK.nowCheckVersion = "HW2";
        try {
            // Only the read permission is granted, so the picker's one-image title appearing,
            // rather than the question, shows that the write permission is not required with this
            // version.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            main.get().findViewById(R.id.water_dawater).performClick();
            assertEquals("选择图片（最多1张）", shadowOf(Robo.dialog()).getTitle());
        } finally {
            // The static value lives for the whole process, so it is put back in finally to keep
            // later tests on the usual permission path.
            ADSDK.nowCheckVersion = "1.0";
        }
    }

    @Test
    public void pickingNoneWarns() throws Exception {
        Robo.grantStorage();
        main.get().findViewById(R.id.water_dawater).performClick();
        // Confirming with no row ticked must warn by toast and must not start the editor.
        Robo.pick();
        assertEquals("没有选中图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    /**
     * The counter is drawn against 5 to 15: past 15 the ad always comes first, at 5 or less never.
     */
    @Test
    public void adComesFirstOnceTheCounterPassesTheDraw() throws Exception {
        CrazyWaterApplication app = CrazyWaterApplication.getInstance();
        app.setIntegerData("yeye", 15);
        assertNotNull(openEditor());
        // Starting from 15, the counter is reset to 0 on the ad path and the thanks toast shows,
        // yet the editor still opens.
        assertEquals(0, app.getIntegerData("yeye"));
        assertEquals("感谢支持！", ShadowToast.getTextOfLatestToast());

        app.setIntegerData("yeye", 4);
        // Toasts are cleared here so that the final assertNull proves this round showed none.
        ShadowToast.reset();
        main.get().findViewById(R.id.water_dawater).performClick();
        // The permission granted in openEditor still holds, so the picker opens directly.
        Robo.pick(0);
        assertNotNull(Robo.next(main.get(), Watermarking.class));
        // Starting from 4, the counter only goes up by one, to 5, and no ad path runs.
        assertEquals(5, app.getIntegerData("yeye"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void controlsChangeTheWatermark() throws Exception {
        Watermarking editor = openEditor();
        MyEditView input = editor.findViewById(R.id.watermarking_input);
        input.setText("ABC");
        assertEquals("ABC", watermark(editor).texts.get(0));
        input.setText("");
        // Clearing the input falls back to the default text rather than drawing an empty one.
        assertEquals("疯狂打水印", watermark(editor).texts.get(0));

        ((MySeekView) editor.findViewById(R.id.watermarking_angle)).setProgress(135);
        ((MySeekView) editor.findViewById(R.id.watermarking_fontsize)).setProgress(10);
        ((MySeekView) editor.findViewById(R.id.watermarking_transparency)).setProgress(100);
        Robo.Recorder drawn = watermark(editor);
        // Recorder.degrees sums every rotate call, so 135 on the angle slider must come out as a
        // net turn of 45 degrees.
        assertEquals(45f, drawn.degrees, 0);
        // Size 10 on the font slider is expected as 25 sp, turned into pixels with scaledDensity.
        assertEquals(25f * editor.getResources().getDisplayMetrics().scaledDensity, drawn.paint.getTextSize(), 0.01);
        // The default grey 0xAEAEAE is kept, and the alpha of 155 is 255 less the transparency
        // progress of 100.
        assertEquals(Color.argb(155, 0xAE, 0xAE, 0xAE), drawn.paint.getColor());

        editor.findViewById(R.id.watermarking_fontcolor).performClick();
        // Row 4 of the colour dialog is expected to give red.
        shadowOf(Robo.dialog()).clickOnItem(4);
        assertEquals(Color.RED, watermark(editor).paint.getColor());
    }

    @Test
    public void saveStoresTheImageAsShownAndMainShowsIt() throws Exception {
        Watermarking editor = openEditor();
        save(editor, "海边");
        ImgData row = Robo.rows().get(0);
        assertEquals("水印", row.getType());
        assertEquals("海边", row.getTitle());
        // The row must carry the editor's type, the typed title and a path to a file that exists.
        assertTrue(new File(row.getPath02()).isFile());

        // As in StitchTest, the main screen built before the save must show the row after a stop
        // and restart.
        main.pause().stop().restart().start().resume();
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) main.get().findViewById(R.id.water_custom)).getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheImageAsAFile() throws Exception {
        // FileProvider's cached roots are cleared so the share builds its URI from this test's own
        // folders.
        Robo.forgetFileRoots();
        Watermarking editor = openEditor();
        menu(editor, 0);
        Intent[] started = new Intent[1];
        Robo.until(() -> (started[0] = shadowOf(editor).getNextStartedActivity()) != null);
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A content scheme shows that the image is shared through a provider URI, not a plain file
        // path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void switchImagePutsTheNewPictureInPlace() throws Exception {
        Watermarking editor = openEditor();
        // Menu item 2 opens the picker again, and row 1 is the 20x60 picture, so width 20 shows
        // the image was replaced.
        menu(editor, 2);
        Robo.pick(1);
        ImageView content = editor.findViewById(R.id.watermarking_content);
        assertEquals(20, ((BitmapDrawable) content.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void backAsksToSaveOnlyBeforeASave() throws Exception {
        Watermarking saved = openEditor();
        save(saved, "一");
        // After a save, back finishes at once without asking.
        saved.onBackPressed();
        assertTrue(saved.isFinishing());

        Watermarking cancelled = openEditor();
        // Without a save, back asks first; rows persist across openEditor calls in one test, so
        // the count stays at the one saved above.
        cancelled.onBackPressed();
        Robo.press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cancelled.isFinishing());
        assertEquals(1, Robo.rows().size());

        Watermarking kept = openEditor();
        kept.onBackPressed();
        // Choosing to save goes through the same title dialog and finishes once the row is stored;
        // the new row is second.
        Robo.press(AlertDialog.BUTTON_POSITIVE);
        Robo.input("二");
        Robo.until(kept::isFinishing);
        assertEquals("二", Robo.rows().get(1).getTitle());
    }

    /**
     * However it is turned, the rows reach every corner of the bounds.
     */
    @Test
    public void turnedRowsReachEveryCorner() {
        // Each angle is drawn over bounds from (10,20) to (410,220); every corner needs some text
        // origin within 60, four times the 15 passed to the constructor.
        for (int degrees : new int[]{-90, -45, 0, 30, 90}) {
            WaterMarkBg bg = new WaterMarkBg(CrazyWaterApplication.getContext(), "WM", degrees, 15, Color.BLACK);
            bg.setBounds(new Rect(10, 20, 410, 220));
            Robo.Recorder drawn = new Robo.Recorder();
            bg.draw(drawn);
            // For example, corner (410,220) passes only if some mapped point lies closer than 60
            // to it.
            float reach = 15 * 4;
            for (float[] corner : new float[][]{{10, 20}, {410, 20}, {10, 220}, {410, 220}}) {
                boolean near = false;
                for (float[] p : drawn.points) {
                    // |= keeps looking after a hit; one close point is enough for a corner to
                    // count.
                    near |= Math.hypot(p[0] - corner[0], p[1] - corner[1]) < reach;
                }
                assertTrue(degrees + "° misses " + corner[0] + "," + corner[1], near);
            }
        }
    }
}
