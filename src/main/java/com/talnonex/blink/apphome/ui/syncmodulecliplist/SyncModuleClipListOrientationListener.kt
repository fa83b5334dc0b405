/*
 * Reacts to rotation callbacks from OrientationListener by fixing the activity's requested
 * orientation and switching the clip player in the sync module video container between fullscreen
 * and partial-screen layout. Each call first checks the view model: a rotation lock blocks the
 * change unless force is set, and landscape also needs active media. The view model's landscape
 * flag is written before the activity orientation is requested. Phones and tablets differ in when
 * the player fragment is resized.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist

import android.content.Context
import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.orientation.OrientationListener
import com.talnonex.blink.player.ClipPlayerFragment
import com.talnonex.blink.player.IntegratedClipPlayerViewModel

class SyncModuleClipListOrientationListener(
    context: Context,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val integratedClipPlayerViewModel: IntegratedClipPlayerViewModel,
    private val syncModuleClipList: RecyclerView,
    private val syncModuleVideoContainer: FrameLayout,
) : OrientationListener(context) {
    override fun goLandscape(force: Boolean, isReverse: Boolean) {
        // Example: with media playing and rotation locked, a sensor turn (force false) does
        // nothing while a forced call proceeds; with no active media nothing happens even when
        // forced.
        if (integratedClipPlayerViewModel.hasActiveMedia && (!integratedClipPlayerViewModel.isRotationLocked || force)) {
            integratedClipPlayerViewModel.isOrientationLandscape.value = true

            if (isReverse) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            } else {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // On tablets the player goes fullscreen only for a forced request; on phones every
            // accepted landscape switch does.
            if (integratedClipPlayerViewModel.isTablet) {
                if (force) {
                    val clipPlayerFragment =
                        fragmentManager.findFragmentById(R.id.sync_module_video_container)

                    // When no clip player is attached, findFragmentById gives null or another
                    // fragment type, and the type check skips the call.
                    if (clipPlayerFragment is ClipPlayerFragment) clipPlayerFragment.goFullscreen()
                }
            } else {
                val clipPlayerFragment =
                    fragmentManager.findFragmentById(R.id.sync_module_video_container)

                if (clipPlayerFragment is ClipPlayerFragment) clipPlayerFragment.goFullscreen()
            }
        }
    }

    override fun goPortrait(force: Boolean) {
        // Unlike goLandscape, portrait does not require active media, so it also runs with no clip
        // loaded.
        if (!integratedClipPlayerViewModel.isRotationLocked || force) {
            integratedClipPlayerViewModel.isOrientationLandscape.value = false
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            if (integratedClipPlayerViewModel.isTablet) {
                if (!integratedClipPlayerViewModel.hasActiveMedia) {
                    // Collapses the container by writing its height into its existing layout
                    // params; on a tablet with media active the container size is left as is.
                    syncModuleVideoContainer.layoutParams.height = 0
                }
            } else {
                // Phones restore the partial-screen player only when media is active.
                if (integratedClipPlayerViewModel.hasActiveMedia) {
                    val clipPlayerFragment =
                        fragmentManager.findFragmentById(R.id.sync_module_video_container)

                    if (clipPlayerFragment is ClipPlayerFragment) clipPlayerFragment.returnToPartialScreen()
                }
            }
        }
    }
}
