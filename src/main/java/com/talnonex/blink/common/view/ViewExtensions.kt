/*
 * Extension helpers that read the device's display mode, global settings, hardware features and
 * window geometry, and guard Navigation calls from a fragment. The functions share no state and
 * can be called in any order. Each one reads the platform value it needs at the moment it is
 * called.
 */
package com.talnonex.blink.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

fun Activity.isInDarkMode(): Boolean =
    resources.configuration.uiMode and
            /**
             * Masking with UI_MODE_NIGHT_MASK drops the device-type bits of uiMode, so only the
             * night bits are compared against UI_MODE_NIGHT_YES.
             */
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

@Suppress("DEPRECATION")
fun Context.isInAirplaneMode(): Boolean {
    // A default of 0 makes an absent setting count as airplane mode off.
    return Settings.Global.getInt(
        applicationContext.contentResolver,
        Settings.Global.AIRPLANE_MODE_ON,
        0
    ) != 0
}

val Context.hasDeviceCamera: Boolean
    @SuppressLint("InlinedApi")
    get() {
        val packageManager = applicationContext.packageManager
        // Both features are required, so a device whose only cameras lack autofocus reports false.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
    }

val Context.hasCameraFlash: Boolean
    get() = applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

val Context.hasWebView: Boolean
    get() = applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)

// Falls back to "<brand>_<model>_<last 8 chars of android id>" when no device name is set
val Context.clientName: String
    get() = with(applicationContext.contentResolver) {
        Settings.Global.getString(this, Settings.Global.DEVICE_NAME)
            ?: run {
                // The Android id must be non-null and at least 8 characters long, or this throws.
                // For a 16-character id, the substring keeps characters 8 through 15.
                Settings.Secure.getString(this, Settings.Secure.ANDROID_ID)!!.let { id ->
                    "${Build.BRAND}_${Build.MODEL}_${id.substring(id.length - 8)}"
                }
            }
    }

/**
 * Runs navAction only when this fragment's class matches the class of the current destination. A
 * call from a fragment that is no longer the current destination is dropped without error.
 */
fun Fragment.safeNav(global: Boolean = false, navAction: (NavController) -> Unit) {
    val fragmentClass = javaClass.name

    val navController = findNavController()
    val currentDestination = navController.currentDestination as? FragmentNavigator.Destination
    val dialogDestination =
        navController.currentDestination as? DialogFragmentNavigator.Destination
    // Prefers a fragment destination with a class name and falls back to a dialog destination. For
    // any other destination type the result is null, so the check below fails and nothing runs.
    val currentClass =
        if (currentDestination != null && currentDestination.className != null)
            currentDestination.className
        else
            dialogDestination?.className

    if (fragmentClass == currentClass) {
        // With global set, the activity's primary navigation fragment supplies the controller. If
        // that fragment is null, navAction is skipped.
        val currentFragment = if (global) {
            requireActivity().supportFragmentManager.primaryNavigationFragment
        } else this
        currentFragment?.findNavController()?.also {
            navAction.invoke(it)
        }
    }
}

fun Activity.statusBarHeight(): Int {
    val rectangle = Rect()
    val window = window
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    val statusBarHeight = rectangle.top
    val contentViewTop: Int = window.findViewById<View>(android.R.id.content).top
    // The result is the visible frame's top minus the content view's top. For example, a frame top
    // of 63 and a content top of 0 gives 63.
    return statusBarHeight - contentViewTop
}
