// Stand-in for the maker's utility library: a popup menu of the given titles.
package com.pelletro.mylibrary.tools;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

public class Pop_tools {

    public interface Onpoptener {
        void result(boolean isCheck, MenuItem menuItem);
    }

    public static void showPopupMenu(Activity activity, View anchor, List<String> titles, Onpoptener listener) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        for (String title : titles) {
            popup.getMenu().add(title);
        }
        popup.setOnMenuItemClickListener(item -> {
            listener.result(true, item);
            return true;
        });
        popup.show();
    }
}
