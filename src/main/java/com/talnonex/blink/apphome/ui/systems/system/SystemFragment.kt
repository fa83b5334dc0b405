/*
 * Drives the home screen for one network: a list of camera and sync-module tiles, an arm/disarm
 * toggle, a notification banner, content cards and home-screen popups. Almost everything is
 * reactive. onViewCreated subscribes to LiveData and flows on SystemViewModel, on the
 * activity-scoped popup and tooltip view models and on the nav-graph-scoped
 * HomescreenActionsViewModel, and each emission updates views, starts an activity or navigates.
 * Navigation goes through the parent fragment's NavController and proceeds only while that parent
 * is the current destination. Dialogs are built with numeric dialog ids and payloads, and the
 * button and dismiss callbacks implemented here switch on those same ids. SyncManager reaches this
 * fragment through homeScreenUpdated only between onResume and onPause.
 */
package com.talnonex.blink.apphome.ui.systems.system

import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import coil.ImageLoader
import com.braze.Braze
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.apphome.ui.popup.TooltipViewModel
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.isWifi
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.databinding.SystemFragmentBinding
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.home.HomescreenActionsViewModel
import com.talnonex.blink.home.system.CameraTile
import com.talnonex.blink.home.system.CameraTileMoreActionSheetViewModel
import com.talnonex.blink.home.system.tracking.SystemActionButtonState
import com.talnonex.blink.home.system.tracking.SystemButton
import com.talnonex.blink.home.system.tracking.SystemButtonPressEvent
import com.talnonex.blink.utils.ArmDisarmUiState
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.utils.OnClick
import com.talnonex.blink.utils.SyncManager
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.talnonex.blink.BR
import com.talnonex.blink.HomeNavGraphDirections
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.apphome.ui.popup.showTooltip
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.syncmodule.status.SyncModuleOfflineActivity
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.databinding.SystemFragmentCameraTileViewBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.Message
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.camera.status.CameraOfflineActivity
import com.talnonex.blink.device.camera.status.CameraUsageActivity
import com.talnonex.blink.home.LotusMountingHelpDialogFragment
import com.talnonex.blink.home.LotusMountingHelpDialogFragmentArgs
import com.talnonex.blink.home.NoDevicesHomescreenFragment
import com.talnonex.blink.home.system.CameraTileStatus
import com.talnonex.blink.home.system.SyncModuleTile
import com.talnonex.blink.home.system.SystemDialog
import com.talnonex.blink.home.system.SystemFragmentTileAdapter
import com.talnonex.blink.home.system.SystemStatusPayload
import com.talnonex.blink.home.system.SystemTile
import com.talnonex.blink.home.system.tracking.CameraTileButton
import com.talnonex.blink.home.system.tracking.CameraTileButtonPressEvent
import com.talnonex.blink.network.BlinkErrorResponse
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.blink.views.Banner
import com.talnonex.blink.views.setBlinkColors
import com.talnonex.blink.views.setChildrenEnabled
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.content.res.ColorStateList
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.common.device.module.isLfr
import com.talnonex.blink.common.view.getHoursAndMinutesString
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.device.network.command.CameraKommandBusyException
import com.talnonex.blink.device.network.command.CameraKommandErrorException
import com.talnonex.blink.home.card.ContentCard
import com.talnonex.blink.home.card.ContentCardIconType
import com.talnonex.blink.home.system.CameraTileMoreActionSheetUiState
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.talnonex.blink.utils.SyncManager.Companion.HomeScreenUpdateListener
import com.talnonex.blink.utils.getDrawableResource
import com.quarolor.android.safe.GlideUrlImageLoader
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.snackbar.Snackbar as SafeSnackbar
import com.quarolor.android.safe.image.ImageLoader as SafeImageLoader
import com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener as ParcelableOnSecondaryButtonClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.navigation.selectTab
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.settings.SettingsFragmentDirections
import com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener as SafeOnSecondaryButtonClickListener
import java.io.Serializable
import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.braze.support.emptyToNull
import com.talnonex.blink.adddevice.PostOnboardingTrialFragment
import com.talnonex.blink.apphome.ui.popup.showFloodlightPopup
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.log.event.ContentViewEvent
import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopupType
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.TrialState
import com.talnonex.blink.home.popup.BrazePopup
import com.talnonex.blink.home.trial.ScreenVariation
import com.talnonex.blink.home.trial.TrialCarouselFragment
import com.talnonex.blink.home.trial.TrialCarouselFragmentArgs
import com.quarolor.android.safe.imageUrl
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.talnonex.blink.core.ui.theme.BlinkTheme

/**
 * Each instance shows a single network; newInstance stores that network's id in the arguments
 * under EXTRA_NETWORK_ID. The fragment implements both the Serializable-payload and the
 * Parcelable-payload secondary-button listeners, so dialogs built with either kind of payload
 * report their clicks back here. The dismiss listener reports closed popups back here as well.
 */
@AndroidEntryPoint
class SystemFragment :
    Hilt_SystemFragment<SystemFragmentBinding>(SystemFragmentBinding::inflate),
    SyncManager.Companion.HomeScreenUpdateListener,
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener,
    com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener,
    OnDismissListener {

    /**
     * Passed to the HomescreenImageCard composable in populateHomeScreenCard. The banner card
     * loads its image through GlideUrlImageLoader instead.
     */
    @Inject
    lateinit var coilImageLoader: ImageLoader

    /**
     * Used in two ways. As a classifier, isWifi and isLfr test a camera. Invoked with a camera id,
     * as in processDeeplinks, it looks up generic device-name resources.
     */
    @Inject
    lateinit var deviceModules: DeviceModules

    /**
     * Read directly in the CAMERA_HIGH_USAGE banner branch to collect the names of cameras whose
     * usageRate flag is set.
     */
    @Inject
    lateinit var cameraDao: CameraDao

    @Inject
    lateinit var cameraRepository: CameraRepository

    /**
     * Written with the last network id on resume and when a deep link supplies one. Read to get
     * the network name shown in the arm/disarm toasts.
     */
    @Inject
    lateinit var networkRepository: NetworkRepository

    /**
     * Written here only by showTrialCarousel, which stores false under ADDITIONAL_TRIAL_ACCEPTED.
     */
    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    @Inject
    lateinit var accessRepository: AccessRepository

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository

    @Inject
    lateinit var resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase

    /**
     * This fragment registers itself as the listener in onResume and clears it in onPause. Pull to
     * refresh asks it for an immediate home-screen sync.
     */
    @Inject
    lateinit var syncManager: SyncManager

    /**
     * Scoped to this fragment instance, so each SystemFragment gets its own SystemViewModel.
     */
    internal val viewModel: SystemViewModel by viewModels()

    /**
     * Activity-scoped, so the popup state is shared beyond this fragment. This fragment reports
     * when the home screen can take a popup: on resume without an open dialog, on an empty tooltip
     * state, on dialog dismiss, and on old API levels in showEnableNotificationsPrompt. It
     * collects currentHomescreenPopup while resumed.
     */
    internal val popupViewModel: HomescreenPopupViewModel by activityViewModels()

    /**
     * Scoped to home_nav_graph, so every fragment in that graph shares one instance. Its events
     * carry a network id, and the observers below react only to events whose id equals this
     * fragment's networkId.
     */
    internal val homescreenActionsViewModel: HomescreenActionsViewModel by hiltNavGraphViewModels(R.id.home_nav_graph)

    /**
     * Activity-scoped. Its displayState flow decides which tooltip, if any, is anchored to this
     * screen's views.
     */
    internal val tooltipViewModel: TooltipViewModel by activityViewModels()

    /**
     * Loads the actions offered in the camera-tile more-actions sheet for the tile passed to
     * showCameraTileMoreActionSheet.
     */
    internal val actionSheetViewModel: CameraTileMoreActionSheetViewModel by viewModels()

    /**
     * Compose snapshot state, so any composable that reads it recomposes when it changes.
     * showCameraTileMoreActionSheet sets it to true and hideActionSheet sets it to false.
     */
    internal var isActionSheetVisible by mutableStateOf(false)

    /**
     * The tile whose more-actions sheet is open, or null when no sheet is open. In this file it is
     * always set before isActionSheetVisible becomes true, and it is cleared in the same call that
     * hides the sheet.
     */
    internal var currentCameraTile: CameraTile? by mutableStateOf(null)

    /**
     * One listener serves both the armed and the disarmed radio buttons; the tapped button's id
     * picks the command. A command is sent only when the sync module is online or any camera is
     * Wi-Fi, OnClick.ok() returns true and no command is already being polled for this network.
     * The UI state moves to ARMING or DISARMING before the request, so the observer shows progress
     * and disables both buttons at once.
     */
    private val armDisarmClickedListener = View.OnClickListener {
        val syncModule = viewModel.syncModule.value
        val isOnline = syncModule?.isOnline ?: false
        // A null camera list counts as no Wi-Fi camera. Only the Wi-Fi type is checked here; the
        // camera's online flag is not.
        val isWifi = viewModel.systemCameras.value?.any { deviceModules.isWifi(it.camera) } ?: false

        if ((isOnline || isWifi) && OnClick.ok() && !CommandPollManager.isSystemBusy(viewModel.networkId)) {

            if (it.id == R.id.armed_button) {
                viewModel.armDisarmUiState.value = ArmDisarmUiState.ARMING
                viewModel.armDisarmSystem(CommandPollingType.Arm, viewModel.networkId)
                eventTracker(
                    SystemButtonPressEvent(
                        viewModel.networkId,
                        SystemButton.HOME_ARM_DISARM_TOGGLE,
                        EventDataKey.VALUE to SystemActionButtonState.ENABLED.tag,
                    ),
                )
            } else {
                viewModel.armDisarmUiState.value = ArmDisarmUiState.DISARMING
                viewModel.armDisarmSystem(CommandPollingType.Disarm, viewModel.networkId)
                eventTracker(
                    SystemButtonPressEvent(
                        viewModel.networkId,
                        SystemButton.HOME_ARM_DISARM_TOGGLE,
                        EventDataKey.VALUE to SystemActionButtonState.DISABLED.tag,
                    ),
                )
            }
        } else {
            // Toggle it back to original position for offline module.
            if (CommandPollManager.isSystemBusy(viewModel.networkId)) {
                // The busy check comes first, so while a command runs only the busy toast appears.
                // The offline toast needs an attached activity and a known sync module that is
                // offline. A rejection caused only by OnClick.ok(), or by a missing sync module
                // with no Wi-Fi camera, shows no toast.
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.default_system_busy),
                    Toast.LENGTH_SHORT,
                ).show()
            } else if (activity != null && syncModule != null && !syncModule.isOnline) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.sync_module_is_offline_period),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            // Sets the state opposite to the tapped button. A rejected tap on armed_button sets
            // DISARMED, and the observer then re-checks the disarmed button, undoing the check
            // change the radio group made on the tap.
            if (it.id == R.id.armed_button) viewModel.armDisarmUiState.value = ArmDisarmUiState.DISARMED else viewModel.armDisarmUiState.value = ArmDisarmUiState.ARMED
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The callback ignores whether permission was granted and marks the
     * prompt as seen in both cases.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            popupViewModel.markEnableNotificationsPromptAsSeen()
        }

    /**
     * Re-enables pull to refresh, makes this fragment SyncManager's listener and re-reads the
     * arm/disarm state, which may have changed while the fragment was not resumed.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            swipeToRefresh.isEnabled = true
        }
        syncManager.listener = this
        // processDeeplinks runs further down in this method. A network id from a deep-link extra
        // therefore overwrites the value written here.
        networkRepository.setLastNetworkId(viewModel.networkId)
        viewModel.checkAndUpdateCurrentArmDisarmState()

        // A popup is requested only when no HomescreenPopupFragment or DialogFragment is already a
        // child. Resuming over an open dialog therefore does not stack a second popup on top of
        // it.
        val isPopupDialogVisible =
            childFragmentManager.fragments.any { it is HomescreenPopupFragment || it is DialogFragment }
        if (!isPopupDialogVisible) {
            popupViewModel.onHomescreenAvailableForPopup()
        }

        // Runs on every resume, but each extra it acts on is removed from the activity intent, so
        // a deep link is handled only once.
        processDeeplinks()

        // Asks the Braze SDK for fresh content cards. This is skipped when the fragment has no
        // context.
        context?.let {
            Braze.getInstance(it).requestContentCardsRefresh()
        }
    }

    /**
     * SyncManager calls this after a home-screen sync. It stops the pull-to-refresh spinner
     * started by the refresh listener, re-reads the arm/disarm state and lets the popup view model
     * decide whether a popup is forced.
     */
    override fun homeScreenUpdated(success: Boolean) {
        // Making the refresh stop once we have info from network
        with(binding) {
            if (swipeToRefresh.isRefreshing) {
                swipeToRefresh.isRefreshing = false
            }
        }
        viewModel.checkAndUpdateCurrentArmDisarmState()
        popupViewModel.determineForcedHomescreenPopupSync()
    }

    /**
     * Stops any running refresh spinner and clears the SyncManager listener, so sync callbacks
     * arriving while paused do not reach this fragment. onResume registers it again.
     */
    override fun onPause() {
        super.onPause()
        with(binding) {
            if (swipeToRefresh.isRefreshing) {
                swipeToRefresh.isRefreshing = false
            }
        }
        syncManager.listener = null
    }

    companion object {
        /**
         * Delay in milliseconds for Handler.postDelayed at the end of onViewCreated, before
         * systemRefreshableLinearLayout is refreshed.
         */
        private const val DELAY_TO_REFRESH_CONTENT_FOR_VIEWPAGER = 50L
        const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"
        /**
         * Duration passed to SafeSnackbar.make in displayErrorBanner.
         */
        private const val SAFE_SNACKBAR_DURATION = 3000
        private const val SCROLL_INITIAL_DELAY = 1000L

        /**
         * The network id travels in the arguments bundle under EXTRA_NETWORK_ID. The same key
         * string is read from the activity intent in processDeeplinks and put into the
         * CameraUsageActivity intent.
         */
        fun newInstance(networkId: Long): SystemFragment {
            return SystemFragment().apply { arguments = bundleOf(EXTRA_NETWORK_ID to networkId) }
        }
    }

    /**
     * Builds the tile list and wires every observer. The LiveData observers use
     * viewLifecycleOwner, so they stop when the view is destroyed and are added again if the view
     * is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells RecyclerView that adapter content changes do not change the RecyclerView's own
        // size, so item updates skip re-measuring the list.
        binding.recyclerView.setHasFixedSize(true)
        // Two screen-view events are logged for the same screen, one of each event type.
        eventTracker(TrackingEvent.ScreenView("home"))
        eventTracker(ScreenViewEvent("home"))

        // Pick the tile layout by tile type
        val tilePropertiesById = ItemBinding.of<SystemTile> { itemBinding, _, item ->
            val layout = when (item) {
                is CameraTile -> R.layout.system_fragment_camera_tile_view
                is SyncModuleTile -> R.layout.system_fragment_sm_tile_v2_view
                else -> 0
            }
            itemBinding.set(BR.tile, layout)
            itemBinding.variableId()
        }.bindExtra(BR.viewModel, viewModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = SystemFragmentTileAdapter(tilePropertiesById)
        // With a lifecycle owner set, LiveData bound inside tile layouts updates only while the
        // view lifecycle is active.
        adapter.setLifecycleOwner(viewLifecycleOwner)
        binding.recyclerView.adapter = adapter

        // Each emission replaces the adapter items and adjusts the devices header. The header is
        // visible when there is at least one camera tile, and the more-options icon is set only
        // when there are two or more. With no camera tiles, the header is hidden and its icon
        // removed. Example: a first list of one camera tile and one sync-module tile shows the
        // header but sets no icon.
        viewModel.systemTilesList.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
            if (it.filterIsInstance<CameraTile>().isNotEmpty()) {
                binding.devicesHeader.visibility = View.VISIBLE
                if (it.filterIsInstance<CameraTile>().size > 1) {
                    // show more button on devices header
                    binding.devicesHeader.setActionIconContentDescription(getString(R.string.device_list_options))
                    binding.devicesHeader.setActionDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.more_ios))
                }
            } else {
                // leave header gone
                binding.devicesHeader.visibility = View.GONE
                binding.devicesHeader.setActionDrawable(null)
            }
        })

        // Routes a tile tap by tile type and state. For a camera tile, a null networkErrorState
        // requests live view if available; otherwise a doorbell in EVENT_RESPONSE or
        // SYNC_MODULE_AVAILABLE opens the informational event-response screen, and other states do
        // nothing. Every error state logs its tag. SmOffline opens the sync-module offline flow,
        // CameraOffline opens CameraOfflineActivity, and NoSyncModule only logs.
        viewModel.tileTapped.observe(viewLifecycleOwner) {
            when (it) {
                is CameraTile -> {
                    // Copied to a local val so the is-checks below can smart-cast it, which lets
                    // the branches read tempStateTag.tag.
                    val tempStateTag = it.networkErrorState
                    when (tempStateTag) {
                        null -> {
                            if (it.liveViewAvailable) {
                                eventTracker(
                                    CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_LIVE_VIEW)
                                )
                                // LiveViewActivity is not started here. In this file it is started
                                // only by the startLiveView observer further down.
                                viewModel.checkKommandProgressForLiveView(it.cameraId)
                            } else {
                                when (it.doorbellState) {
                                    CameraTile.DoorbellState.EVENT_RESPONSE, CameraTile.DoorbellState.SYNC_MODULE_AVAILABLE -> {
                                        // Both doorbell states share the same launch below. This
                                        // inner check only picks which tracking button is logged.
                                        if (it.doorbellState == CameraTile.DoorbellState.EVENT_RESPONSE) {
                                            eventTracker(
                                                CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_LIVE_VIEW_EVENT_RESPONSE)
                                            )
                                        } else if (it.doorbellState == CameraTile.DoorbellState.SYNC_MODULE_AVAILABLE) {
                                            eventTracker(
                                                CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_LIVE_VIEW_SM_AVAILABLE)
                                            )
                                        }
                                        // Launch event response activity
                                        val intent = LotusEventResponseActivity.newIntent(view.context, LotusEventResponseActivity.Purpose.INFORMATIONAL)
                                        context?.startActivity(intent)
                                    }

                                    else -> {
                                        // no defined behaviour
                                    }
                                }
                            }
                        }
                        is CameraTile.CameraNetworkErrorState.SmOffline -> {
                            eventTracker(
                                CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_OFFLINE_CAMERA, EventDataKey.ONLINE_STATUS to tempStateTag.tag)
                            )
                            // Runs in lifecycleScope, so the work is cancelled if the fragment is
                            // destroyed before it finishes.
                            lifecycleScope.launch {
                                OpenSyncModuleOfflineScreen(this@SystemFragment).run()
                            }
                        }
                        is CameraTile.CameraNetworkErrorState.CameraOffline -> {
                            eventTracker(
                                CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_OFFLINE_CAMERA, EventDataKey.ONLINE_STATUS to tempStateTag.tag)
                            )
                            // The tapped camera's id is passed under the camera_id key.
                            val intent = Intent(context, CameraOfflineActivity::class.java)
                            intent.putExtra("camera_id", it.cameraId)
                            context?.startActivity(intent)
                        }
                        is CameraTile.CameraNetworkErrorState.NoSyncModule -> {
                            eventTracker(
                                CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_OFFLINE_CAMERA, EventDataKey.ONLINE_STATUS to tempStateTag.tag)
                            )
                        }
                    }
                }
                is SyncModuleTile -> {
                    // A sync-module tap is handed to SystemTileClick within lifecycleScope, so it
                    // ends with the fragment's lifecycle.
                    lifecycleScope.launch {
                        SystemTileClick(this@SystemFragment, it).run()
                    }
                }
            }
        }

        // Opens the Compose more-actions sheet for the camera tile whose more button was tapped.
        viewModel.cameraMoreButtonTapped.observe(viewLifecycleOwner){
            lifecycleScope.launch {
                showCameraTileMoreActionSheet(it)
            }
        }

        // Each emission is a pair of a camera id and a doorbell state. EVENT_RESPONSE opens the
        // informational event-response screen. SYNC_MODULE_AVAILABLE starts the migration flow
        // after converting the id with Camera.getServerIdFromLocalId. Every other state is
        // ignored.
        viewModel.doorbellStateButtonTapped.observe(viewLifecycleOwner) {
            when (it.second) {
                CameraTile.DoorbellState.EVENT_RESPONSE -> {
                    // Launch event response activity
                    val intent = LotusEventResponseActivity.newIntent(view.context, LotusEventResponseActivity.Purpose.INFORMATIONAL)
                    context?.startActivity(intent)
                }

                CameraTile.DoorbellState.SYNC_MODULE_AVAILABLE -> {
                    // Navigate to the Lotus to LFR migration
                    val host = this@SystemFragment.parentFragment
                    if (null != host) {
                        val intendedComponent = host.javaClass.name
                        // The current destination may be a fragment or a dialog destination. Any
                        // other kind gives null, which never matches the host's class name, so
                        // nothing is navigated.
                        val currentComponent: String? = with(host.findNavController()) {
                            (currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                        }
                        if (intendedComponent == currentComponent) {
                            val activity = host.requireActivity()
                            // The direction comes from SecondaryMainNavGraphDirections, so it is
                            // navigated on the NavController of the activity's primary navigation
                            // fragment rather than on the host's. If there is no primary
                            // navigation fragment, nothing happens.
                            val navController = activity.supportFragmentManager.primaryNavigationFragment
                                ?.findNavController()
                            val directions = SecondaryMainNavGraphDirections.actionGlobalLotusToLfrMigration(
                                Camera.getServerIdFromLocalId(it.first)
                            )
                            navController?.navigate(directions)
                        }
                    }
                }

                else -> {}
            }
        }

        // The low-batteries screen opens when no status except CAMERA_BATTERY_LOW is present,
        // which includes an empty list. Example: [CAMERA_BATTERY_LOW] opens low batteries, while
        // [CAMERA_BATTERY_LOW, any other status] opens the status action sheet instead.
        viewModel.cameraStatusPillTapped.observe(viewLifecycleOwner) { payload ->
            payload.statusUpdates.firstOrNull { it != CameraTileStatus.CAMERA_BATTERY_LOW } ?: run {
                navigateToLowBatteriesFragment(payload.cameraName, payload.genericDeviceNameRes, payload.genericDeviceNamePluralRes)
                return@observe
            }

            val host: Fragment? = this@SystemFragment.parentFragment
            if (null != host) {
                val intendedComponent = host.javaClass.name
                val currentComponent: String? = with(host.findNavController()) {
                    (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                }
                if (intendedComponent == currentComponent) {
                    // The payload is passed both as the destination argument and as the sheet
                    // config's parcelable payload, with the CAMERA_STATUS_PILL dialog id. This
                    // happens only while the host is the current destination.
                    host.findNavController().navigate(
                        HomeNavGraphDirections.navigateToTileStatusActionSheet(
                            payload,
                            RichActionSheetConfig(
                                SystemDialog.CAMERA_STATUS_PILL.id,
                                payloadParcelable = payload
                            )
                        )
                    )
                }
            }
        }

        // Command failures from SystemViewModel use the same banner as camera-action failures from
        // HomescreenActionsViewModel.
        viewModel.cameraKommandError.observe(viewLifecycleOwner) {
            displayErrorBanner(it)
        }

        // The emitted value is the camera id. The network id comes from this fragment, and the
        // ingress source records the home screen as the place live view was opened from.
        viewModel.startLiveView.observe(viewLifecycleOwner) {
            val intent = Intent(context, LiveViewActivity::class.java)
            intent.putExtra("liveViewCameraId", it)
            intent.putExtra("liveViewNetworkId", viewModel.networkId)
            intent.putExtra("liveViewIngressSource", LiveViewIngressSource.HOMESCREEN as? Parcelable)
            context?.startActivity(intent)
        }

        // Camera actions
        homescreenActionsViewModel.cameraActionError.observe(viewLifecycleOwner) {
            // Ignores errors for other networks that share this nav-graph-scoped view model.
            if (it.first == viewModel.networkId) {
                displayErrorBanner(it.second)
            }
        }

        homescreenActionsViewModel.showUnsnoozeDialog.observe(viewLifecycleOwner) {
            // The triple carries the network id, the camera id and the sheet state that supplies
            // the camera name and snooze time for the dialog.
            if (it.first == viewModel.networkId) {
                showUnsnoozeDialog(it.first, it.second, it.third)
            }
        }

        homescreenActionsViewModel.showUnsnoozeAllDialog.observe(viewLifecycleOwner) {
            // Ignores both null and the ids of other networks.
            if (it != null && it == viewModel.networkId) {
                showUnsnoozeAllDialog(it)
            }
        }

        homescreenActionsViewModel.showMotionWarningDialog.observe(viewLifecycleOwner) {
            // The pair carries the network id and the camera id. They become the dialog payload
            // used when motion detection is enabled.
            if (it.first == viewModel.networkId) {
                showMotionWarningDialog(it.first, it.second)
            }
        }

        viewModel.redundantPlansDialog.observe(viewLifecycleOwner) {
            // The pair carries the string resources for the premium plan name and the lower-tier
            // plan name.
            showRedundantPlansDialog(it.first, it.second)
        }

        viewModel.showLotusStandalonePopup.observe(viewLifecycleOwner) {
            // The emitted value is the purpose passed to LotusEventResponseActivity.newIntent.
            startActivity(LotusEventResponseActivity.newIntent(requireContext(), it))
        }

        // Posted so the list has laid out before tooltips look up view holders. If the view is not
        // on screen when this runs, tooltip state is never observed for this view.
        binding.recyclerView.post {
            if (!view.isShown) return@post

            // distinctUntilChanged drops repeats of an equal state, so each tooltip is requested
            // once per change of state.
            tooltipViewModel.displayState.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner) { tooltipState ->
                if (tooltipState == TooltipState.EMPTY_STATE) {
                    // signal to popup view model that the home screen is available for a popup
                    popupViewModel.onHomescreenAvailableForPopup()
                }

                // Posted again so anchor views are measured when the tooltip is shown. The isShown
                // check repeats because the view can leave the screen between the two posts.
                binding.root.post {
                    if (!view.isShown) return@post
                    when (tooltipState) {
                        TooltipState.ARM_DISARM -> {
                            requireActivity().supportFragmentManager.showTooltip(binding.armedButton, tooltipState!!)
                        }
                        TooltipState.LIVE_VIEW, TooltipState.MORE_BUTTON -> {
                            // The tooltip is anchored to the first completely visible item. When
                            // no item is fully visible, the position is RecyclerView.NO_POSITION,
                            // no holder is found and no tooltip appears. The same happens when
                            // that item is a sync-module tile or a camera tile with a network
                            // error.
                            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                            val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                            val holder = binding.recyclerView.findViewHolderForAdapterPosition(firstCompletelyVisibleItemPosition)
                            if (holder != null) {
                                val itemBinding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
                                if (itemBinding is SystemFragmentCameraTileViewBinding) {
                                    val cameraBinding = itemBinding
                                    val tile = cameraBinding.tile
                                    when {
                                        tile?.networkErrorState != null -> return@post
                                        tooltipState == TooltipState.LIVE_VIEW -> {
                                            requireActivity().supportFragmentManager.showTooltip(cameraBinding.cameraTilePlayIcon, tooltipState!!)
                                        }
                                        else -> {
                                            requireActivity().supportFragmentManager.showTooltip(cameraBinding.moreButton, tooltipState!!)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // Opens the device-list options sheet for this network, but only while the host fragment
        // is the current destination. The button press is tracked even when navigation is skipped.
        binding.devicesHeader.setActionOnClickListener { _ ->
            val host: Fragment? = this@SystemFragment.parentFragment
            if (null != host) {
                val intendedComponent = host.javaClass.name
                val currentComponent: String? = with(host.findNavController()) {
                    (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                }
                if (intendedComponent == currentComponent) {
                    host.findNavController()
                        .navigate(
                            HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(
                                viewModel.networkId,
                                RichActionSheetConfig(
                                    SystemDialog.DEVICE_LIST.id,
                                    payloadParcelable = SystemStatusPayload( viewModel.networkId)
                                ))
                        )
                }
            }
            eventTracker(
                SystemButtonPressEvent(viewModel.networkId, SystemButton.HOME_DEVICE_LIST_MENU)
            )
        }

        // Adds the Compose host for the more-actions sheet. This must come after the root view
        // exists, which it does by this point.
        setupCameraTileMoreActionSheet()

        // Emits a pair of an optional banner card and an optional image card. Each card present in
        // the pair is rendered, and its impression is logged every time it is emitted. A null
        // entry leaves whatever that slot already shows unchanged.
        viewModel.homeScreenCards.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                val (bannerCard, dynamicCard) = data
                bannerCard?.also {
                    populateHomeScreenBanner(bannerCard)
                    viewModel.logContentCardImpression(bannerCard.id)
                }
                dynamicCard?.also {
                    populateHomeScreenCard(dynamicCard)
                    viewModel.logContentCardImpression(dynamicCard.id)
                }
            }
        }

        // The snackbar text depends on outcome and intent. For example, Success with ON gives
        // storm_turned_on, and Failure with OFF gives storm_turn_off_failed. Each text is
        // formatted with the camera name.
        viewModel.accessoryLightToggleResult.observe(viewLifecycleOwner) {
            val resultLabelRes = when (it) {
                is LightControlResult.Success -> {
                    if (it.intendedControl == LightControl.ON) {
                        R.string.storm_turned_on
                    } else {
                        R.string.storm_turned_off
                    }.let { resId -> getString(resId, it.cameraName) }
                }
                is LightControlResult.Failure -> {
                    if (it.intendedControl == LightControl.ON) {
                        R.string.storm_turn_on_failed
                    } else {
                        R.string.storm_turn_off_failed
                    }.let { resId -> getString(resId, it.cameraName) }
                }
            }
            Snackbar.make(requireView(), resultLabelRes, Snackbar.LENGTH_LONG).show()
        }

        // This observer and the sync-module observer below both call
        // setArmDisarmContainerVisibility with the other source's latest value. Whichever emits
        // last recomputes from both.
        viewModel.systemCameras.observe(viewLifecycleOwner) { systemCameraList ->
            setArmDisarmContainerVisibility(systemCameraList.map { it.camera }, viewModel.syncModule.value)
        }

        viewModel.syncModule.observe(viewLifecycleOwner) { syncModule ->
            val systemCameraList = viewModel.systemCameras.value?.map { it.camera }
            // If cameras have not been emitted yet, the list is null and the container is hidden
            // until they arrive.
            setArmDisarmContainerVisibility(systemCameraList, syncModule)
        }

        viewModel.deviceCount.observe(viewLifecycleOwner) { deviceCount ->
            if ((deviceCount ?: 0) > 0) {
                binding.noDevicesFragmentContainer.visibility = View.GONE
                binding.swipeToRefresh.visibility = View.VISIBLE
            } else {
                binding.noDevicesFragmentContainer.visibility = View.VISIBLE
                // Only create the NoDevicesHomescreenFragment if it doesn't already exist
                if (childFragmentManager.findFragmentById(R.id.no_devices_fragment_container) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.no_devices_fragment_container, NoDevicesHomescreenFragment())
                        .commit()
                }
                binding.swipeToRefresh.visibility = View.GONE
            }
        }

        // The flow emits a pair, and only its first element is used. NONE hides the advertisement
        // banner, and any other value shows it.
        viewModel.advertisementBanner.asLiveData().observe(viewLifecycleOwner) { advertisementBannerAndCameras ->
            val advertisementBanner = advertisementBannerAndCameras.first

            binding.advertisementBanner.root.apply {
                visibility = if (advertisementBanner == AdvertisementBanner.NONE) View.GONE else View.VISIBLE
            }
        }

        // Runs after the observer above is attached, so the computed banner is observed.
        viewModel.determineAdvertisementBanner()

        // resetUI runs on every emission, including null, before the section is configured for the
        // new message.
        viewModel.bannerMessage.observe(viewLifecycleOwner) { message ->
            binding.notificationMessageSection.resetUI()
            if (message == null) {
                binding.notificationMessageSection.visibility = View.GONE
                return@observe
            }
            binding.notificationMessageSection.apply {
                visibility = View.VISIBLE
                banner = Banner(message)
                // Each priority sets its own click, learn-more and dismiss behaviour on the
                // section. Priorities not listed get only the banner text set above.
                when (message.priority) {
                    Message.Priority.SYNC_MODULE_OFFLINE -> binding.notificationMessageSection.setOnClickListener {
                        startActivity(
                            SyncModuleOfflineActivity.newIntent(
                                requireActivity(),
                                viewModel.networkId
                            )
                        )
                    }
                    Message.Priority.CAMERA_HIGH_USAGE -> {
                        // The list is built when the message arrives, not on tap. Example: two
                        // flagged cameras named Front and Garage produce the extra "Front,
                        // Garage".
                        val highUsageCameras = cameraDao.getAllForNetworkId(viewModel.networkId).filter { it.usageRate }.joinToString(", ") { it.name }
                        binding.notificationMessageSection.setOnClickListener {
                            val cameraUsageIntent = Intent(activity, CameraUsageActivity::class.java)
                            cameraUsageIntent.putExtra("camera_usage_list", highUsageCameras)
                            cameraUsageIntent.putExtra("EXTRA_NETWORK_ID", viewModel.networkId)
                            requireActivity().startActivity(cameraUsageIntent)
                            requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
                        }
                    }
                    Message.Priority.LOTUS_OUT_OF_SYNC -> {
                        binding.notificationMessageSection.setOnClickListener { view ->
                            val intent = LotusEventResponseActivity.newIntent(
                                view.context,
                                LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                            )
                            activity?.startActivity(intent)
                        }
                    }
                    // The camera list is read on tap. Only cameras in LFR or STANDALONE mode
                    // count. The dialog opens for the first such camera, and only if it has a
                    // serial number.
                    Message.Priority.LOTUS_MOUNTING_HELP -> {
                        binding.notificationMessageSection.setOnClickListener {
                            val cameras = cameraRepository.getAllCamerasWithPriorityOrder(viewModel.networkId)
                            val lfrCameras = cameras.filter {
                                it.lotusDoorbellMode in listOf(LotusDoorbellMode.LFR, LotusDoorbellMode.STANDALONE)
                            }
                            lfrCameras.firstOrNull()?.also { firstLfrCamera ->
                                firstLfrCamera.serialNumber?.also { serialNumber ->
                                    val args = LotusMountingHelpDialogFragmentArgs.Builder(
                                        serialNumber,
                                        viewModel.networkId,
                                        firstLfrCamera.id,
                                        lfrCameras.map {
                                            // Takes the revision with the lowest ordinal among
                                            // those cameras. Example: revisions with ordinals 3
                                            // and 1 give the revision with ordinal 1. UNKNOWN
                                            // applies only to an empty list, which cannot occur
                                            // once a first camera exists.
                                            it.revision
                                        }.minByOrNull { it.ordinal } ?: CameraRevision.UNKNOWN
                                    ).build().toBundle()
                                    LotusMountingHelpDialogFragment().apply {
                                        arguments = args
                                    }.show(parentFragmentManager, null)
                                }
                            }
                        }
                    }
                    Message.Priority.INVITATION_LAST_THREE_DAYS -> {
                        // runBlocking runs ExpiringInviteBanner.run() to completion before this
                        // observer call returns.
                        runBlocking {
                            ExpiringInviteBanner(this@SystemFragment).run()
                        }
                    }
                    // The three trial-countdown priorities share one handler. Both the learn-more
                    // text and the whole section open the plan-benefits upsell, and dismissing
                    // reports the priority through dismissBanner.
                    Message.Priority.TRIAL_LAST_FOUR_WEEKS, Message.Priority.TRIAL_LAST_WEEK, Message.Priority.TRIAL_LAST_DAY -> {
                        val bannerPushedListener = View.OnClickListener {
                            val host: Fragment? = this@SystemFragment.parentFragment
                            if (null != host) {
                                val intendedComponent = host.javaClass.name
                                val currentComponent: String? = with(host.findNavController()) {
                                    (currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                                }
                                if (intendedComponent == currentComponent) {
                                    // The upsell screen receives 0 here, whereas the not-recording
                                    // and coverage-loss branches pass message.priority.value.
                                    host.findNavController()
                                        .navigate(
                                            HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(
                                                0
                                            )
                                        )
                                }
                            }

                            // Tracked on every tap, whether or not navigation happened.
                            viewModel.trackSubsBannerInteraction(message.priority)
                        }
                        setClickableBannerLearnMoreText(
                            R.string.tap_to_explore_plus_plan_benefits,
                            onClickListener = bannerPushedListener
                        )
                        binding.notificationMessageSection.setOnClickListener(
                            bannerPushedListener,
                            false
                        )
                        binding.notificationMessageSection.setDismiss {
                            viewModel.dismissBanner(message.priority)
                        }
                    }
                    Message.Priority.VIDEOS_NOT_RECORDING -> {
                        val bannerPushedListener = View.OnClickListener {
                            val host: Fragment? = this@SystemFragment.parentFragment
                            if (null != host) {
                                val intendedComponent = host.javaClass.name
                                val currentComponent: String? = with(host.findNavController()) {
                                    (currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                                }
                                if (intendedComponent == currentComponent) {
                                    host.findNavController()
                                        .navigate(
                                            HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(
                                                message.priority.value
                                            )
                                        )
                                }
                            }

                            viewModel.trackSubsBannerInteraction(message.priority)
                        }
                        // Unlike the trial branch, this calls the section's own
                        // setClickableBannerLearnMoreText with an explicit color. No dismiss
                        // handler is set for this priority.
                        binding.notificationMessageSection.setClickableBannerLearnMoreText(
                            R.string.upsell_banner_button_text,
                            R.color.blink_secondary_base,
                            bannerPushedListener
                        )
                        binding.notificationMessageSection.setOnClickListener(bannerPushedListener)
                    }
                    Message.Priority.TRIAL_ENDED, Message.Priority.SUBSCRIPTION_ENDED -> {
                        val bannerPushedListener = View.OnClickListener {
                            val host: Fragment? = this@SystemFragment.parentFragment
                            if (null != host) {
                                val intendedComponent = host.javaClass.name
                                val currentComponent: String? = with(host.findNavController()) {
                                    (currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                                }
                                if (intendedComponent == currentComponent) {
                                    host.findNavController()
                                        .navigate(
                                            HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(
                                                message.priority.value
                                            )
                                        )
                                }
                            }

                            viewModel.trackSubsBannerInteraction(message.priority)
                        }
                        // The title depends on the priority: SUBSCRIPTION_ENDED shows
                        // subscription_expired_title, and TRIAL_ENDED shows trial_expired_title.
                        binding.notificationMessageSection.setTitle(
                            getString(
                                if (message.priority == Message.Priority.SUBSCRIPTION_ENDED) {
                                    R.string.subscription_expired_title
                                } else {
                                    R.string.trial_expired_title
                                }
                            )
                        )
                        binding.notificationMessageSection.setClickableBannerLearnMoreText(
                            R.string.upsell_banner_button_text,
                            R.color.blink_secondary_base,
                            bannerPushedListener
                        )
                        binding.notificationMessageSection.setOnClickListener(
                            bannerPushedListener,
                            false
                        )
                        binding.notificationMessageSection.setDismiss {
                            // Coverage-loss banners are dismissed through their own view-model
                            // call, separate from dismissBanner.
                            viewModel.dismissCoverageLossBanner(message.priority)
                        }
                    }
                    Message.Priority.REDUNDANT_PLANS -> {
                        val bannerPushedListener = View.OnClickListener {
                            viewModel.redundantPlansBannerTapped()
                        }
                        // Replaces the banner set above with a copy whose text is the localized
                        // redundant-plans string.
                        binding.notificationMessageSection.banner = (
                            Banner(
                                message.copy(
                                    message = getString(R.string.you_have_redundant_plans)
                                )
                            )
                        )
                        binding.notificationMessageSection.setClickableBannerLearnMoreText(
                            R.string.tap_here_to_learn_more,
                            onClickListener = bannerPushedListener
                        )
                        binding.notificationMessageSection.setOnClickListener(bannerPushedListener, false)
                        binding.notificationMessageSection.setDismiss {
                            viewModel.dismissRedundantPlansBanner(message.priority)
                        }
                    }
                    else -> {}
                }
            }
        }

        // A null url removes the learn-more action. Otherwise tapping learn more opens the url.
        viewModel.subscriptionBannerLink.observe(viewLifecycleOwner) { url ->
            binding.notificationMessageSection.setLearnMore(
                null,
                if (url != null) ({ openUrl(url) }) else null
            )
        }

        // After showing the REST error, the arm/disarm state is re-read so the toggle matches the
        // actual state rather than an optimistic ARMING or DISARMING.
        viewModel.restError.observe(viewLifecycleOwner){
            it?.let { showErrorMessage(it.message) }
            viewModel.checkAndUpdateCurrentArmDisarmState()
        }

        // The spinner this starts is stopped in homeScreenUpdated or in onPause.
        binding.swipeToRefresh.setOnRefreshListener {
            syncManager.requestImmediateHomeScreenSync()
            viewModel.pullToRefreshButtonPressed.value = true
        }
        binding.swipeToRefresh.setBlinkColors()

        binding.armedButton.setOnClickListener(armDisarmClickedListener)
        binding.disarmedButton.setOnClickListener(armDisarmClickedListener)
        // Does nothing while an Arm or Disarm command poll is current for this network, so the
        // polling result decides the final state. ARMED and DISARMED make only the opposite button
        // clickable and recompute enablement. ARMING and DISARMING show progress and disable both
        // buttons until a settled state arrives.
        viewModel.armDisarmUiState.observe(viewLifecycleOwner) { state ->
            //Polling data takes priority, if the command poll is available, let it set the UI State
            val commandPolling = CommandPollManager.getCurrentCommandPoll(viewModel.networkId)
            if (state != null && commandPolling?.type != CommandPollingType.Arm && commandPolling?.type != CommandPollingType.Disarm) {
                when (state) {
                    ArmDisarmUiState.ARMED -> {
                        setArmDisarmCheckState(true)
                        binding.armDisarmProgress.visibility = View.INVISIBLE
                        binding.disarmedButton.isClickable = true
                        binding.armedButton.isClickable = false
                        setArmDisarmEnableStatus(viewModel.systemCameras.value?.map { it.camera }, viewModel.syncModule.value)
                    }
                    ArmDisarmUiState.DISARMED -> {
                        setArmDisarmCheckState(false)
                        binding.armDisarmProgress.visibility = View.INVISIBLE
                        binding.disarmedButton.isClickable = false
                        binding.armedButton.isClickable = true
                        setArmDisarmEnableStatus(viewModel.systemCameras.value?.map { it.camera }, viewModel.syncModule.value)
                    }
                    ArmDisarmUiState.ARMING -> {
                        setArmDisarmCheckState(true)
                        binding.armDisarmProgress.visibility = View.VISIBLE
                        binding.armDisarmRadiogroup.setChildrenEnabled(false)
                    }
                    ArmDisarmUiState.DISARMING -> {
                        setArmDisarmCheckState(false)
                        binding.armDisarmProgress.visibility = View.VISIBLE
                        binding.armDisarmRadiogroup.setChildrenEnabled(false)
                    }
                }
            }
        }

        // Shows a toast only for a poll whose commands are both successful and complete. Arm and
        // Disarm name the network; Enable and Disable name the camera. Other poll types show
        // nothing.
        val commandPollingListener = Observer<CommandPollUpdate?> {
            if(it != null && it.commands.isSuccessful() && it.commands.isComplete()){
                when (it.commandPolling.type) {
                    CommandPollingType.Arm, CommandPollingType.Disarm -> {
                        // An unknown network or a network without a name ends this emission
                        // without a toast. An unknown camera does the same below.
                        val network = networkRepository.getNetwork(it.commandPolling.networkId)?: return@Observer
                        val networkName = network.name?: return@Observer
                        if (it.commandPolling.type == CommandPollingType.Arm)
                            Toast.makeText(context, getString(R.string.x_system_is_y, networkName, getString(R.string.armed)), Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(context, getString(R.string.x_system_is_y, networkName, getString(R.string.disarmed)), Toast.LENGTH_SHORT).show()
                    }
                    CommandPollingType.Enable, CommandPollingType.Disable -> {
                        val camera = cameraRepository.getCameraById(it.commandPolling.cameraId)?:return@Observer
                        if (it.commandPolling.type == CommandPollingType.Enable)
                            Toast.makeText(context, getString(R.string.x_camera_is_y, camera.name, getString(R.string.enabled)), Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(context, getString(R.string.x_camera_is_y, camera.name, getString(R.string.disabled)), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
        viewModel.commandPollingListener.observe(viewLifecycleOwner, commandPollingListener)

        // A null value is ignored. An error response whose message comes out empty shows no
        // dialog.
        viewModel.localizeAndDisplay.observe(viewLifecycleOwner) {
            val errMsg = BlinkErrorResponse(it ?: return@observe).getMessage()
            if (!TextUtils.isEmpty(errMsg)) {
                AlertDialog.Builder(requireContext())
                    .setMessage(errMsg)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .create()
                    .show()
            }
        }

        // The emission is not shown directly. The popup view model is asked to decide, so the
        // rating prompt competes with other home-screen popups.
        viewModel.showAppRatingPrompt.observe(viewLifecycleOwner) {
            popupViewModel.determineForcedHomescreenPopupSync()
        }
        viewModel.determineShowAppRatingPrompt()

        // Collection starts each time the fragment reaches RESUMED and is cancelled when it drops
        // below that state. Popups are therefore handled only while this fragment is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                popupViewModel.currentHomescreenPopup.collect(MapNotNullCollector(HomescreenPopupCollector(this@SystemFragment)))
            }
        }

        // The view check is needed because the fragment's view can be destroyed within the delay,
        // and binding must not be read then.
        Handler().postDelayed({
            if (this@SystemFragment.view != null)
                binding.systemRefreshableLinearLayout.refresh()
        }, DELAY_TO_REFRESH_CONTENT_FOR_VIEWPAGER)
    }

    private fun setArmDisarmCheckState(armed: Boolean) {
        // Checking a button in the radio group unchecks the other, so the UI always shows exactly
        // one of armed or disarmed.
        binding.armDisarmRadiogroup.check(if (armed) R.id.armed_button else R.id.disarmed_button)
    }

    private fun setArmDisarmContainerVisibility(
        camera: List<Camera>?,
        syncModule: SyncModule?,
    ) {
        // The container is visible only with at least one camera. A null or empty list hides it.
        val isArmDisarmAvailable =
            camera?.isNotEmpty() == true
        binding.armDisarmContainer.isVisible = isArmDisarmAvailable
        setArmDisarmEnableStatus(camera, syncModule)
    }

    // Arming is possible through an online LFR camera behind an online sync module,
    // or through any online Wi-Fi camera.
    private fun setArmDisarmEnableStatus(
        camera: List<Camera>?,
        syncModule: SyncModule?,
    ) {
        // Example: with the sync module offline and one online Wi-Fi camera, lfrIsConfigured is
        // false and wifiOnline is true, so both buttons are enabled. With an online sync module
        // but only offline LFR cameras and no Wi-Fi camera, both buttons are disabled.
        val lfrIsConfigured =
            syncModule?.isOnline == true && camera?.any { deviceModules.isLfr(it) && it.online } == true
        val wifiOnline =
            camera?.any {
                deviceModules.isWifi(it) && it.online
            } == true
        binding.armDisarmRadiogroup.setChildrenEnabled(
            lfrIsConfigured || wifiOnline,
        )
    }

    /**
     * The manage-plan primary button is handled in onPrimaryButtonClick under REDUNDANT_PLANS.
     * Neither onSecondaryButtonClick has a REDUNDANT_PLANS branch.
     */
    private fun showRedundantPlansDialog(
        @StringRes premiumName: Int,
        @StringRes lowerTierName: Int,
    ) {
        val dialog =
            DialogFragment.newBuilder()
                .dialogId(SystemDialog.REDUNDANT_PLANS.id)
                .icon(R.drawable.banner_caution, R.color.blink_negative_base)
                .title(R.string.redundant_plans)
                .description(
                    R.string.redundant_subscription_dialog_description,
                    getString(premiumName),
                    getString(lowerTierName),
                )
                .addPrimaryButton(
                    Button.Builder()
                        .setTextRes(R.string.manage_plan)
                        .build(),
                )
                .addSecondaryButton(
                    Button.Builder()
                        .setTextRes(R.string.close)
                        .build(),
                ).build()
        dialog.show(childFragmentManager)
    }

    private fun showUnsnoozeDialog(
        networkId: Long,
        cameraId: Long,
        config: CameraTileMoreActionSheetUiState,
    ) {
        // The (networkId, cameraId) pair payload comes back to onPrimaryButtonClick, which
        // unsnoozes that one camera. It also comes back to the Serializable
        // onSecondaryButtonClick, which unsnoozes the whole system to match the
        // un_snooze_all_devices label.
        val dialog =
            DialogFragment.newBuilder()
                .dialogId(SystemDialog.UNSNOOZE.id)
                .icon(R.drawable.snooze_outline, R.color.blink_primary_base)
                .setCancelable(true)
                .title(
                    R.string.un_snooze_notifications_title,
                    config.name,
                )
                .description(
                    R.string.device_currently_snoozed_for_timeframe,
                    config.name,
                    resources.getHoursAndMinutesString(config.snoozeTime),
                )
                .addPrimaryButton(
                    Button.Builder()
                        .setText(
                            resources.getString(
                                R.string.un_snooze_notifications_for_device,
                                config.name,
                            ),
                        )
                        .build(),
                )
                .addSecondaryButton(
                    Button.Builder()
                        .setTextRes(R.string.un_snooze_all_devices)
                        .build(),
                )
                .payload(networkId to cameraId)
                .build()
        dialog.show(childFragmentManager)
    }

    private fun showUnsnoozeAllDialog(networkId: Long) {
        // The payload is the bare network id as a Long. onPrimaryButtonClick casts it back and
        // unsnoozes the whole system. The never-mind button has no handler branch.
        val dialog =
            DialogFragment.newBuilder()
                .dialogId(SystemDialog.UNSNOOZE_ALL.id)
                .icon(R.drawable.snooze_outline, R.color.blink_primary_base)
                .setCancelable(true)
                .title(R.string.un_snooze_all_devices_question)
                .addPrimaryButton(
                    Button.Builder()
                        .setTextRes(R.string.un_snooze_all_devices)
                        .build(),
                )
                .addSecondaryButton(
                    Button.Builder()
                        .setTextRes(R.string.never_mind)
                        .build(),
                )
                .payload(networkId)
                .build()
        dialog.show(childFragmentManager)
    }

    private fun showMotionWarningDialog(
        networkId: Long,
        cameraId: Long,
    ) {
        // The single OK button enables motion detection for the camera in the pair payload,
        // through homescreenActionsViewModel, in onPrimaryButtonClick.
        val dialog =
            DialogFragment.newBuilder()
                .dialogId(SystemDialog.MOTION_WARNING.id)
                .title(R.string.motion_detection_battery_warning)
                .addPrimaryButton(
                    Button.Builder()
                        .setTextRes(R.string.ok)
                        .build(),
                )
                .payload(networkId to cameraId)
                .build()
        dialog.show(childFragmentManager)
    }

    private fun displayErrorBanner(error: Throwable) {
        // Busy exceptions map to try-again texts and error exceptions map to failure texts, each
        // keyed by command type with a generic fallback. Any other throwable is localized by
        // toBlinkCloudLocalizedError. Example: CameraKommandBusyException with LIGHT_OFF shows
        // turning_off_lights_try_again.
        val errorMessage =
            when (error) {
                is CameraKommandBusyException -> {
                    getString(
                        when (error.type) {
                            CameraActionKommandType.ARM -> R.string.arming_try_again
                            CameraActionKommandType.DISARM -> R.string.disarming_try_again
                            CameraActionKommandType.THUMBNAIL -> R.string.refresh_thumbnail_try_again
                            CameraActionKommandType.MOTION_ENABLE -> R.string.enabling_motion_detection_try_again
                            CameraActionKommandType.MOTION_DISABLE ->
                                R.string.disabling_motion_detection_try_again
                            CameraActionKommandType.LIGHT_ON -> R.string.turning_on_lights_try_again
                            CameraActionKommandType.LIGHT_OFF -> R.string.turning_off_lights_try_again
                            else -> R.string.another_action_try_again
                        },
                    )
                }
                is CameraKommandErrorException -> {
                    getString(
                        when (error.type) {
                            CameraActionKommandType.THUMBNAIL -> R.string.refresh_thumbnail_fail_error
                            CameraActionKommandType.LIGHT_ON -> R.string.turn_lights_on_fail_error
                            CameraActionKommandType.LIGHT_OFF -> R.string.turn_lights_off_fail_error
                            CameraActionKommandType.MOTION_ENABLE -> R.string.motion_detection_enable_fail_error
                            CameraActionKommandType.MOTION_DISABLE -> R.string.motion_detection_disable_fail_error
                            else -> R.string.problem_try_again
                        },
                    )
                }
                else -> {
                    error.toBlinkCloudLocalizedError(requireContext())
                }
            }

        SafeSnackbar.make(
            binding.systemFragment,
            errorMessage,
            SAFE_SNACKBAR_DURATION,
        ).show()
    }

    private fun populateHomeScreenBanner(card: ContentCard) {
        binding.homeScreenBanner.apply {
            text = card.text
            subText = card.subText
            isCloseButtonVisible = card.isDismissible

            // A named icon takes precedence over an image url. When the card has neither, the icon
            // is left as it was.
            val drawable =
                card.icon?.let {
                    context.getDrawableResource(it)
                }

            if (drawable != null) {
                icon = drawable
                iconTint =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, ContentCardIconType.get(card.iconColor).colorRes),
                    )
                imageSize = 1
            } else {
                val imageUrl = card.imageUrl
                if (imageUrl != null) {
                    iconTint = null
                    imageSize = 2
                    // The loader callback replaces the icon as loading progresses: a spinner while
                    // loading, the loaded drawable on success, and no_image on error.
                    GlideUrlImageLoader(context, imageUrl).load {
                        icon =
                            when (it) {
                                is SafeImageLoader.State.Loading ->
                                    AppCompatResources.getDrawable(
                                        context,
                                        R.drawable.avd_spinner,
                                    )
                                is SafeImageLoader.State.Success -> it.drawable
                                is SafeImageLoader.State.Error ->
                                    AppCompatResources.getDrawable(
                                        context,
                                        R.drawable.no_image,
                                    )
                            }
                    }
                }
            }

            // Opens the card's link and logs the click. The banner is hidden and the card
            // dismissed only when the card is set to dismiss on tap.
            setOnClickListener {
                openUrl(card)
                viewModel.logContentCardClicked(card.id)

                if (card.isDismissedOnTap) {
                    isVisible = false
                    viewModel.dismissContentCard(card.id)
                }
            }

            setOnCloseButtonClickListener {
                isVisible = false
                viewModel.dismissContentCard(card.id)
            }

            isVisible = true
        }
    }

    private fun populateHomeScreenCard(contentCard: ContentCard) {
        with(binding.homeScreenImageCard) {
            // The composition is disposed when the view detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            )
            // The two lambdas are the tap and close actions. Both dismiss the card and hide the
            // view, but tap does so only when isDismissedOnTap is set.
            setContent {
                HomescreenImageCard(
                    coilImageLoader,
                    contentCard,
                    screenName ?: "",
                    {
                        openUrl(contentCard)
                        viewModel.logContentCardClicked(contentCard.id)
                        if (contentCard.isDismissedOnTap) {
                            viewModel.dismissContentCard(contentCard.id)
                            binding.homeScreenImageCard.isVisible = false
                        }
                    },
                    {
                        viewModel.dismissContentCard(contentCard.id)
                        binding.homeScreenImageCard.isVisible = false
                    },
                )
            }
            isVisible = true
        }
    }

    /**
     * Each dialog id is tested separately. A branch acts only when its payload has the expected
     * type, so a mismatched payload is ignored rather than failing at the safe cast.
     */
    override fun onPrimaryButtonClick(
        dialogId: Int,
        payload: Serializable?,
    ) {
        if (dialogId == SystemDialog.UNSNOOZE.id) {
            (payload as? Pair<*, *>)?.let {
                val (systemId, cameraId) = it
                // The pair built in showUnsnoozeDialog holds the network id and then the camera
                // id, both as Long.
                viewModel.unSnoozeSingleCamera(systemId as Long, cameraId as Long)
            }
        }
        if (dialogId == SystemDialog.UNSNOOZE_ALL.id) {
            (payload as? Long)?.let {
                viewModel.unSnoozeSystem(it)
            }
        }

        if (dialogId == SystemDialog.MOTION_WARNING.id) {
            (payload as? Pair<*, *>)?.let {
                val (systemId, cameraId) = it
                homescreenActionsViewModel.enableMotionDetection(
                    systemId as Long,
                    cameraId as Long,
                )
            }
        }
        // Switches to the settings tab first, then navigates to the subscriptions graph on this
        // fragment's NavController and logs the press in both tracking formats.
        if (dialogId == SystemDialog.REDUNDANT_PLANS.id) {
            selectTab(R.id.settings_nav_graph)
            val direction = SettingsFragmentDirections.navigateToSubscriptionsNavGraph()
            findNavController().navigate(direction)
            eventTracker(TrackingEvent.ButtonPress("home_redundant_plan_manage_plans"))
            eventTracker(ItemClickEvent("home_redundant_plan_manage_plans"))
        }
        // Id 9 is the one showBrazeDialog assigns. Acts only if the current popup is still a
        // BrazePriority popup: logs the tap and opens its link.
        if (dialogId == 9) {
            (popupViewModel.currentHomescreenPopup.value.popup as? HomescreenPopupViewModel.HomescreenPopup.BrazePriority)
                ?.brazePopup?.let { brazePopup ->
                    brazePopup.logTap()
                    (activity as AppCompatActivity).openUrl(brazePopup)
                }
        }
        // Id 5 is the one showInviteDialog assigns. Navigation to the invitation happens only
        // while the parent fragment is the current destination, and then on the activity's primary
        // navigation NavController.
        if (dialogId == 5) {
            eventTracker(ItemClickEvent("invite_popup_view"))
            (popupViewModel.currentHomescreenPopup.value.popup as? HomescreenPopupViewModel.HomescreenPopup.AccessInvitePriority)
                ?.let { accessInvitePriority ->
                    parentFragment?.let { parentFragment ->
                        val fragmentName = parentFragment.javaClass.name
                        val navController = parentFragment.findNavController()
                        val currentDestName = navController.currentDestination as? FragmentNavigator.Destination
                        val currentDestDialogName =
                            navController.currentDestination as? DialogFragmentNavigator.Destination
                        val dialogFragDestName =
                            currentDestName?.className ?: currentDestDialogName?.className
                        // Only navigate while the parent fragment is the current destination
                        if (fragmentName == dialogFragDestName) {
                            parentFragment.requireActivity().supportFragmentManager.primaryNavigationFragment
                                ?.let { primaryNavFragment ->
                                    primaryNavFragment.findNavController().navigate(
                                        SecondaryMainNavGraphDirections.navigateToAcceptInvitationNavGraph(
                                            accessInvitePriority.accessInvitation.invitationId,
                                        ),
                                    )
                                }
                        }
                    }
                }
        }
        // Id 4 is the one showSharedAccessDialog assigns. Its OK button only logs.
        if (dialogId == 4) {
            eventTracker.trackButtonPress("shared_access_popup_dismiss")
        }
    }

    /**
     * Handles the Parcelable-payload secondary button. For dialog id 2 with a NewAccessory that is
     * not connected, it opens device settings and then the mount-offline screen.
     */
    override fun onSecondaryButtonClick(
        dialogId: Int,
        payload: Parcelable?,
    ) {
        if (dialogId == 2) {
            (payload as? NewAccessory)?.let { accessory ->
                if (accessory.isConnected.not()) {
                    parentFragment?.let { parentFragment ->
                        val fragmentName = parentFragment.javaClass.name
                        val navController = parentFragment.findNavController()
                        val currentDestName = navController.currentDestination as? FragmentNavigator.Destination
                        val currentDestDialogName =
                            navController.currentDestination as? DialogFragmentNavigator.Destination
                        val dialogFragDestName =
                            currentDestName?.className ?: currentDestDialogName?.className
                        // Only navigate while the parent fragment is the current destination
                        if (fragmentName == dialogFragDestName) {
                            parentFragment.requireActivity().supportFragmentManager.primaryNavigationFragment
                                ?.let { primaryNavFragment ->
                                    val mainNavGraphController = primaryNavFragment.findNavController()
                                    mainNavGraphController.navigate(
                                        SecondaryMainNavGraphDirections.navigateToDeviceSettings(
                                            accessory.targetId,
                                            accessory.networkId,
                                        ),
                                    )
                                    // This direction belongs to the device-settings graph, so it
                                    // must follow the navigate call above. The order also leaves
                                    // device settings beneath the mount-offline screen on the back
                                    // stack.
                                    mainNavGraphController.navigate(
                                        DeviceSettingsMainFragmentDirections.navigateToFloodlightMountOfflineFragment(
                                            accessory.networkId,
                                            accessory.targetId,
                                        ),
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the Serializable-payload secondary button. Each dialog id gets its own action:
     * unsnooze the whole system, log a Braze tap, log the invite not-now choice, or open the
     * shared-access page.
     */
    override fun onSecondaryButtonClick(
        dialogId: Int,
        payload: Serializable?,
    ) {
        if (dialogId == SystemDialog.UNSNOOZE.id) {
            (payload as? Pair<*, *>)?.let {
                val (systemId, cameraId) = it as Pair<Long, Long>
                viewModel.unSnoozeSystem(systemId)
            }
        } else if (dialogId == 9) {
            (popupViewModel.currentHomescreenPopup.value.popup as? HomescreenPopupViewModel.HomescreenPopup.BrazePriority)
                ?.brazePopup?.let { brazePopup ->
                    brazePopup.logTap()
                }
        } else if (dialogId == 5) {
            eventTracker.invoke(ItemClickEvent("invite_popup_not_now"))
        } else if (dialogId == 4) {
            eventTracker.trackButtonPress("shared_access_popup_learn_more")
            openUrl(UrlKey.SHARED_ACCESS)
        }
    }

    private fun processDeeplinks() {
        val intent = activity?.intent ?: return

        // -1 marks an absent extra. The extra is removed afterwards, whether present or not.
        val networkIdDeeplink = intent.getLongExtra("EXTRA_NETWORK_ID", -1L)
        if (networkIdDeeplink != -1L) {
            networkRepository.setLastNetworkId(networkIdDeeplink)
        }
        intent.removeExtra("EXTRA_NETWORK_ID")

        val deeplinkSyncModuleId = intent.getLongExtra("EXTRA_SYNC_MODULE_ID", -1L)
        if (deeplinkSyncModuleId != -1L) {
            // Navigation is skipped by navigateToSyncModuleScreen unless the parent fragment is
            // the current destination.
            navigateToSyncModuleScreen(deeplinkSyncModuleId)
        }

        val lowBatteriesIntentExtra = "open_low_batteries"
        val shouldOpenLowBatteriesFragment = intent.getBooleanExtra(lowBatteriesIntentExtra, false)
        if (shouldOpenLowBatteriesFragment) {
            val cameraId =
                intent.getLongExtra("notification_camera_id", -1L)
            if (cameraId != -1L) {
                // The name lookup runs in lifecycleScope. An unknown camera falls back to the
                // literal name "camera".
                lifecycleScope.launch {
                    val cameraName =
                        cameraRepository.getCameraById(cameraId)?.name ?: "camera"
                    val deviceTypeName =
                        deviceModules(cameraId).resources.genericName
                    val deviceTypeNamePlural =
                        deviceModules(cameraId).resources.genericNamePlural
                    navigateToLowBatteriesFragment(
                        cameraName, deviceTypeName,
                        deviceTypeNamePlural
                    )
                }
            }
            // Both extras are removed even when no camera id was given, so the next resume does
            // not try again.
            intent.removeExtra(lowBatteriesIntentExtra)
            intent.removeExtra("notification_camera_id")
        }
    }

    internal fun navigateToSyncModuleScreen(syncModuleId: Long) {
        // Returns unless a parent exists and its class name equals the current destination's class
        // name, for both fragment and dialog destinations.
        if (parentFragment == null || parentFragment!!.javaClass.name != parentFragment!!.findNavController().currentDestination?.let { current ->
                (current as? FragmentNavigator.Destination)?.className
                    ?: (current as? DialogFragmentNavigator.Destination)?.className
            }) {
            return
        }
        // The sync-module flow is a SecondaryMainNavGraphDirections action, so it is navigated on
        // the activity's primary navigation NavController.
        parentFragment?.requireActivity()?.supportFragmentManager?.primaryNavigationFragment?.let {
            val action =
                SecondaryMainNavGraphDirections.navigateToSyncModuleFlow(
                    syncModuleId
                )
            it.findNavController().navigate(action)

        }
    }

    private fun navigateToLowBatteriesFragment(
        deviceName: String,
        genericDeviceNameRes: Int,
        genericDeviceNamePluralRes: Int
    ) {
        // Same current-destination guard as navigateToSyncModuleScreen. The direction belongs to
        // HomeNavGraphDirections, so it is navigated on the parent's own NavController.
        if (parentFragment == null || parentFragment!!.javaClass.name != parentFragment!!.findNavController().currentDestination?.let { current ->
                (current as? FragmentNavigator.Destination)?.className
                    ?: (current as? DialogFragmentNavigator.Destination)?.className
            }) {
            return
        }
        parentFragment?.findNavController()?.also {
            it.navigate(
                HomeNavGraphDirections.navigateToLowBatteriesFragment(
                    deviceName,
                    genericDeviceNameRes,
                    genericDeviceNamePluralRes
                )
            )
        }
    }

    private fun showErrorMessage(message: String) {
        // A plain dialog whose OK button has no action beyond closing.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
            }
            .create().apply {
                show()
            }
    }

    internal fun showEnableNotificationsPrompt() {
        // From API 33, POST_NOTIFICATIONS is a runtime permission, so it is requested. On older
        // versions the prompt is skipped and the home screen is handed straight back to the popup
        // queue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            popupViewModel.onHomescreenAvailableForPopup()
        }
    }

    internal fun showTrialPopup(trialScreen: HomeScreenTrialPopupType) {
        // LEGACY and EXTENDED_TRIAL use the legacy dialog, the two carousel types use the
        // carousel, SUMMARY navigates to the trial summary, and NONE shows nothing.
        when (trialScreen) {
            HomeScreenTrialPopupType.LEGACY, HomeScreenTrialPopupType.EXTENDED_TRIAL -> showTrialLegacyDialog(
                trialScreen
            )
            HomeScreenTrialPopupType.CAROUSEL, HomeScreenTrialPopupType.CAROUSEL_LOCAL_STORAGE -> showTrialCarousel(
                trialScreen
            )
            HomeScreenTrialPopupType.SUMMARY -> findNavController().navigate(
                HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(
                    ScreenVariation.WELCOME_POPUP
                )
            )
            HomeScreenTrialPopupType.NONE -> {}
        }
    }

    private fun showTrialCarousel(trialScreen: HomeScreenTrialPopupType) {
        TrialCarouselFragment().apply {
            // The carousel argument is true only for CAROUSEL_LOCAL_STORAGE.
            arguments =
                TrialCarouselFragmentArgs.Builder(trialScreen == HomeScreenTrialPopupType.CAROUSEL_LOCAL_STORAGE).build()
                    .toBundle()
        }.show(childFragmentManager, null)

        // Once the carousel is shown, false is stored under ADDITIONAL_TRIAL_ACCEPTED in
        // lifecycleScope.
        lifecycleScope.launch {
            keyValuePairRepository.putBooleanSuspend(
                "ADDITIONAL_TRIAL_ACCEPTED",
                false
            )
        }
    }

    private fun showTrialLegacyDialog(trialScreen: HomeScreenTrialPopupType) {
        // LEGACY maps to TrialState.LEGACY, and every other type passed here maps to
        // EXTENDED_TRIAL.
        PostOnboardingTrialFragment.newInstance(
            if (trialScreen == HomeScreenTrialPopupType.LEGACY)
                TrialState.LEGACY
            else
                TrialState.EXTENDED_TRIAL
        ).show(childFragmentManager, null)
    }

    internal fun showAccessoryPopup(accessory: NewAccessory) {
        // Pan-tilt and ROSIE accessories navigate to the new-accessory screen, light and STORM
        // accessories get the floodlight popup, and other types get nothing.
        when (accessory.type) {
            AccessoryType.PAN_TILT_ACCESSORY, AccessoryType.ROSIE -> findNavController().navigate(
                HomeNavGraphDirections.actionGlobalNewAccessoryAdded(
                    accessory
                )
            )
            AccessoryType.LIGHT_ACCESSORY,
            AccessoryType.STORM -> showFloodlightPopup(accessory)
            else -> Unit
        }
    }

    internal fun showAppRatingPrompt() {
        // Review info is prepared before the question is shown, so a later yes can call
        // tryShowingRatingsPrompt.
        viewModel.warmupReviewInfo()

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.are_you_enjoying_blink_question)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.ratingPromptButtonPressed(true)
                viewModel.tryShowingRatingsPrompt(requireActivity())
            }
            .setNegativeButton(R.string.no) { _, _ ->
                viewModel.ratingPromptButtonPressed(false)
            }
            .show()

        // Marked as seen as soon as the dialog is shown, whatever the user answers.
        viewModel.setAppRatingAsSeen()
    }

    internal fun showBrazeDialog(brazePopup: BrazePopup) {
        // Dialog id 9 is what the button handlers test for Braze popups. Image, title, description
        // and each button are added only when present, and an empty image url is skipped through
        // emptyToNull.
        DialogFragment.newBuilder().apply {
            dialogId(9)
            brazePopup.imageUrl?.let { url ->
                url.emptyToNull()?.let { imageUrl(it) }
            }
            brazePopup.title?.let { title(it) }
            brazePopup.description?.let { description(it) }
            brazePopup.primaryButtonText?.let { button ->
                addPrimaryButton(
                    Button.Builder().setText(button).build()
                )
            }
            brazePopup.secondaryButtonText?.let { button ->
                addSecondaryButton(
                    Button.Builder().setText(button).build()
                )
            }
        }.build().show(childFragmentManager, null)
        brazePopup.logImpression()
    }

    internal fun showInviteDialog(accessInvitation: AccessInvitation, formattedDate: String) {
        // Dialog id 5 links this dialog to its onPrimaryButtonClick and onSecondaryButtonClick
        // branches. The invitation is marked seen right after showing.
        DialogFragment.newBuilder()
            .dialogId(5)
            .icon(R.drawable.key_button, tintColorAttr = R.attr.colorPrimaryBase)
            .title(R.string.shared_access_invitation)
            .description(
                R.string.invite_popup_description,
                accessInvitation.senderEmail, formattedDate
            )
            .addPrimaryButton(Button.Builder().setTextRes(R.string.view_invitation).build())
            .addSecondaryButton(Button.Builder().setTextRes(R.string.not_now).build())
            .build()
            .show(childFragmentManager, null)

        viewModel.setInviteAsSeen(accessInvitation.invitationId)
    }

    internal fun showSharedAccessDialog() {
        // Dialog id 4 links this dialog to the button handlers. Once shown, it is marked seen and
        // a content-view event is logged.
        DialogFragment.newBuilder()
            .dialogId(4)
            .icon(R.drawable.shared_users, tintColorAttr = R.attr.colorPrimaryBase)
            .title(R.string.introducing_shared_access)
            .description(R.string.introducing_shared_access_description)
            .addPrimaryButton(Button.Builder().setTextRes(R.string.ok).build())
            .addSecondaryButton(Button.Builder().setTextRes(R.string.learn_more).build())
            .build().apply {
                show(childFragmentManager, null)
                viewModel.setSharedAccessAsSeen()
                eventTracker(
                    ContentViewEvent(
                        contentName = "new_feature_shared_access",
                        contentType = ContentViewEvent.ContentType.HOMESCREEN_POPUP
                    )
                )
            }
    }

    // Adds a Compose view hosting the camera tile more-actions sheet to the fragment's root view.
    private fun setupCameraTileMoreActionSheet() {
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties the
        // sheet to the fragment's view. It is attached only if the root view is a ViewGroup.
        val composeView =
            ComposeView(requireContext()).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    BlinkTheme {
                        CameraTileMoreActionSheetContent()
                    }
                }
            }
        (view as? ViewGroup)?.addView(composeView)
    }

    /**
     * Sets the tile first, so the sheet has its tile when visibility flips. Then it starts loading
     * that camera's actions for the tile's network.
     */
    fun showCameraTileMoreActionSheet(cameraTile: CameraTile) {
        currentCameraTile = cameraTile
        actionSheetViewModel.loadCameraActions(cameraTile.cameraId, cameraTile.networkId)
        isActionSheetVisible = true
    }

    /**
     * Clears the tile and visibility together, restoring the state checked by
     * showCameraTileMoreActionSheet's callers.
     */
    fun hideActionSheet() {
        currentCameraTile = null
        isActionSheetVisible = false
    }

    /**
     * A NewAccessory payload is reported as a dismissed accessory popup. Every dismiss then hands
     * the home screen back to the popup queue.
     */
    override fun onDismiss(dialogId: Int, payload: Parcelable?) {
        (payload as? NewAccessory)?.let { viewModel.accessoryStatePopupDismissed(it) }
        popupViewModel.onHomescreenAvailableForPopup()
    }
}
