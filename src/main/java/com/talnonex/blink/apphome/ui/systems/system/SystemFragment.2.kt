package com.talnonex.blink.apphome.ui.systems.system

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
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
import com.talnonex.blink.R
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
import com.talnonex.blink.databinding.SystemFragmentBinding
import com.talnonex.blink.databinding.SystemFragmentCameraTileViewBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.Message
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.camera.status.CameraOfflineActivity
import com.talnonex.blink.device.camera.status.CameraUsageActivity
import com.talnonex.blink.home.LotusMountingHelpDialogFragment
import com.talnonex.blink.home.LotusMountingHelpDialogFragmentArgs
import com.talnonex.blink.home.NoDevicesHomescreenFragment
import com.talnonex.blink.home.system.CameraTile
import com.talnonex.blink.home.system.CameraTileStatus
import com.talnonex.blink.home.system.SyncModuleTile
import com.talnonex.blink.home.system.SystemDialog
import com.talnonex.blink.home.system.SystemFragmentTileAdapter
import com.talnonex.blink.home.system.SystemStatusPayload
import com.talnonex.blink.home.system.tracking.CameraTileButton
import com.talnonex.blink.home.system.tracking.CameraTileButtonPressEvent
import com.talnonex.blink.home.system.tracking.SystemButton
import com.talnonex.blink.home.system.tracking.SystemButtonPressEvent
import com.talnonex.blink.network.BlinkErrorResponse
import com.talnonex.blink.utils.ArmDisarmUiState
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.blink.views.Banner
import com.talnonex.blink.views.setBlinkColors
import com.talnonex.blink.views.setChildrenEnabled
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Home screen page for one system, identified by viewModel.networkId. It implements the dialog
 * button and dismiss listener interfaces so dialogs opened from here can call back into it.
 */
@AndroidEntryPoint
class SystemFragment : OmnibarFragment<SystemFragmentBinding>(),
        SyncManager.Companion.HomeScreenUpdateListener,
        OnPrimaryButtonClickListener,
        OnSecondaryButtonClickListener,
        com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener,
        OnDismissListener {

    /**
     * One listener is shared by the armed and the disarmed button. The arm/disarm state observer
     * decides which of the two can be clicked.
     */
    private val armDisarmClickedListener: View.OnClickListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler's own size does not depend on how many tiles it holds, so adapter changes
        // need not trigger a relayout of the parent.
        binding.recyclerView.setHasFixedSize(true)
        // The screen view is reported twice, once as a tracking event and once as a log event.
        eventTracker(TrackingEvent.ScreenView("home"))
        eventTracker(ScreenViewEvent("home"))

        // Pick the tile layout by tile type
        val tilePropertiesById = ItemBinding.of<Any> { itemBinding, _, item ->
            val layout = when (item) {
                is CameraTile -> R.layout.system_fragment_camera_tile_view
                is SyncModuleTile -> R.layout.system_fragment_sm_tile_v2_view
                else -> 0
            }
            // Any item that is neither a camera tile nor a sync module tile gets layout 0.
            itemBinding.set(BR.item, layout)
            itemBinding.variableId()
        }.bindExtra(BR.viewModel, viewModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = SystemFragmentTileAdapter(tilePropertiesById)
        // Tile bindings follow the view lifecycle, so LiveData bound inside a tile stops updating
        // once the fragment view is destroyed.
        adapter.setLifecycleOwner(viewLifecycleOwner)
        binding.recyclerView.adapter = adapter

        // The devices header is shown as soon as there is at least one camera tile. The "more"
        // action icon is added only when there are two or more. The icon is cleared only when
        // there are no camera tiles at all.
        viewModel.systemTilesList.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
            if (it.filterIsInstance<CameraTile>().isNotEmpty()) {
                binding.devicesHeader.visibility = View.VISIBLE
                if (it.filterIsInstance<CameraTile>().size > 1) {
                    // show more button on devices header
                    binding.devicesHeader.setActionDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.more_ios))
                }
            } else {
                // leave header gone
                binding.devicesHeader.visibility = View.GONE
                binding.devicesHeader.setActionDrawable(null)
            }
        })

        // Tile taps are dispatched on the camera's network error state. With no error, live view
        // is used when available; otherwise a doorbell in EVENT_RESPONSE or SYNC_MODULE_AVAILABLE
        // opens the informational event response screen. Every offline variant is tracked with its
        // tag, but NoSyncModule only tracks and does not navigate.
        viewModel.tileTapped.observe(viewLifecycleOwner) {
            when (it) {
                is CameraTile -> {
                    val tempStateTag = it.networkErrorState
                    when (tempStateTag) {
                        null -> {
                            if (it.liveViewAvailable) {
                                eventTracker(
                                    CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_LIVE_VIEW)
                                )
                                // Live view is not opened here. The view model first checks
                                // command progress for the camera and then emits startLiveView.
                                viewModel.checkKommandProgressForLiveView(it.cameraId)
                            } else {
                                when (it.doorbellState) {
                                    CameraTile.DoorbellState.EVENT_RESPONSE, CameraTile.DoorbellState.SYNC_MODULE_AVAILABLE -> {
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
                            lifecycleScope.launch {
                                showSmOfflineCameraDetails(this@SystemFragment)
                            }
                        }
                        is CameraTile.CameraNetworkErrorState.CameraOffline -> {
                            eventTracker(
                                CameraTileButtonPressEvent(it.cameraId, CameraTileButton.HOME_OFFLINE_CAMERA, EventDataKey.ONLINE_STATUS to tempStateTag.tag)
                            )
                            val intent = Intent(context, CameraOfflineActivity::class.java)
                            // The offline screen receives the local camera id under "camera_id".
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
                    lifecycleScope.launch {
                        handleSyncModuleTap(this@SystemFragment, it)
                    }
                }
            }
        }

        viewModel.cameraMoreButtonTapped.observe(viewLifecycleOwner){
            lifecycleScope.launch {
                showCameraMoreActions(this@SystemFragment, it)
            }
        }

        viewModel.doorbellStateButtonTapped.observe(viewLifecycleOwner) {
            when (it.second) {
                CameraTile.DoorbellState.EVENT_RESPONSE -> {
                    // Launch event response activity
                    val intent = LotusEventResponseActivity.newIntent(view.context, LotusEventResponseActivity.Purpose.INFORMATIONAL)
                    context?.startActivity(intent)
                }

                // Navigation happens only while the parent's nav controller is still showing the
                // parent itself. Its class name is compared with the current fragment or dialog
                // destination. If something else is already on top, or the destination has another
                // navigator type (className is null), the tap is ignored, so repeated taps cannot
                // stack screens.
                CameraTile.DoorbellState.SYNC_MODULE_AVAILABLE -> {
                    // Navigate to the Lotus to LFR migration
                    val host = this@SystemFragment.parentFragment
                    if (null != host) {
                        val intendedComponent = host.javaClass.name
                        val currentComponent: String? = with(host.findNavController()) {
                            (currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                        }
                        if (intendedComponent == currentComponent) {
                            val activity = host.requireActivity()
                            // This uses the activity's primary navigation fragment rather than the
                            // host's controller. If there is no primary navigation fragment,
                            // nothing happens.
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

        viewModel.cameraStatusPillTapped.observe(viewLifecycleOwner) { payload ->
            payload.statusUpdates.firstOrNull { it != CameraTileStatus.CAMERA_BATTERY_LOW } ?: run {
                navigateToLowBatteriesFragment(payload.cameraName, payload.genericDeviceNameRes, payload.genericDeviceNamePluralRes)
                return@observe
            }

            // This uses the same current-destination guard as above, so the action sheet opens
            // only from the parent screen itself.
            val host: Fragment? = this@SystemFragment.parentFragment
            if (null != host) {
                val intendedComponent = host.javaClass.name
                val currentComponent: String? = with(host.findNavController()) {
                    (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                }
                if (intendedComponent == currentComponent) {
                    host.findNavController().navigate(
                        HomeNavGraphDirections.navigateToTileStatusActionSheet(
                            payload,
                            RichActionSheetConfig(
                                SystemDialog.CAMERA_STATUS_PILL.id,
                                args = payload
                            )
                        )
                    )
                }
            }
        }

        viewModel.cameraKommandError.observe(viewLifecycleOwner) {
            displayErrorBanner(it)
        }

        viewModel.startLiveView.observe(viewLifecycleOwner) {
            val intent = Intent(context, LiveViewActivity::class.java)
            intent.putExtra("liveViewCameraId", it)
            intent.putExtra("liveViewNetworkId", viewModel.networkId)
            // The cast selects the Parcelable overload of putExtra for the ingress source.
            intent.putExtra("liveViewIngressSource", LiveViewIngressSource.HOMESCREEN as? Parcelable)
            context?.startActivity(intent)
        }

        // Camera actions
        homescreenActionsViewModel.cameraActionError.observe(viewLifecycleOwner) {
            // Actions carry the network id they belong to. This page reacts only to events for its
            // own network.
            if (it.first == viewModel.networkId) {
                displayErrorBanner(it.second)
            }
        }

        homescreenActionsViewModel.showUnsnoozeDialog.observe(viewLifecycleOwner) {
            if (it.first == viewModel.networkId) {
                showUnsnoozeDialog(it.first, it.second, it.third)
            }
        }

        homescreenActionsViewModel.showUnsnoozeAllDialog.observe(viewLifecycleOwner) {
            // The network id here may be null. A null never matches, so no dialog is shown.
            if (it != null && it == viewModel.networkId) {
                showUnsnoozeAllDialog(it)
            }
        }

        homescreenActionsViewModel.showMotionWarningDialog.observe(viewLifecycleOwner) {
            if (it.first == viewModel.networkId) {
                showMotionWarningDialog(it.first, it.second)
            }
        }

        viewModel.redundantPlansDialog.observe(viewLifecycleOwner) {
            showRedundantPlansDialog(it.first, it.second)
        }

        viewModel.showLotusStandalonePopup.observe(viewLifecycleOwner) {
            startActivity(LotusEventResponseActivity.newIntent(requireContext(), it))
        }

        // This is posted to a later main-thread message, so the recycler has had a chance to lay
        // out tiles before a tooltip looks for its anchor. If the view is not on screen by then,
        // tooltips are never observed for this view.
        binding.recyclerView.post {
            if (!view.isShown) return@post

            // distinctUntilChanged keeps an unchanged state from showing the same tooltip again.
            // EMPTY_STATE means no tooltip is pending, which is when home screen popups are
            // allowed.
            tooltipViewModel.displayState.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner) { tooltipState ->
                if (tooltipState == TooltipState.EMPTY_STATE) {
                    // signal to popup view model that the home screen is available for a popup
                    popupViewModel.onHomescreenAvailableForPopup()
                }

                // This is posted once more and rechecked, because the view may have gone off
                // screen between the state change and drawing.
                binding.root.post {
                    if (!view.isShown) return@post
                    when (tooltipState) {
                        TooltipState.ARMED_BUTTON -> {
                            requireActivity().supportFragmentManager.showTooltip(binding.armedButton, tooltipState!!)
                        }
                        TooltipState.LIVE_VIEW, TooltipState.MORE_ACTIONS -> {
                            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                            // LIVE_VIEW and MORE_ACTIONS anchor to the first fully visible tile.
                            // If there is none, the position is NO_POSITION and the holder lookup
                            // returns null. If that tile is not a camera tile, or it shows a
                            // network error, no tooltip is shown.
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

        // The device list sheet uses the same parent-destination guard. The press is tracked even
        // when the guard blocks navigation.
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
                                    args = SystemStatusPayload( viewModel.networkId)
                                ))
                        )
                }
            }
            eventTracker(
                SystemButtonPressEvent(viewModel.networkId, SystemButton.HOME_DEVICE_LIST_MENU)
            )
        }

        setupCameraTileMoreActionSheet()

        // The banner card and the dynamic card are independent. Either may be null, and an
        // impression is logged only for a card that is actually populated.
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

        // Success and failure each pick an on or off message from the intended control. The camera
        // name is inserted into the string.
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

        // Visibility depends on both the cameras and the sync module. Each observer reads the
        // other's current value, so whichever arrives last recomputes with both. Before the other
        // has emitted, null is passed in its place.
        viewModel.systemCameras.observe(viewLifecycleOwner) { systemCameraList ->
            setArmDisarmContainerVisibility(systemCameraList.map { it.camera }, viewModel.syncModule.value)
        }

        viewModel.syncModule.observe(viewLifecycleOwner) { syncModule ->
            val systemCameraList = viewModel.systemCameras.value?.map { it.camera }
            setArmDisarmContainerVisibility(systemCameraList, syncModule)
        }

        // With zero devices, the refreshable list is replaced by the no-devices content.
        viewModel.deviceCount.observe(viewLifecycleOwner) { deviceCount ->
            if (deviceCount > 0) {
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

        viewModel.advertisementBanner.asLiveData().observe(viewLifecycleOwner) { advertisementBannerAndCameras ->
            val advertisementBanner = advertisementBannerAndCameras.first

            binding.advertisementBanner.root.apply {
                // Any banner value other than NONE shows the advertisement section.
                visibility = if (advertisementBanner == AdvertisementBanner.NONE) View.GONE else View.VISIBLE
            }
        }

        // This is called after the observer is attached, so the computed banner is delivered to
        // it.
        viewModel.determineAdvertisementBanner()

        viewModel.bannerMessage.observe(viewLifecycleOwner) { message ->
            binding.notificationMessageSection.resetUI()
            if (message == null) {
                binding.notificationMessageSection.visibility = View.GONE
                return@observe
            }
            binding.notificationMessageSection.apply {
                visibility = View.VISIBLE
                setBanner(Banner(message))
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
                        // Names of high-usage cameras are captured when the banner is shown, not
                        // when it is tapped, joined with ", ". For example, "Front, Garage".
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
                    Message.Priority.LOTUS_MOUNTING_HELP -> {
                        binding.notificationMessageSection.setOnClickListener {
                            // The dialog targets the first camera, in priority order, whose mode
                            // is LFR or STANDALONE. It is given the revision with the lowest
                            // ordinal across all such cameras. If there is no such camera, or its
                            // serial number is null, the tap does nothing.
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
                                            // The UNKNOWN fallback only applies to an empty list,
                                            // which cannot happen once a first camera has been
                                            // found.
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
                        runBlocking {
                            showInvitationLastThreeDays(this@SystemFragment)
                        }
                    }
                    Message.Priority.TRIAL_LAST_FOUR_WEEKS, Message.Priority.TRIAL_LAST_WEEK, Message.Priority.TRIAL_LAST_DAY -> {
                        val bannerPushedListener = View.OnClickListener {
                            // Same parent-destination guard. The interaction is tracked whether or
                            // not navigation happens.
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
                                                0
                                            )
                                        )
                                }
                            }

                            viewModel.trackSubsBannerInteraction(message.priority)
                        }
                        setClickableBannerLearnMoreText(
                            R.string.tap_to_explore_plus_plan_benefits,
                            clickListener = bannerPushedListener
                        )
                        binding.notificationMessageSection.setOnClickListener(
                            bannerPushedListener,
                            false
                        )
                        // Trial countdown banners can be dismissed per priority through
                        // dismissBanner.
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
                        // The title depends on which coverage ended: subscription or trial.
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
                        // Expired coverage banners are dismissed through their own coverage-loss
                        // path.
                        binding.notificationMessageSection.setDismiss {
                            viewModel.dismissCoverageLossBanner(message.priority)
                        }
                    }
                    Message.Priority.REDUNDANT_PLANS -> {
                        val bannerPushedListener = View.OnClickListener {
                            viewModel.redundantPlansBannerTapped()
                        }
                        // This replaces the banner set above with the same message but a localized
                        // body.
                        binding.notificationMessageSection.setBanner(
                            Banner(
                                message.copy(
                                    body = getString(R.string.you_have_redundant_plans)
                                )
                            )
                        )
                        binding.notificationMessageSection.setClickableBannerLearnMoreText(
                            R.string.tap_here_to_learn_more,
                            clickListener = bannerPushedListener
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

        // A null URL removes the learn-more action instead of leaving the previous link in place.
        viewModel.subscriptionBannerLink.observe(viewLifecycleOwner) { url ->
            binding.notificationMessageSection.setLearnMore(
                null,
                if (url != null) ({ openUrl(url) }) else null
            )
        }

        // After each REST error, the arm/disarm state is re-checked as well as the message being
        // shown.
        viewModel.restError.observe(requireActivity()){
            showErrorMessage(it.message)
            viewModel.checkAndUpdateCurrentArmDisarmState()
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // Pull to refresh asks for an immediate home screen sync and also flags the press on
            // the view model.
            syncManager.requestImmediateHomeScreenSync()
            viewModel.pullToRefreshButtonPressed.value = true
        }
        binding.swipeToRefresh.setBlinkColors()

        binding.armedButton.setOnClickListener(armDisarmClickedListener)
        binding.disarmedButton.setOnClickListener(armDisarmClickedListener)
        // While an Arm or Disarm command poll is running for this network, UI states are ignored
        // so the poll drives the buttons. Other poll types do not block the update.
        viewModel.armDisarmUiState.observe(viewLifecycleOwner) { state ->
            //Polling data takes priority, if the command poll is available, let it set the UI State
            val commandPolling = CommandPollManager.getCurrentCommandPoll(viewModel.networkId)
            if (state != null && commandPolling?.type != CommandPollingType.Arm && commandPolling?.type != CommandPollingType.Disarm) {
                when (state) {
                    // When armed, only the disarmed button stays clickable, so tapping the current
                    // state does nothing.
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
                    // During arming or disarming, the progress indicator shows and both buttons
                    // are disabled until a settled state arrives.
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

        // A toast appears only once the polled commands are both successful and complete. A
        // missing network, a missing network name or a missing camera means no toast.
        val commandPollingListener = Observer<CommandPollUpdate> {
            if(it.commands.isSuccessful() && it.commands.isComplete()){
                when (it.commandPolling.type) {
                    CommandPollingType.Arm, CommandPollingType.Disarm -> {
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

        viewModel.localizeAndDisplay.observe(viewLifecycleOwner) {
            val errMsg = BlinkErrorResponse(it).getMessage()
            // TextUtils.isEmpty is true for null or "", so no dialog is shown without a message.
            if (!TextUtils.isEmpty(errMsg)) {
                AlertDialog.Builder(requireContext())
                    .setMessage(errMsg)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .create()
                    .show()
            }
        }

        // The rating prompt is not shown here. It goes through the popup view model so it is
        // sequenced with other home screen popups.
        viewModel.showAppRatingPrompt.observe(viewLifecycleOwner) {
            popupViewModel.determineForcedHomescreenPopupSync()
        }
        viewModel.determineShowAppRatingPrompt()

        lifecycleScope.launch {
            // Collection starts on every resume and is cancelled on every pause, so state is
            // gathered only while the page is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectSystemFragmentState(this@SystemFragment)
            }
        }

        // The refresh runs 50 ms later. The view check is needed because the fragment view may
        // already be destroyed by then, and the binding would no longer be usable.
        Handler().postDelayed({
            if (this@SystemFragment.view != null)
                binding.systemRefreshableLinearLayout.refresh()
        }, 50L)
    }

    companion object {
        /**
         * The network id is passed under "EXTRA_NETWORK_ID", the same key used for the camera
         * usage screen extra.
         */
        fun newInstance(networkId: Long) = SystemFragment().apply {
            arguments = bundleOf("EXTRA_NETWORK_ID" to networkId)
        }
    }
}
