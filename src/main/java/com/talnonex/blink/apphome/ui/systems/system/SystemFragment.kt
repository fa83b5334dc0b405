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

@AndroidEntryPoint
class SystemFragment :
    Hilt_SystemFragment<SystemFragmentBinding>(SystemFragmentBinding::inflate),
    SyncManager.Companion.HomeScreenUpdateListener,
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener,
    com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener,
    OnDismissListener {

    @Inject
    lateinit var coilImageLoader: ImageLoader

    @Inject
    lateinit var deviceModules: DeviceModules

    @Inject
    lateinit var cameraDao: CameraDao

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var networkRepository: NetworkRepository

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

    @Inject
    lateinit var syncManager: SyncManager

    private val viewModel: SystemViewModel by viewModels()

    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()

    private val homescreenActionsViewModel: HomescreenActionsViewModel by hiltNavGraphViewModels(R.id.home_nav_graph)

    private val tooltipViewModel: TooltipViewModel by activityViewModels()

    private val actionSheetViewModel: CameraTileMoreActionSheetViewModel by viewModels()

    /**
     * Compose state lets the action sheet UI recompose when visibility or the chosen tile changes.
     */
    private var isActionSheetVisible by mutableStateOf(false)

    private var currentCameraTile: CameraTile? by mutableStateOf(null)

    private val armDisarmClickedListener = View.OnClickListener {
        val syncModule = viewModel.syncModule.value
        // A missing sync module counts as offline.
        val isOnline = syncModule?.isOnline() ?: false
        // A missing camera list counts as having no Wi-Fi cameras.
        val isWifi = viewModel.systemCameras.value?.any { deviceModules.isWifi(it.camera) } ?: false

        // Arming or disarming needs a reachable system: an online sync module or at least one
        // Wi-Fi camera. OnClick.ok() also gates the press, and no command may already be pending
        // for this network.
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
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.default_system_busy),
                    Toast.LENGTH_SHORT,
                ).show()
            } else if (activity != null && syncModule != null && !syncModule.isOnline()) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.sync_module_is_offline_period),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            // The switch already moved before this listener ran. Setting the opposite state puts
            // it back, so a refused arm shows DISARMED and a refused disarm shows ARMED.
            if (it.id == R.id.armed_button) viewModel.armDisarmUiState.value = ArmDisarmUiState.DISARMED else viewModel.armDisarmUiState.value = ArmDisarmUiState.ARMED
        }
    }

    /**
     * The permission result is ignored. The prompt is marked seen whether the user grants or
     * denies it. This launcher is registered as a field initializer, so registration happens
     * before the fragment starts.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            popupViewModel.markEnableNotificationsPromptAsSeen()
        }

    override fun onResume() {
        super.onResume()
        with(binding) {
            swipeToRefresh.isEnabled = true
        }
        // The listener is set here and cleared in onPause. homeScreenUpdated touches binding, so
        // it must only arrive while the view is resumed.
        syncManager.setListener(this)
        // Record this network as the last one viewed.
        networkRepository.lastNetworkId = viewModel.networkId
        viewModel.checkAndUpdateCurrentArmDisarmState()

        // Skip offering a new popup while a popup or dialog child fragment is already showing, so
        // they never stack.
        val isPopupDialogVisible =
            childFragmentManager.fragments.any { it is HomescreenPopupFragment || it is DialogFragment }
        if (!isPopupDialogVisible) {
            popupViewModel.onHomescreenAvailableForPopup()
        }

        processDeeplinks()

        // The context may be null if the fragment is detaching, so the content card refresh is
        // skipped then.
        context?.let {
            Braze.getInstance(it).requestContentCardsRefresh()
        }
    }

    /**
     * This runs on failure too. The spinner stops either way, and the arm state is re-read from
     * whatever data is stored.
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

    override fun onPause() {
        super.onPause()
        with(binding) {
            if (swipeToRefresh.isRefreshing) {
                swipeToRefresh.isRefreshing = false
            }
        }
        syncManager.setListener(null)
    }

    companion object {
        private const val DELAY_TO_REFRESH_CONTENT_FOR_VIEWPAGER = 50L
        const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"
        private const val SAFE_SNACKBAR_DURATION = 3000
        private const val SCROLL_INITIAL_DELAY = 1000L

        fun newInstance(networkId: Long): SystemFragment {
            // The network id travels in the arguments under EXTRA_NETWORK_ID, so it survives
            // fragment recreation.
            return SystemFragment().apply { arguments = bundleOf(EXTRA_NETWORK_ID to networkId) }
        }
    }
}
