/*
 * Shows a Battery Extension Pack status screen whose one action is deleting the device after a
 * confirmation dialog. The delete button logs a press and opens a dialog tagged with
 * DELETE_DEVICE_DIALOG. Its buttons come back through onPrimaryButtonClick and
 * onSecondaryButtonClick, which pick the flow by that id. Confirming calls the view model's
 * deleteBep. The view model's busyIndicator and error LiveData then drive a progress spinner,
 * leaving the screen, or an error dialog.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.common.view.makeErrorDialog
import com.talnonex.blink.databinding.FragmentBatteryExtensionPackStatusBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import retrofit2.HttpException

/**
 * Tags the confirmation dialog so both button callbacks can tell its clicks apart; any other
 * dialog id falls through their when blocks and does nothing.
 */
private const val DELETE_DEVICE_DIALOG = 1

/**
 * Each of these event names is sent twice per press, once as a TrackingEvent.ButtonPress and once
 * as an ItemClickEvent.
 */
private const val DELETE_BUTTON_PRESS_EVENT = "delete_io4_bep_button_press"
private const val DELETE_CANCEL_BUTTON_PRESS_EVENT = "delete_io4_bep_cancel_button_press"
private const val DELETE_CONFIRM_BUTTON_PRESS_EVENT = "delete_io4_bep_confirm_delete_button_press"

/**
 * Displays status of Battery Extension Pack, and allows deletion
 */
@AndroidEntryPoint
class BatteryExtensionPackStatusFragment :
    Hilt_BatteryExtensionPackStatusFragment<FragmentBatteryExtensionPackStatusBinding>(
        FragmentBatteryExtensionPackStatusBinding::inflate
    ),
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    override val screenName = "general_settings_io4bep_linked"

    override val safeThemeOverride = true

    /**
     * Scoped to this fragment by viewModels(), so its LiveData outlives view recreation while the
     * fragment lives.
     */
    private val viewModel: BatteryExtensionPackStatusViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Going through the back-pressed dispatcher lets any registered back callbacks run
            // before the default back handling.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.deleteBepDevice.setOnClickListener {
            eventTracker(TrackingEvent.ButtonPress(DELETE_BUTTON_PRESS_EVENT))
            eventTracker(ItemClickEvent(DELETE_BUTTON_PRESS_EVENT))
            // Shown on childFragmentManager, while this fragment implements the primary and
            // secondary click listeners that receive the choice along with the dialog id.
            DialogFragment.newBuilder()
                .apply {
                    dialogId(DELETE_DEVICE_DIALOG)
                    icon(
                        iconRes = R.drawable.delete,
                        tintColorAttr = R.attr.colorNegativeBase
                    )
                    title(R.string.delete_this_device_question)
                    description(R.string.delete_device_feature_description)
                    addPrimaryButton(
                        Button.Builder()
                            .setTextRes(R.string.delete_device)
                            .setSevere(true)
                            .build()
                    )
                    addSecondaryButton(
                        Button.Builder()
                            .setTextRes(R.string.cancel)
                            .setSevere(true)
                            .build()
                    )
                    setCancelable(true)
                }.build()
                .show(childFragmentManager)
        }

        // Show busy spinner while the device is being deleted; the callback leaves this screen
        // if it is still the current destination.
        viewModel.busyIndicator.observe(viewLifecycleOwner) { isBusy ->
            childFragmentManager.setProgress(isBusy) {
                with(findNavController()) {
                    // The class name is checked against both FragmentNavigator and
                    // DialogFragmentNavigator destinations, so either kind of destination for this
                    // screen matches. If another destination is already current, navigateUp is
                    // skipped rather than popping a screen the user has moved on to.
                    val fragmentClassName = this@BatteryExtensionPackStatusFragment.javaClass.name
                    if (fragmentClassName == (currentDestination as? FragmentNavigator.Destination)?.className ||
                        fragmentClassName == (currentDestination as? DialogFragmentNavigator.Destination)?.className
                    ) {
                        navigateUp()
                    }
                }
            }
        }

        // Show an error message if deletion failed
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error is HttpException && error.code() == 404) {
                BlinkCloudErrorDialog.create(requireContext(), error) {
                    navigateToHome()
                }.show()
            } else {
                makeErrorDialog(getString(R.string.failed_to_delete_please_try_again), R.drawable.warning)
                    .show(childFragmentManager)
            }
        }
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).also {
            // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK; together
            // they empty the current task, so HomeAppActivity becomes its only activity and back
            // cannot return here.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        startActivity(intent)
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            DELETE_DEVICE_DIALOG -> {
                eventTracker(
                    TrackingEvent.ButtonPress(DELETE_CONFIRM_BUTTON_PRESS_EVENT)
                )
                eventTracker(ItemClickEvent(DELETE_CONFIRM_BUTTON_PRESS_EVENT))
                // This is the only place deletion starts, so it always comes after an explicit
                // confirmation.
                viewModel.deleteBep()
            }
        }
    }

    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            DELETE_DEVICE_DIALOG -> {
                // Cancelling only logs the two events; no deletion or navigation follows.
                eventTracker(TrackingEvent.ButtonPress(DELETE_CANCEL_BUTTON_PRESS_EVENT))
                eventTracker(ItemClickEvent(DELETE_CANCEL_BUTTON_PRESS_EVENT))
            }
        }
    }
}
