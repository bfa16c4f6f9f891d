package com.pelletro.crazywatermarking.Handle;

import com.pelletro.crazywatermarking.CrazyWaterApplication;

public class HandleData {

    public static int dp(int dp) {
        return (int) (dp * CrazyWaterApplication.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adds one to the stored counter under key and returns the new value.
     */
    public static int count(String key) {
        int value = CrazyWaterApplication.getInstance().getIntegerData(key) + 1;
        CrazyWaterApplication.getInstance().setIntegerData(key, value);
        return value;
    }
}
