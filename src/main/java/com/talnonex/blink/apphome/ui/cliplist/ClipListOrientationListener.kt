/*
 * Moves the clip list screen between landscape and portrait, setting the activity's requested
 * orientation and the view model's landscape flag. On tablets it rebuilds ConstraintLayout params
 * so the list and player sit side by side in landscape and stacked in portrait, and it resizes the
 * filter bar to match. On phones it tells the ClipPlayerFragment in fragment_container to go
 * fullscreen or back to partial screen. A rotation lock blocks both directions unless the call is
 * forced.
 */
package com.talnonex.blink.apphome.ui.cliplist

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.orientation.OrientationListener
import com.talnonex.blink.player.ClipPlayerFragment
import com.talnonex.blink.player.IntegratedClipPlayerViewModel

class ClipListOrientationListener(
    context: Context,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val integratedClipPlayerViewModel: IntegratedClipPlayerViewModel,
    private val videoList: RecyclerView,
    private val fragmentContainer: FrameLayout,
    private val mediaListFilterId: View
) : OrientationListener(context) {

    override fun goLandscape(force: Boolean, isReverse: Boolean) {
        // Landscape is refused when there is no active media, even on a forced call, while a
        // rotation lock blocks only unforced calls.
        if (!integratedClipPlayerViewModel.hasActiveMedia || (integratedClipPlayerViewModel.isRotationLocked && !force)) {
            return
        }

        integratedClipPlayerViewModel.isOrientationLandscape.value = true
        if (isReverse) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        if (integratedClipPlayerViewModel.isTablet) {
            val videoListParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            videoListParams.topToBottom = R.id.divider
            videoListParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            videoListParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            videoListParams.endToStart = R.id.fragment_container
            // The list takes 40% of the parent width on the left, and the player fills the rest
            // through startToEnd and endToEnd; 0.4 matches the filter width set below.
            videoListParams.matchConstraintPercentWidth = 0.4f
            videoList.layoutParams = videoListParams

            val fragmentContainerParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            fragmentContainerParam.topToBottom = R.id.divider
            fragmentContainerParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            fragmentContainerParam.startToEnd = R.id.video_list
            fragmentContainerParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // A WRAP_CONTENT height with a 0.5 bias centres the player vertically in the space
            // below the divider.
            fragmentContainerParam.verticalBias = .5f
            fragmentContainer.layoutParams = fragmentContainerParam

            val size = Point()
            activity.windowManager.defaultDisplay.getRealSize(size)
            // The filter width comes from the full physical display width, not the parent's; for
            // example, a 2560 px real width gives 1024 px.
            mediaListFilterId.layoutParams.width = (size.x * 0.4f).toInt()

            // On tablets the split layout already shows the player, so it goes fullscreen only on
            // forced calls. On phones it always does so when the fragment is a ClipPlayerFragment.
            if (force) {
                (fragmentManager.findFragmentById(R.id.fragment_container) as? ClipPlayerFragment)?.goFullscreen()
            }
        } else {
            (fragmentManager.findFragmentById(R.id.fragment_container) as? ClipPlayerFragment)?.goFullscreen()
        }
    }

    override fun goPortrait(force: Boolean) {
        // Unlike goLandscape, portrait does not require active media, so the stacked layout is
        // restored even after playback ends.
        if (integratedClipPlayerViewModel.isRotationLocked && !force) {
            return
        }

        integratedClipPlayerViewModel.isOrientationLandscape.value = false
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (integratedClipPlayerViewModel.isTablet) {
            val videoListParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            videoListParams.topToBottom = R.id.fragment_container
            videoListParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            videoListParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            videoListParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            videoListParams.horizontalBias = 0f
            videoListParams.verticalBias = 1f

            // Portrait adds 56 dp of bottom padding to the list, and goLandscape leaves the
            // padding as it is.
            videoList.setPadding(0, 0, 0, convertDpToPixels(56))
            videoList.layoutParams = videoListParams

            val fragmentContainerParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            fragmentContainerParam.topToBottom = R.id.divider
            fragmentContainerParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            fragmentContainerParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // The player is anchored under the divider at full width with a top bias, and the list
            // fills the height that remains below it.
            fragmentContainerParam.verticalBias = 0f

            fragmentContainer.layoutParams = fragmentContainerParam

            // Collapse the player container when nothing is playing
            if (!integratedClipPlayerViewModel.hasActiveMedia) {
                fragmentContainer.layoutParams.height = 0
            }

            val size = Point()
            activity.windowManager.defaultDisplay.getRealSize(size)
            // Portrait gives the filter bar the full real display width, which replaces the 40%
            // width set in landscape.
            mediaListFilterId.layoutParams.width = size.x
        } else if (integratedClipPlayerViewModel.hasActiveMedia) {
            // On phones nothing changes when no media is active; otherwise the player fragment
            // returns from fullscreen.
            val clipPlayerFragment = fragmentManager.findFragmentById(R.id.fragment_container)
            (clipPlayerFragment as? ClipPlayerFragment)?.returnToPartialScreen()
        }
    }
}
