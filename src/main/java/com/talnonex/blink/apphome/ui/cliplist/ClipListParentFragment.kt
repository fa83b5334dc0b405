/*
 * Hosts a clip list with an inline clip player panel above it, and shares player state through the
 * activity-scoped IntegratedClipPlayerViewModel. Subclasses assign clipVideoContainer and
 * clipList. A container height of zero means the panel is closed. playVideo and
 * loadUnretrievedMedia wait until isLocked is not true. They then animate the panel open, or, if
 * it is already open, post the entry and pause state at once. Device rotation drives
 * requestedOrientation and isOrientationLandscape only between onResume and onPause.
 * scrollToVideoWithId smooth-scrolls the list so that a media item lands near the middle of the
 * visible rows.
 */
package com.talnonex.blink.apphome.ui.cliplist

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.orientation.ClipPlayerParentCallback
import com.talnonex.blink.apphome.ui.orientation.OrientationListener
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.core.view.BaseFragmentOld
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.player.IntegratedClipPlayerViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

abstract class ClipListParentFragment<B : ViewBinding>(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B) : BaseFragmentOld<B>(bindingInflater), ClipPlayerParentCallback {

    /**
     * Scoped to the activity, so the activity and its other fragments observe and post the same
     * LiveData values.
     */
    protected val integratedClipPlayerViewModel: IntegratedClipPlayerViewModel by activityViewModels()

    /**
     * Subclasses assign this view. While it is null, its measured height reads as null, not zero,
     * so playVideo takes the already-open branch.
     */
    var clipVideoContainer: FrameLayout? = null
    var clipList: RecyclerView? = null

    /**
     * Created only in onViewCreated, so the enable and disable calls in onResume and onPause do
     * nothing before then.
     */
    private var orientationListener: OrientationListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orientationListener = OrientationListener(requireContext()) { rotation ->
            // this is only for going landscape at any time. Rotating to landscape requires an active media,
            //   otherwise it will rotate to portrait
            if (rotation.isLandscape && integratedClipPlayerViewModel.hasActiveMedia) {
                integratedClipPlayerViewModel.isOrientationLandscape.value = true

                // Rotation.LANDSCAPE maps to regular landscape, and every other landscape rotation
                // maps to reverse landscape.
                if (rotation == Rotation.LANDSCAPE) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            } else {
                integratedClipPlayerViewModel.isOrientationLandscape.value = false

                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            }
        }
    }

    override fun onResume() {
        super.onResume()

        orientationListener?.enable()
    }

    override fun onPause() {
        // Disabled before super.onPause so that no rotation callback changes requestedOrientation
        // while the fragment is paused.
        orientationListener?.disable()

        super.onPause()
    }

    /**
     * Only an explicit false counts as portrait here, so a null isOrientationLandscape goes to
     * goPortrait. A null listener, which exists before onViewCreated, ignores the toggle.
     */
    override fun onToggleFullscreen() {
        orientationListener?.let { listener ->
            if (integratedClipPlayerViewModel.isOrientationLandscape.value == false) {
                listener.goLandscape(true, false)
            } else {
                listener.goPortrait(true, false)
            }
        }
    }

    protected fun playVideo(mediaEntry: MediaEntry? = null, pause: Boolean = false) {
        onceUnlockedThen {
            // Only a measured height of zero opens the panel with an animation. In that case the
            // entry and pause state are posted when the animation ends.
            if (clipVideoContainer?.measuredHeight == 0) {
                // Animates open the player
                animateOpenClipPlayer(mediaEntry, pause)
            } else {
                // Player already open: hand over the new entry
                mediaEntry?.run {
                    integratedClipPlayerViewModel.mediaEntry.postValue(this)
                }

                // Posted even when mediaEntry is null, so a call with no entry only pauses or
                // resumes the current clip.
                integratedClipPlayerViewModel.isPaused.postValue(pause)
            }
        }
    }

    /**
     * Will make the clip player bar visible, and wait for the parent fragment to
     * set [IntegratedClipPlayerViewModel.mediaEntry] in order to start playing.
     *
     * Important! Make sure [isPendingMediaLoad] is observed!
     */
    protected fun loadUnretrievedMedia(mediaId: Long, isCloudClip: Boolean = true) {
        onceUnlockedThen {
            // Animates open the player
            if (clipVideoContainer?.measuredHeight == 0) {
                animateOpenClipPlayer()
            }

            integratedClipPlayerViewModel.isPendingMediaLoad.postValue(true)

            // Post this to let the parent fragment know that the app needs this in order to scroll the timeline
            // in order for it to set the new mediaEntry when it becomes available
            integratedClipPlayerViewModel.pendingMediaId.postValue(mediaId)

            // The observer is registered before awaitClip, so it is in place when the clip
            // arrives. It forwards the first entry it receives and then removes every
            // awaitedMediaEntry observer held by this view lifecycle owner, which makes it
            // one-shot.
            if (isCloudClip) {
                integratedClipPlayerViewModel.awaitedMediaEntry.observe(viewLifecycleOwner) { mediaEntry ->
                    integratedClipPlayerViewModel.mediaEntry.postValue(mediaEntry)

                    integratedClipPlayerViewModel.awaitedMediaEntry.removeObservers(viewLifecycleOwner)
                }

                integratedClipPlayerViewModel.awaitClip(mediaId)
            }
        }
    }

    /**
     * Performs callback right away, or once the clip player is no longer locked.
     */
    private fun onceUnlockedThen(callback: () -> Unit) {
        // A null value counts as unlocked. When locked, the callback runs on the first false
        // value. Then all isLocked observers for viewLifecycleOwner are removed, including ones
        // added elsewhere with that owner.
        if (integratedClipPlayerViewModel.isLocked.value == true) {
            // Wait until unlocked
            integratedClipPlayerViewModel.isLocked.observe(viewLifecycleOwner) { locked ->
                if (locked == false) {
                    callback.invoke()

                    integratedClipPlayerViewModel.isLocked.removeObservers(viewLifecycleOwner)
                }
            }
        } else {
            callback.invoke()
        }
    }

    private fun animateOpenClipPlayer(mediaEntry: MediaEntry? = null, pause: Boolean = false) {
        val size = Point()
        // Fills size with the display size. If there is no activity, size stays 0×0 and the player
        // height is only half the duration bar.
        activity?.windowManager?.defaultDisplay?.getSize(size)

        val durationHeight = resources.getDimensionPixelSize(R.dimen.clip_player_duration_bar_height)
        // The video area is 16:9 at full screen width, plus half the duration bar. Example: width
        // 1080 gives 1080 / 1.777… = 607.5, which truncates to 607. With a 40 px bar the height is
        // 607 + 20 = 627.
        val playerHeight = (size.x / (16f / 9f)).toInt() + (durationHeight / 2)

        // Open clip player panel
        val animator = ValueAnimator.ofInt(0, playerHeight).setDuration(300L).apply {
            addUpdateListener {
                // Each frame sets the container height directly and requests layout, so the list
                // below shrinks as the panel grows.
                clipVideoContainer?.layoutParams?.height = animatedValue as Int
                clipVideoContainer?.requestLayout()
            }
        }

        AnimatorSet().apply {
            play(animator)
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                // The entry, pause state and isPlayerClosed=false are posted only after the panel
                // reaches full height.
                override fun onAnimationEnd(animation: Animator) {
                    // Reveal the content...
                    mediaEntry?.run {
                        integratedClipPlayerViewModel.mediaEntry.postValue(this)
                    }
                    integratedClipPlayerViewModel.isPaused.postValue(pause)
                    integratedClipPlayerViewModel.isPlayerClosed.postValue(false)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }.run { start() }
    }

    override fun animateCloseClipPlayer() {
        // Close clip player panel
        val animator = ValueAnimator.ofInt(clipVideoContainer?.height ?: 0, 0).setDuration(300L)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        // Rebinds every list row once the panel is fully collapsed, then reports
                        // the player as closed.
                        clipList?.adapter?.notifyDataSetChanged()

                        integratedClipPlayerViewModel.isPlayerClosed.postValue(true)
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })

                addUpdateListener {
                    clipVideoContainer?.layoutParams?.height = animatedValue as Int
                    clipVideoContainer?.requestLayout()
                }
            }

        AnimatorSet().apply {
            play(animator)
            interpolator = AccelerateDecelerateInterpolator()
        }.run { start() }
    }

    /**
     * Looks up the item's list index in the view model and scrolls only when that index is before
     * the first visible row or at or after the last visible row.
     */
    protected fun scrollToVideoWithId(mediaId: Long) {
        val manager = clipList?.layoutManager as? LinearLayoutManager

        val currentScrollPosition = manager?.run {
            findFirstVisibleItemPosition()
        } ?: RecyclerView.NO_POSITION

        val itemsDisplayed = manager?.run {
            findLastVisibleItemPosition()
        } ?: RecyclerView.NO_POSITION

        val pendingItemPosition = integratedClipPlayerViewModel.indexOfMedia(mediaId)

        // Without a LinearLayoutManager, both positions are NO_POSITION (-1), so any valid index
        // passes. The later startSmoothScroll on a null manager then does nothing.
        if (pendingItemPosition >= 0 && (pendingItemPosition < currentScrollPosition || pendingItemPosition > itemsDisplayed - 1)) {
            // Backs off by half the visible row count so that, with snap-to-start, the item sits
            // near the middle. Example: rows 10 to 20 are visible and the item is at 40, so 40 −
            // (20 − 10) / 2 = 35. The result is clamped at 0.
            val position = max(
                0,
                pendingItemPosition - (itemsDisplayed - currentScrollPosition) / 2
            )

            // Scroll to video
            context?.let { context ->
                // Milliseconds per pixel, smaller for longer distances, at most 0.5
                val millisPerPixel = min(1000f / (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, context.resources?.displayMetrics) * max(1, abs(position - currentScrollPosition))), 0.5f)
                val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return millisPerPixel
                    }

                    override fun getVerticalSnapPreference(): Int {
                        // Snaps to top!
                        return LinearSmoothScroller.SNAP_TO_START
                    }
                }
                linearSmoothScroller.targetPosition = position
                manager?.startSmoothScroll(linearSmoothScroller)
            }
        }
    }

    protected fun addOnDeletePressedListener(listener: (Long) -> Unit) {
        // Uses the fragment as lifecycle owner, not the view lifecycle, so the listener outlives
        // view recreation. Each call adds another observer.
        integratedClipPlayerViewModel.deletedId.observe(this) {
            listener.invoke(it)
        }
    }

    protected fun removeOnDeletePressedListener() {
        // Removes every deletedId observer owned by this fragment, not just the last one added.
        integratedClipPlayerViewModel.deletedId.removeObservers(this)
    }

    companion object {
        const val NO_MEDIA_ID = -1L
    }
}
