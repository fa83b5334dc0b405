/*
 * Turns raw sensor degrees from OrientationEventListener into one of four Rotation values and
 * passes each change to onRotationChanged. onOrientationChanged maps a reading to a band and
 * stores it in rotation so repeats are dropped. It then calls goPortrait or goLandscape, which
 * report only when forced or when the system auto-rotate setting is on.
 */
package com.talnonex.blink.apphome.ui.orientation

import android.content.Context
import android.provider.Settings
import android.view.OrientationEventListener
import timber.log.Timber

class OrientationListener(val context: Context, val onRotationChanged: (Rotation) -> Unit) :
    OrientationEventListener(context) {

    // 0 until the first reading, so the first known orientation is always reported
    private var rotation = 0

    /**
     * Readings in the gaps between bands match no branch and leave rotation unchanged, so the last
     * band holds until the device clearly enters another. For example, 20 reports PORTRAIT, 40
     * does nothing and 90 reports REVERSE_LANDSCAPE.
     */
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        when {
            orientation < 25 || orientation > 335 ->
                if (rotation != ROTATION_O) {
                    // rotation is stored before the permission check, so a change blocked by the
                    // setting is not reported again while the device stays in this band.
                    rotation = ROTATION_O
                    goPortrait(false, false)
                }
            orientation in 156..204 ->
                if (rotation != ROTATION_180) {
                    rotation = ROTATION_180
                    goPortrait(false, true)
                }
            orientation in 66..114 ->
                if (rotation != ROTATION_270) {
                    rotation = ROTATION_270
                    goLandscape(false, true)
                }
            orientation in 246..294 ->
                if (rotation != ROTATION_90) {
                    rotation = ROTATION_90
                    goLandscape(false, false)
                }
        }
    }

    /**
     * force skips the auto-rotate check; this class itself always passes false.
     */
    fun goLandscape(force: Boolean, isReverse: Boolean) {
        if (force || isRotationPermitted()) {
            if (isReverse) {
                onRotationChanged(Rotation.REVERSE_LANDSCAPE)
            } else {
                onRotationChanged(Rotation.LANDSCAPE)
            }
        }
    }

    fun goPortrait(force: Boolean, isReverse: Boolean) {
        if (force || isRotationPermitted()) {
            if (isReverse) {
                onRotationChanged(Rotation.REVERSE_PORTRAIT)
            } else {
                onRotationChanged(Rotation.PORTRAIT)
            }
        }
    }

    /**
     * True only when ACCELEROMETER_ROTATION reads 1; a missing setting counts as not permitted.
     */
    private fun isRotationPermitted(): Boolean {
        return try {
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            ) == 1
        } catch (e: Settings.SettingNotFoundException) {
            Timber.d(e)
            false
        }
    }

    companion object {
        private const val ROTATION_O = 1
        private const val ROTATION_90 = 2
        private const val ROTATION_180 = 3
        private const val ROTATION_270 = 4
    }
}
