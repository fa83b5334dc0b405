/*
 * Shows a camera's live stream in a widget and switches the surrounding thumbnail, spinner, play,
 * continue, fullscreen and speaker controls as an activity-scoped view model changes state.
 * onViewCreated hands the widget its callbacks, adds a speaker mute menu item and subscribes to
 * the view model's LiveData. The liveViewType stream starts the widget, while liveViewState moves
 * the layout between connecting, playing and stopped and reports start and finish to tracking.
 * Once setPlayer has captured the widget's player, the microphone and inline command observers
 * drive it; before that their calls are skipped. onStop saves the log, detaches the widget and
 * stops the stream, and onDestroyView reports the departure with session counts.
 */
package com.talnonex.blink.video.live

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.MenuHost
import androidx.core.view.MenuItemCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.common.view.label
import com.talnonex.blink.databinding.LiveViewV2WalnutBinding
import com.talnonex.blink.utils.GrayscaleTransformation
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWarning
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.utils.setTint
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewTrackingRepository
import com.talnonex.blink.video.live.tracking.WalnutLog
import com.talnonex.walnut.Log
import com.talnonex.walnut.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Hilt injects the fields through the generated base class, which also receives the binding's
 * inflate function to create the view.
 */
@AndroidEntryPoint
class LiveViewV2WalnutFragment : Hilt_LiveViewV2WalnutFragment<LiveViewV2WalnutBinding>(
    LiveViewV2WalnutBinding::inflate
) {
    /**
     * Receives the start, finish, ring and departure events reported below.
     */
    @Inject
    lateinit var liveViewTrackingRepository: LiveViewTrackingRepository

    /**
     * Scoped to the hosting activity, so its state and counters outlive this fragment's view and
     * are shared with the activity.
     */
    internal val v2ViewModel: LiveViewV2ViewModel by activityViewModels()
    /**
     * Null until the menu provider's onCreateMenu runs; the speaker helpers do nothing while it is
     * null.
     */
    private var toggleSpeakerMuteMenuItem: MenuItem? = null
    /**
     * Set only by setPlayer; until then microphone and inline command requests are silently
     * dropped by the safe calls.
     */
    private var walnutPlayer: Player? = null
    /**
     * Holds the widget's log as captured in onStop and is read by the ring event in the STOPPED
     * branch; it is null if STOPPED arrives before any onStop.
     */
    private var walnutLog: WalnutLog? = null

    // Hides the warning message once the time limit has passed
    private var liveViewMessageTimer = object : CountDownTimer(LIVE_VIEW_MESSAGE_TIME_LIMIT, LIVE_VIEW_MESSAGE_TIME_LIMIT) {
        // The tick interval equals the whole duration, so only onFinish matters.
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            // Checks the fragment is still shown before touching the binding, because the
            // countdown can finish after the view is gone.
            if (this@LiveViewV2WalnutFragment.isVisible) {
                binding.liveViewMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Attaches the widget's callbacks and the menu, then subscribes to every view model stream
     * with viewLifecycleOwner, so the observers stop when the view is destroyed. The casts throw
     * ClassCastException if the view model doesn't implement the widget or log callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.liveViewWidget.listener = v2ViewModel as LiveViewWidget.LiveViewWidgetCallBacks
        binding.liveViewWidget.activity = activity

        (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.activity_live_view, menu)
                toggleSpeakerMuteMenuItem = menu.findItem(R.id.live_view_mute_button)
                // The item starts disabled and is only enabled once playback or two-way support
                // calls setSpeakerMuteButtonBackground.
                disableSpeakerButton()
                toggleSpeakerMuteMenuItem?.isVisible = true
            }

            // Returns true only for the mute item, leaving all other items to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.live_view_mute_button) {
                    v2ViewModel.toggleLiveViewSpeakerMuted()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner)

        // Live view type -> start player
        v2ViewModel.liveViewType.observe(viewLifecycleOwner) { connectionState ->
            when (connectionState) {
                // Starts the stream only when a response is present; any other type is ignored.
                LiveViewType.LIVE_VIEW -> {
                    v2ViewModel.liveViewResponse?.let {
                        binding.liveViewWidget.startLiveView(
                            it,
                            v2ViewModel.authToken,
                            v2ViewModel.currentCameraSerial
                        )
                    }
                    // The player may not exist yet right after starting, so PLAYING_LIVE_VIEW
                    // captures it again.
                    binding.liveViewWidget.playerView?.player?.let {
                        setPlayer(it)
                    }
                }
                else -> Unit
            }
        }

        v2ViewModel.liveViewState.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewState.BLANK -> {
                    // INVISIBLE keeps the widget's layout space while hiding it.
                    binding.liveViewWidget.visibility = View.INVISIBLE
                }

                LiveViewState.HAS_CAMERA_INFO -> {
                    // Waits on the observer's thread, which is the main thread for LiveData, until
                    // the suspend call yields an optional snapshot URL and a placeholder drawable
                    // id.
                    val cameraImageUrl: Pair<String?, Int> = runBlocking { v2ViewModel.getCameraSnapshotUrlAndPlaceholder() }
                    // The placeholder is set first so something is shown even when the URL is null
                    // or the load fails.
                    binding.liveWidgetThumbnailView.setImageResource(cameraImageUrl.second)
                    cameraImageUrl.first?.let {
                        // Shows the snapshot in grayscale; optionalTransform skips the
                        // transformation for resource types it cannot handle instead of failing.
                        val requestOptions = RequestOptions()
                            .placeholder(cameraImageUrl.second)
                            .optionalTransform(GrayscaleTransformation())

                        // No load is started when the fragment is detached and has no activity.
                        activity?.let { activity ->
                            Glide.with(activity)
                                .load(it)
                                .apply(requestOptions)
                                .into(binding.liveWidgetThumbnailView)
                        }
                    }
                    // Moves focus to the thumbnail and announces it so screen readers report the
                    // connecting camera.
                    binding.liveWidgetThumbnailView.apply {
                        visibility = View.VISIBLE
                        requestFocus()
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                    binding.liveViewWidget.visibility = View.VISIBLE
                    showPlayButton(false)
                    binding.progressLiveView.show()
                }

                // Same connecting layout as HAS_CAMERA_INFO but with no snapshot fetch, and the
                // thumbnail is hidden so the widget itself is seen.
                LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE -> {
                    binding.liveViewWidget.visibility = View.VISIBLE
                    showPlayButton(false)
                    binding.progressLiveView.show()
                    binding.liveWidgetThumbnailView.visibility = View.INVISIBLE
                }

                LiveViewState.PLAYING_LIVE_VIEW -> {
                    changeContinueButtonVisibility(ContinueButtonState.HIDE)
                    // An unset mute state counts as muted, so audio starts silent until the user
                    // unmutes.
                    binding.liveViewWidget.playerView?.player?.setMuted(v2ViewModel.isMuted.value ?: true)
                    // With an RTSPS schema the speaker item is enabled right away; otherwise it
                    // stays disabled until liveViewCallback reports two-way support.
                    if (v2ViewModel.isSchemaRtsps()) {
                        setSpeakerMuteButtonBackground()
                    }
                    // Clears any pan and zoom left from an earlier session before the new stream
                    // is shown.
                    binding.liveViewWidget.resetPanZoom()
                    binding.liveViewWidget.visibility = View.VISIBLE
                    binding.liveViewWidget.playerView?.player?.let {
                        setPlayer(it)
                    }
                    binding.liveViewWidget.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    showPlayButton(false)
                    binding.progressLiveView.hide()
                    binding.liveWidgetThumbnailView.visibility = View.INVISIBLE
                    // Reports the session start with the connect timing, command id and
                    // first-joiner, retry and multi-client flags held by the view model.
                    liveViewTrackingRepository.trackLvStarted(
                        binding.liveViewWidget.walnutLog,
                        v2ViewModel.currentCameraId,
                        v2ViewModel.currentNetworkId,
                        v2ViewModel.absConnectingTime,
                        v2ViewModel.currentCommandId,
                        v2ViewModel.isFirstJoiner,
                        v2ViewModel.isRetry,
                        v2ViewModel.liveViewResponse?.is_multi_client_live_view ?: false,
                        v2ViewModel.timeToLV
                    )
                }

                LiveViewState.STOPPED -> {
                    changeContinueButtonVisibility(ContinueButtonState.HIDE)
                    // The microphone is released and its button state reset before the widget's
                    // stream is stopped.
                    relinquishMicrophoneIfNecessary()
                    binding.liveViewWidget.stopLiveView()
                    disableSpeakerButton()
                    v2ViewModel.resetLiveViewContinueButtonTimer()
                    // The play button stays hidden when isLotusInStandaloneMode is true.
                    showPlayButton(!v2ViewModel.isLotusInStandaloneMode())
                    binding.progressLiveView.hide()
                    binding.liveWidgetThumbnailView.setImageResource(v2ViewModel.getCameraPlaceholder())
                    binding.liveWidgetThumbnailView.visibility = View.VISIBLE
                    // setOnClickListener replaces any earlier listener, so repeated STOPPED states
                    // never stack handlers.
                    binding.playButton.setOnClickListener {
                        playButtonPressed()
                    }
                    // Uses the widget's current log, while the ring event below uses the copy
                    // saved in onStop.
                    liveViewTrackingRepository.trackLvFinished(
                        binding.liveViewWidget.walnutLog,
                        v2ViewModel.currentCameraId,
                        v2ViewModel.currentNetworkId,
                        v2ViewModel.absConnectingTime,
                        v2ViewModel.currentCommandId,
                        v2ViewModel.isFirstJoiner,
                        v2ViewModel.isRetry,
                        v2ViewModel.isELV(),
                        v2ViewModel.liveResponseError.value,
                        v2ViewModel.finishedReason,
                        v2ViewModel.rosieControlsVisibilityFlow,
                        v2ViewModel.willNavigate
                    )
                    liveViewTrackingRepository.trackRingLvEvent(
                        walnutLog = this.walnutLog,
                        cameraId = v2ViewModel.currentCameraId,
                        error = v2ViewModel.liveResponseError.value,
                        finishedReason = v2ViewModel.finishedReason,
                        absConnectingTime = v2ViewModel.absConnectingTime,
                        ingressSource = v2ViewModel.currentIngressSource,
                        rosieControlsVisibilityFlow = v2ViewModel.rosieControlsVisibilityFlow,
                        willNavigate = v2ViewModel.willNavigate,
                    )
                }

                else -> Unit
            }
        }

        v2ViewModel.liveViewCallback.observe(viewLifecycleOwner) {
            when (it) {
                // Both two-way variants enable the speaker item and apply its mute styling.
                LiveViewWidgetCallback.SUPPORT_TWO_WAY, LiveViewWidgetCallback.SUPPORT_TWO_WAY_NO_AEC -> setSpeakerMuteButtonBackground()
                else -> Unit
            }
        }

        // checkNotNull throws IllegalStateException if a null state is posted.
        v2ViewModel.continueButtonState.observe(viewLifecycleOwner) { state ->
            changeContinueButtonVisibility(checkNotNull(state))
        }

        // Null is the reset value written by relinquishMicrophoneIfNecessary and is ignored. True
        // requests the microphone and restarts the continue timer, and false releases it.
        v2ViewModel.microphoneCheckedState.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled != null) {
                if (isEnabled) {
                    walnutPlayer?.requestMicrophone()
                    v2ViewModel.resetLiveViewContinueButtonTimer()
                } else {
                    walnutPlayer?.relinquishMicrophone()
                }
            }
        }

        // Hides the prompt, extends the session through the view model's timer and records the
        // tap.
        binding.continueButton.setOnClickListener {
            changeContinueButtonVisibility(ContinueButtonState.HIDE)
            v2ViewModel.extendLiveViewContinueButtonTimer()
            v2ViewModel.trackLiveViewContinueTapped()
        }

        // The pair holds a command and an optional extra argument; the three-argument overload is
        // used only when the argument is present.
        v2ViewModel.newInlineCommand.observe(viewLifecycleOwner) { pairedCommand ->
            val command = pairedCommand.first
            pairedCommand.second?.let {
                walnutPlayer?.submitInlineLVCommand(
                    command.commandTypeId,
                    command.commandId,
                    it
                )
            } ?: run {
                walnutPlayer?.submitInlineLVCommand(command.commandTypeId, command.commandId)
            }
        }

        // Only the two known warnings are shown; any other value returns without touching the
        // message. Cancelling before starting restarts the countdown, so a warning at 0 ms and
        // another at 1500 ms keep the message up until 3500 ms.
        v2ViewModel.liveViewWarningMessage.observe(viewLifecycleOwner) { message ->
            when (message) {
                LiveViewWarning.LIMIT_REACHED -> binding.liveViewMessage.text = getString(R.string.limit_reached)
                LiveViewWarning.ROSIE_AT_DEFAULT_POSITION -> binding.liveViewMessage.text = getString(R.string.default_view)
                else -> return@observe
            }
            liveViewMessageTimer.cancel()
            liveViewMessageTimer.start()
            binding.liveViewMessage.visibility = View.VISIBLE
        }

        v2ViewModel.currentRotation.observe(viewLifecycleOwner) { rotation ->
            changeVisibilityForOrientation(rotation)
        }

        // checkNotNull throws if a null mute value is posted.
        v2ViewModel.isMuted.observe(viewLifecycleOwner) {
            toggleSpeakerMute(checkNotNull(it))
        }

        // Asks the view model for the opposite orientation and updates the control's content
        // description to match.
        binding.fullscreenControl.setOnClickListener { view ->
            if (v2ViewModel.isInLandscape()) {
                v2ViewModel.fullScreenButtonTapped(Rotation.PORTRAIT)
                view.contentDescription = getString(R.string.exit_fullscreen)
            } else {
                v2ViewModel.fullScreenButtonTapped(Rotation.LANDSCAPE)
                view.contentDescription = getString(R.string.enter_fullscreen)
            }
        }

        v2ViewModel.liveviewRestartRequested.observe(viewLifecycleOwner) { reason ->
            when (reason) {
                // For a restart in either LV or ELV, the thumbnail is shown and the current stream
                // is stopped; other reasons are ignored.
                LiveViewV2ViewModel.LiveViewRestartReason.RESTART_IN_LV,
                LiveViewV2ViewModel.LiveViewRestartReason.RESTART_IN_ELV -> {
                    binding.liveWidgetThumbnailView.visibility = View.VISIBLE
                    binding.liveViewWidget.stopLiveView()
                }
                else -> Unit
            }
        }

        // Posting defers these until the view is attached and laid out, so the announcement and
        // descriptions reach a view that is in the window.
        view.post {
            binding.liveWidgetThumbnailView.apply {
                contentDescription = getString(R.string.live_view_camera_in_progress, v2ViewModel.cameraName)
                sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
            binding.liveViewWidget.contentDescription = getString(R.string.live_view_for_camera, v2ViewModel.cameraName)
        }

        // Called with no rotation, so the fullscreen control starts visible and the speaker item
        // gets its styling for the current orientation.
        changeVisibilityForOrientation()
    }

    /**
     * Saves the widget's log before stopping so the later ring event can still use it, and clears
     * the listener so widget callbacks during teardown no longer reach the view model.
     * playButtonPressed attaches the listener again.
     */
    override fun onStop() {
        walnutLog = binding.liveViewWidget.walnutLog
        binding.liveViewWidget.listener = null
        v2ViewModel.liveViewStopped(FinishedReason.BACKGROUNDED)
        relinquishMicrophoneIfNecessary()
        binding.liveViewWidget.stopLiveView()
        v2ViewModel.resetLiveViewContinueButtonTimer()
        super.onStop()
    }

    /**
     * Clears the retry flag so a session in the next view isn't counted as a retry, then reports
     * the attempted and failed session counts.
     */
    override fun onDestroyView() {
        v2ViewModel.isRetry = false
        liveViewTrackingRepository.trackLvDeparted(
            v2ViewModel.currentCameraId,
            v2ViewModel.currentNetworkId,
            v2ViewModel.attemptedSessions,
            v2ViewModel.failedSessions
        )
        super.onDestroyView()
    }

    private fun toggleSpeakerMute(isMuted: Boolean) {
        // Only touches the player while a view exists.
        view?.let {
            binding.liveViewWidget.playerView?.player?.setMuted(isMuted)
        }
        // The speaker item's look is refreshed only while the speaker is enabled, so a mute change
        // can't enable a disabled item.
        if (v2ViewModel.isSpeakerEnabled()) {
            setSpeakerMuteButtonBackground()
        }
    }

    /**
     * Enables the item and styles it from the mute state, treating an unset state as muted. Muted
     * gives the off title with a white tint in landscape or the base content tint in portrait;
     * unmuted gives the on title with the primary tint in either orientation.
     */
    private fun setSpeakerMuteButtonBackground() {
        toggleSpeakerMuteMenuItem?.let { menuItem ->
            menuItem.isEnabled = true
            val isMuted: Boolean = v2ViewModel.isMuted.value ?: true
            if (isMuted) {
                menuItem.setTitle(R.string.speaker_off)
                MenuItemCompat.setContentDescription(menuItem, resources.getString(R.string.speaker_off))
                if (v2ViewModel.isInLandscape()) {
                    context?.let {
                        menuItem.icon?.setTint(R.color.blink_white_900, it)
                    }
                } else {
                    context?.let {
                        menuItem.icon?.setTint(R.color.blink_content_base, it)
                    }
                }
            } else {
                menuItem.setTitle(R.string.speaker_on)
                MenuItemCompat.setContentDescription(menuItem, resources.getString(R.string.speaker_on))
                context?.let {
                    menuItem.icon?.setTint(R.color.blink_primary_base, it)
                }
            }
        }
    }

    /**
     * Disables the item and gives it the neutral title, with a constant disabled tint in landscape
     * and the normal disabled tint in portrait.
     */
    private fun disableSpeakerButton() {
        toggleSpeakerMuteMenuItem?.let { menuItem ->
            menuItem.isEnabled = false
            MenuItemCompat.setContentDescription(menuItem, resources.getString(R.string.speaker))
            menuItem.setTitle(R.string.speaker)
            if (v2ViewModel.isInLandscape()) {
                context?.let {
                    menuItem.icon?.setTint(R.color.blink_content_constant_disabled, it)
                }
            } else {
                context?.let {
                    menuItem.icon?.setTint(R.color.blink_content_disabled, it)
                }
            }
        }
    }

    /**
     * Zeroes the command ids and marks the session as a retry before asking the activity to start
     * again. The listener cleared in onStop is attached again, and the cast throws if the host is
     * not LiveViewActivity.
     */
    private fun playButtonPressed() {
        v2ViewModel.trackLiveViewPlayButtonTapped()
        v2ViewModel.currentCommandId = 0L
        v2ViewModel.currentParentCommandId = 0L
        v2ViewModel.isRetry = true
        binding.liveViewWidget.listener = v2ViewModel as LiveViewWidget.LiveViewWidgetCallBacks
        binding.liveViewWidget.activity = activity
        activity?.let { (it as LiveViewActivity).startLiveView() }
    }

    /**
     * DISPLAY shows and focuses the button; HIDE and DISABLE both remove it from layout; any other
     * state leaves it unchanged.
     */
    private fun changeContinueButtonVisibility(continueButtonState: ContinueButtonState) {
        when (continueButtonState) {
            ContinueButtonState.DISPLAY -> {
                binding.continueButton.apply {
                    visibility = View.VISIBLE
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            ContinueButtonState.HIDE, ContinueButtonState.DISABLE -> {
                binding.continueButton.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Also routes the player library's log output to the view model.
     */
    private fun setPlayer(player: Player) {
        walnutPlayer = player
        Log.setLogCallback(v2ViewModel as Log.Callback)
    }

    /**
     * Speaker item tints depend on orientation, so they are reapplied while the item keeps its
     * enabled state. The fullscreen control and its label are hidden only for a landscape
     * rotation, and a null rotation shows them.
     */
    private fun changeVisibilityForOrientation(rotation: Rotation? = null) {
        binding.liveViewWidget.resetPanZoom()
        if (toggleSpeakerMuteMenuItem?.isEnabled == true) {
            setSpeakerMuteButtonBackground()
        } else {
            disableSpeakerButton()
        }
        binding.fullscreenControl.isVisible = !(rotation?.isLandscape ?: false)
        binding.fullscreenControl.label?.isVisible = binding.fullscreenControl.isVisible
    }

    /** Shows or hides the play button together with the word laid over it. */
    private fun showPlayButton(show: Boolean) {
        binding.playButton.isVisible = show
        binding.playButton.label?.isVisible = show
    }

    /**
     * Releases the microphone if it was requested and resets the microphone button state.
     */
    private fun relinquishMicrophoneIfNecessary() {
        // A null state means nothing was requested, so nothing happens. Otherwise the state is
        // reset to null even when it was false, which the microphone observer then ignores.
        v2ViewModel.microphoneCheckedState.value?.let { isMicrophoneRequested ->
            if (isMicrophoneRequested) {
                walnutPlayer?.relinquishMicrophone()
            }
            v2ViewModel.setMicrophoneButtonState(null)
        }
    }

    companion object {
        /**
         * In milliseconds; used as both the duration and the tick interval of the warning timer.
         */
        private const val LIVE_VIEW_MESSAGE_TIME_LIMIT = 2000L
    }
}
