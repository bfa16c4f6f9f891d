/*
 * Resolves which activity answers a launcher intent limited to this package, then builds that
 * class by name from the same intent with Robolectric. It then reads the title bar text, the
 * drawer's row titles and the grid's adapter count off the created views and prints them. Nothing
 * is asserted, so it only fails if a lookup or cast throws.
 */
package com.pelletro.crazywatermarking;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the manifest's launcher activity as a phone does and prints
 * what its main screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when no activity in this package matches the launcher intent,
        // and the chained activityInfo then throws.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        // The class is loaded by the resolved name, so the start follows whatever the manifest
        // declares; asSubclass throws if that class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();

        // The title is taken as the title bar's second child, so this depends on the layout's
        // child order.
        TextView title = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.water_titlebar)).getChildAt(1);
        RecyclerView drawer = activity.findViewById(R.id.set_items);
        List<String> entries = new ArrayList<>();
        // Only rows the RecyclerView has laid out are its children, so this list can be shorter
        // than the adapter's count.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            entries.add(((TextView) ((android.view.ViewGroup) drawer.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        RecyclerView grid = activity.findViewById(R.id.water_custom);
        System.out.println("Started " + info.name);
        System.out.println("Title bar: " + title.getText());
        System.out.println("Drawer: " + String.join(", ", entries));
        // The count comes from the adapter, so it covers stored rows whether or not their cells
        // are laid out.
        System.out.println("Grid items: " + grid.getAdapter().getItemCount());
    }
}
