/*
 * Runs the live camera screen. init stores the camera, network and command ids in the
 * activity-scoped LiveViewViewModel, shows the camera thumbnail and asks the view model to process
 * the request. onViewCreated observes the view model's LiveData (live response, UI state, errors,
 * keep/discard, continue button, entitlements, storm lights) and applies each value to the
 * binding; a live response starts the widget stream and command polling. LiveViewWidget and the
 * talk widget call back through the implemented interfaces on start, first frame, stop and
 * microphone readiness, and those callbacks feed state back into the view model. Speaker mute is
 * kept in default shared preferences, and onStop unhooks every widget and ends the live view.
 */
package com.talnonex.blink.activities.ui.liveview

import com.talnonex.walnut.Player
import timber.log.Timber
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.LiveViewNavigationDirections
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.apphome.ui.cliplist.ClipListFragment
import com.talnonex.blink.common.util.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.common.view.isInDarkMode
import com.talnonex.blink.databinding.LiveViewFragmentBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.device.camera.setting.CameraSettingsActivity
import com.talnonex.blink.device.camera.setting.CameraSettingsFloodlightActivity
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.flag.WorkInProgress
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.GrayscaleTransformation
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.liveview.ContinueButtonState
import com.talnonex.blink.utils.liveview.KeepDiscardEntitlementState
import com.talnonex.blink.utils.liveview.KeepDiscardState
import com.talnonex.blink.utils.liveview.LiveViewLength
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.utils.liveview.LiveViewType
import com.talnonex.blink.utils.liveview.PushToTalkVisibilityState
import com.talnonex.blink.utils.liveview.PushToTalkWidget
import com.talnonex.blink.utils.liveview.TalkWidget
import com.talnonex.blink.utils.liveview.ToggleTalkWidget
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Logs the command's name and id, then passes only commandId to the player; because the argument
 * is the id and not the enum, the call reaches Player's own method rather than this extension.
 */
private fun Player.submitInlineLVCommand(lvCommand: LiveViewViewModel.LVCommand) {
    Timber.d("Sending inline LV command " + lvCommand.name + " : " + lvCommand.commandId)
    submitInlineLVCommand(lvCommand.commandId)
}

@AndroidEntryPoint
class LiveViewFragment :
    Hilt_LiveViewFragment(R.layout.live_view_fragment),
    LiveViewWidget.LiveViewWidgetCallBacks,
    TalkWidget.PushToTalkViewState,
    TalkWidget.AudioPermissionProvider, LiveViewViewModel.LiveViewCommandPollingListener {
    /**
     * Set on the first microphone denial that has no rationale to show; only a later denial of
     * that kind opens the dialog that leads to app settings. It is never reset.
     */
    private var shouldShowGoToSettingsDialog = false
    /**
     * Null until onCreateOptionsMenu runs; icon updates are skipped while it is null, and the live
     * response observer makes the item visible.
     */
    private var toggleSpeakerMuteMenuItem: MenuItem? = null
    /**
     * Created only when the widget reports two-way audio support and cleared in onStop, so every
     * use goes through a null check.
     */
    private var talkButton: TalkWidget? = null
    /**
     * Last player taken from the live view widget and shared with the talk button; storm light
     * taps do nothing while it is null.
     */
    private var player: Player? = null

    @Inject lateinit var loginManager: LoginManager

    @Inject lateinit var networkRepository: NetworkRepository

    @Inject lateinit var resolveFlagUseCase: ResolveFlagUseCase

    @Inject lateinit var resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase

    /**
     * Resolved from the fragment's view, so it may only be read while a view exists; stopLiveView,
     * toggleMute and toggleTools check view first for this reason.
     */
    private val binding: LiveViewFragmentBinding by viewBinding(LiveViewFragmentBinding::bind)

    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view and is the same instance the activity sees.
     */
    private val viewModel: LiveViewViewModel by activityViewModels()
    private val viewModelActivity: LiveViewActivityViewModel by activityViewModels()

    /**
     * Touch-down coordinates written by the live view touch listener.
     */
    private var swipeStartX = 0f
    private var swipeStartY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the mute item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.activity_live_view, menu)
        toggleSpeakerMuteMenuItem = menu.findItem(R.id.live_view_mute_button)
        // The icon is set from the stored preference at once, so the menu matches the saved mute
        // choice before any toggle.
        setSpeakerMuteButtonBackground()
    }

    /**
     * Consumes only the mute item; every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.live_view_mute_button -> {
            toggleSpeakerMute()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Read from the current resources on each access, so after a rotation it reports the new
     * orientation.
     */
    private val isOrientationLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Branches on the type that processLiveViewIntent set. LIVE_VIEW and
        // JOIN_LIVE_MOTION_EVENT both start the stream and command polling; the motion clip type
        // only shows a label or an error. After any branch the saved mute choice is applied to the
        // current player and the mute item is shown.
        viewModel.liveResponseData.observe(viewLifecycleOwner) {
            when (viewModel.liveViewType) {
                LiveViewType.LIVE_VIEW -> {
                    binding.liveJoinUi.visibility = View.GONE
                    binding.liveViewWidget.startLiveView(it, authToken = null, deviceSerial = null) // the v1 response carries no stream token
                    // Polling is bound to the view lifecycle, and this fragment receives polling
                    // failures through commandPollingError.
                    viewModel.startCommandPollingForLiveView(
                        it.id,
                        viewModel.currentNetwork,
                        this,
                        viewLifecycleOwner
                    )
                    // The widget may not have a player yet; the PLAYING_LIVE_VIEW branch repeats
                    // this lookup once frames arrive.
                    val mainPlayer = binding.liveViewWidget.playerView?.player
                    if (mainPlayer != null) {
                        setPlayer(mainPlayer)
                    }
                    displayLabel(false)
                    // Debug mode shows the command id over the stream.
                    if (SharedPrefsWrapper.isDebugMode) {
                        binding.commandIdText.visibility = View.VISIBLE
                        binding.commandIdText.text = it.id.toString()
                    }
                }
                LiveViewType.MOTION_EVENT_OVER_VIEW_CLIP -> {
                    binding.liveJoinUi.visibility = View.GONE
                    // A mediaId of 0 is treated as having no clip: the user is told the clip
                    // cannot be retrieved, and OK returns to the home screen.
                    if (viewModel.mediaId != 0L) {
                        displayLabel(true)
                        object : CountDownTimer(
                            COUNT_DOWN_TIMER_DURATION.toLong(),
                            COUNT_DOWN_TIMER_DURATION.toLong()
                        ) {
                            override fun onTick(millisUntilFinished: Long) {}

                            override fun onFinish() {}
                        }.start()
                    } else {
                        val dialogBuilder =
                            AlertDialog
                                .Builder(requireContext())
                                .setMessage(R.string.unable_to_retrieve_motion_clip)
                        dialogBuilder.setPositiveButton(
                            R.string.ok_button
                        ) { _, _ -> goToHomeScreen() }
                            .create().show()
                    }
                }
                // Unlike LIVE_VIEW, this branch leaves the join UI visible and wires the
                // watch-clip button.
                LiveViewType.JOIN_LIVE_MOTION_EVENT -> {
                    binding.liveViewWidget.startLiveView(it, authToken = null, deviceSerial = null) // the v1 response carries no stream token
                    viewModel.startCommandPollingForLiveView(
                        it.id,
                        viewModel.currentNetwork,
                        this,
                        viewLifecycleOwner
                    )
                    val mainPlayer = binding.liveViewWidget.playerView?.player
                    if (mainPlayer != null) {
                        setPlayer(mainPlayer)
                    }
                    displayLabel(false)
                    binding.watchClip.setOnClickListener {
                        // Acts only while mediaId is still 0: it flags watchClipPressed for the
                        // view model and stops the stream. Once a media id exists, a tap does
                        // nothing.
                        if (viewModel.mediaId == 0.toLong()) {
                            viewModel.watchClipPressed = true
                            stopLiveView()
                        }
                    }
                }
                else -> {}
            }
            // Re-applies the persisted mute choice to whichever player the widget now holds.
            binding.liveViewWidget.playerView?.player?.setMuted(isSpeakerMuted)
            setSpeakerMuteButtonBackground()

            toggleSpeakerMuteMenuItem?.isVisible = true
        }
        viewModel.currentLiveViewState.observe(viewLifecycleOwner) {
            Timber.d("Live View UI state changed to %s", it)
            when (it) {
                // INVISIBLE rather than GONE, so the widget keeps its place in the layout.
                LiveViewState.BLANK -> {
                    binding.liveViewWidget.visibility = View.INVISIBLE
                }
                // The thumbnail and spinner stay up while the stream connects; setCameraInfo and
                // switchLiveViewType both lead here.
                LiveViewState.HAS_CAMERA_INFO -> {
                    binding.liveWidgetThumbnailView.visibility = View.VISIBLE
                    binding.liveViewWidget.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.progressLiveView.show()
                }
                // Reached from isReadyForDisplayNotification on the first frame. The thumbnail
                // goes invisible over the playing stream, and each entry into this state adds one
                // to the app-rating count.
                LiveViewState.PLAYING_LIVE_VIEW -> {
                    viewModel.continueButtonState.value = ContinueButtonState.HIDE
                    binding.liveViewWidget.visibility = View.VISIBLE
                    val mainPlayer = binding.liveViewWidget.playerView?.player
                    if (mainPlayer != null) {
                        setPlayer(mainPlayer)
                    }
                    binding.label.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.progressLiveView.hide()
                    binding.liveWidgetThumbnailView.visibility = View.INVISIBLE
                    viewModel.incrementLiveViewCountForAppRatings()
                }
                // Full teardown: stops duration polling and the widget, resets the type to
                // UNKNOWN, hides talk controls, and cancels the pending hide-tools and
                // continue-check callbacks so they cannot fire after the stream has ended.
                LiveViewState.STOPPED -> {
                    viewModel.pollingDuration(true)
                    binding.liveViewWidget.stopLiveView()
                    displayLabel(false)
                    viewModel.liveViewType = LiveViewType.UNKNOWN
                    viewModel.continueButtonState.value = ContinueButtonState.HIDE
                    talkButton?.showPushToTalkControls(PushToTalkVisibilityState.INVISIBLE)
                    viewModel.hideTools?.let { viewModel.handler.removeCallbacks(it) }
                    viewModel.continueButtonChecker?.let { viewModel.handler.removeCallbacks(it) }
                    viewModel.resetTimeRemaining()
                    // The play button stays hidden in standalone mode and during a length switch,
                    // because switchLiveViewType restarts the stream itself.
                    binding.playButton.visibility = if (viewModel.isLotusInStandaloneMode() || viewModel.isSwitchingLiveViewType) View.GONE else View.VISIBLE
                    binding.progressLiveView.hide()
                    binding.liveWidgetThumbnailView.visibility = View.VISIBLE
                    binding.playButton.setOnClickListener {
                        playButtonPressed()
                    }
                }
                // Set by setCameraInfo when there is no auth token or debug mode is on; no
                // thumbnail is loaded in that case.
                LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE -> {
                    binding.liveViewWidget.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.progressLiveView.show()
                    binding.liveWidgetThumbnailView.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }
        viewModel.liveResponseError.observe(viewLifecycleOwner) {
            // AlreadyAnswered and LotusAsleep are matched by equality, and Other by type to reach
            // its retrofitError; any other error value is ignored. OK on the generic dialog marks
            // the live view stopped.
            if (it == LiveViewViewModel.LiveViewError.AlreadyAnswered) {
                showAlreadyAnsweredDialog()
            } else if (it == LiveViewViewModel.LiveViewError.LotusAsleep) {
                showLotusAsleepDialog()
            } else if (it is LiveViewViewModel.LiveViewError.Other) {
                val errorMessage = it.retrofitError.message
                showErrorDialog(errorMessage) { _, _ -> viewModel.liveViewStopped() }
            }
        }
        viewModel.keepDiscardState.observe(viewLifecycleOwner) {
            when (it) {
                KeepDiscardState.KEEP -> binding.keepButton.isChecked = true
                KeepDiscardState.DISCARD -> binding.discardButton.isChecked = true
                KeepDiscardState.DONT_SHOW -> binding.keepDiscardContainer.visibility = View.GONE
                else -> {}
            }
            // Any state other than DONT_SHOW shows the container in portrait and hides it in
            // landscape, the same rule toggleTools applies on rotation.
            if (it != KeepDiscardState.DONT_SHOW) {
                if (isOrientationLandscape) binding.keepDiscardContainer.visibility = View.GONE else binding.keepDiscardContainer.visibility = View.VISIBLE
            }
        }
        viewModel.continueButtonState.observe(viewLifecycleOwner) {
            when (it) {
                // With the continue button showing, displayLabel clears the label text but keeps
                // the label visible.
                ContinueButtonState.DISPLAY -> {
                    binding.continueButton.visibility = View.VISIBLE
                    displayLabel(true)
                    talkButton?.hidePushToTalkLabel()
                }
                ContinueButtonState.HIDE -> {
                    binding.continueButton.visibility = View.GONE
                    // When the button hides, the label stays only if the stream has not stopped.
                    if (viewModel.currentLiveViewState.value == LiveViewState.STOPPED) displayLabel(false) else displayLabel(
                        true
                    )
                }
                ContinueButtonState.DISABLE -> {
                    binding.continueButton.visibility = View.GONE
                }
                else -> {}
            }
        }
        viewModel.saveLiveViewEntitlementUIState.observe(viewLifecycleOwner) {
            if (it is KeepDiscardEntitlementState.Active) {
                // When extendedLV is set, all three keep/discard controls are hidden even though
                // the entitlement is active.
                if (it.extendedLV) {
                    binding.keepDiscardRadiogroup.visibility = View.GONE
                    binding.savedLiveViewsText.visibility = View.GONE
                    binding.savingLiveViewsRequiresPlan.visibility = View.GONE
                } else {
                    binding.keepButton.isEnabled = true
                    binding.discardButton.isEnabled = true
                    binding.keepDiscardRadiogroup.visibility = View.VISIBLE
                    binding.keepDiscardRadiogroup.alpha = 1f
                    binding.savedLiveViewsText.setText(R.string.lv_keep_discard_description)
                    binding.savingLiveViewsRequiresPlan.visibility = View.GONE
                    binding.savedLiveViewsText.visibility = View.VISIBLE
                }
            } else if (it == KeepDiscardEntitlementState.SubscriptionRequired) { //User does not have entitlement
                // The choice stays visible but disabled and dimmed to 0.3 alpha, with the
                // plan-required text shown in place of the description.
                binding.keepButton.isEnabled = false
                binding.discardButton.isEnabled = false
                binding.keepDiscardRadiogroup.alpha = 0.3f
                binding.keepDiscardRadiogroup.visibility = View.VISIBLE
                binding.savedLiveViewsText.visibility = View.GONE
                binding.savingLiveViewsRequiresPlan.visibility = View.VISIBLE
            } else { //This will hide the card for any other case including error.
                binding.keepDiscardRadiogroup.visibility = View.GONE
                binding.savedLiveViewsText.visibility = View.GONE
                binding.savingLiveViewsRequiresPlan.visibility = View.GONE
            }
        }
        viewModel.initialLiveViewLengthSelection.observe(viewLifecycleOwner) {
            when (it) {
                LiveViewLength.REGULAR -> binding.regularLiveViewButton.isChecked = true
                LiveViewLength.EXTENDED -> binding.extendedLiveViewButton.isChecked = true
                else -> {}
            }
        }
        viewModel.extendedLiveViewEntitlementUIState.observe(viewLifecycleOwner) {
            // The upsell check comes first; when it applies, the toggle is shown without enabling
            // its buttons. Only an ACTIVE entitlement enables both buttons.
            when {
                viewModel.showLiveViewToggleWithUpsell() -> binding.extendedLiveViewOptionsView.visibility = View.VISIBLE

                it == EntitlementStatus.ACTIVE -> {
                    binding.extendedLiveViewButton.isEnabled = true
                    binding.regularLiveViewButton.isEnabled = true
                    binding.extendedLiveViewOptionsView.visibility = View.VISIBLE
                }
                else -> binding.extendedLiveViewOptionsView.visibility = View.GONE
            }
        }

        binding.extendedLiveViewButton.setOnClickListener {
            // The tap's check is undone at once, so regular stays selected until the switch dialog
            // is confirmed and re-checks extended. Without an active entitlement the unavailable
            // dialog opens instead.
            if (!viewModel.isExtendedLiveView) {
                binding.extendedLiveViewButton.isChecked = false
                binding.regularLiveViewButton.isChecked = true
                if (viewModel.extendedLiveViewEntitlementUIState.value ==
                    EntitlementStatus.ACTIVE
                ) {
                    showSwitchLiveViewDialog(true)
                } else {
                    findNavController().navigate(LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog())
                }
            }
        }

        binding.regularLiveViewButton.setOnClickListener {
            // Mirrors the extended button: the check reverts to extended until the user confirms
            // the switch back.
            if (viewModel.isExtendedLiveView) {
                binding.regularLiveViewButton.isChecked = false
                binding.extendedLiveViewButton.isChecked = true
                showSwitchLiveViewDialog(false)
            }
        }

        binding.continueButton.setOnClickListener {
            viewModel.continueButtonState.value = ContinueButtonState.HIDE
            // Pushes the end time out by the response's continue_interval seconds, or by 30 when
            // no response is cached. For example, an end time of 5030 with an interval of 30
            // becomes 5060.
            viewModel.liveViewDurationTime += viewModel.liveResponseData.value?.continue_interval ?: 30
        }

        // Records where each touch goes down and calls performClick. Returning true consumes every
        // touch, so views beneath receive none.
        binding.liveview.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    swipeStartX = event.x
                    swipeStartY = event.y
                    v.performClick()
                }

                else -> {}
            }
            true
        }

        // Re-run on rotation by toggleTools, which replays the latest state for the other
        // orientation's controls.
        viewModel.stormControlsState.observe(
            viewLifecycleOwner,
            ::onStormControlsStateChanged
        )
        // Listeners are attached after the observers, so checks made by the initial keep/discard
        // state are written back to the same value.
        setKeepDiscardListeners()
    }

    /**
     * The plural form is chosen by extendedLiveViewDurationInMinutes, which is also its format
     * argument. The dialog cannot be cancelled by touch or back, so only Continue or Cancel closes
     * it, and Cancel leaves the reverted selection in place.
     */
    private fun showSwitchLiveViewDialog(toExtendedLiveView: Boolean) {
        val title = if (toExtendedLiveView) {
            R.string.switch_to_external_live_view
        } else {
            R.string.switch_to_live_view
        }
        val switchMessageContent =
            if (toExtendedLiveView) {
                resources.getQuantityString(
                    R.plurals.extended_live_view_switch_explanation,
                    viewModel.extendedLiveViewDurationInMinutes,
                    viewModel.extendedLiveViewDurationInMinutes
                )
            } else {
                getString(R.string.extended_to_regular_live_view_message)
            }
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(switchMessageContent)
            .setPositiveButton(
                R.string.continue_button,
                DialogInterface.OnClickListener { _, _ ->
                    switchLiveViewType(toExtendedLiveView)
                    if (toExtendedLiveView) {
                        binding.extendedLiveViewButton.isChecked = true
                    } else {
                        binding.regularLiveViewButton.isChecked = true
                    }
                }
            )
            .setNegativeButton(R.string.cancel_button, null)
            .setCancelable(false)
            .show()
    }

    /**
     * Order matters: the UI state and the switching flag are set before onExitLiveView, so a
     * STOPPED update keeps the play button hidden, and the new length is stored afterwards so the
     * restart uses it. The observer restarts through playButtonPressed, clears the flag, then
     * removes every observer of liveViewCommandEnded for this owner, which makes it one-shot.
     */
    private fun switchLiveViewType(toExtendedLiveView: Boolean) {
        viewModel.currentLiveViewState.value = LiveViewState.HAS_CAMERA_INFO
        viewModel.isSwitchingLiveViewType = true
        onExitLiveView()
        viewModel.isExtendedLiveView = toExtendedLiveView
        viewModel.liveViewCommandEnded.observe(viewLifecycleOwner) {
            playButtonPressed()
            viewModel.isSwitchingLiveViewType = false
            viewModel.liveViewCommandEnded.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Starts a session: it clears the old ids, stores the new ones, makes this fragment the
     * widget's listener, shows camera info, and lets the view model process the request. It needs
     * a created view for binding and a LiveViewActivity host for the audio focus cast. created_at
     * defaults to empty.
     */
    fun init(
        cameraId: Long,
        networkId: Long,
        commandId: Long,
        notification: Boolean,
        bundle: Bundle?,
        created_at: String = ""
    ) {
        // Clearing first keeps ids from an earlier session from mixing with the new ones;
        // createdAt is cleared here and passed to processLiveViewIntent separately.
        resetVariables()

        viewModel.currentCameraId = cameraId
        viewModel.currentNetwork = networkId
        viewModel.currentCommandId = commandId
        viewModel.bundle = bundle

        binding.liveViewWidget.listener = this
        binding.liveViewWidget.activity = requireActivity()

        // start updating UI even before the command has returned
        setCameraInfo(cameraId)

        viewModel.processLiveViewIntent(notification, created_at)

        (activity as LiveViewActivity).requestAudioFocus()
    }

    /**
     * Picks the landscape or portrait control set by the current orientation. ShowDisabled gives
     * both toggles the disabled background and sends taps to the offline dialog for that camera.
     * ShowEnabled sends STORM_LIGHTS_ON or STORM_LIGHTS_OFF inline through the current player.
     * Hide removes only the chosen group; toggleTools hides the other orientation's group.
     */
    fun onStormControlsStateChanged(state: LiveViewViewModel.StormControlsState) {
        val (group, toggleLightsOn, toggleLightsOff) = if (isOrientationLandscape) {
            Triple(
                binding.stormLandscapeGroup,
                binding.stormLightOnLandscape,
                binding.stormLightOffLandscape
            )
        } else {
            Triple(
                binding.stormPortraitGroup,
                binding.stormLightOn,
                binding.stormLightOff
            )
        }
        when (state) {
            is LiveViewViewModel.StormControlsState.ShowDisabled -> {
                group.visibility = View.VISIBLE
                toggleLightsOn.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.storm_toggle_live_view_background_disabled_ripple
                    )
                toggleLightsOff.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.storm_toggle_live_view_background_disabled_ripple
                    )
                toggleLightsOn.setOnClickListener { showStormOfflineDialog(state.camera) }
                toggleLightsOff.setOnClickListener { showStormOfflineDialog(state.camera) }
            }
            LiveViewViewModel.StormControlsState.ShowEnabled -> {
                group.visibility = View.VISIBLE
                toggleLightsOn.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.storm_toggle_live_view_background
                    )
                toggleLightsOff.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.storm_toggle_live_view_background
                    )

                toggleLightsOn.setOnClickListener {
                    player?.let {
                        it.submitInlineLVCommand(LiveViewViewModel.LVCommand.STORM_LIGHTS_ON)
                    }
                }

                toggleLightsOff.setOnClickListener {
                    player?.let {
                        it.submitInlineLVCommand(LiveViewViewModel.LVCommand.STORM_LIGHTS_OFF)
                    }
                }
            }
            LiveViewViewModel.StormControlsState.Hide -> group.visibility = View.GONE
        }
    }

    private fun showStormOfflineDialog(camera: Camera) {
        // The title is formatted with the camera name, and the neutral button opens that camera's
        // settings.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.storm_camera_offline, camera.name))
            .setMessage(R.string.storm_camera_offline_description)
            .setPositiveButton(R.string.ok, null)
            .setNeutralButton(R.string.settings) { _, _ ->
                startCameraSettings(camera.id, camera.networkId, requireContext())
            }
            .show()
    }

    /**
     * Ends the live view first, then picks the settings screen with the CAMERA_SETTINGS_V2_WIP
     * flag; only the older screen receives the STORM accessory type. context must be an Activity
     * for the cast to succeed.
     */
    private fun startCameraSettings(cameraId: Long, networkId: Long, context: Context) {
        onExitLiveView()
        val intent = if (resolveFlagUseCase.invoke(WorkInProgress.CAMERA_SETTINGS_V2_WIP)) {
            CameraSettingsFloodlightActivity.newIntent(context, cameraId, networkId)
        } else {
            CameraSettingsActivity.newIntent(context, cameraId, networkId, AccessoryType.STORM)
        }
        (context as Activity).startActivity(intent)
        context.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
    }

    /**
     * Text and visibility are set separately. While the continue button shows, the text is cleared
     * even if the label stays visible. Otherwise the text follows liveViewType, and UNKNOWN leaves
     * the previous text. Hiding uses INVISIBLE, which keeps the label's space.
     */
    private fun displayLabel(display: Boolean) {
        if (viewModel.continueButtonState.value == ContinueButtonState.DISPLAY) {
            binding.label.text = ""
        } else {
            when (viewModel.liveViewType) {
                LiveViewType.MOTION_EVENT_OVER_VIEW_CLIP -> binding.label.text =
                    getString(R.string.pir_clip_ready)
                LiveViewType.LIVE_VIEW -> binding.label.text = getString(R.string.live)
                LiveViewType.JOIN_LIVE_MOTION_EVENT -> binding.label.text =
                    getString(R.string.live)
                else -> {}
            }
        }

        if (display) binding.label.visibility = View.VISIBLE else binding.label.visibility = View.INVISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation rearranges the tools, background and action bar for the new orientation.
        toggleTools()
    }

    /**
     * Called by the talk widget; the result arrives in onRequestPermissionsResult under code 944.
     */
    override fun requestPermission() {
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_PERMISSION_CODE_MICROPHONE)
    }

    /**
     * Tells the view model the session ended before stopping the stream; playButtonPressed calls
     * liveViewEnded on its own without stopping.
     */
    fun onExitLiveView() {
        viewModel.liveViewEnded()
        stopLiveView()
    }

    /**
     * Also reached from the talk widget interface and from commandPollingError. It marks the
     * stream stopped and releases audio focus, then stops polling only when the server stored by
     * setLiveViewServer is RTSPS. A server string that cannot be parsed is logged and skipped. The
     * widget is stopped only while a view exists, and the pending hide-tools callback is
     * cancelled.
     */
    override fun stopLiveView() {
        viewModel.liveViewStopped()
        (activity as LiveViewActivity).abandonAudioFocus()

        try {
            if (viewModel.isSchemaRtsps(viewModel.liveViewServer)) {
                viewModel.stopLiveViewPolling()
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to parse LV URI")
        }

        if (view != null) {
            binding.liveViewWidget.stopLiveView()
        }
        viewModel.hideTools?.let { viewModel.handler.removeCallbacks(it) }
    }

    /**
     * Read from default shared preferences on every access; unmuted when nothing has been stored.
     */
    private val isSpeakerMuted: Boolean
        get() {
            val sharedPref: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(BlinkApp.app.applicationContext)
            return sharedPref.getBoolean(PREF_LIVE_VIEW_MUTED, false)
        }

    private fun toggleSpeakerMute() {
        // Inverts the stored choice: stored false becomes a request for true, which mutes the
        // player and saves true.
        val newMuteSetting = !isSpeakerMuted
        toggleMute(newMuteSetting)
        setSpeakerMuteButtonBackground()
    }

    /**
     * The talk button and the storm controls share whatever player is set here.
     */
    private fun setPlayer(myPlayer: Player) {
        talkButton?.player = myPlayer
        player = myPlayer
    }

    /**
     * The player changes only while a view exists, but the preference is still saved; nothing is
     * written when the request equals the stored value.
     */
    private fun toggleMute(request: Boolean) {
        val oldMuted = isSpeakerMuted
        if (view != null) {
            binding.liveViewWidget.playerView?.player?.setMuted(request)
        }
        if (request != oldMuted) setSpeakerSoundMuted(request)
    }

    private fun setSpeakerSoundMuted(value: Boolean) {
        val sharedPref: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(BlinkApp.app.applicationContext)
        val editor = sharedPref.edit()
        // apply() writes in the background, and the in-memory value is updated at once, so the
        // icon refresh below already reads the new value.
        editor.putBoolean(PREF_LIVE_VIEW_MUTED, value).apply()
        setSpeakerMuteButtonBackground()
    }

    private fun setSpeakerMuteButtonBackground() {
        toggleSpeakerMuteMenuItem?.setIcon(
            if (isSpeakerMuted) R.drawable.blink_speaker_button_muted
            else R.drawable.blink_speaker_button
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered while started and unregistered in onStop, so clip list events reach onEvent
        // only between the two.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Teardown order: pending callbacks are cancelled, then the talk container is cleared and
        // every widget link to this fragment or the player is dropped, then the live view ends,
        // all while binding is still valid.
        viewModel.hideTools?.let { viewModel.handler.removeCallbacks(it) }
        viewModel.continueButtonChecker?.let { viewModel.handler.removeCallbacks(it) }
        binding.talkButtonContainer.removeAllViews()
        binding.liveViewWidget.listener = null
        talkButton?.let {
            it.listener = null
            it.permissionInterface = null
            it.player = null
        }
        talkButton = null
        player = null
        onExitLiveView()
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: ClipListFragment.Events) {
        // Ends the live view when the clip list reports it has started; any other event is
        // ignored.
        if (event == ClipListFragment.Events.EVENT_VIDEO_LIST_STARTED) {
            onExitLiveView()
        }
    }

    private fun setCameraInfo(cameraId: Long) {
        // Returns without changing any state when the camera is unknown. The title is set to the
        // camera name. With an auth token and debug mode off, a grayscale thumbnail with a
        // placeholder is loaded and the state becomes HAS_CAMERA_INFO; otherwise the debug state
        // is used and no image loads.
        val cameraInfo = viewModel.getCameraInfo(cameraId) ?: return
        viewModelActivity.title.value = cameraInfo.name
        if (loginManager.hasAuthToken() && !SharedPrefsWrapper.isDebugMode) {
            viewModel.currentLiveViewState.value = LiveViewState.HAS_CAMERA_INFO
            val imageUrl = resolveThumbnailUrlUseCase(cameraInfo.photo)

            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.snapshot_background)
                .optionalTransform(GrayscaleTransformation())
            Glide.with(this)
                .load(imageUrl)
                .apply(options)
                .into(binding.liveWidgetThumbnailView)
        } else {
            viewModel.currentLiveViewState.value = LiveViewState.HAS_CAMERA_INFO_DEBUG_MODE
        }
    }

    private fun setKeepDiscardListeners() {
        // Writes the chosen radio into keepDiscardState; any other id, such as -1 when the group
        // is cleared, leaves the state unchanged.
        binding.let {
            it.keepDiscardRadiogroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.discard_button) {
                    viewModel.keepDiscardState.value = KeepDiscardState.DISCARD
                } else if (checkedId == R.id.keep_button) {
                    viewModel.keepDiscardState.value = KeepDiscardState.KEEP
                }
            }
        }
    }

    /**
     * Rebuilds the layout for the current orientation after resetting pan and zoom. Landscape
     * gives a black fullscreen background, the landscape talk layout and a title only while
     * playing, hands the action bar to toggleActionBar, and hides keep/discard, the portrait storm
     * group and the length toggle. Portrait restores system UI, cancels the auto-hide, and sets
     * the background by dark mode. It shows the action bar, shows keep/discard unless DONT_SHOW,
     * and shows the toggle under the same rule as the entitlement observer. Finally it replays the
     * storm state.
     */
    private fun toggleTools() {
        if (view == null) return
        binding.liveViewWidget.resetPanZoom()
        if (isOrientationLandscape) {
            binding.liveViewWidget.makeBackgroundDark()

            binding.liveview.setBackgroundColor(Color.BLACK)
            binding.liveview.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            talkButton?.pushToTalkLandscapeUi()
            if (viewModel.currentLiveViewState.value == LiveViewState.PLAYING_LIVE_VIEW) {
                viewModelActivity.titleVisibility.value = View.VISIBLE
            }
            toggleActionBar()
            // hide keep discard UI in landscape
            binding.keepDiscardContainer.visibility = View.GONE
            binding.stormPortraitGroup.visibility = View.GONE
            binding.extendedLiveViewOptionsView.visibility = View.GONE
        } else { // portrait
            viewModelActivity.titleVisibility.value = View.GONE
            binding.liveview.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            viewModel.hideTools?.let { viewModel.handler.removeCallbacks(it) }
            if (activity?.isInDarkMode() == true) {
                binding.liveview.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.primary_background
                    )
                )
            } else binding.liveview.setBackgroundColor(Color.WHITE)
            viewModelActivity.showActionBar.value = true
            talkButton?.pushToTalkPortraitUi()
            if (viewModel.keepDiscardState.value != KeepDiscardState.DONT_SHOW) {
                binding.keepDiscardContainer.visibility = View.VISIBLE
            }
            binding.stormLandscapeGroup.visibility = View.GONE

            if (viewModel.extendedLiveViewEntitlementUIState.value ==
                EntitlementStatus.ACTIVE ||
                viewModel.showLiveViewToggleWithUpsell()
            ) {
                binding.extendedLiveViewOptionsView.visibility = View.VISIBLE
            } else {
                binding.extendedLiveViewOptionsView.visibility = View.GONE
            }
        }
        viewModel.stormControlsState.value?.let { onStormControlsStateChanged(it) }
    }

    /**
     * Works only in landscape. If the bar is known to be hidden, it is shown and hideTools is
     * posted to hide it after 2000 ms. If it is shown or was never set, it hides at once. For
     * example, one tap shows the bar for two seconds, and a second tap in that time hides it.
     */
    private fun toggleActionBar() {
        if (isOrientationLandscape) {
            val showActionBar = viewModelActivity.showActionBar.value
            if (showActionBar != null) {
                if (!showActionBar) {
                    viewModelActivity.showActionBar.value = true
                    viewModel.hideTools = Runnable { viewModelActivity.showActionBar.value = false }
                    viewModel.handler.postDelayed(
                        viewModel.hideTools!!,
                        ACTION_BAR_HIDE_TIMEOUT
                    )
                    return
                }
            }
            viewModelActivity.showActionBar.value = false
        }
    }

    private fun disableContinueButtonForCurrentSession() {
        // Takes effect only when microphone permission is granted: continue is turned off for the
        // session, the end time is pulled back to liveViewEndTime, and the button is hidden.
        if (PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
            == PermissionChecker.PERMISSION_GRANTED
        ) {
            viewModel.continueButtonEnabled = false
            viewModel.liveViewDurationTime = viewModel.liveViewEndTime
            viewModel.continueButtonState.value = ContinueButtonState.HIDE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result means the request was interrupted, so nothing changes.
        if (grantResults.isEmpty()) return
        when (requestCode) {
            // On a grant, the talk widget is told and the grant is recorded in the activity view
            // model.
            REQUEST_PERMISSION_CODE_MICROPHONE -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("Microphone permission granted")
                talkButton?.microphonePermissionGranted()
                viewModelActivity.hasMicrophonePermission = true
            } else {
                Timber.d("Microphone permission denied")
                // The first branch explains the need and offers a retry; the second branch can
                // only run after shouldShowGoToSettingsDialog was set by an earlier denial.
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    AlertDialog
                        .Builder(requireContext())
                        .setMessage(R.string.doorbell_mic_permission_liveview)
                        .setPositiveButton(R.string.ok_button) { _, _ ->
                            requestPermissions(
                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                REQUEST_PERMISSION_CODE_MICROPHONE
                            )
                        }
                        .setNegativeButton(R.string.cancel_button, null)
                        .setOnCancelListener { }
                        .setCancelable(false)
                        .show()
                } else if (shouldShowGoToSettingsDialog) {
                    AlertDialog
                        .Builder(requireContext())
                        .setMessage(R.string.doorbell_mic_permission_liveview)
                        .setPositiveButton(R.string.go_to_settings) { _, _ -> goToSettings() }
                        .setNegativeButton(R.string.cancel_button, null)
                        .setOnCancelListener { }
                        .setCancelable(false)
                        .show()
                } else shouldShowGoToSettingsDialog = true
            }
        }
    }

    /**
     * Opens this app's details page in system settings through a package: URI built from the
     * activity's package name.
     */
    private fun goToSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Either talk callback replaces any existing talk button; this one installs a
     * ToggleTalkWidget.
     */
    override fun supportTwoWayAudioNotification() {
        createTalkButton(ToggleTalkWidget(requireContext()))
    }

    /**
     * This callback installs a PushToTalkWidget in place of any existing talk button.
     */
    override fun supportTwoWayAudioWithoutAecNotification() {
        createTalkButton(PushToTalkWidget(requireContext()))
    }

    /**
     * Adds the keep-screen-on flag to the host window; pollingDuration is called with false here
     * and with true in the STOPPED branch.
     */
    override fun hasStartedNotification() {
        Timber.d("has started has been called")
        viewModel.pollingDuration(false)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun isReadyForDisplayNotification() {
        Timber.d(
            "Is ready for Display is called and state is %s",
            viewModel.currentLiveViewState.value
        )

        if (SharedPrefsWrapper.isDebugMode) {
            binding.firstFrameText.visibility = View.VISIBLE
            binding.firstFrameText.text = "first frame"
        }
        // A value of 0 marks the first frame of a session, and the end time becomes now in seconds
        // plus continue_interval: now 5000 with an interval of 30 gives 5030. liveResponseData
        // must already hold a response here, or the !! throws.
        if (viewModel.liveViewDurationTime == 0L) {
            val liveViewStartTime = System.currentTimeMillis() / 1000
            // the very first essentially MAX
            viewModel.liveViewDurationTime =
                liveViewStartTime + viewModel.liveResponseData.value?.continue_interval!!
            viewModel.updateTimeRemaining()
        }
        displayLabel(true)
        // Continue is enabled on every first frame, undoing any earlier
        // disableContinueButtonForCurrentSession.
        viewModel.continueButtonEnabled = true
        viewModel.currentLiveViewState.value = LiveViewState.PLAYING_LIVE_VIEW
        viewModel.determineLvCapabilities()
    }

    /**
     * A normal stop only updates the view model; the close code is not used.
     */
    override fun hasStoppedNotification(closeCode: Int) {
        viewModel.liveViewStopped()
    }

    /**
     * An unexpected stop also shows an error, and OK leaves the screen through a back press.
     */
    override fun hasStoppedUnexpectedly(closeCode: Int) {
        viewModel.liveViewStopped()
        showErrorDialog(getString(R.string.live_view_error)) { _, _ -> activity?.onBackPressed() }
    }

    override fun microphoneReady() {
        // Talk controls start as VISIBLE_DISABLED in createTalkButton and become usable here.
        talkButton?.showPushToTalkControls(PushToTalkVisibilityState.VISIBLE_ENABLED)
    }

    override fun inlineLVCommandReceived(commandType: Int, command: Int, payload: ByteArray) {
    }

    /**
     * Single taps reach toggleActionBar, which acts only in landscape.
     */
    override fun onSingleTap() {
        toggleActionBar()
    }

    override fun commandPollingError(message: String?) {
        // If the activity is gone, finishing or destroyed, do NOT show the dialog
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        // A null or empty message falls back to the generic polling error text. The stream is
        // stopped before the dialog, whose OK only closes it.
        val errorMessage =
            if (message.isNullOrEmpty()) {
                getString(R.string.live_view_command_polling_error)
            } else {
                message
            }
        stopLiveView()

        showErrorDialog(errorMessage)
    }

    /**
     * The new widget is made the fragment's listener and permission provider and is given the
     * current player, which may still be null until setPlayer runs. It starts disabled until
     * microphoneReady and replaces any earlier talk view.
     */
    private fun createTalkButton(talkButton: TalkWidget) {
        // Setup the talk button UI
        this.talkButton = talkButton
        talkButton.listener = this
        talkButton.permissionInterface = this
        talkButton.player = player
        talkButton.showPushToTalkControls(PushToTalkVisibilityState.VISIBLE_DISABLED)
        binding.talkButtonContainer.removeAllViews()
        binding.talkButtonContainer.addView(talkButton as View?)

        // Make sure the buttons are in the correct position
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            talkButton.pushToTalkLandscapeUi()
        } else {
            talkButton.pushToTalkPortraitUi()
        }
    }

    override fun pushToTalkButtonPressed() {
        // Pressing push-to-talk ends continue support for the session once the microphone is
        // allowed.
        disableContinueButtonForCurrentSession()
    }

    /**
     * Zero and null serve as the no-session values; init sets fresh ids right after this.
     */
    private fun resetVariables() {
        viewModel.currentCameraId = 0
        viewModel.currentNetwork = 0
        viewModel.currentCommandId = 0
        viewModel.bundle = null
        viewModel.createdAt = ""
    }

    private fun playButtonPressed() {
        viewModel.liveViewEnded()
        // Clear the command id before starting a new live view
        viewModel.currentCommandId = 0
        // The ids are read into arguments before init runs, so its resetVariables call does not
        // lose them. The restart is a non-notification request with no bundle.
        init(
            viewModel.currentCameraId,
            viewModel.currentNetwork,
            viewModel.currentCommandId,
            notification = false,
            null
        )
    }

    /**
     * Starts the home screen and finishes this activity with no transition animation.
     */
    private fun goToHomeScreen() {
        startActivity(Intent(requireActivity(), HomeAppActivity::class.java))
        activity?.finish()
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * Stored for stopLiveView, which checks the server's scheme before stopping polling.
     */
    override fun setLiveViewServer(server: String) {
        viewModel.liveViewServer = server
    }

    private fun showAlreadyAnsweredDialog() {
        AlertDialog
            .Builder(requireContext())
            .setMessage(R.string.live_view_already_answered)
            .setPositiveButton(R.string.ok_button, null)
            .setOnDismissListener {
                if (viewModel.isLotusInStandaloneMode()) {
                    goToHomeScreen()
                } else {
                    viewModel.liveViewStopped()
                }
            }
            .show()
    }

    private fun showLotusAsleepDialog() {
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.live_view_failed)
            .setMessage(R.string.event_response_live_view_failure)
            .setPositiveButton(R.string.ok_button, null)
            .setOnDismissListener {
                goToHomeScreen()
            }
            .show()
    }

    private fun showErrorDialog(
        message: String,
        clickAction: DialogInterface.OnClickListener? = null
    ) {
        // Nothing shows when the fragment is detached; with a null clickAction, OK just closes the
        // dialog.
        context?.let { ctx ->
            AlertDialog
                .Builder(ctx)
                .setMessage(message)
                .setPositiveButton(R.string.ok_button, clickAction)
                .show()
        }
    }

    companion object {
        /**
         * Milliseconds, used as both the duration and the tick interval of the motion clip timer.
         */
        const val COUNT_DOWN_TIMER_DURATION = 3000
        /**
         * Milliseconds that the landscape action bar stays up after toggleActionBar shows it.
         */
        const val ACTION_BAR_HIDE_TIMEOUT = 2000L
        const val LIVE_VIEW_NETWORK_ID = "liveViewNetworkId"
        const val LIVE_VIEW_COMMAND_ID = "liveViewCommandId"
        const val LIVE_VIEW_CAMERA_ID = "liveViewCameraId"
        const val EARLY_MOTION_NOTIFICATION = "earlyMotionNotification"
        /**
         * Key in default shared preferences read by isSpeakerMuted and written by
         * setSpeakerSoundMuted.
         */
        private const val PREF_LIVE_VIEW_MUTED = "live_view_muted"
        /**
         * Must match the code onRequestPermissionsResult switches on.
         */
        private const val REQUEST_PERMISSION_CODE_MICROPHONE = 944
        private const val DEBUG_SWIPE_THRESHOLD = 70f // How long the user's swipe must be
        private const val SEMI_TRANSPARENT = 0.3f
        private const val OPAQUE = 1.0f
        /**
         * Takes no arguments; init supplies the ids once the view exists.
         */
        fun newInstance() = LiveViewFragment()
    }
}
