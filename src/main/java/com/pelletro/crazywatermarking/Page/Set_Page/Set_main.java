/*
 * Shows a settings screen: onCreate inflates the set_main layout and then calls init, which looks
 * up the title bar and a switch and registers listeners on both. Of the title bar's callbacks,
 * only the back button acts, and it closes the activity.
 */
package com.pelletro.crazywatermarking.Page.Set_Page;

import android.os.Bundle;
import android.view.View;

import com.pelletro.crazywatermarking.R;
import com.pelletro.crazywatermarking.Utils.BaseActivity;
import com.pelletro.mylibrary.CustomView.MySwitchView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class Set_main extends BaseActivity implements TitleBarView.onItemClickListener {

    private TitleBarView mSetTurntableTitlebar;
    private MySwitchView mSetFlopSw1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_main);
        // Must follow setContentView, because the lookups in init search the inflated layout and
        // would find nothing before it.
        init();
    }

    public void init(){
        mSetTurntableTitlebar = findViewById(R.id.set_turntable_titlebar);
        mSetTurntableTitlebar.setOnItemClickListener(this);
        mSetFlopSw1 = findViewById(R.id.set_flop_sw1);
        mSetFlopSw1.setOnItemClickListener(new MySwitchView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {

            }

            @Override
            public void onChecked(boolean istrue) {

            }
        });
    }

    @Override
    public void onMenuClick(View v) {

    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }
}
