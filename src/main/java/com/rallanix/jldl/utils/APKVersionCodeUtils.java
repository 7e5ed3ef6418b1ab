/*
 * Each lookup asks the PackageManager for this app's own package info and reads one field from it.
 */
package com.rallanix.jldl.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the installed app's version name and code. A failed lookup gives "" or 0.
 */
public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra sections of the package info; versionCode and versionName
            // are filled either way.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
