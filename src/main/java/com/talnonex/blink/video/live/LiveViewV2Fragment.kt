/*
 * Shows a live camera stream inside its host activity and reacts to LiveData from a view model it
 * shares with that activity. As the view model's state changes, it registers the command polling
 * listener, requests or gives up audio focus, keeps the screen on, shows error dialogs and
 * snackbars, and resizes the video. Sensor rotations from OrientationListener are debounced
 * through rotateLiveViewJob into rotateScreen, and each currentRotation emission then moves the
 * video, switches full screen and recolours the toolbar. The listener is enabled in onResume and
 * disabled in onStop, which also stops live view as BACKGROUNDED; onDestroyView forces portrait
 * again.
 */
package com.talnonex.blink.video.live

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.OrientationListener
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.apphome.ui.orientation.isPortrait
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.view.isInDarkMode
import com.talnonex.blink.databinding.LiveViewV2FragmentBinding
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A single fragment that is both the live view screen and the handler for the primary button of
 * its error dialogs; Hilt fills its injected fields.
 */
@AndroidEntryPoint
class LiveViewV2Fragment :
    Hilt_LiveViewV2Fragment<LiveViewV2FragmentBinding>(LiveViewV2FragmentBinding::inflate),
    OnPrimaryButtonClickListener {

    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * Scoped to the host activity, so the activity and any other fragment in it see the same
     * state, and the state outlives view recreation.
     */
    private val viewModel: LiveViewV2ViewModel by activityViewModels()

    /**
     * Null until onViewCreated creates it; enabled in onResume and disabled in onStop, so sensor
     * callbacks only arrive between those two calls.
     */
    private var orientationListener: OrientationListener? = null
    /**
     * Holds at most one pending rotation; each qualifying sensor reading cancels it and replaces
     * it.
     */
    private var rotateLiveViewJob: Job? = null

    override val screenName: String = "live_view"

    /**
     * One instance is handed to the view model for command polling and is also called directly
     * from onStop and onPrimaryButtonClick, so every stop path runs the same steps.
     */
    private val liveViewCommandPollingListener =
        object : LiveViewV2ViewModel.LiveViewCommandPollingListener {
            // Reports the reason to the view model first, then releases audio focus only when the
            // host is a LiveViewActivity; nothing here guards against being called more than once.
            override fun stopLiveView(finishedReason: FinishedReason) {
                viewModel.liveViewStopped(finishedReason)

                // We may need to stop the mic
                activity?.let {
                    (it as? LiveViewActivity)?.abandonAudioFocus()
                }
            }

            // Returns early when the activity is gone, finishing or destroyed, so a late polling
            // error after teardown does nothing at all.
            override fun commandPollingError(message: String?) {
                val activity = activity ?: return
                if (activity.isFinishing || activity.isDestroyed) return

                // Calls this object's own stopLiveView, so an error also releases audio focus, the
                // same as any other stop.
                stopLiveView(FinishedReason.ERROR)
                // Show a dialog to tell the user their camera disconnected
                if (isResumed) {
                    // The dialog is shown only while resumed; a null or empty message, for example
                    // "", falls back to the generic live_view_error text.
                    showErrorDialog(
                        if (message.isNullOrEmpty()) {
                            getString(R.string.live_view_error)
                        } else {
                            message
                        }
                    )
                }
            }
        }

    /**
     * Order matters: the toolbar is installed before any observer runs, and the orientation
     * listener exists before the fullscreen observer, which uses it.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? LiveViewActivity)?.run {
            // The activity's current bar is hidden before the fragment's nav bar replaces it; the
            // default title is set first and then overwritten by the camera name when one is
            // known.
            supportActionBar?.hide()
            setSupportActionBar(binding.liveViewNavBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.live_view)

            // Use the camera name, if known, as the title
            viewModel.cameraName?.let {
                supportActionBar?.title = it
            }
        }

        // Tap to hide the controls, and show them again
        binding.parentConstraintLayout.setOnClickListener {
            viewModel.onSingleTap()
        }

        // Only LIVE_VIEW registers the polling listener, and it is set again on each LIVE_VIEW
        // emission; other types never get polling callbacks from this fragment.
        viewModel.liveViewType.observe(viewLifecycleOwner) { liveViewType ->
            // Start command polling if this is a walnut live view
            if (liveViewType == LiveViewType.LIVE_VIEW) {
                viewModel.setCommandPollingListener(liveViewCommandPollingListener)
            }
        }
        viewModel.liveViewState.observe(viewLifecycleOwner) { state ->
            Timber.d("Live View UI state changed to %s", state)
            when (state) {
                // Both camera info states request audio focus; STOPPED releases it, and every
                // other state leaves focus untouched.
                LiveViewState.HAS_CAMERA_INFO, LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE -> {
                    // Audio focus is managed by the Live View activity, so only request it there.
                    if (activity is LiveViewActivity) {
                        (activity as? LiveViewActivity)?.requestAudioFocus()
                    }
                }
                // Clean up audio focus if we're stopping
                LiveViewState.STOPPED -> (activity as? LiveViewActivity)?.abandonAudioFocus()
                else -> { /* do nothing */ }
            }
        }

        viewModel.liveViewCallback.observe(viewLifecycleOwner) { callback ->
            when (callback) {
                LiveViewWidgetCallback.STARTED_NOTIFICATION -> {
                    Timber.d("has started has been called")
                    // The flag is set on the activity window, so it stays in force while that
                    // window is shown, not just while this view exists.
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                else -> { /* do nothing */ }
            }
        }

        viewModel.liveResponseError.observe(viewLifecycleOwner) {
            // A null error, or one errorToMessage cannot map to text, both end up with the generic
            // live_view_failed string.
            val errorMessage = it?.let {
                BlinkCloudErrorMessage.errorToMessage(requireContext(), it) ?: getString(R.string.live_view_failed)
            } ?: getString(R.string.live_view_failed)
            showErrorDialog(errorMessage)
        }

        // Each rotation change recorded by the view model reapplies the layout, toolbar colours
        // and full screen state together.
        viewModel.currentRotation.observe(viewLifecycleOwner) {
            changeVisibilityForOrientation()
        }

        // Start Listening for Orientation Changes
        orientationListener = OrientationListener(requireContext()) { rotation ->
            // Delay the rotation briefly while resumed
            viewModel.currentRotation.value?.let { current ->
                val fromLandscapeToPort = current.isLandscape && rotation.isPortrait
                // Example: a current LANDSCAPE with a portrait reading sets fromLandscapeToPort,
                // so a delayed rotation is scheduled.
                val fromPortraitToLand = current.isPortrait && rotation.isLandscape
                // Counts a turn between the two landscape sides, so the video follows the new
                // landscape side.
                val switchLandscapes = current.isLandscape && rotation.isLandscape && (current != rotation)

                // A pending rotation is replaced, not queued, so only the newest reading is
                // applied. While resumed it waits LIVE_VIEW_ROTATION_CHECK_DELAY (1500 ms) first;
                // otherwise it rotates at once. A turn between the two portrait sides, or to the
                // rotation already held, changes nothing here. When no rotation is recorded yet,
                // the screen rotates straight away with no delay.
                if (fromLandscapeToPort || fromPortraitToLand || switchLandscapes) {
                    // Cancelling first means an older reading can never be applied after a newer
                    // one.
                    rotateLiveViewJob?.cancel()
                    rotateLiveViewJob =
                        lifecycleScope.launch {
                            // The resumed check is made when the coroutine starts; lifecycleScope
                            // cancels the job when the fragment is destroyed, so a pending
                            // rotation is dropped then.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                delay(LIVE_VIEW_ROTATION_CHECK_DELAY)
                            }
                            rotateScreen(rotation)
                        }
                }
            } ?: rotateScreen(rotation)
        }
        // The screen starts in portrait whatever the device is doing, with force set and the
        // non-reverse side.
        orientationListener?.goPortrait(force = true, isReverse = false)

        // The emitted value decides the target: a landscape value forces normal landscape, and
        // anything else forces normal portrait.
        viewModel.fullscreenButtonTapped.observe(viewLifecycleOwner) {
            if (it.isLandscape) {
                orientationListener?.goLandscape(
                    force = true,
                    isReverse = false,
                )
            } else {
                orientationListener?.goPortrait(
                    force = true,
                    isReverse = false,
                )
            }
        }

        // The ratio is applied only when the host is a LiveViewActivity and the walnut_live_view
        // container sits in a ConstraintLayout; otherwise the value is ignored.
        viewModel.aspectRatio.observe(viewLifecycleOwner) { dimensionRatio ->
            val activity = activity as? LiveViewActivity
            activity?.let {
                val layoutParams: ViewGroup.LayoutParams = it.findViewById<FragmentContainerView>(R.id.walnut_live_view).layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams.dimensionRatio = dimensionRatio
                }
            }
        }

        // Each restart into extended or normal live view shows a matching snackbar; any other
        // reason shows nothing.
        viewModel.liveviewRestartRequested.observe(viewLifecycleOwner) { reason ->
            when (reason) {
                LiveViewV2ViewModel.LiveViewRestartReason.RESTART_IN_ELV ->
                    Snackbar.make(view, R.string.extended_live_view_turned_on).show()
                LiveViewV2ViewModel.LiveViewRestartReason.RESTART_IN_LV ->
                    Snackbar.make(view, R.string.extended_live_view_turned_off).show()
                else -> { /* Do nothing */ }
            }
        }

        // Sets the camera name as the title again once the posted runnable runs, after the rest of
        // this setup has finished.
        view.post {
            viewModel.cameraName?.let { name ->
                (activity as? LiveViewActivity)?.supportActionBar?.let {
                    it.title = name
                }
            }
        }
    }

    /**
     * LANDSCAPE maps to normal landscape and any other landscape value to reverse landscape; every
     * non-landscape value maps to user portrait. The activity orientation is requested first, then
     * the rotation is recorded in the view model, and currentRotation observers restyle from that
     * record.
     */
    internal fun rotateScreen(rotation: Rotation) {
        if (rotation.isLandscape) {
            if (rotation == Rotation.LANDSCAPE) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        viewModel.setRotation(rotation)
    }

    /**
     * Turns sensor callbacks back on and reapplies the toolbar colours, which may have been set
     * while the view was not yet laid out.
     */
    override fun onResume() {
        super.onResume()

        orientationListener?.enable()

        updateToolbarForOrientation()
    }

    /**
     * Live view is stopped with BACKGROUNDED before the orientation listener is turned off, so a
     * backgrounded screen never keeps streaming.
     */
    override fun onStop() {
        // Stop live view if we're backgrounded
        liveViewCommandPollingListener.stopLiveView(FinishedReason.BACKGROUNDED)

        orientationListener?.disable()
        super.onStop()
    }

    /**
     * Leaves the activity in portrait once this view is gone; the listener object is kept, so it
     * can still be used here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        orientationListener?.goPortrait(
            force = true,
            isReverse = false,
        )
    }

    /**
     * Any primary button click lands here whatever dialogId and payload it carries; standalone
     * mode leaves the activity, and any other mode stops live view as an ERROR.
     */
    override fun onPrimaryButtonClick(
        dialogId: Int,
        payload: Serializable?,
    ) {
        // In standalone mode leave the live view activity, otherwise just stop live view.
        if (viewModel.isLotusInStandaloneMode()) {
            (activity as? LiveViewActivity)?.liveViewNavigateBack()
        } else {
            liveViewCommandPollingListener.stopLiveView(FinishedReason.ERROR)
        }
    }

    /**
     * Landscape pins the video's top to the parent's top over a black background; portrait pins it
     * below the nav bar over the surface colour. Cloning first copies the current constraints, so
     * only the TOP link changes.
     */
    private fun changeVisibilityForOrientation() {
        if (viewModel.isInLandscape()) {
            view?.setBackgroundColor(Color.BLACK)
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.parentConstraintLayout)
            constraintSet.connect(
                R.id.walnut_live_view,
                ConstraintSet.TOP,
                R.id.parent_constraint_layout,
                ConstraintSet.TOP,
            )
            constraintSet.applyTo(binding.parentConstraintLayout)
        } else {
            view?.setBackgroundColor(requireContext().getColor(R.color.blink_surface))
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.parentConstraintLayout)
            constraintSet.connect(
                R.id.walnut_live_view,
                ConstraintSet.TOP,
                R.id.live_view_nav_bar,
                ConstraintSet.BOTTOM,
            )
            constraintSet.applyTo(binding.parentConstraintLayout)
        }

        updateToolbarForOrientation()

        // Full screen follows the same landscape check, so landscape hides the system bars and
        // portrait shows them.
        toggleFullScreen(viewModel.isInLandscape())
    }

    // Toggle full-screen mode; while full screen, the system bars can be swiped back into view
    private fun toggleFullScreen(shouldBeFullScreen: Boolean) {
        // API 30 and above uses the insets controller; older versions fall back to the legacy
        // visibility flags on this fragment's view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.let {
                // Passing false when going full screen lets content draw behind the bars; true
                // gives the inset area back to the bars.
                it.window.setDecorFitsSystemWindows(!shouldBeFullScreen)
                val controller = WindowInsetsControllerCompat(it.window, binding.liveViewV2BaseLayout)
                if (shouldBeFullScreen) {
                    // Hide the system bars.
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    // Allow SystemUI to be pulled back into view.
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    // Show the system bars.
                    controller.show(WindowInsetsCompat.Type.systemBars())
                    // Once the bars are visible again, a touch on the screen can also bring them
                    // up.
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
                }
            }
        } else {
            // On older versions SYSTEM_UI_FLAG_FULLSCREEN hides only the status bar, and
            // SYSTEM_UI_FLAG_VISIBLE clears all flags on this view.
            view?.systemUiVisibility =
                if (shouldBeFullScreen) View.SYSTEM_UI_FLAG_FULLSCREEN else View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * The error text becomes the dialog title, with a single OK primary button; it is added to the
     * child fragment manager so the dialog belongs to this fragment.
     */
    private fun showErrorDialog(errorMessage: String) {
        DialogFragment.newBuilder().apply {
            title(errorMessage)
            addPrimaryButton(
                Button.Builder().apply { setTextRes(R.string.ok) }.build(),
            )
        }.build().show(childFragmentManager)
    }

    /**
     * Works only when the host is a LiveViewActivity and the view exists. Colours are applied
     * right away if the view is laid out with no layout pending; otherwise a one-shot layout
     * listener applies them, checking orientation only when it fires.
     */
    private fun updateToolbarForOrientation() {
        (activity as? LiveViewActivity)?.let { liveViewActivity ->
            view?.let {
                // Apply the colours now if laid out, otherwise after the next layout pass
                if (it.isLaidOut && !it.isLayoutRequested) {
                    // Landscape uses a dark bar, white title and icon, and a black status bar;
                    // portrait uses surface and content colours.
                    if (viewModel.isInLandscape()) {
                        binding.liveViewNavBar.setBackgroundColor(
                            ContextCompat.getColor(liveViewActivity, R.color.blink_black_300),
                        )
                        binding.liveViewNavBar.setTitleTextColor(Color.WHITE)
                        binding.liveViewNavBar.navigationIcon?.setColorFilter(
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                ContextCompat.getColor(liveViewActivity, R.color.blink_white_900),
                                BlendModeCompat.SRC_ATOP,
                            ),
                        )
                        liveViewActivity.window.statusBarColor =
                            ContextCompat.getColor(liveViewActivity, R.color.blink_black_900)
                    } else {
                        binding.liveViewNavBar.setBackgroundColor(
                            ContextCompat.getColor(liveViewActivity, R.color.blink_background_surface),
                        )
                        binding.liveViewNavBar.setTitleTextColor(
                            ContextCompat.getColor(liveViewActivity, R.color.blink_content_base),
                        )
                        binding.liveViewNavBar.navigationIcon?.setColorFilter(
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                ContextCompat.getColor(liveViewActivity, R.color.blink_content_base),
                                BlendModeCompat.SRC_ATOP,
                            ),
                        )
                        liveViewActivity.window.statusBarColor =
                            ContextCompat.getColor(liveViewActivity, R.color.blink_background_surface)
                        // Make sure we change the colour of the status bar text not white on white
                        // in light mode.
                        val controller = WindowInsetsControllerCompat(liveViewActivity.window, liveViewActivity.window.decorView)
                        val isNightMode = liveViewActivity.isInDarkMode()
                        // A light status bar gives dark status icons, so they are only requested
                        // when the device is not in dark mode.
                        controller.isAppearanceLightStatusBars = !isNightMode
                        // Also set the legacy light status bar flag.
                        if (!isNightMode) {
                            // This assignment replaces the decor view's whole legacy flag set with
                            // just the light status bar flag.
                            liveViewActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                } else {
                    // The listener captures this moment's activity, but reads the landscape state
                    // only when the layout pass happens.
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself before anything else, so the colours are
                            // applied once per registration.
                            v?.removeOnLayoutChangeListener(this)
                            if (viewModel.isInLandscape()) {
                                binding.liveViewNavBar.setBackgroundColor(
                                    ContextCompat.getColor(liveViewActivity, R.color.blink_black_300),
                                )
                                binding.liveViewNavBar.setTitleTextColor(Color.WHITE)
                                binding.liveViewNavBar.navigationIcon?.setColorFilter(
                                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                        ContextCompat.getColor(liveViewActivity, R.color.blink_white_900),
                                        BlendModeCompat.SRC_ATOP,
                                    ),
                                )
                                liveViewActivity.window.statusBarColor =
                                    ContextCompat.getColor(liveViewActivity, R.color.blink_black_900)
                            } else {
                                binding.liveViewNavBar.setBackgroundColor(
                                    ContextCompat.getColor(liveViewActivity, R.color.blink_background_surface),
                                )
                                binding.liveViewNavBar.setTitleTextColor(
                                    ContextCompat.getColor(liveViewActivity, R.color.blink_content_base),
                                )
                                binding.liveViewNavBar.navigationIcon?.setColorFilter(
                                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                        ContextCompat.getColor(liveViewActivity, R.color.blink_content_base),
                                        BlendModeCompat.SRC_ATOP,
                                    ),
                                )
                                liveViewActivity.window.statusBarColor =
                                    ContextCompat.getColor(liveViewActivity, R.color.blink_background_surface)
                                // Make sure we change the colour of the status bar text not white on white
                                // in light mode.
                                val controller = WindowInsetsControllerCompat(liveViewActivity.window, liveViewActivity.window.decorView)
                                val isNightMode = liveViewActivity.isInDarkMode()
                                controller.isAppearanceLightStatusBars = !isNightMode
                                // Also set the legacy light status bar flag.
                                if (!isNightMode) {
                                    liveViewActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Wait in milliseconds before a sensor rotation is applied while the fragment is resumed;
         * any newer reading inside this window replaces the pending one.
         */
        private const val LIVE_VIEW_ROTATION_CHECK_DELAY = 1500L
    }
}
