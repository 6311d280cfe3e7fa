/*
 * Reads the app's own version name and number from its package info, giving an empty string when
 * the package isn't found.
 */
package com.lannotia.android.core.presenter.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * The app's own package information, read from the package manager.
 */
object HelperApp {
    fun getPackageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getVersionName(context: Context): String = getPackageInfo(context)?.versionName ?: ""

    fun getVersionNumber(context: Context): String = getPackageInfo(context)?.let {
        // From API 28 the long version code is used, so a value beyond the int range isn't cut.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode.toString() else it.versionCode.toString()
    } ?: ""
}
