/*
 * Shows a camera's video and photo settings screen and sends every user choice to
 * DeviceSettingsVideoPhotoViewModel, whose LiveData drives what each cell shows and does. Taps on
 * the settings cells open action sheets, a single-choice dialog, a separate video quality screen
 * or upsell bars. Action sheet picks come back through onItemSelected and bar button presses
 * through onPrimaryButtonClick; both tell sources apart by the integer ids in the companion
 * object. The list order used to build each sheet must match the order onItemSelected uses to read
 * back a position. Observers are registered first, and only then does viewModel.load() fetch data.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.isLfr
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.buttonName
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.init
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.onDisabledClick
import com.talnonex.blink.common.view.setAccessibilityText
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.video.IrIntensity
import com.talnonex.blink.device.video.MotionClipLengthOption
import com.talnonex.blink.device.video.NightVisionSetting
import com.talnonex.blink.device.video.VideoQuality
import com.talnonex.blink.databinding.FragmentDeviceSettingsVideoPhotoBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.actionsheet.ActionSheetBuilder
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment
import com.quarolor.android.safe.actionsheet.OnItemSelectedListener
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Acts as the callback target for the action sheets and butter bars it shows on its own
 * childFragmentManager, so selections and primary button presses return here by id.
 */
@AndroidEntryPoint
class DeviceSettingsVideoPhotoFragment :
    Hilt_DeviceSettingsVideoPhotoFragment<FragmentDeviceSettingsVideoPhotoBinding>(
        FragmentDeviceSettingsVideoPhotoBinding::inflate
    ),
    OnPrimaryButtonClickListener,
    OnItemSelectedListener {

    /**
     * Looked up either by the current device or by camera id to get capabilities and per-device
     * strings; the isLfr and camera-id lookups are only called inside lifecycleScope coroutines
     * here.
     */
    @Inject
    lateinit var deviceModules: DeviceModules
    @Inject
    lateinit var trackingRepository: TrackingRepository

    /**
     * Screen identifier supplied to the base class.
     */
    override val screenName: String = "device_settings_video_photo"

    override val safeThemeOverride: Boolean
        get() = true

    /**
     * Scoped to this fragment, so the edited values outlive view recreation but not the fragment
     * itself.
     */
    private val viewModel: DeviceSettingsVideoPhotoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.apply {
            // Back goes through the activity's dispatcher rather than popping the nav stack
            // directly, so callbacks registered on that dispatcher get a chance to handle it
            // first.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            addSaveButton { viewModel.onSave() }
        }
        // Enables or disables every toolbar menu item together, which includes the save button
        // added above.
        viewModel.savedEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.toolbar.menu.forEach { it.isEnabled = enabled }
        }
        // The lambda is read whenever the prompt needs it, so it always sees the current
        // changesMade value.
        initUnsavedChangesPrompt { viewModel.changesMade }
        binding.swipeRefresh.init { viewModel.load() }

        binding.motionClipLengthCell.setAccessibilityText()
        // The click listener is set again on each emission, so the sheet is always built from the
        // latest maximum clip length.
        viewModel.maxClipLength.observe(viewLifecycleOwner) { maxClipLengthSeconds ->
            binding.recordingLengthCell.setOnClickListener {
                ActionSheetBuilder().apply {
                    id(ACTION_SHEET_MOTION_CLIP_LENGTH)
                    title(R.string.recording_length)
                    description(R.string.device_video_settings_motion_clip_length_description)
                    items {
                        // The order of allCases here fixes the row positions; onItemSelected
                        // rebuilds the list from maxClipLength.value and indexes it by position,
                        // so both lists must come from the same maximum.
                        MotionClipLengthOption.allCases(maxClipLengthSeconds).forEach { option ->
                            item {
                                title(option.getCellValue(requireContext()))
                                // Options without subtext get no second line.
                                option.subtext?.let(::subText)
                                icon(
                                    R.drawable.safe_resources_radio,
                                    R.color.safe_resources_checkable_color
                                )
                                isSelected = viewModel.isMotionClipLengthOptionSelected(option)
                            }
                        }
                    }
                }.build().apply {
                    show(this@DeviceSettingsVideoPhotoFragment.childFragmentManager)
                }
            }
        }

        // When quality options are disabled, a tap opens a separate video quality screen;
        // otherwise it opens an inline action sheet.
        viewModel.disableQualityOptions.observe(viewLifecycleOwner) { disabled ->
            if (disabled) {
                binding.videoQualityCell.setOnClickListener {
                    // Navigates only while this fragment is still the current destination; on a
                    // fast double tap the second tap finds the quality screen current, the class
                    // names differ, and no second navigate is attempted.
                    val currentDestination = findNavController().currentDestination
                    val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            DeviceSettingsVideoPhotoFragmentDirections.navigateToDeviceSettingsVideoQualityFragment(
                                viewModel.networkId,
                                viewModel.cameraId
                            )
                        )
                    }
                }
            } else {
                binding.videoQualityCell.setOnClickListener {
                    // The sheet is built inside a coroutine because isLfr runs there, so it
                    // appears only after that check finishes.
                    lifecycleScope.launch {
                        val isHighBandwidthDevice =
                            deviceModules.isLfr(viewModel.cameraId) || deviceModules(viewModel.device).capabilities.chime
                        ActionSheetBuilder().apply {
                            id(ACTION_SHEET_VIDEO_QUALITY)
                            title(R.string.video_quality)
                            description(R.string.device_video_settings_video_quality_description)
                            items {
                                // Rows follow VideoQuality.values() order, and onItemSelected maps
                                // position back through that same order.
                                VideoQuality.values().forEach { videoQuality ->
                                    item {
                                        // Only STANDARD gets a per-device title; every other
                                        // quality falls back to its own enum title.
                                        val stringResource = when (videoQuality) {
                                            VideoQuality.STANDARD -> DeviceStringResource.VIDEO_QUALITY_STANDARD_TITLE
                                            else -> null
                                        }
                                        title(
                                            stringResource?.let { deviceModules(viewModel.device).resources.string(it) }
                                                ?: videoQuality.title
                                        )

                                        // STANDARD always uses the per-device description; BEST
                                        // uses the battery or wired string depending on the flag;
                                        // SAVER uses the enum's own description for high bandwidth
                                        // devices and the wired string otherwise.
                                        val cellDescription = when (videoQuality) {
                                            VideoQuality.STANDARD -> deviceModules(viewModel.device).resources
                                                .string(DeviceStringResource.VIDEO_QUALITY_STANDARD_DESCRIPTION)
                                            VideoQuality.BEST -> deviceModules(viewModel.device).resources.string(
                                                if (isHighBandwidthDevice) {
                                                    DeviceStringResource.VIDEO_QUALITY_BEST_DESCRIPTION_BATTERY
                                                } else {
                                                    DeviceStringResource.VIDEO_QUALITY_BEST_DESCRIPTION_WIRED
                                                }
                                            )
                                            VideoQuality.SAVER -> if (isHighBandwidthDevice) {
                                                videoQuality.description
                                            } else {
                                                deviceModules(viewModel.device).resources
                                                    .string(DeviceStringResource.VIDEO_QUALITY_SAVER_DESCRIPTION_WIRED)
                                            }
                                        }
                                        subText(cellDescription)

                                        icon(
                                            R.drawable.safe_resources_radio,
                                            R.color.safe_resources_checkable_color
                                        )
                                        // Marks the row that matches the view model's current
                                        // quality; nothing is marked while that value is null.
                                        isSelected = videoQuality == viewModel.videoQuality.value
                                    }
                                }
                            }
                        }.build().apply {
                            show(this@DeviceSettingsVideoPhotoFragment.childFragmentManager)
                        }
                    }
                }
            }
        }

        binding.nightVisionCell.setOnClickListener {
            ActionSheetBuilder().apply {
                id(ACTION_SHEET_NIGHT_VISION)
                title(R.string.night_vision)
                // The explanatory description is shown only for devices whose module reports
                // infrared capability.
                if (deviceModules(viewModel.device).capabilities.infrared) {
                    description(R.string.device_video_settings_night_vision_selection_description)
                }
                items {
                    // Rows are listed in reverse enum order; onItemSelected reverses again, so for
                    // values A, B, C the sheet shows C, B, A and position 0 maps back to C.
                    NightVisionSetting.values().reversed().forEach { setting ->
                        item {
                            title(setting.title)
                            // OFF gets a per-device description, while the other settings use the
                            // enum's own text.
                            val nightVisionDescription = if (setting == NightVisionSetting.OFF) {
                                deviceModules(viewModel.device).resources.string(DeviceStringResource.NIGHT_VISION_OFF_DESC)
                            } else {
                                setting.description
                            }
                            subText(nightVisionDescription)
                            icon(
                                R.drawable.safe_resources_radio,
                                R.color.safe_resources_checkable_color
                            )
                            isSelected = setting == viewModel.nightVisionSetting.value
                        }
                    }
                }
            }.build().apply {
                show(this@DeviceSettingsVideoPhotoFragment.childFragmentManager)
            }
        }

        binding.irIntensityCell.setOnClickListener {
            // Dialog rows follow IrIntensity.values() order, and indexOf gives the checked row; if
            // the current value is null or missing, indexOf returns -1 and no row is checked.
            val intensities = IrIntensity.values()
            val items = intensities.map { getString(it.description) }.toTypedArray()
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.ir_intensity)
                .setSingleChoiceItems(items, intensities.indexOf(viewModel.irIntensity.value)) { dialog, index ->
                    dialog.dismiss()
                    // The clicked index maps straight back to the enum because the rows were built
                    // in the same order.
                    IrIntensity.values()[index].also {
                        viewModel.irIntensity.value = it
                        lifecycleScope.launch {
                            // The battery warning appears only for HIGH on an LFR camera; every
                            // other combination just sets the value.
                            if (it == IrIntensity.HIGH && deviceModules.isLfr(viewModel.cameraId)) {
                                Snackbar.make(view, R.string.ir_intensity_high_battery_warning, -1)
                                    .setIcon(R.drawable.info_outline)
                                    .show()
                            }
                        }
                    }
                }
                .show()
        }
        // Replaces the cell's label and subtext with the per-camera strings once the module lookup
        // finishes.
        lifecycleScope.launch {
            with(deviceModules(viewModel.cameraId)) {
                binding.irIntensityCell.setText(resources.string(DeviceStringResource.INFRARED_INTENSITY))
                binding.irIntensityCell.setSubText(resources.string(DeviceStringResource.INFRARED_INTENSITY_DESCRIPTION))
            }
        }

        // One snackbar is created per view and reused; it is shown only when the limit is exceeded
        // and it is not already on screen, so repeated true emissions do not stack.
        Snackbar.make(view, R.string.clip_length_long_battery_warning, -1)
            .setIcon(R.drawable.info_outline)
            .also { snackbar ->
                viewModel.clipLengthWarningExceeded.observe(viewLifecycleOwner) { exceeded ->
                    if (exceeded && !snackbar.isShown) {
                        snackbar.show()
                    }
                }
            }

        // The dialog id chosen here sets which branch of onPrimaryButtonClick the bar's button
        // reaches; a null or other upsell state falls to PhotoCaptureFeatureBlinkPlus, which
        // equals 1, so its button takes the learn-more branch and opens the FAQ.
        viewModel.activeSnapshotEntitlement.observe(viewLifecycleOwner) { (_, upsellState) ->
            val dialogId = when (upsellState) {
                UpsellState.AMAZON -> PhotoCaptureFeatureAmazonSubscribe
                UpsellState.BLINK -> PhotoCaptureFeatureBlinkSubscribe
                else -> PhotoCaptureFeatureBlinkPlus
            }
            // The bar is shown through the handler passed to onDisabledClick; the button label
            // comes from upsellState.buttonName.
            binding.photoCaptureCell.onDisabledClick {
                ButterBarFragment.newBuilder()
                    .dialogId(dialogId)
                    .icon(R.drawable.blink_subscription_basic_plan, R.color.blink_primary_base)
                    .title(R.string.photo_capture_unavailable_title)
                    .description(R.string.photo_capture_unavailable_message)
                    .addButton(Button.Builder().setTextRes(upsellState.buttonName).build())
                    .setDismissOnButtonClick(true)
                    .build()
                    .show(childFragmentManager)
            }
        }

        viewModel.activeAutoUpdateEntitlement.observe(viewLifecycleOwner) { (isActive, upsellState) ->
            binding.autoUpdateThumbnailCell.setButtonOnClickListener {
                openUrl(UrlKey.AUTO_UPDATE_THUMBNAIL)
            }
            // With an active entitlement, a tap on the cell itself does nothing here; without it,
            // both a normal tap and the onDisabledClick handler show the upsell bar.
            if (isActive) {
                binding.autoUpdateThumbnailCell.setOnClickListener(null)
            } else {
                // Same mapping as photo capture: a null or other state gives AutoUpdateBlinkPlus,
                // which equals 4, so its button reaches the AutoUpdateLearnMore branch.
                val dialogId = when (upsellState) {
                    UpsellState.AMAZON -> AutoUpdateAmazonSubscribe
                    UpsellState.BLINK -> AutoUpdateBlinkSubscribe
                    else -> AutoUpdateBlinkPlus
                }
                binding.autoUpdateThumbnailCell.setOnClickListener {
                    showAutoUpdateThumbnailButterbar(dialogId, upsellState)
                }
                binding.autoUpdateThumbnailCell.onDisabledClick {
                    showAutoUpdateThumbnailButterbar(dialogId, upsellState)
                }
            }
        }

        // The lambda given to setProgress navigates up and, for a standalone device, also opens
        // the event response screen for button-press settings.
        viewModel.progress.observe(viewLifecycleOwner) { blocking ->
            childFragmentManager.setProgress(blocking) {
                findNavController().navigateUp()
                if (viewModel.device?.standalone == true) {
                    startActivity(
                        LotusEventResponseActivity.newIntent(
                            requireActivity(),
                            LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                        )
                    )
                }
            }
        }

        // A null error is skipped; any other error shows the cloud error dialog, whose callback
        // handles the 404 case.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error ?: return@observe) {
                // A 404 sends the user back to the home screen
                if (error is HttpException && error.code() == 404) {
                    navigateToHome()
                }
            }.show()
        }


        // Called after every observer is registered, so the first results reach all of them.
        viewModel.load()
    }

    /**
     * Dispatches on the ids given to the butter bars; aliased ids such as
     * PhotoCaptureFeatureBlinkPlus and AutoUpdateBlinkPlus land in the learn-more branches, and
     * ids with no branch are ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Opens the photo capture FAQ and records a learn-more event tagged with the feature
            // name.
            PhotoCaptureFeatureLearnMore -> {
                openUrl(UrlKey.PHOTO_CAPTURE_FAQ)
                eventTracker(
                    TrackingEvent.Generic(
                        EventName.SUBSCRIPTION_FEATURE_LEARN_MORE,
                        EventDataKey.FEATURE_NAME to "photo_capture"
                    )
                )
            }

            // Each subscribe branch opens a purchase page and records a button press whose second
            // argument names the upsell source.
            PhotoCaptureFeatureAmazonSubscribe -> {
                openUrl(UrlKey.PURCHASE_PLAN_AMAZON)
                eventTracker.trackButtonPress("photo_capture_subscribe", "amazon_upsell")
            }

            PhotoCaptureFeatureBlinkSubscribe -> {
                openUrl(UrlKey.PURCHASE_PLAN_BLINK)
                eventTracker.trackButtonPress("photo_capture_subscribe", "blink_com_upsell")
            }

            // Same as the photo capture learn-more branch, but for the auto-update page and
            // feature name.
            AutoUpdateLearnMore -> {
                openUrl(UrlKey.AUTO_UPDATE_THUMBNAIL)
                eventTracker(
                    TrackingEvent.Generic(
                        EventName.SUBSCRIPTION_FEATURE_LEARN_MORE,
                        EventDataKey.FEATURE_NAME to "auto_update_thumbnail"
                    )
                )
            }

            AutoUpdateAmazonSubscribe -> {
                openUrl(UrlKey.PURCHASE_PLAN_AMAZON)
                eventTracker.trackButtonPress("auto_thumbnail_subscribe", "amazon_upsell")
            }

            AutoUpdateBlinkSubscribe -> {
                openUrl(UrlKey.PURCHASE_PLAN_BLINK)
                eventTracker.trackButtonPress("auto_thumbnail_subscribe", "blink_com_upsell")
            }

            // Uses the same current-destination check as the video quality cell, so navigateUp
            // runs only while this fragment is on top.
            NavigateBack -> {
                val currentDestination = findNavController().currentDestination
                val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Starts the home activity in a new task with the old task cleared, so back does not return to
     * this screen.
     */
    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * Builds the same kind of upsell bar as photo capture but with auto-update text; the dialog id
     * passed in sets which onPrimaryButtonClick branch its button reaches.
     */
    private fun showAutoUpdateThumbnailButterbar(dialogId: Int, upsellState: UpsellState?) {
        ButterBarFragment.newBuilder()
            .dialogId(dialogId)
            .icon(R.drawable.blink_subscription_basic_plan, R.color.blink_primary_base)
            .title(R.string.automatically_update_thumbnails)
            .description(R.string.device_photo_settings_auto_update_thumbnail_help_description)
            .addButton(Button(upsellState.buttonName))
            .setDismissOnButtonClick(true)
            .build()
            .show(childFragmentManager)
    }


    /**
     * Receives action sheet picks by sheet id; position is the row index in the order the matching
     * sheet was built.
     */
    override fun onItemSelected(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        position: Int,
        payload: Serializable?
    ) {
        when (id) {
            ACTION_SHEET_VIDEO_QUALITY -> {
                // Indexes values() in the same order used to build the sheet, then sets the
                // quality before running the LFR battery check.
                val quality = VideoQuality.values()[position]
                viewModel.videoQuality.value = quality
                lifecycleScope.launch {
                    // The warning appears only for BEST on an LFR camera.
                    if (quality == VideoQuality.BEST && deviceModules.isLfr(viewModel.cameraId)) {
                        Snackbar.make(
                            requireView(),
                            R.string.video_quality_best_battery_warning,
                            -1
                        )
                            .setIcon(R.drawable.info_outline)
                            .show()
                    }
                }
            }

            ACTION_SHEET_NIGHT_VISION -> {
                // Reverses again to undo the reversed row order of the night vision sheet.
                viewModel.nightVisionSetting.value =
                    NightVisionSetting.values().reversed()[position]
            }

            ACTION_SHEET_MOTION_CLIP_LENGTH -> {
                // Does nothing while maxClipLength is null, and getOrNull skips positions past the
                // end of the rebuilt list instead of throwing.
                viewModel.maxClipLength.value?.let { maxLengthSeconds ->
                    viewModel.updateMotionClipLength(
                        MotionClipLengthOption.allCases(maxLengthSeconds).getOrNull(position) ?: return@let
                    )
                }
            }
        }
    }

    /**
     * Action sheet ids and dialog ids are matched in separate callbacks, so the same values can
     * appear in both groups.
     */
    companion object {
        private const val ACTION_SHEET_VIDEO_QUALITY = 1
        private const val ACTION_SHEET_NIGHT_VISION = 2
        private const val ACTION_SHEET_MOTION_CLIP_LENGTH = 3
        private const val PhotoCaptureFeatureLearnMore = 1
        /**
         * Shares the learn-more id, so the bar shown for this state behaves as a learn-more bar in
         * onPrimaryButtonClick.
         */
        private const val PhotoCaptureFeatureBlinkPlus = PhotoCaptureFeatureLearnMore
        private const val PhotoCaptureFeatureAmazonSubscribe = 2
        private const val PhotoCaptureFeatureBlinkSubscribe = 3
        private const val AutoUpdateLearnMore = 4
        private const val AutoUpdateAmazonSubscribe = 5
        private const val AutoUpdateBlinkSubscribe = 6
        /**
         * Shares AutoUpdateLearnMore's value for the same reason, sending its button to the
         * auto-update learn-more branch.
         */
        private const val AutoUpdateBlinkPlus = AutoUpdateLearnMore
        /**
         * Kept far above the dialog ids 1 through 6 so it cannot collide with them in
         * onPrimaryButtonClick.
         */
        private const val NavigateBack= 1000
    }
}

private const val VIDEO_QUALITY_SHEET_ID = 1

private const val NIGHT_VISION_SHEET_ID = 2

private const val RECORD_LENGTH_SHEET_ID = 3

private const val PHOTO_CAPTURE_DIALOG_ID_LEARN_MORE = 1

private const val PHOTO_CAPTURE_DIALOG_ID_SIGN_UP_AMAZON = 2

private const val PHOTO_CAPTURE_DIALOG_ID_SIGN_UP_BLINK = 3

private const val AUTO_UPDATE_THUMBNAIL_DIALOG_ID_LEARN_MORE = 4

private const val AUTO_UPDATE_THUMBNAIL_DIALOG_ID_SIGN_UP_AMAZON = 5

private const val AUTO_UPDATE_THUMBNAIL_DIALOG_ID_SIGN_UP_BLINK = 6

private const val SNAPSHOTS_FEATURE_NAME = "photo_capture"

private const val PHOTO_CAPTURE_SIGN_UP_BUTTON_NAME = "photo_capture_subscribe"

private const val AUTO_UPDATE_THUMBNAIL_FEATURE_NAME = "auto_update_thumbnail"

private const val AUTO_UPDATE_THUMBNAIL_SIGN_UP_BUTTON_NAME = "auto_thumbnail_subscribe"
