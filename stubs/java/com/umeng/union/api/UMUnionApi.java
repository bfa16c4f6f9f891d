// Stand-in for the ad SDK's API: it loads no ad.
package com.umeng.union.api;

import android.app.Activity;
import android.util.Log;

public class UMUnionApi {

    public enum AdType {
    }

    public interface AdCloseListener {
        void onClosed(AdType adType);
    }

    /**
     * Shows no banner; the listener is never called.
     */
    public static void loadFloatingBannerAd(Activity activity, AdCloseListener listener) {
        Log.i("UMUnionApi", "stand-in: no floating banner ad");
    }
}
