/*
 * Robolectric tests for the main screen's image grid: opening a picture, editing a description,
 * selection mode with select all, delete, share, save to the gallery, search and back handling.
 * Each test first stores rows with real 30x20 PNG files through start, then builds MainActivity
 * and waits until the grid shows them. Selection mode is entered by a long press on the first
 * item, after which taps on items tick their check boxes. Assertions read the grid's views and
 * adapter, the stored rows, files on disk, toasts, dialogs and the intents the activity started.
 */
package com.pelletro.crazywatermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.crazywatermarking.Enity.ImgData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    /**
     * Set by start, and set again in one test by a second build that stands for a fresh start of
     * the screen.
     */
    private MainActivity main;

    /**
     * Stores one row a title, each with a 30x20 image file in the app's storage, and starts the app.
     */
    private void start(String... titles) {
        // Each title also serves as the file name, so 海 is written to imgs/海.png.
        for (String title : titles) {
            String path = CrazyWaterApplication.getInstance().saveBitmpToAPPFile(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), "imgs", title);
            // 山 is stored as a 拼接 row and the rest as 水印; only 海 gets a description, 蓝天, which the
            // edit and search tests look for.
            Robo.row(title, title.equals("山") ? "拼接" : "水印", title.equals("海") ? "蓝天" : "", path);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for at most four children: ten titles wait for four, two titles for two.
        Robo.until(() -> grid().getChildCount() >= Math.min(titles.length, 4));
    }

    private RecyclerView grid() {
        return main.findViewById(R.id.water_custom);
    }

    private CheckBox check(int item) {
        return grid().getChildAt(item).findViewById(R.id.detail_check01);
    }

    /**
     * A long press on the first item, then a tap on each of items.
     */
    private void select(int... items) {
        // Advancing the main looper by 200 ms before the taps runs anything the long press posted
        // with a delay up to that.
        grid().getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int item : items) {
            grid().getChildAt(item).performClick();
        }
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        Robo.idle();
    }

    @Test
    public void tappingAnItemShowsItsPictureFullSize() {
        start("海", "山");
        // Item 1 is 山, and its full-size picture must be the stored 30-pixel-wide bitmap.
        grid().getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView big = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(30, ((BitmapDrawable) big.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void descriptionIsEditedStoredAndShownOnTheNextStart() {
        start("海", "山");
        grid().getChildAt(0).findViewById(R.id.detail_detail).performClick();
        // Item 0 is 海, so the edit dialog opens filled with its description 蓝天.
        assertEquals("蓝天", ((EditText) shadowOf(Robo.dialog()).getView()).getText().toString());
        Robo.input("白云");
        // The new text must already be in the stored row, not only in the view.
        assertEquals("白云", Robo.rows().get(0).getData01());

        // A second build reads the rows again, showing that the text survived in the database.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robo.until(() -> grid().getChildCount() == 2);
        assertEquals("白云", ((TextView) grid().getChildAt(0).findViewById(R.id.detail_t1)).getText().toString());
    }

    @Test
    public void longPressBringsInSelectionAndSelectAllTicksAndClears() {
        start("海", "山", "城");
        // A long press on item 0 and then a tap on item 1: only item 1 ends up checked, though
        // every check box becomes visible.
        select(1);
        Robo.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.water_lin01).getVisibility());
        assertEquals(View.VISIBLE, check(0).getVisibility());
        assertTrue(check(1).isChecked());
        assertFalse(check(0).isChecked());

        // Select all switches its own label between 全选 and 取消全选 and ticks or clears every item.
        tap(R.id.water_all);
        assertEquals("取消全选", ((TextView) main.findViewById(R.id.water_all)).getText().toString());
        assertTrue(check(0).isChecked() && check(1).isChecked() && check(2).isChecked());
        tap(R.id.water_all);
        assertEquals("全选", ((TextView) main.findViewById(R.id.water_all)).getText().toString());
        assertFalse(check(0).isChecked() || check(1).isChecked() || check(2).isChecked());
    }

    @Test
    public void deleteRemovesTheSelectedFilesAndRows() {
        start("海", "山", "城");
        // Without a selection, delete only shows a toast and all three rows remain.
        tap(R.id.water_delete);
        assertEquals("请选择要删除的项", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Robo.rows().size());

        // Taken before the delete, to check that the file is removed along with the row.
        String path = Robo.rows().get(1).getPath02();
        select(1);
        tap(R.id.water_delete);
        // Confirms the delete dialog, then waits for the success toast rather than assuming the
        // delete is done at once.
        Robo.press(AlertDialog.BUTTON_POSITIVE);
        Robo.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(path).exists());
        List<String> titles = new ArrayList<>();
        for (ImgData row : Robo.rows()) {
            titles.add(row.getTitle());
        }
        assertEquals(List.of("海", "城"), titles);
        assertEquals(2, grid().getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.water_lin01).getVisibility());
    }

    @Test
    public void shareSendsTheSelectedImagesUpToNine() throws Exception {
        Robo.forgetFileRoots();
        // Ten rows, one more than the nine a single share allows.
        start("海", "山", "城", "1", "2", "3", "4", "5", "6", "7");
        tap(R.id.water_share);
        assertEquals("请选择要分享的项", ShadowToast.getTextOfLatestToast());

        select(0, 2);
        tap(R.id.water_share);
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polls for.
        Robo.until(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The started intent is the chooser, and the send intent sits in its EXTRA_INTENT.
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Selecting all ten exceeds the limit, so share must refuse with a toast.
        tap(R.id.water_all);
        tap(R.id.water_share);
        Robo.until(() -> "最多分享9张图片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void saveLocalPutsTheSelectedImagesInTheGallery() {
        start("海", "山");
        select(1);
        tap(R.id.water_saveb);
        Robo.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Only the selected 山 is copied to Pictures, under its own file name.
        assertTrue(new File(pictures, "山.png").isFile());
        assertFalse(new File(pictures, "海.png").exists());
    }

    @Test
    public void searchFiltersByTitleTypeOrDescription() {
        start("海", "山", "城");
        ViewGroup search = main.findViewById(R.id.water_search_view);
        ((ViewGroup) main.findViewById(R.id.water_titlebar)).getChildAt(2).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        EditText query = (EditText) search.getChildAt(0);
        // Each query matches one row by a different field: 城 by title, 拼接 by type, 蓝 by 海's
        // description 蓝天.
        for (String text : new String[]{"城", "拼接", "蓝"}) {
            query.setText(text);
            assertEquals(1, grid().getAdapter().getItemCount());
        }
        query.setText("");
        assertEquals(3, grid().getAdapter().getItemCount());
        query.setText("城");
        // Closing the search restores the full list and hides the row, even with text still in the
        // box.
        search.getChildAt(1).performClick();
        assertEquals(3, grid().getAdapter().getItemCount());
        assertEquals(View.GONE, search.getVisibility());
    }

    @Test
    public void duringASearchSelectAllAndBackKeepToTheMatches() throws Exception {
        Robo.forgetFileRoots();
        // Two of the five titles contain 沙, so the search leaves 沙滩 and 沙丘.
        start("海", "沙滩", "山", "沙丘", "城");
        ((ViewGroup) main.findViewById(R.id.water_titlebar)).getChildAt(2).performClick();
        ((EditText) ((ViewGroup) main.findViewById(R.id.water_search_view)).getChildAt(0)).setText("沙");
        Robo.idle();
        // A long press with no taps turns selection mode on with nothing checked.
        select();
        // During a search, select all must tick only the two matches shown.
        tap(R.id.water_all);
        assertEquals(2, grid().getAdapter().getItemCount());
        assertTrue(check(0).isChecked() && check(1).isChecked());
        tap(R.id.water_all);
        // After clearing, ticking item 1 (沙丘) must share just that one file.
        grid().getChildAt(1).performClick();
        tap(R.id.water_share);
        Intent[] started = new Intent[1];
        Robo.until(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        List<Uri> sent = started[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getPath().endsWith("沙丘.png"));

        // Back leaves selection mode but keeps the search, so the grid still holds the two
        // matches.
        main.onBackPressed();
        Robo.idle();
        assertEquals(2, grid().getAdapter().getItemCount());
    }

    @Test
    public void backClosesTheSelectionBarFirst() {
        start("海", "山");
        select(1);
        // The first back press only closes selection mode and clears the ticks; the activity stays
        // open.
        main.onBackPressed();
        Robo.idle();
        assertEquals(View.GONE, main.findViewById(R.id.water_lin01).getVisibility());
        assertEquals(View.GONE, check(1).getVisibility());
        assertFalse(main.isFinishing());
        tap(R.id.water_share);
        assertEquals("请选择要分享的项", ShadowToast.getTextOfLatestToast());

        // With selection mode already closed, the next back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
