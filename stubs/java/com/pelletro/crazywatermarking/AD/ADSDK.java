// Stand-in for the app's ad service: it shows no ad. Its flags are plain values that switch no
// ad channel on; HOST, where the web pages are served, is a setting that points at this machine.
package com.pelletro.crazywatermarking.AD;

import android.app.Activity;
import android.util.Log;

public class ADSDK {

    public static String nowCheckVersion = "1.0";
    public static String mUploadVersion = "1.0";
    public static boolean mIsGDT = false;
    public static String appFlag = "crazywatermarking";
    /**
     * Set with -Dcrazywatermarking.host=...; this machine unless set.
     */
    public static String HOST = System.getProperty("crazywatermarking.host", "http://localhost:8080");

    private static final ADSDK INSTANCE = new ADSDK();

    public interface OnADFinishListener {
        void result(boolean isSuccess);
    }

    public static ADSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Shows no ad and reports that none was shown.
     */
    public void showAD(Activity activity, boolean isVideo, OnADFinishListener listener) {
        Log.i("ADSDK", "stand-in: no ad shown");
        listener.result(false);
    }
}
