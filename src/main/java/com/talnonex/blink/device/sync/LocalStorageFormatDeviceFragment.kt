/*
 * Shows a screen that lets the user erase an attached storage device and then moves on to a
 * follow-up screen based on the storage state that results. Tapping the format button opens a
 * confirmation dialog. Confirming shows a spinner and calls viewModel.onFormat(), and both the
 * format and cancel taps are sent to two trackers. The view model's localStorageStatus and error
 * streams are observed for the view's lifecycle. They clear the spinner and then show a success
 * check before navigating, navigate directly, stay, or show an error dialog. Every navigation goes
 * through getCurrentlyActiveFragmentNavigation, so it is skipped once another destination is
 * current.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentLocalStorageFormatDeviceBinding
import com.talnonex.blink.device.sync.LocalStorageState.ACTIVE
import com.talnonex.blink.device.sync.LocalStorageState.FORMAT_REQUIRED
import com.talnonex.blink.device.sync.LocalStorageState.INCOMPATIBLE
import com.talnonex.blink.device.sync.LocalStorageState.MEMORY_FULL
import com.talnonex.blink.device.sync.LocalStorageState.UNAVAILABLE
import com.talnonex.blink.device.sync.LocalStorageState.UNMOUNTED
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Ties the dialog built in showFormatLSDevice to the two click callbacks, which act only when they
 * receive this id.
 */
private const val FORMAT_STORAGE_DIALOG_ID = 1
/**
 * Each of these three event names is sent to both the TrackingEvent tracker and the ItemClickEvent
 * tracker.
 */
private const val FORMAT_BUTTON_PRESS = "local_storage_format_button_press"
private const val FORMAT_CONFIRM_BUTTON_PRESS = "local_storage_format_confirm_button_press"
private const val FORMAT_CANCEL_STORAGE_BUTTON_PRESS = "local_storage_format_cancel_button_press"

@AndroidEntryPoint
class LocalStorageFormatDeviceFragment :
    Hilt_LocalStorageFormatDeviceFragment<FragmentLocalStorageFormatDeviceBinding>(
        FragmentLocalStorageFormatDeviceBinding::inflate
    ),
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    override val screenName: String
        get() = "local_storage_format"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            getCurrentlyActiveFragmentNavigation()?.navigateUp()
        }
        binding.localStorageFormatButton.setOnClickListener {
            showFormatLSDevice()

            eventTracker(TrackingEvent.ButtonPress(FORMAT_BUTTON_PRESS))
            eventTracker(ItemClickEvent(FORMAT_BUTTON_PRESS))
        }
        // Any emission, including null, clears the progress overlay, such as the spinner set in
        // onPrimaryButtonClick. Only a non-null error opens a dialog.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            childFragmentManager.setProgress(Progress.None)
            if (error != null) {
                BlinkCloudErrorDialog.create(view.context, error).show()
            }
        }
        setupNavigationListener()
    }

    /**
     * Returns the nav controller only while this fragment is the current destination,
     * so that stale callbacks do not navigate from another screen.
     */
    private fun getCurrentlyActiveFragmentNavigation(): NavController? {
        val controller = findNavController()
        // A destination that is neither a fragment nor a dialog destination leaves
        // currentClassName null, so the name check below fails and null is returned.
        val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // This compares against the runtime class name. With Hilt that is the name of this
        // subclass, so it must match the class name registered for the nav destination.
        return if (javaClass.name == currentClassName) findNavController() else null
    }

    private fun setupNavigationListener() {
        // The overlay is cleared first for every state. For ACTIVE and MEMORY_FULL it is then
        // replaced by the success check. Every other state leaves it cleared.
        viewModel.localStorageStatus.observe(viewLifecycleOwner) { status ->
            childFragmentManager.setProgress(Progress.None)
            when (status.usbState) {
                // A successful format that leaves the storage usable shows the success check and
                // then opens the local storage screen with the argument true.
                ACTIVE -> {
                    childFragmentManager.setProgress(
                        Progress.Checked(
                            R.string.formatting_successful_exclamation
                        )
                    ) {
                        getCurrentlyActiveFragmentNavigation()?.navigate(
                            LocalStorageFormatDeviceFragmentDirections.navigateToLocalStorageFragment(
                                true
                            )
                        )
                        // The safe call above yields Unit?, so this ends the callback with a plain
                        // Unit.
                        Unit
                    }
                }
                MEMORY_FULL -> {
                    childFragmentManager.setProgress(
                        Progress.Checked(
                            R.string.formatting_successful_exclamation
                        )
                    ) {
                        // This navigation is passed as a callback to setProgress, so it starts
                        // after the success indicator finishes.
                        getCurrentlyActiveFragmentNavigation()?.navigate(
                            LocalStorageFormatDeviceFragmentDirections.navigateToLocalStorageMemoryFullFragment(
                                true
                            )
                        )
                        Unit
                    }
                }
                // Incompatible, unavailable and unmounted devices skip the success check and
                // navigate immediately, each passing true to its destination.
                INCOMPATIBLE -> {
                    getCurrentlyActiveFragmentNavigation()?.navigate(
                        LocalStorageFormatDeviceFragmentDirections.navigateToLocalStorageIncompatibleFragment(
                            true
                        )
                    )
                }
                UNAVAILABLE -> {
                    getCurrentlyActiveFragmentNavigation()?.navigate(
                        LocalStorageFormatDeviceFragmentDirections.navigateToLocalStorageInsertDeviceFragment(
                            true
                        )
                    )
                }
                UNMOUNTED -> {
                    getCurrentlyActiveFragmentNavigation()?.navigate(
                        LocalStorageFormatDeviceFragmentDirections.navigateToLocalStorageUnmountedFragment(
                            true
                        )
                    )
                }
                // The overlay has already been cleared above, so the user stays on this screen and
                // can press format again.
                FORMAT_REQUIRED -> {
                    // Stay here...
                }
            }
        }
    }

    private fun showFormatLSDevice() {
        DialogFragment.newBuilder().apply {
            dialogId(FORMAT_STORAGE_DIALOG_ID)
            title(R.string.format_this_device_question)
            description(
                when (viewModel.smSupportsMicroSd()) {
                    true -> R.string.erase_all_data_sd
                    false -> R.string.erase_all_data_usb
                }
            )
            // The primary button starts formatting through onPrimaryButtonClick, and the secondary
            // button only records the cancel.
            addPrimaryButton(
                Button.Builder().apply {
                    setTextRes(R.string.format)
                    setSevere(true)
                }.build()
            )
            addSecondaryButton(
                Button.Builder().apply {
                    setTextRes(R.string.cancel)
                    setSevere(true)
                }.build()
            )
            setDismissOnButtonClick(true)
        }.build().show(childFragmentManager)
    }

    /**
     * Confirming shows the spinner before calling onFormat(). The spinner stays until the status
     * or error observer clears it.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == FORMAT_STORAGE_DIALOG_ID) {
            childFragmentManager.setProgress(
                Progress.Spinning(R.string.formatting_ellipsis)
            )
            viewModel.onFormat()

            eventTracker(TrackingEvent.ButtonPress(FORMAT_CONFIRM_BUTTON_PRESS))
            eventTracker(ItemClickEvent(FORMAT_CONFIRM_BUTTON_PRESS))
        }
    }

    /**
     * Cancelling only records the tap. The dialog closes itself because of
     * setDismissOnButtonClick(true).
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == FORMAT_STORAGE_DIALOG_ID) {
            eventTracker(TrackingEvent.ButtonPress(FORMAT_CANCEL_STORAGE_BUTTON_PRESS))
            eventTracker(ItemClickEvent(FORMAT_CANCEL_STORAGE_BUTTON_PRESS))
        }
    }
}
