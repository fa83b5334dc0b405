package com.talnonex.blink.apphome.ui.systems.system

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.braze.support.StringUtils
import com.talnonex.blink.R
import com.talnonex.blink.HomeNavGraphDirections
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.adddevice.PostOnboardingTrialFragment
import com.talnonex.blink.apphome.ui.popup.showFloodlightPopup
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.log.event.ContentViewEvent
import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopupType
import com.talnonex.blink.databinding.SystemFragmentBinding
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.db.enums.TrialState
import com.talnonex.blink.home.popup.BrazePopup
import com.talnonex.blink.home.trial.ScreenVariation
import com.talnonex.blink.home.trial.TrialCarouselFragment
import com.talnonex.blink.home.trial.TrialCarouselFragmentArgs
import com.talnonex.blink.utils.SyncManager
import com.quarolor.android.safe.imageUrl
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SystemFragment : Hilt_SystemFragment<SystemFragmentBinding>(), SyncManager.Companion.HomeScreenUpdateListener,
    OnPrimaryButtonClickListener, OnSecondaryButtonClickListener,
    com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener,
    OnDismissListener {
    companion object {
        fun newInstance(networkId: Long): SystemFragment {
            val fragment = SystemFragment()
            // Uses the same key that processDeeplinks reads from the activity intent.
            fragment.arguments = bundleOf("EXTRA_NETWORK_ID" to networkId)
            return fragment
        }
    }

    @Inject
    lateinit var deviceModules: DeviceModules

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    private val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            popupViewModel.onHomescreenAvailableForPopup()
        }

    private fun processDeeplinks() {
        val intent = activity?.intent ?: return

        // -1 marks a missing extra, so a real id of -1 would be ignored.
        val networkIdDeeplink = intent.getLongExtra("EXTRA_NETWORK_ID", -1L)
        if (networkIdDeeplink != -1L) {
            networkRepository.lastNetworkId = networkIdDeeplink
        }
        // Extras are removed once read so that calling this again on the same intent does not
        // repeat the navigation; the network extra is cleared even when it was absent.
        intent.removeExtra("EXTRA_NETWORK_ID")

        val deeplinkSyncModuleId = intent.getLongExtra("EXTRA_SYNC_MODULE_ID", -1L)
        if (deeplinkSyncModuleId != -1L) {
            navigateToSyncModuleScreen(deeplinkSyncModuleId)
        }

        val lowBatteriesIntentExtra = "open_low_batteries"
        val shouldOpenLowBatteriesFragment = intent.getBooleanExtra(lowBatteriesIntentExtra, false)
        if (shouldOpenLowBatteriesFragment) {
            val cameraId =
                intent.getLongExtra("notification_camera_id", -1L)
            if (cameraId != -1L) {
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
            // Both extras are cleared right away, before the coroutine runs, and also when the
            // camera id was missing.
            intent.removeExtra(lowBatteriesIntentExtra)
            intent.removeExtra("notification_camera_id")
        }
    }

    private fun navigateToSyncModuleScreen(syncModuleId: Long) {
        // Navigate only when the parent fragment is still the current destination (fragment or
        // dialog) of its NavController; if another screen or dialog is on top, or there is no
        // parent, do nothing.
        if (parentFragment == null || parentFragment!!.javaClass.name != parentFragment!!.findNavController().currentDestination?.let { current ->
                (current as? FragmentNavigator.Destination)?.className
                    ?: (current as? DialogFragmentNavigator.Destination)?.className
            }) {
            return
        }
        // This uses the activity's primary navigation fragment, a different NavController from the
        // parent's own.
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
        // Same guard as the sync module route: skipped unless the parent is the destination
        // currently shown.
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
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
            }
            .create().apply {
                show()
            }
    }

    private fun showEnableNotificationsPrompt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 notifications need a runtime permission; the callback resumes the popup
            // queue whatever the user chose.
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Older versions have no runtime prompt, so the popup queue resumes at once.
            popupViewModel.onHomescreenAvailableForPopup()
        }
    }


    private fun showTrialPopup(trialScreen: HomeScreenTrialPopupType) {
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
            // True only for CAROUSEL_LOCAL_STORAGE; CAROUSEL passes false.
            arguments =
                TrialCarouselFragmentArgs.Builder(trialScreen == HomeScreenTrialPopupType.CAROUSEL_LOCAL_STORAGE).build()
                    .toBundle()
        }.show(childFragmentManager, null)

        // The flag is reset in the background after the carousel is shown, so the write may finish
        // after the dialog appears.
        lifecycleScope.launch {
            keyValuePairRepository.putBooleanSuspend(
                "ADDITIONAL_TRIAL_ACCEPTED",
                false
            )
        }
    }


    private fun showTrialLegacyDialog(trialScreen: HomeScreenTrialPopupType) {
        PostOnboardingTrialFragment.newInstance(
            if (trialScreen == HomeScreenTrialPopupType.LEGACY)
                TrialState.LEGACY
            else
                TrialState.EXTENDED_TRIAL
        ).show(childFragmentManager, null)
    }

    private fun showAccessoryPopup(accessory: NewAccessory) {
        when (accessory.type) {
            AccessoryType.PAN_TILT_ACCESSORY, AccessoryType.ROSIE -> findNavController().navigate(
                HomeNavGraphDirections.actionGlobalNewAccessoryAdded(
                    accessory
                )
            )
            AccessoryType.LIGHT_ACCESSORY,
            AccessoryType.STORM -> showFloodlightPopup(this, accessory)
            else -> Unit
        }
    }

    private fun showAppRatingPrompt() {
        // Review info is warmed up before the dialog, while the user is still answering.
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

        // Marked as seen as soon as it is shown, whatever the answer, including when the dialog is
        // dismissed.
        viewModel.setAppRatingAsSeen()
    }

    private fun showBrazeDialog(brazePopup: BrazePopup) {
        DialogFragment.newBuilder().apply {
            // Dialog ids 9, 5 and 4 let the shared button and dismiss callbacks of this fragment
            // tell which popup was clicked.
            dialogId(9)
            brazePopup.imageUrl?.let { url ->
                StringUtils.emptyToNull(url)?.let { imageUrl(it) }
            }
            brazePopup.title?.let { title(it) }
            brazePopup.description?.let { description(it) }
            // Buttons are added only when the popup supplies text for them.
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
        // The impression is logged once the dialog has been handed to the fragment manager.
        brazePopup.logImpression()
    }

    private fun showInviteDialog(accessInvitation: AccessInvitation, formattedDate: String) {
        DialogFragment.newBuilder()
            .dialogId(5)
            .icon(R.drawable.key_button, tintAttr = R.attr.colorPrimaryBase)
            .title(R.string.shared_access_invitation)
            .description(
                R.string.invite_popup_description,
                accessInvitation.senderEmail, formattedDate
            )
            .addPrimaryButton(Button.Builder().setTextRes(R.string.view_invitation).build())
            .addSecondaryButton(Button.Builder().setTextRes(R.string.not_now).build())
            .build()
            .show(childFragmentManager, null)

        // The invitation is marked as seen on display, not on the button chosen.
        viewModel.setInviteAsSeen(accessInvitation.invitationId)
    }

    private fun showSharedAccessDialog() {
        DialogFragment.newBuilder()
            .dialogId(4)
            .icon(R.drawable.shared_users, tintAttr = R.attr.colorPrimaryBase)
            .title(R.string.introducing_shared_access)
            .description(R.string.introducing_shared_access_description)
            .addPrimaryButton(Button.Builder().setTextRes(R.string.ok).build())
            .addSecondaryButton(Button.Builder().setTextRes(R.string.learn_more).build())
            .build().apply {
                show(childFragmentManager, null)
                // Seen state and the content view event are recorded right after show, before any
                // button is pressed.
                viewModel.setSharedAccessAsSeen()
                eventTracker(
                    ContentViewEvent(
                        contentName = "new_feature_shared_access",
                        contentType = ContentViewEvent.ContentType.HOMESCREEN_POPUP
                    )
                )
            }
    }
}
