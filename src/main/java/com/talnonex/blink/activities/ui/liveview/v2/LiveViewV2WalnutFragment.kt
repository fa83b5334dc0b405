/*
 * Shows a camera's live stream in a widget and keeps the thumbnail, spinner, play, continue,
 * fullscreen and speaker controls in step with an activity-scoped view model. onViewCreated
 * registers observers whose callbacks map each view model signal onto view changes or calls on the
 * widget's player. The player is captured from the widget once it exists and then reused for
 * microphone requests and inline commands. The speaker menu item is created by a menu provider and
 * is switched between its disabled and active looks by two helpers. onStop detaches the widget's
 * listener, stops playback and releases the microphone.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuItemCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.databinding.LiveViewV2WalnutBinding
import com.talnonex.blink.utils.GrayscaleTransformation
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.LiveViewWarning
import com.talnonex.blink.utils.liveview.LiveViewWidgetCallback
import com.talnonex.blink.utils.setTint
import com.talnonex.walnut.Log
import com.talnonex.walnut.Player
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveViewV2WalnutFragment : Hilt_LiveViewV2WalnutFragment<LiveViewV2WalnutBinding>(
    LiveViewV2WalnutBinding::inflate)
{
    /**
     * Null until onCreateMenu runs, so every speaker helper does nothing before the menu exists.
     */
    private var toggleSpeakerMuteMenuItem: MenuItem? = null
    /**
     * Set only through setPlayer; while null, microphone changes and inline commands are skipped
     * silently.
     */
    private var walnutPlayer: Player? = null
    /**
     * activityViewModels gives this fragment the same view model instance as its host activity.
     */
    private val v2ViewModel: LiveViewV2ViewModel by activityViewModels()

    companion object {
        private const val LIVE_VIEW_MESSAGE_TIME_LIMIT = 2000L
    }

    /**
     * Total time and interval are both the limit and onTick is empty, so only onFinish matters: it
     * hides the message two seconds after start.
     */
    private var liveViewMessageTimer = object : CountDownTimer(LIVE_VIEW_MESSAGE_TIME_LIMIT, LIVE_VIEW_MESSAGE_TIME_LIMIT) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // isVisible is false once the fragment is hidden or its view is detached, so a late
            // finish leaves the view alone.
            if (isVisible) {
                binding.liveViewMessage.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is cleared in onStop and set again in playButtonPressed.
        binding.liveViewWidget.setListener(v2ViewModel)
        binding.liveViewWidget.setActivity(activity)

        (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.activity_live_view, menu)
                toggleSpeakerMuteMenuItem = menu.findItem(R.id.live_view_mute_button)
                // The speaker starts disabled; PLAYING_LIVE_VIEW on RTSPS or a two-way callback
                // enables it later.
                disableSpeakerButton()
                toggleSpeakerMuteMenuItem?.isVisible = true
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.live_view_mute_button -> {
                        v2ViewModel.toggleLiveViewSpeakerMuted()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }, this.viewLifecycleOwner)

        // Only the LIVE_VIEW type starts playback, and only when the view model already holds a
        // response.
        v2ViewModel.liveViewType.observe(viewLifecycleOwner) { type ->
            if (type != LiveViewType.LIVE_VIEW) return@observe
            v2ViewModel.liveViewResponse?.also { binding.liveViewWidget.startLiveView(it) }
            binding.liveViewWidget.playerView?.player?.also { p -> setPlayer(p) }
        }

        v2ViewModel.liveViewState.observe(viewLifecycleOwner) {
            when (it) {
                // INVISIBLE hides the widget but keeps its layout space.
                LiveViewState.BLANK -> binding.liveViewWidget.visibility = View.INVISIBLE

                // Build request to pull thumbnail off server for display during buffering:
                LiveViewState.HAS_CAMERA_INFO -> {
                    // Without a snapshot URL the thumbnail is still made visible, but nothing new
                    // is loaded into it.
                    v2ViewModel.cameraSnapshotUrl?.also { snapshotUrl ->
                        val requestOptions = RequestOptions()
                            .placeholder(R.drawable.snapshot_background)
                            .optionalTransform(GrayscaleTransformation())

                        activity?.apply {
                            Glide.with(this)
                                .load(snapshotUrl)
                                .apply(requestOptions)
                                .into(binding.liveWidgetThumbnailView)
                        }
                    }

                    binding.liveWidgetThumbnailView.visibility = View.VISIBLE
                    binding.liveViewWidget.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.progressLiveView.show()
                }

                // Debug mode skips the snapshot and keeps the thumbnail hidden.
                LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE -> {
                    binding.liveViewWidget.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.progressLiveView.show()
                    binding.liveWidgetThumbnailView.visibility = View.INVISIBLE
                }

                LiveViewState.PLAYING_LIVE_VIEW -> {
                    changeContinueButtonVisibility(ContinueButtonState.HIDE)

                    // A mute value that is not set yet counts as muted, so playback starts silent.
                    binding.liveViewWidget.playerView?.player?.setMuted(v2ViewModel.isMuted.value ?: true)
                    // Non-RTSPS streams leave the speaker disabled until SUPPORT_TWO_WAY or
                    // SUPPORT_TWO_WAY_NO_AEC arrives.
                    if (v2ViewModel.isSchemaRtsps) setSpeakerMuteButtonBackground()
                    binding.liveViewWidget.resetPanZoom()
                    binding.liveViewWidget.visibility = View.VISIBLE
                    // Captures the player again here, because the widget may only have one once
                    // playback is running.
                    binding.liveViewWidget.playerView?.player?.also { p -> setPlayer(p) }
                    binding.playButton.visibility = View.GONE
                    binding.progressLiveView.hide()
                    binding.liveWidgetThumbnailView.visibility = View.INVISIBLE
                }

                LiveViewState.STOPPED -> {
                    changeContinueButtonVisibility(ContinueButtonState.HIDE)
                    // The microphone is released before stopLiveView, while walnutPlayer still
                    // refers to the running player.
                    relinquishMicrophoneIfNecessary()
                    binding.liveViewWidget.stopLiveView()
                    disableSpeakerButton()
                    v2ViewModel.resetLiveViewContinueButtonTimer()
                    // Standalone mode gives no play button, so the user cannot restart from this
                    // fragment.
                    binding.playButton.visibility =
                        if (!v2ViewModel.isLotusInStandaloneMode) View.VISIBLE else View.GONE
                    binding.progressLiveView.hide()
                    binding.liveWidgetThumbnailView.visibility = View.VISIBLE
                    binding.playButton.setOnClickListener { playButtonPressed() }
                }

                else -> {}
            }
        }

        v2ViewModel.liveViewCallback.observe(viewLifecycleOwner) {
            if (it == LiveViewWidgetCallback.SUPPORT_TWO_WAY || it == LiveViewWidgetCallback.SUPPORT_TWO_WAY_NO_AEC)
                setSpeakerMuteButtonBackground()
        }

        v2ViewModel.continueButtonState.observe(viewLifecycleOwner) {
            changeContinueButtonVisibility(it)
        }

        v2ViewModel.microphoneCheckedState.observe(viewLifecycleOwner) {
            // Null means no choice is pending; true requests the microphone and false releases it,
            // and either choice resets the continue timer.
            if (null != it) {
                if (it) {
                    walnutPlayer?.requestMicrophone()
                } else {
                    walnutPlayer?.relinquishMicrophone()
                }

                v2ViewModel.resetLiveViewContinueButtonTimer()
            }
        }

        binding.continueButton.setOnClickListener {
            changeContinueButtonVisibility(ContinueButtonState.HIDE)
            // Hides the button at once and lets the view model lengthen the session.
            v2ViewModel.extendLiveViewContinueButtonTimer()
        }

        v2ViewModel.newInlineCommand.observe(viewLifecycleOwner) {
            // A null buffer selects the submitInlineLVCommand overload that sends no payload.
            val (liveViewCommand, buffer) = it
            if (null == buffer)
                walnutPlayer?.submitInlineLVCommand(liveViewCommand.commandTypeId, liveViewCommand.commandId)
            else
                walnutPlayer?.submitInlineLVCommand(liveViewCommand.commandTypeId, liveViewCommand.commandId, buffer)
        }

        // Warnings other than the two handled here return early, leaving the message and the timer
        // unchanged.
        v2ViewModel.liveViewWarningMessage.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewWarning.LIMIT_REACHED ->
                    binding.liveViewMessage.text = getString(R.string.limit_reached)

                LiveViewWarning.ROSIE_AT_DEFAULT_POSITION ->
                    binding.liveViewMessage.text = getString(R.string.default_view)

                else -> return@observe
            }

            // Cancelling first restarts the full window: warnings at 0 s and 1.5 s hide the
            // message at 3.5 s, not at 2 s.
            liveViewMessageTimer.cancel()
            liveViewMessageTimer.start() // temporarily display View for specified time limit

            binding.liveViewMessage.visibility = View.VISIBLE
        }

        v2ViewModel.currentRotation.observe(viewLifecycleOwner) {
            changeVisibilityForOrientation(it)
        }

        v2ViewModel.isMuted.observe(viewLifecycleOwner) {
            toggleSpeakerMute(it)
        }

        binding.fullscreenControl.setOnClickListener {
            // Asks for the opposite of the current orientation.
            if (v2ViewModel.isInLandscape) v2ViewModel.fullScreenButtonTapped(Rotation.PORTRAIT)
            else v2ViewModel.fullScreenButtonTapped(Rotation.LANDSCAPE)
        }

        // A null rotation counts as portrait here, so the fullscreen control starts visible.
        changeVisibilityForOrientation()
    }

    override fun onStop() {
        // Detaches the listener before stopping; playButtonPressed attaches it again on restart.
        binding.liveViewWidget.setListener(null)

        v2ViewModel.liveViewStopped()
        relinquishMicrophoneIfNecessary()
        binding.liveViewWidget.stopLiveView()
        v2ViewModel.resetLiveViewContinueButtonTimer()
        super.onStop()
    }

    private fun toggleSpeakerMute(isMuted: Boolean) {
        // The player is touched only while the view exists, but the menu icon is updated in either
        // case.
        if (view != null) {
            binding.liveViewWidget.playerView?.player?.setMuted(isMuted)
        }

        setSpeakerMuteButtonBackground()
    }

    private fun setSpeakerMuteButtonBackground() {
        toggleSpeakerMuteMenuItem?.apply {
            isEnabled = true
            // A mute value that is not set yet is drawn as muted; the muted icon is white in
            // landscape and the base content colour in portrait.
            val isSpeakerMuted = v2ViewModel.isMuted.value ?: true
            if (isSpeakerMuted) {
                setIcon(R.drawable.speaker_off)
                MenuItemCompat.setContentDescription(this, resources.getString(R.string.lv_speaker_off))
                if (v2ViewModel.isInLandscape) {
                    context?.let { ctx -> icon?.also { setTint(it, R.color.white, ctx) } }
                } else {
                    context?.let { ctx -> icon?.also { setTint(it, R.color.blink_content_base, ctx) } }
                }
            } else {
                setIcon(R.drawable.speaker_solid)
                MenuItemCompat.setContentDescription(this, resources.getString(R.string.lv_speaker_on))
                context?.let { ctx -> icon?.also { setTint(it, R.color.blink_primary_base, ctx) } }
            }
        }
    }

    private fun disableSpeakerButton() {
        toggleSpeakerMuteMenuItem?.apply {
            // Disables the item and shows the muted icon, tinted white in landscape and the
            // disabled colour in portrait.
            isEnabled = false
            MenuItemCompat.setContentDescription(this, resources.getString(R.string.speaker))
            setIcon(R.drawable.speaker_off)
            if (v2ViewModel.isInLandscape) {
                context?.let { ctx -> icon?.also { setTint(it, R.color.white, ctx) } }
            } else {
                context?.let { ctx -> icon?.also { setTint(it, R.color.blink_content_disabled, ctx) } }
            }
        }
    }

    private fun playButtonPressed() {
        // Resets the command id to 0 before a new session begins.
        v2ViewModel.currentCommandId = 0L

        binding.liveViewWidget.setListener(v2ViewModel)
        binding.liveViewWidget.setActivity(activity)

        // Requires the host to be LiveViewActivity, which starts the session again.
        activity?.also { (it as LiveViewActivity).startLiveView() }
    }

    private fun changeContinueButtonVisibility(state: ContinueButtonState) {
        when (state) {
            ContinueButtonState.DISPLAY ->
                binding.continueButton.visibility = View.VISIBLE

            // DISABLE is handled the same way as HIDE.
            ContinueButtonState.HIDE,
            ContinueButtonState.DISABLE ->
                binding.continueButton.visibility = View.GONE
        }
    }

    private fun setPlayer(player: Player) {
        walnutPlayer = player
        // Registers the view model as the log callback each time a player is captured.
        Log.setLogCallback(v2ViewModel)
    }

    private fun changeVisibilityForOrientation(rotation: Rotation? = null) {
        // Pan and zoom are reset on every orientation change.
        binding.liveViewWidget.resetPanZoom()

        // Keeps the item's current enabled state and redraws only its tint, because the tints
        // differ between landscape and portrait.
        if (toggleSpeakerMuteMenuItem == null ||
            toggleSpeakerMuteMenuItem?.isEnabled == false) {
            disableSpeakerButton()
        } else {
            setSpeakerMuteButtonBackground()
        }

        binding.fullscreenControl.apply {
            // The control is hidden only when a landscape rotation is given.
            visibility = if (null != rotation && rotation.isLandscape)
                View.GONE
            else
                View.VISIBLE
        }
    }

    private fun relinquishMicrophoneIfNecessary() {
        // Does nothing when the state has no value; otherwise it releases the microphone only if
        // it was on, and clears microphoneButtonState in either case.
        v2ViewModel.microphoneCheckedState.value?.also {
            if (it) walnutPlayer?.relinquishMicrophone()
            v2ViewModel.microphoneButtonState = null
        }
    }
}
