/*
 * Adds a Lotus device during onboarding and shows its progress until the flow moves on. The
 * fragment-scoped step view model runs the add and reports progress, the new id and errors through
 * LiveData that this screen observes. The activity-scoped onboarding view model supplies the
 * network id and serial number, receives the added id and holds the cancel and back-arrow
 * visibility flags. Error dialogs drive navigation when they are dismissed.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.databinding.FragmentAddingLotusBinding
import com.talnonex.blink.device.onboard.getAutomaticRegistrationName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddingLotusFragment :
    Hilt_AddingLotusFragment<FragmentAddingLotusBinding>(FragmentAddingLotusBinding::inflate) {

    @Inject
    lateinit var deviceModules: DeviceModules

    private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()
    private val addingStepViewModel: AddingStepViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden while the add runs and shown again in onDestroyView.
        onboardingViewModel.cancelButtonVisibility.value = false

        // disable back press
        disableBackPress()

        addingStepViewModel.progress.observe(viewLifecycleOwner) { progress ->
            when(progress) {
                AddingProgress.ADDING_INTERVAL_1 -> binding.stageText.setText(R.string.adding_your_lotus)
                AddingProgress.ADDING_INTERVAL_2 -> binding.stageText.setText(R.string.looking_one_moment)
                AddingProgress.ADDING_INTERVAL_3 -> binding.stageText.setText(R.string.just_a_bit_longer_ellipsis)
                AddingProgress.UPDATING_FIRMWARE -> binding.stageText.setText(R.string.updating_lotus_firmware)
                // Only COMPLETE leaves the screen, going to the hardware setup opt-in step; a null
                // value is ignored.
                AddingProgress.COMPLETE -> onAddSuccess()
                null -> {}
            }

        }

        // The id is stored in the shared onboarding view model so that later onboarding screens
        // can read it.
        addingStepViewModel.addedLotusId.observe(viewLifecycleOwner) { id ->
            onboardingViewModel.lotusId = id
        }

        addingStepViewModel.addError.observe(viewLifecycleOwner) {
            showErrorDialog(it.message) {
                onAddError()
            }
        }

        // A firmware failure still ends on the success path once the dialog is dismissed (see
        // onFirmwareUpdateError).
        addingStepViewModel.firmwareUpdateError.observe(viewLifecycleOwner) {
            showErrorDialog(getString(R.string.firmware_update_failure )) {
                onFirmwareUpdateError()
            }
        }

        // A null status is passed to the support screen as an empty string.
        addingStepViewModel.contactCustomerSupportErrorStatus.observe(viewLifecycleOwner) {
            findNavController().navigate(
                AddingLotusFragmentDirections.navigateToContactSupportFragment(it.orEmpty())
            )
        }

        // Runs on every onViewCreated, after all observers are in place.
        addingStepViewModel.addLotus(
            onboardingViewModel.networkId,
            onboardingViewModel.serialNumber,
            getAutomaticRegistrationName(
                R.string.video_doorbell,
                onboardingViewModel.serialNumber
            )
        )
    }

    override fun onDestroyView() {
        onboardingViewModel.cancelButtonVisibility.value = true
        super.onDestroyView()
    }

    private fun disableBackPress() {

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed;
        // enabled from the start, it consumes every back press.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing
                }
            })

        // This flag is not restored in onDestroyView, unlike the cancel button.
        onboardingViewModel.backArrowVisibility.value = false
    }

    private fun onAddSuccess() {
        findNavController().navigate(AddingLotusFragmentDirections.actionAddingLotusToHardwareSetupOptIn())
    }

    private fun onAddError() {
        findNavController().navigate(AddingLotusFragmentDirections.actionAddingLotusToLotusNotDiscoveredLfr())
    }

    private fun onFirmwareUpdateError() {
        // proceed as if the add succeeded
        onAddSuccess()
    }

    private fun showErrorDialog(message: String, dismissAction: () -> Unit) {
        // With no context the dialog is not shown, so dismissAction never runs and no navigation
        // happens.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNeutralButton(R.string.ok, null)
                .setOnDismissListener {
                    // Fires however the dialog closes, whether through OK or another dismissal, so
                    // navigation always follows.
                    dismissAction.invoke()
                }
                .show()
            }
    }
}
