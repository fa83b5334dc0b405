/*
 * Runs the live camera view screen. It sets up the host activity's toolbar and observes the
 * activity-scoped view model's state, callback, error, rotation and fullscreen LiveData, turning
 * them into audio-focus calls, a keep-screen-on flag, error dialogs and layout changes. A device
 * rotation goes from the orientation listener into rotateScreen, which sets the activity's
 * requested orientation and stores the rotation in the view model. The currentRotation observer
 * then re-anchors the video, recolors the toolbar and toggles fullscreen. Stopping always goes
 * through the polling listener's stopLiveView, which onStop, the error path and, outside
 * standalone mode, the dialog button all call.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.OrientationListener
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.apphome.ui.orientation.isPortrait
import com.talnonex.blink.databinding.LiveViewV2FragmentBinding
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.talnonex.blink.utils.DeviceUtil
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LiveViewV2Fragment : Hilt_LiveViewV2Fragment<LiveViewV2FragmentBinding>(LiveViewV2FragmentBinding::inflate),
    OnPrimaryButtonClickListener {
    companion object {
        /**
         * Wait in milliseconds before a detected rotation is applied, used only while the fragment
         * is resumed; a newer qualifying rotation inside this window cancels the pending one.
         */
        private const val LIVE_VIEW_ROTATION_CHECK_DELAY = 1500L
    }

    /**
     * Scoped to the activity, so the state is shared with the host activity and outlives this
     * fragment's view.
     */
    private val viewModel: LiveViewV2ViewModel by activityViewModels()
    /**
     * Holds the pending rotation coroutine so that each new qualifying rotation cancels the
     * previous one and only the latest is applied.
     */
    private var rotateLiveViewJob: Job? = null
    /**
     * Created in onViewCreated, enabled in onResume and disabled in onStop.
     */
    private var orientationListener: OrientationListener? = null

    /**
     * Handed to the view model only for LIVE_VIEW sessions; its stopLiveView is also the shared
     * stop path for the rest of the fragment.
     */
    private val liveViewCommandPollingListener =
        object : LiveViewV2ViewModel.LiveViewCommandPollingListener {
            override fun commandPollingError(message: String?) {
                activity?.apply {
                    // This return leaves commandPollingError entirely, so a finishing or destroyed
                    // activity gets neither a stop nor a dialog.
                    if (isFinishing || isDestroyed) return
                    // The stop happens before the resumed check, so the session ends even when no
                    // dialog can be shown.
                    stopLiveView()
                    if (this@LiveViewV2Fragment.isResumed) {
                        // A null or empty message falls back to the generic polling-error string.
                        val errorMessage = if (!message.isNullOrEmpty()) message else this@LiveViewV2Fragment.getString(
                            R.string.live_view_command_polling_error
                        )
                        showErrorDialog(errorMessage)
                    }
                }
            }

            // Ends the session in the view model and, when hosted by LiveViewActivity, releases
            // audio focus.
            override fun stopLiveView() {
                viewModel.liveViewStopped()
                (activity as? LiveViewActivity)?.abandonAudioFocus()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? LiveViewActivity)?.apply {
            // The old action bar is hidden before the binding's nav bar replaces it. The generic
            // title is set first and then overwritten by the camera name when one is known.
            supportActionBar?.hide()
            setSupportActionBar(binding.liveViewNavBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.live_view)
            viewModel.cameraName?.let { supportActionBar?.title = it }
        }

        viewModel.liveViewType.observe(viewLifecycleOwner) {
            if (it == LiveViewType.LIVE_VIEW) {
                // Only the LIVE_VIEW type attaches this listener; other types leave the view
                // model's listener unchanged.
                viewModel.commandPollingListener = liveViewCommandPollingListener
            }
        }

        viewModel.liveViewState.observe(viewLifecycleOwner) {
            Timber.d("Live View UI state changed to %s", it)
            when (it) {
                // Both camera-info states request audio focus and refresh the title, because the
                // camera name may only be available once camera info has arrived.
                LiveViewState.HAS_CAMERA_INFO, LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE -> {
                    (activity as? LiveViewActivity)?.apply {
                        requestAudioFocus()
                        viewModel.cameraName?.let { supportActionBar?.title = it }
                    }
                }
                // STOPPED releases audio focus; every other state needs no action here.
                LiveViewState.STOPPED -> {
                    (activity as? LiveViewActivity)?.abandonAudioFocus()
                }
                else -> {}
            }
        }

        viewModel.liveViewCallback.observe(viewLifecycleOwner) {
            if (it == LiveViewWidgetCallback.STARTED_NOTIFICATION) {
                Timber.d("has started has been called")
                // The screen is kept on only after the widget reports that it has started.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        viewModel.liveResponseError.observe(viewLifecycleOwner) {
            // A null error, or one the cloud error mapper cannot turn into text, both fall back to
            // live_view_failed, so the dialog always has a message.
            val errorMessage = it?.let { error ->
                BlinkCloudErrorMessage.errorToMessage(requireContext(), error)
                    ?: getString(R.string.live_view_failed)
            } ?: getString(R.string.live_view_failed)

            showErrorDialog(errorMessage)
        }

        viewModel.currentRotation.observe(viewLifecycleOwner) {
            // Each stored rotation triggers the layout, toolbar and fullscreen updates.
            changeVisibilityForOrientation()
        }

        // If the view model has no rotation yet, the elvis branch applies the new rotation at
        // once. Otherwise only a portrait/landscape change or a switch between different landscape
        // rotations schedules a job. For example, going from LANDSCAPE to a portrait rotation
        // schedules a job, while two portrait rotations in a row do nothing.
        orientationListener = OrientationListener(requireContext()) { newRotation ->
            viewModel.currentRotation.value?.let { oldRotation ->
                val transitioningFromLandscapeToPortrait = oldRotation.isLandscape && newRotation.isPortrait
                val transitioningFromPortraitToLandscape = oldRotation.isPortrait && newRotation.isLandscape
                // A flip between the two landscape rotations is applied as well, so the video
                // follows the new landscape side.
                val transitioningBetweenLandscapeOrientations = (oldRotation.isLandscape && newRotation.isLandscape && oldRotation != newRotation)

                if (transitioningFromLandscapeToPortrait || transitioningFromPortraitToLandscape || transitioningBetweenLandscapeOrientations) {
                    rotateLiveViewJob?.cancel()
                    rotateLiveViewJob = lifecycleScope.launch {
                        // When not resumed, the rotation is applied without the delay. The job
                        // belongs to lifecycleScope, so it is cancelled if the lifecycle is
                        // destroyed first.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            delay(LIVE_VIEW_ROTATION_CHECK_DELAY)
                        }
                        rotateScreen(newRotation)
                    }
                }
            } ?: rotateScreen(newRotation)
        }.also {
            // Runs right after construction, so the screen starts in portrait before any sensor
            // rotation arrives.
            it.goPortrait(true, false)
        }

        viewModel.fullscreenButtonTapped.observe(viewLifecycleOwner) {
            // The fullscreen button emits a rotation; a landscape value goes through goLandscape
            // and anything else through goPortrait.
            if (it.isLandscape) {
                orientationListener?.goLandscape(true, false)
            } else {
                orientationListener?.goPortrait(true, false)
            }
        }
    }

    /**
     * Maps LANDSCAPE to landscape, any other landscape rotation to reverse landscape, and any
     * non-landscape rotation to user portrait. It then stores the rotation in the view model.
     */
    fun rotateScreen(newRotation: Rotation) {
        if (newRotation.isLandscape) {
            if (newRotation == Rotation.LANDSCAPE) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        viewModel.setRotation(newRotation)
    }

    override fun onResume() {
        // The sensor listener runs only between onResume and onStop. The toolbar is recolored here
        // because the orientation may have changed while the fragment was paused.
        super.onResume()
        orientationListener?.enable()
        updateToolbarForOrientation()
    }

    override fun onStop() {
        // The session stops, and audio focus is released, on every onStop, before the listener is
        // disabled and before super runs.
        liveViewCommandPollingListener.stopLiveView()
        orientationListener?.disable()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Asks the orientation listener to return to portrait once the view is gone.
        orientationListener?.goPortrait(true, false)
    }

    private fun changeVisibilityForOrientation() {
        // clone copies the current constraints, so only the video's top anchor changes. In
        // landscape it pins the video to the parent's top on a black background; in portrait it
        // places the video below the nav bar.
        if (viewModel.isInLandscape()) {
            // Landscape
            view?.setBackgroundColor(Color.BLACK)
            val set = ConstraintSet()
            set.clone(binding.parentConstraintLayout)
            set.connect(
                R.id.walnut_live_view, ConstraintSet.TOP,
                R.id.parent_constraint_layout, ConstraintSet.TOP
            )
            set.applyTo(binding.parentConstraintLayout)
        } else {
            // Portrait
            view?.setBackgroundColor(requireContext().getColor(R.color.blink_surface))
            val set = ConstraintSet()
            set.clone(binding.parentConstraintLayout)
            set.connect(
                R.id.walnut_live_view, ConstraintSet.TOP,
                R.id.live_view_nav_bar, ConstraintSet.BOTTOM
            )
            set.applyTo(binding.parentConstraintLayout)
        }

        // update the toolbar after the parent container constraint layout has been re-aligned
        updateToolbarForOrientation()
        // Fullscreen is tied to landscape, so system bars are hidden only in landscape.
        toggleFullScreen(viewModel.isInLandscape())
    }

    /**
     * Toggles full screen by hiding the system bars.
     */
    private fun toggleFullScreen(shouldBeFullScreen: Boolean) {
        // On API 30 and above, content is drawn behind the bars in fullscreen and hidden bars
        // reappear transiently on swipe. Below API 30, only the fragment view's fullscreen flag is
        // toggled.
        if (Build.VERSION.SDK_INT >= 30) {
            activity?.let { activity ->
                activity.window.setDecorFitsSystemWindows(!shouldBeFullScreen)
                val controller = WindowInsetsControllerCompat(activity.window, binding.liveViewV2BaseLayout as View)

                if (shouldBeFullScreen) {
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    controller.show(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
                }
            }
        } else {
            view?.systemUiVisibility =
                if (shouldBeFullScreen) View.SYSTEM_UI_FLAG_FULLSCREEN else View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    private fun showErrorDialog(message: String) {
        // Shows the message as the title with a single OK button. This fragment implements
        // OnPrimaryButtonClickListener, and its onPrimaryButtonClick below handles the primary
        // button.
        DialogFragment.newBuilder()
            .apply {
                title(message)
                addPrimaryButton(
                    Button.Builder()
                        .apply { setTextRes(R.string.ok) }
                        .build()
                )
            }
            .build()
            .show(childFragmentManager)
    }

    /**
     * Updates the toolbar and status bar colors for the current orientation,
     * deferring the update until the next layout pass if the view is not laid out yet.
     */
    private fun updateToolbarForOrientation() {
        // Does nothing when the host is not LiveViewActivity or the view is already gone.
        val activity = activity as? LiveViewActivity ?: return
        val view = view ?: return

        // Applies at once only when the current layout is final. A layout request still pending,
        // for example right after changeVisibilityForOrientation applies a ConstraintSet, takes
        // the deferred path.
        if (view.isLaidOut && !view.isLayoutRequested) {
            // Landscape uses a dark bar with a white title and icon and a black status bar.
            if (viewModel.isInLandscape()) {
                binding.liveViewNavBar.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.live_view_landscape_controls_background
                    )
                )
                binding.liveViewNavBar.setTitleTextColor(Color.WHITE)
                binding.liveViewNavBar.navigationIcon?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        ), BlendModeCompat.SRC_ATOP
                    )
                activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.black)
            } else {
                binding.liveViewNavBar.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.blink_background_surface
                    )
                )
                binding.liveViewNavBar.setTitleTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.blink_content_base
                    )
                )
                binding.liveViewNavBar.navigationIcon?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            activity,
                            R.color.blink_content_base
                        ), BlendModeCompat.SRC_ATOP
                    )
                activity.window.statusBarColor =
                    ContextCompat.getColor(activity, R.color.blink_background_surface)
                val windowInsetsController =
                    WindowInsetsControllerCompat(activity.window, activity.window.decorView)

                // Status-bar icons are dark only when the device is not in dark mode. In light
                // mode the legacy flag is also set; this assignment replaces every other
                // systemUiVisibility flag on the decor view.
                val isDeviceInDarkMode = DeviceUtil.isDeviceInDarkMode(activity)
                windowInsetsController.isAppearanceLightStatusBars = !isDeviceInDarkMode

                if (!isDeviceInDarkMode) {
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        } else {
            // One-shot listener that runs on the next layout pass.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so the recoloring runs exactly once. It then reads
                    // isInLandscape at layout time and applies the same colors as the immediate
                    // path.
                    v.removeOnLayoutChangeListener(this)
                    if (viewModel.isInLandscape()) {
                        binding.liveViewNavBar.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.live_view_landscape_controls_background
                            )
                        )
                        binding.liveViewNavBar.setTitleTextColor(Color.WHITE)
                        binding.liveViewNavBar.navigationIcon?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white
                                ), BlendModeCompat.SRC_ATOP
                            )
                        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.black)
                    } else {
                        binding.liveViewNavBar.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.blink_background_surface
                            )
                        )
                        binding.liveViewNavBar.setTitleTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.blink_content_base
                            )
                        )
                        binding.liveViewNavBar.navigationIcon?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.blink_content_base
                                ), BlendModeCompat.SRC_ATOP
                            )
                        activity.window.statusBarColor =
                            ContextCompat.getColor(activity, R.color.blink_background_surface)
                        val windowInsetsController =
                            WindowInsetsControllerCompat(activity.window, activity.window.decorView)

                        val isDeviceInDarkMode = DeviceUtil.isDeviceInDarkMode(activity)
                        windowInsetsController.isAppearanceLightStatusBars = !isDeviceInDarkMode

                        if (!isDeviceInDarkMode) {
                            activity.window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                }
            })
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // In standalone mode, OK navigates back from the screen; otherwise it only stops the live
        // view.
        if (viewModel.isLotusInStandaloneMode()) {
            (activity as? LiveViewActivity)?.liveViewNavigateBack()
        } else {
            liveViewCommandPollingListener.stopLiveView()
        }
    }
}
