package com.talnonex.blink.apphome.ui.systems.system

import android.content.res.ColorStateList
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.common.device.module.isLfr
import com.talnonex.blink.common.device.module.isWifi
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.getHoursAndMinutesString
import com.talnonex.blink.databinding.SystemFragmentBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.device.network.command.CameraKommandBusyException
import com.talnonex.blink.device.network.command.CameraKommandErrorException
import com.talnonex.blink.home.card.ContentCard
import com.talnonex.blink.home.card.ContentCardIconType
import com.talnonex.blink.home.system.CameraTileMoreActionSheetUiState
import com.talnonex.blink.home.system.SystemDialog
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.talnonex.blink.utils.SyncManager.Companion.HomeScreenUpdateListener
import com.talnonex.blink.utils.getDrawableResource
import com.talnonex.blink.views.setChildrenEnabled
import com.quarolor.android.safe.GlideUrlImageLoader
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import com.quarolor.android.safe.image.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener as ParcelableOnSecondaryButtonClickListener

@AndroidEntryPoint
class SystemFragment :
    Hilt_SystemFragment<SystemFragmentBinding>(),
    HomeScreenUpdateListener,
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener,
    ParcelableOnSecondaryButtonClickListener,
    OnDismissListener {
    companion object {
        /**
         * The network id goes into the fragment arguments rather than a field, because Android
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(networkId: Long): SystemFragment {
            return SystemFragment().apply {
                arguments = bundleOf("EXTRA_NETWORK_ID" to networkId)
            }
        }
    }

    private fun setArmDisarmCheckState(armed: Boolean) {
        binding.armDisarmRadiogroup.check(if (armed) R.id.armed_button else R.id.disarmed_button)
    }

    private fun setArmDisarmContainerVisibility(
        camera: List<Camera>?,
        syncModule: SyncModule?,
    ) {
        // A null or empty camera list hides the container. The enabled state is still recomputed,
        // so it is already correct if the container is shown later.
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
        // The LFR path needs both the sync module and at least one LFR camera online. A null sync
        // module or a null camera list makes this false.
        val lfrIsConfigured =
            syncModule?.isOnline() == true && camera?.any { deviceModules.isLfr(it) && it.online } == true
        // Wi-Fi cameras arm without the sync module, so one online Wi-Fi camera is enough even
        // when the module is offline or absent.
        val wifiOnline =
            camera?.any {
                deviceModules.isWifi(it) && it.online
            } == true
        // All arm/disarm buttons share one enabled state. There is no per-button enabling.
        binding.armDisarmRadiogroup.setChildrenEnabled(
            lfrIsConfigured || wifiOnline,
        )
    }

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
        // The dialog is shown on childFragmentManager, so it lives under this fragment, which
        // implements the button and dismiss listeners.
        dialog.show(childFragmentManager)
    }

    private fun showUnsnoozeDialog(
        networkId: Long,
        cameraId: Long,
        config: CameraTileMoreActionSheetUiState,
    ) {
        // The payload is the (networkId, cameraId) pair. The camera name appears in the title, the
        // description and the primary button, and the snooze time is shown as hours and minutes.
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
        // Unlike the unsnooze dialog's pair, this payload is the bare network id. Code reading the
        // payload must match the type to the dialog id.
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
        // This dialog has a single OK button and, unlike the unsnooze dialogs, does not call
        // setCancelable.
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

    /**
     * A busy exception gets a "try again" message for the action that was refused. A failed
     * command gets an action-specific failure message. Unmapped action types fall back to generic
     * text, and any other error uses the cloud's localized message.
     */
    private fun displayErrorBanner(error: Throwable) {
        val errorMessage =
            when (error) {
                is CameraKommandBusyException -> {
                    getString(
                        when (error.type) {
                            CameraActionKommandType.ARM -> R.string.arming_try_again
                            CameraActionKommandType.DISARM -> R.string.disarming_try_again
                            CameraActionKommandType.GET_THUMBNAIL -> R.string.refresh_thumbnail_try_again
                            CameraActionKommandType.ENABLE_MOTION -> R.string.enabling_motion_detection_try_again
                            CameraActionKommandType.DISABLE_MOTION ->
                                R.string.disabling_motion_detection_try_again
                            CameraActionKommandType.ENABLE_LIGHT -> R.string.turning_on_lights_try_again
                            CameraActionKommandType.DISABLE_LIGHT -> R.string.turning_off_lights_try_again
                            else -> R.string.another_action_try_again
                        },
                    )
                }
                is CameraKommandErrorException -> {
                    // ARM and DISARM have no failure string here, so they get the generic problem
                    // message.
                    getString(
                        when (error.type) {
                            CameraActionKommandType.GET_THUMBNAIL -> R.string.refresh_thumbnail_fail_error
                            CameraActionKommandType.ENABLE_LIGHT -> R.string.turn_lights_on_fail_error
                            CameraActionKommandType.DISABLE_LIGHT -> R.string.turn_lights_off_fail_error
                            CameraActionKommandType.ENABLE_MOTION -> R.string.motion_detection_enable_fail_error
                            CameraActionKommandType.DISABLE_MOTION -> R.string.motion_detection_disable_fail_error
                            else -> R.string.problem_try_again
                        },
                    )
                }
                else -> {
                    error.toBlinkCloudLocalizedError(requireContext())
                }
            }

        Snackbar.make(
            binding.systemFragment,
            errorMessage,
            3000,
        ).show()
    }

    private fun populateHomeScreenBanner(card: ContentCard) {
        binding.homeScreenBanner.apply {
            text = card.text
            subText = card.subText
            isCloseButtonVisible = card.isDismissible

            // A local icon takes precedence. The remote image URL is only used when there is no
            // icon or it resolves to no drawable.
            val drawable =
                card.icon?.let {
                    context.getDrawableResource(it)
                }

            if (drawable != null) {
                icon = drawable
                iconTint =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, ContentCardIconType[card.iconColor].colorRes),
                    )
                imageSize = 1
            } else {
                val imageUrl = card.imageUrl
                if (imageUrl != null) {
                    // The tint is cleared so a tint left from an earlier icon card does not
                    // recolor the remote image.
                    iconTint = null
                    imageSize = 2
                    // The callback can run more than once: a spinner first, then either the loaded
                    // image or a no-image placeholder.
                    GlideUrlImageLoader(context, imageUrl).load {
                        icon =
                            when (it) {
                                is ImageLoader.State.Loading ->
                                    AppCompatResources.getDrawable(
                                        context,
                                        R.drawable.avd_spinner,
                                    )
                                is ImageLoader.State.Success -> it.drawable
                                is ImageLoader.State.Error ->
                                    AppCompatResources.getDrawable(
                                        context,
                                        R.drawable.no_image,
                                    )
                            }
                    }
                }
            }

            // Every tap opens the card's URL and logs the click. The card is dismissed on tap only
            // when isDismissedOnTap is set.
            setOnClickListener {
                openUrl(card)
                viewModel.logContentCardClicked(card.id)

                if (card.isDismissedOnTap) {
                    isVisible = false
                    viewModel.dismissContentCard(card.id)
                }
            }

            // The close button always dismisses. The banner is hidden at once and the dismissal is
            // recorded through the view model.
            setOnCloseButtonClickListener {
                isVisible = false
                viewModel.dismissContentCard(card.id)
            }

            // The banner is made visible only after all of its fields and listeners are set.
            isVisible = true
        }
    }
}
