/*
 * Checks the main screen right after launch. Two rows stored against real PNG files must show as
 * two grid cells that both hold a drawable. The drawer must list seven fixed titles in order. The
 * floating menu must hold the watermark and stitch buttons, and water_lin01 must start hidden.
 */
package com.pelletro.crazywatermarking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsStoredImagesDrawerAndFloatingMenu() throws Exception {
        // Rows are stored before the activity is built, so they already exist when the screen
        // first loads its list.
        Robo.row("一", "水印", "", Robo.picture("a.png", 40, 30));
        Robo.row("二", "拼接", "", Robo.picture("b.png", 30, 40));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView grid = activity.findViewById(R.id.water_custom);
        // The images load off the main thread, so the wait also needs both cells to have a
        // drawable, not just two children.
        Robo.until(() -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.detail_img)).getDrawable() != null
                && ((ImageView) grid.getChildAt(1).findViewById(R.id.detail_img)).getDrawable() != null);

        RecyclerView drawer = activity.findViewById(R.id.set_items);
        String[] titles = {"意见反馈", "检查新版本", "隐私政策", "服务协议", "分享列表", "分享应用", "设置"};
        // Checking both the adapter count and each row's text means an extra, missing or reordered
        // entry fails.
        assertEquals(titles.length, drawer.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // Each title is read from the second child of a row's view, the same place StartApp
            // reads it from.
            assertEquals(titles[i], ((TextView) ((ViewGroup) drawer.getChildAt(i)).getChildAt(1)).getText().toString());
        }

        FloatingActionsMenu menu = activity.findViewById(R.id.water_floatmenu);
        assertEquals("添加水印", ((FloatingActionButton) activity.findViewById(R.id.water_dawater)).getTitle());
        assertEquals("拼接", ((FloatingActionButton) activity.findViewById(R.id.water_pintu)).getTitle());
        // The stitch button must sit directly inside the floating menu, not elsewhere in the
        // layout.
        assertEquals(menu, activity.findViewById(R.id.water_pintu).getParent());
        assertEquals(View.GONE, activity.findViewById(R.id.water_lin01).getVisibility());
    }
}
