/*
 * Returns the app's version name, or an empty string when the package manager cannot find the
 * package.
 */
package com.velrenia.ligou.utilss;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
