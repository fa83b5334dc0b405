/*
 * Shows progress while a freshly registered device finishes onboarding, by polling its onboarding
 * command until the command reports completion. Two timers swap the waiting text at 15 and 30
 * seconds, unless a firmware update is detected in the command list. On success a Done button
 * routes to one of four places: accessory setup, VO900 range selection, a stored destination, or a
 * fresh home activity. On failure the code shows an error dialog or the support screen. The flags
 * isPolling, errored and isFirmwareUpdating are shared by onStart, the timer callbacks and the
 * poll subscriber, and decide which text and title appear. onStop cancels the timers, and the next
 * onStart creates new ones.
 */
package com.talnonex.blink.adddevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.talnonex.blink.AddDeviceNavGraphDirections
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentAddingDeviceBinding
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.OnClick
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val SCREEN_NAME_ONBOARDING_SUCCESS = "device_onboarding_success"

@AndroidEntryPoint
class AddingDeviceFragment : Hilt_AddingDeviceFragment(FragmentAddingDeviceBinding::inflate) {
    @Inject
    lateinit var commandApi: CommandApi

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var cameraDao: CameraDao

    @Inject
    lateinit var deviceModules: DeviceModules

    @Inject
    lateinit var featureResolver: FeatureResolver


    private val viewModel: AddingDeviceViewModel by viewModels()

    /**
     * Starts true so the first onStart begins polling; success and both failure paths clear it,
     * which stops a later onStart from polling again.
     */
    private var isPolling = true
    var firstTimer: Timer? = null
    var secondTimer: Timer? = null
    /**
     * Once set, the timer callbacks leave the firmware-update text in place instead of overwriting
     * it.
     */
    var isFirmwareUpdating = false
    /**
     * Set on failure so that a later onStart, where isPolling is already false, does not show the
     * success text.
     */
    private var errored = false

    /**
     * Recomputed on every read, so the setupToolbar call after isPolling flips to false picks up
     * the "added" wording.
     */
    override val title: String
        get() {
            val deviceName = addDeviceViewModel.deviceType?.getShortName(context)

            return if (isPolling) {
                getString(R.string.adding_x, deviceName)
            } else {
                getString(R.string.x_added, deviceName)
            }
        }

    override fun hasCancelButton() = false

    override fun canNavigateBack(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check compares against true, so a null deviceType or a null flag also hides the
        // positioning section.
        if (addDeviceViewModel.deviceType?.shouldShowCameraPositioning != true) {
            binding.positioningSection.visibility = View.GONE
        }

        viewModel.addAccessoryResult.observe(viewLifecycleOwner) { success ->
            val state = if (success) BatteryPackInstructionState.SUCCESS else BatteryPackInstructionState.FAIL
            // Navigate only while this fragment is still the current destination
            val navController = findNavController()
            // Tries the fragment destination type first, then the dialog type; any other
            // destination gives null, which never matches this class name.
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this@AddingDeviceFragment.javaClass.name == currentClassName) {
                findNavController().navigate(AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state))
            }
        }

        // Progress from the local view model is pushed to the child fragment manager's progress
        // UI.
        viewModel.progress.observe(viewLifecycleOwner) {
            childFragmentManager.setProgress(it)
        }

        // View-model errors go through the same dialog as poll failures, so they also end the
        // activity when dismissed.
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(it.toBlinkCloudLocalizedError(requireContext()))
        }
    }

    /**
     * Runs on every return to the foreground. While isPolling is still true, it resets the text
     * and calls startPollForDeviceOnboarding again, which creates fresh timers after onStop
     * cancelled the old ones.
     */
    override fun onStart() {
        super.onStart()

        if (isPolling) {
            val deviceType = addDeviceViewModel.deviceType?.getLongName(context)
            binding.lookingForDeviceTextView.text = getString(R.string.looking_for_your_x_ellipsis, deviceType)
            startPollForDeviceOnboarding()
        } else if (!errored) {
            binding.lookingForDeviceTextView.text = getString(R.string.x_added_successfully, addDeviceViewModel.deviceType?.getShortName(context))
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, which is why startPollForDeviceOnboarding
     * builds new Timer objects each time.
     */
    override fun onStop() {
        firstTimer?.cancel()
        firstTimer?.purge()
        secondTimer?.cancel()
        secondTimer?.purge()

        super.onStop()
    }

    /**
     * Does nothing when there is no onboarding command id. When the id is present, networkId is
     * force-unwrapped and must not be null.
     */
    private fun startPollForDeviceOnboarding() {
        addDeviceViewModel.onboardingDeviceCommandId?.let { onboardingDeviceCommandId ->
            firstTimer = Timer("firstTimer", false)

            firstTimer?.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        if (isFirmwareUpdating) {
                            return@runOnUiThread
                        }

                        // The view may be destroyed by the time the task fires, and the binding
                        // must not be touched then.
                        view ?: return@runOnUiThread

                        binding.lookingForDeviceTextView.text = getString(R.string.looking_one_moment)
                    }
                }
            }, 15000L)


            secondTimer = Timer("secondTimer", false)

            // Second message after 30 s; the firmware flag still takes priority over it.
            secondTimer?.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        if (isFirmwareUpdating) {
                            return@runOnUiThread
                        }

                        view ?: return@runOnUiThread

                        binding.lookingForDeviceTextView.text = getString(R.string.just_a_bit_longer_ellipsis)
                    }
                }
            }, 30000)


            isPolling = true

            val pollSubscription = CommandPolling(onboardingDeviceCommandId, addDeviceViewModel.networkId!!)
                .startCommandPollingWithoutEventBus(commandApi)
                .subscribe(object : LoggingSubscriber<Commands>(AddingDeviceFragment::class.java.name, false, requireContext()) {
                    override fun onNext(commands: Commands) {
                        super.onNext(commands)

                        // The firmware scan runs only when the list holds more than one command.
                        // For example, [onboard, fw_update] switches to the firmware text, while a
                        // single-command list never does.
                        if (commands.commands != null && commands.commands.size > 1) {
                            for (command in commands.commands) {
                                if (command.command == Command.COMMAND_TYPE.fw_update) {
                                    firstTimer?.cancel()
                                    secondTimer?.cancel()

                                    isFirmwareUpdating = true
                                    binding.lookingForDeviceTextView.setText(R.string.updating_firmware_ellipsis)
                                }
                            }
                        }

                        // Completion cancels both timers before branching, so no late message can
                        // replace the result text.
                        if (commands.isComplete) {
                            firstTimer?.cancel()
                            secondTimer?.cancel()

                            // Unlock all disabled clicks
                            OnClick.enableClicks(true)
                            if (commands.isSuccessful) {
                                onSuccessfullyAdded()
                            } else {
                                isPolling = false
                                errored = true

                                // This status goes to the support screen with the server's
                                // status_msg instead of the error dialog.
                                if (commands.status_type == "contact_customer_service") {
                                    findNavController().navigate(AddingDeviceFragmentDirections.navigateToContactSupportFragment(commands.status_msg))
                                } else {
                                    // The server message is the default, and it stays in use when
                                    // the fragment has no context.
                                    var errorMessage = commands.errorMessage
                                    this@AddingDeviceFragment.context?.let { context ->
                                        // Pick the message from the stage of the first non-null command
                                        commands.commands?.first { it != null }?.let { commandStage ->
                                            errorMessage = when (commandStage.state_stage) {
                                                // A sync-module stage maps to the "no response"
                                                // text, a device stage to "Wi-Fi out of range", and
                                                // any other stage keeps the server message.
                                                Command.STAGE_TYPE.sm -> context.getString(R.string.camera_sync_module_no_response)
                                                Command.STAGE_TYPE.dev -> context.getString(R.string.camera_wifi_out_of_range)
                                                else -> commands.errorMessage
                                            }
                                        }
                                    }

                                    showErrorDialog(errorMessage)
                                }
                            }
                        }
                    }

                    // Transport or parsing failures are wrapped in RetrofitError for a user-facing
                    // message and set the same flags as a failed command.
                    override fun onError(e: Throwable) {
                        super.onError(e)

                        val error = RetrofitError(e, requireContext(), false)

                        isPolling = false
                        errored = true

                        showErrorDialog(error.message)
                    }
                })

            addSubscription(pollSubscription)
        }
    }

    /**
     * isPolling is cleared before setupToolbar so the rebuilt title reads as added. The
     * home-screen sync is requested even when the view is already gone.
     */
    private fun onSuccessfullyAdded() {
        isPolling = false

        setupToolbar()

        syncManager.requestImmediateHomeScreenSync()

        // Without a view, it returns before the Done button, the success text, the snackbar and
        // the tracking.
        val view = view ?: return

        binding.progressIndicator.visibility = View.INVISIBLE
        binding.doneButton.visibility = View.VISIBLE
        // Order of routing: first accessory setup, then VO900 range selection, then the stored
        // destination, and last a fresh home activity. Each branch that is taken ends the handler.
        binding.doneButton.setOnClickListener {

            // A piggyback payload with a missing serial number or network id falls through to the
            // later routes instead of adding the accessory.
            addDeviceViewModel.accessoryPiggybackPayload?.apply {
                val serialNumber = addDeviceViewModel.serialNumber
                val networkId = addDeviceViewModel.networkId

                if (serialNumber != null && networkId != null) {
                    // The result arrives through addAccessoryResult and leads to the battery-pack
                    // instruction screen. serial comes from the payload receiver.
                    viewModel.addAccessory(
                        serial, serialNumber, networkId
                    )
                    return@setOnClickListener
                }
            }

            lifecycleScope.launch {
                // VO900 range selection needs the feature flag, a camera that supports it and a
                // network that supports it, each checked in that order.
                if (featureResolver(Feature.VO900)) {
                    addDeviceViewModel.deviceId?.also { cameraId ->
                        if (addDeviceViewModel.cameraSupportVideoOver900(cameraId)) {
                            addDeviceViewModel.networkId?.also { networkId ->
                                if (addDeviceViewModel.networkSupportsVideoOver900(networkId)) {
                                    val navController = findNavController()
                                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                                    if (this@AddingDeviceFragment.javaClass.name == currentClassName) {
                                        findNavController().navigate(
                                            AddingDeviceFragmentDirections.actionAddingDeviceFragmentToSelectVo9Range(
                                                addDeviceViewModel.networkId ?: 0L,
                                                addDeviceViewModel.deviceId ?: 0L
                                            )
                                        )
                                    }
                                    // Returns even when the destination guard skipped navigation,
                                    // so a supported camera never falls through to the other
                                    // routes.
                                    return@launch
                                }
                            }
                        }
                    }
                }

                // also returns the destination, so the run block below runs only when no
                // destination was stored.
                addDeviceViewModel.destinationAfterOnboardingCamera?.also { destination ->
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (this@AddingDeviceFragment.javaClass.name == currentClassName) {
                        findNavController().navigate(destination)
                    }
                } ?: kotlin.run {
                    val intent = Intent(requireActivity(), HomeAppActivity::class.java)
                    // Clearing the task removes the whole add-device flow from the back stack
                    // before the home activity receives the new device's id and name.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("EXTRA_DEVICE_ID_ADDED", addDeviceViewModel.deviceId)
                    intent.putExtra("EXTRA_DEVICE_NAME", addDeviceViewModel.deviceType?.getShortName(context))
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
        // Same text that onStart shows after success, so returning to the screen keeps the message
        // unchanged.
        val onboardingSuccessMessage = getString(R.string.x_added_successfully, addDeviceViewModel.deviceType?.getShortName(context))
        binding.lookingForDeviceTextView.text = onboardingSuccessMessage
        Snackbar.make(view, onboardingSuccessMessage, Snackbar.LENGTH_LONG).show()

        // The success screen view is reported twice, through track and through invoking
        // eventTracker, both under the same name.
        eventTracker.track(TrackingEvent.ScreenView("device_onboarding_success"))

        eventTracker(ScreenViewEvent("device_onboarding_success"))
    }

    /**
     * The dialog can't be cancelled or dismissed by an outside touch. Its only button finishes the
     * activity, so every error shown here ends the add-device flow.
     */
    private fun showErrorDialog(errorMsg: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.error)
            .setMessage(errorMsg)
            .setNeutralButton(R.string.ok) { _, _ ->
                activity?.finish()
            }
            .setCancelable(false)
            .show().setCanceledOnTouchOutside(false)
    }
}
