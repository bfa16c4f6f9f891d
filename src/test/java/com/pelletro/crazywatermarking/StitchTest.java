/*
 * Drives stitching from the main screen: stitch grants storage, clicks the stitch button and ticks
 * picker rows. The first test follows the Pintu activity that is started through showing, saving
 * under a typed title and closing. The second test checks two refusals, too few pictures and a
 * file that does not decode, by their toasts and by no activity being queued. JUnit makes a new
 * instance for each test, so the field gives every test a fresh main screen.
 */
package com.pelletro.crazywatermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.crazywatermarking.Page.Funct.Pintu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class StitchTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    /**
     * Storage is granted before the click so that the picker opens at once, without the permission
     * question WatermarkTest answers.
     */
    private void stitch(int... rows) {
        Robo.grantStorage();
        main.get().findViewById(R.id.water_pintu).performClick();
        Robo.pick(rows);
    }

    /**
     * 40x30 and 20x20 give one 40-wide image, the second scaled to 40x40 below the first.
     */
    @Test
    public void stitchedImageOpensSavesAndShowsOnMain() throws Exception {
        Robo.picture("a.png", 40, 30);
        Robo.picture("b.png", 20, 20);
        stitch(0, 1);
        Intent[] started = new Intent[1];
        // The intent is kept through a one-slot array because a lambda cannot assign a local;
        // getNextStartedActivity removes it from the queue, so it is read only once.
        Robo.until(() -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(Pintu.class.getName(), started[0].getComponent().getClassName());
        Bitmap joined = BitmapFactory.decodeFile(started[0].getStringExtra("path"));
        assertEquals(40, joined.getWidth());
        // The height 70 is 30 from the first picture plus 40 from the scaled second one.
        assertEquals(70, joined.getHeight());

        // Pintu is built from the very intent MainActivity sent, so it reads the same path extra.
        Pintu pintu = Robolectric.buildActivity(Pintu.class, started[0]).setup().get();
        assertTrue(((ImageView) pintu.findViewById(R.id.pintu_content)).getDrawable() != null);
        pintu.findViewById(R.id.pintu_save).performClick();
        Robo.input("拼图");
        // Saving asks for a title in an input dialog, and the row is written off the main thread,
        // so the test polls the row count.
        Robo.until(() -> Robo.rows().size() == 1);
        assertEquals("拼接", Robo.rows().get(0).getType());
        // The stored file is decoded again to show that the joined image was saved, not one of the
        // inputs.
        assertEquals(70, BitmapFactory.decodeFile(Robo.rows().get(0).getPath02()).getHeight());

        // The main screen was created before the row existed, so one of these lifecycle steps must
        // reload the grid for the count to be 1.
        main.pause().stop().restart().start().resume();
        assertEquals(1, ((RecyclerView) main.get().findViewById(R.id.water_custom)).getAdapter().getItemCount());
        ((ViewGroup) pintu.findViewById(R.id.pintu_titlebar)).getChildAt(0).performClick();
        // Clicking the first child of Pintu's title bar must finish the activity.
        assertTrue(pintu.isFinishing());
    }

    @Test
    public void oneImageOrOneThatDoesNotDecodeIsRefused() throws Exception {
        Robo.picture("a.png", 40, 30);
        // With only one row ticked, stitching is refused before any image is joined.
        stitch(0);
        Robo.until(() -> "请至少选择两张图片".equals(ShadowToast.getTextOfLatestToast()));

        // Robolectric's BitmapFactory by default turns even invalid data into a bitmap; switching
        // that off makes the text file below fail to decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // A real PNG is written first so the file lands where the picker looks; it is then
        // overwritten with plain text.
        String broken = Robo.picture("b.png", 1, 1);
        try (FileWriter out = new FileWriter(broken)) {
            out.write("not an image");
        }
        stitch(0, 1);
        // The toast must name the full path of the file that failed.
        Robo.until(() -> ("图片无法读取：" + broken).equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may leave a started activity in the queue.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
