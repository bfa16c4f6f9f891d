// Stand-in for the permission library: tells whether the app holds a permission.
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.youyi.yyviewsdklibrary.YYSDK;

public class YYPerUtils {

    public static boolean checkHasPermission(String permission) {
        return ContextCompat.checkSelfPermission(YYSDK.getInstance().getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the app may read and write the phone's storage.
     */
    public static boolean hasSD() {
        return checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
