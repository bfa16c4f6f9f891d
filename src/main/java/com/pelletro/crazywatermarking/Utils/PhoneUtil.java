/*
 * Returns the device's brand string from Build.BRAND.
 */
package com.pelletro.crazywatermarking.Utils;

import android.os.Build;

public class PhoneUtil {
    public static String getBrand() {
        return Build.BRAND;
    }
}
