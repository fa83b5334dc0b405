/*
 * Lets the user name and create a new system while onboarding a device, then adds that device to
 * the new system. Submitting a name checks it against the existing networks, ignoring case and
 * surrounding spaces, then sends an AddNetworkBody built from the local time zone to the view
 * model. Three view model observers carry the flow onward: a created network starts adding the
 * device, a network error shows a dialog that returns to the add-device options, and a camera
 * response opens either the firmware-update screen or the adding screen. Wi-Fi devices leave for a
 * separate onboarding activity instead, and the Lotus doorbell's route depends on whether the
 * network has a sync module.
 */
package com.talnonex.blink.adddevice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow
import com.talnonex.blink.common.system.AddNetworkBody
import com.talnonex.blink.common.system.GetTimeZoneUseCase
import com.talnonex.blink.common.view.hideLoadingIndicator
import com.talnonex.blink.common.view.makeErrorDialog
import com.talnonex.blink.common.view.showLoadingIndicator
import com.talnonex.blink.databinding.FragmentCreateNewSystemBinding
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CreateNewSystemFragment : Hilt_CreateNewSystemFragment<FragmentCreateNewSystemBinding>(FragmentCreateNewSystemBinding::inflate),
    OnPrimaryButtonClickListener {
    companion object {
        /**
         * Logged when addDeviceToSystem meets a device type that has no branch.
         */
        private const val UNKNOWN_DEVICE_TYPE = "Unknown device type"
        /**
         * Id given to the dialog from showErrorDialog; onPrimaryButtonClick matches on it to leave
         * this screen.
         */
        private const val DISMISS_ALERT_ID = 1
    }

    @Inject
    lateinit var getTimeZone: GetTimeZoneUseCase

    @Inject
    lateinit var networkRepository: NetworkRepository

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    private val viewModel by viewModels<SelectSystemViewModel>()

    override val title: String get() = getText(R.string.create_a_new_system).toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-checks the button and the error message on every edit of the name field.
        binding.systemNameTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The button needs non-blank text, but the error appears only on empty text, so "
                // " disables the button and shows no error.
                binding.continueButton.isEnabled = s.toString().isNotBlank()
                binding.systemNameTextField.error = if (s.toString().isNotEmpty()) null else getString(R.string.system_name_cannot_be_empty)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The watcher fires only on edits, so text already in the field, such as restored text,
        // must set the button state here.
        binding.continueButton.isEnabled = binding.systemNameTextField.editText?.text.toString().isNotBlank()
        binding.continueButton.setOnClickListener {
            submitSystemName()
        }

        // The keyboard's Done action submits like the button; returning true consumes the action.
        binding.systemNameTextField.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitSystemName()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The id of the network just created is passed on, so the device joins this new system.
        viewModel.createdNetwork.observe(viewLifecycleOwner) { network ->
            addDeviceToSystem(addDeviceViewModel.serialNumber!!, network.network.id)
        }

        // Falls back to a generic failure message when the error or its message is null.
        viewModel.networkError.observe(viewLifecycleOwner) { error ->
            showErrorDialog(error?.message ?: getString(R.string.create_a_new_system_failed))
        }

        // A "fw_update" action means the sync module's firmware must update first, so its command
        // id is kept for that screen; any other response stores the camera and command ids for the
        // adding screen.
        viewModel.addedCameraResponseBody.observe(viewLifecycleOwner) { responseBody ->

            if ("fw_update" == responseBody?.action) {
                addDeviceViewModel.updatingSyncModuleFirmwareCommandId = responseBody?.command?.id
                moveToUpdatingSyncModuleFirmwareScreen()
            } else {
                addDeviceViewModel.deviceId = responseBody?.camera?.id?.toLong()
                addDeviceViewModel.onboardingDeviceCommandId = responseBody?.command?.id
                moveToAddingScreen()
            }
        }
    }

    /**
     * A blank name only shows the error; nothing is sent.
     */
    private fun submitSystemName() {
        val name = binding.systemNameTextField.text.toString()
        if (name.isBlank()) {
            binding.systemNameTextField.error = getString(R.string.system_name_cannot_be_empty)
        } else {

            // The observer removes itself on its first emission, so a later change to the network
            // list cannot start a second creation. "Home " and "home" count as the same name.
            viewModel.networks.observe(viewLifecycleOwner) { networks ->
                viewModel.networks.removeObservers(viewLifecycleOwner)
                if (networks.any {
                        it.name.trim().equals(name.trim(), true)
                    }) {
                    makeErrorDialog(getString(R.string.x_already_exists_period, name))
                        .show(childFragmentManager)
                } else {
                    createSystem(binding.systemNameTextField.text.toString())
                }
            }
        }
    }

    private fun createSystem(systemName: String) {
        val tz = getTimeZone()

        // dst is true if the zone uses daylight time at all or is in it right now.
        val addNetworkBody = AddNetworkBody(
            name = systemName,
            timeZone = tz.id,
            dst = tz.useDaylightTime() || tz.inDaylightTime(Date()),
        )
        viewModel.createSystem(addNetworkBody)
    }

    /**
     * Runs only for mini, Superior and SyncModule devices, when forced, or when the target network
     * is not armed; in every other case it does nothing. The call from the createdNetwork observer
     * leaves force at false.
     */
    private fun addDeviceToSystem(sn: String, networkId: Long, force: Boolean = false) {
        if (addDeviceViewModel.deviceType?.isMini() == true ||
            addDeviceViewModel.deviceType == DeviceType.Superior ||
            addDeviceViewModel.deviceType == DeviceType.SyncModule ||
            force ||
            !viewModel.isNetworkArmed(networkId)
        ) {

            // Dashes are removed before any branch uses the serial, so "A1B2-C3D4" becomes
            // "A1B2C3D4".
            val strippedSn = sn.replace("-", "")

            addDeviceViewModel.networkId = networkId
            // Remembered as the last network as well as on the shared add-device view model.
            networkRepository.setLastNetworkId(networkId)

            // The Lotus branch only navigates, so it does not show the loading indicator.
            if (addDeviceViewModel.deviceType != DeviceType.LotusDoorbell) {
                showLoadingIndicator(parentFragmentManager)
            }

            // Set on the shared onboarding singleton before branching, so every device path runs
            // as an ASSOCIATE onboarding.
            OnboardingUtils.getInstance().onboardingType = OnboardingType.ASSOCIATE

            when (addDeviceViewModel.deviceType) {
                // These camera types are registered through the view model; the reply arrives at
                // the addedCameraResponseBody observer.
                DeviceType.XT2, DeviceType.XT, DeviceType.WhiteCamera, DeviceType.CatalinaOutdoor, DeviceType.CatalinaIndoor, DeviceType.Sedona
                -> {
                    addCamera(strippedSn, networkId)
                }

                DeviceType.SyncModule -> {
                    addWifiDevice(strippedSn, networkId, addDeviceViewModel.wasSerialScanned, DeviceType.SyncModule)
                }

                DeviceType.OWL -> {
                    addWifiDevice(strippedSn, networkId, addDeviceViewModel.wasSerialScanned, DeviceType.OWL)
                }

                DeviceType.HAWK -> {
                    addWifiDevice(strippedSn, networkId, addDeviceViewModel.wasSerialScanned, DeviceType.HAWK)
                }

                DeviceType.CRANE -> {
                    addWifiDevice(strippedSn, networkId, addDeviceViewModel.wasSerialScanned, DeviceType.CRANE)
                }

                DeviceType.Superior -> {
                    addWifiDevice(strippedSn, networkId, addDeviceViewModel.wasSerialScanned, DeviceType.Superior)
                }

                DeviceType.LotusDoorbell -> {
                    moveToNextLotusStep(strippedSn, networkId)
                }

                else -> {
                    // Hides the indicator shown above, since no later step would dismiss it.
                    hideLoadingIndicator(parentFragmentManager)
                    context?.let {
                        BlinkCloudErrorDialog.create(it, Throwable()).show()
                    }
                    Timber.e(UNKNOWN_DEVICE_TYPE)
                }
            }
        }
    }

    /**
     * Clears any loading indicator first. The dialog cannot be cancelled, so only its OK button,
     * handled in onPrimaryButtonClick, closes it.
     */
    private fun showErrorDialog(message: String) {
        hideLoadingIndicator(parentFragmentManager)
        DialogFragment.newBuilder().apply {
            dialogId(DISMISS_ALERT_ID)
            title(message)
            addPrimaryButton(Button(R.string.ok))
            setCancelable(false)
        }.build().show(childFragmentManager)
    }

    private fun addCamera(sn: String, networkId: Long) {
        // The serial is saved to shared preferences before the add request is sent.
        sharedPrefsWrapper.setLastDeviceSerial(sn)
        viewModel.addCamera(networkId, sn.replace("-", ""), addDeviceViewModel.autoRegistrationName)
    }

    private fun addWifiDevice(sn: String, networkId: Long, qrcodeScan: Boolean, deviceType: DeviceType) {
        // Returns without doing anything if the fragment is no longer attached.
        val ctx = context ?: return

        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard before the screen is replaced by the new activity.
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        val intent = Intent(ctx, OnboardingWaitingForBlueLightActivity::class.java)
        // The extras pass the serial, ASSOCIATE type, network id, scan flag and revision to the
        // onboarding activity.
        intent.putExtra("onboarding_serial_number", sn)
        intent.putExtra("onboarding_type", OnboardingType.ASSOCIATE.toString())
        if (listOf(DeviceType.OWL, DeviceType.HAWK, DeviceType.CRANE, DeviceType.SyncModule, DeviceType.Superior).contains(deviceType)) {
            intent.putExtra("onboarding_device_type", deviceType.toString())
        }
        intent.putExtra("onboarding_network_id", networkId)
        intent.putExtra("qr_code_scan", qrcodeScan)
        intent.putExtra("onboarding_revision", addDeviceViewModel.revision.toString())
        startActivity(intent)
        // Finishes the host activity so Back does not return here; the transition must be set
        // after finish to apply.
        activity?.finish()
        activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    private fun moveToAddingScreen() {
        findNavController().navigate(R.id.action_createNewSystemFragment_to_addingDeviceFragment)
    }

    private fun moveToNextLotusStep(sn: String, networkId: Long) {
        // With a sync module on the network, the Lotus onboarding flow starts; without one, a
        // screen recommending a sync module opens instead.
        if (viewModel.networkHasSyncModule(networkId)) {
            // LFR onboarding flow
            findNavController().navigate(
                CreateNewSystemFragmentDirections.actionCreateNewSystemFragmentToLotusOnboardingFlow(LotusScreenFlow.LFR_ONBOARDING, sn, networkId, addDeviceViewModel.revision),
            )
        } else {
            // suggest Sync module instructions
            findNavController().navigate(CreateNewSystemFragmentDirections.actionCreateNewSystemFragmentToSmRecommended())
        }
    }

    private fun moveToUpdatingSyncModuleFirmwareScreen() {
        findNavController().navigate(R.id.action_createNewSystemFragment_to_updatingSyncModuleFirmwareFragment)
    }

    /**
     * Only the error dialog's id is handled; any other id does nothing.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            DISMISS_ALERT_ID -> {
                // Skips navigation while the activity is finishing or destroyed, where the nav
                // controller may no longer be usable.
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    // Pops back to the add-device options screen and keeps it on the stack, since
                    // inclusive is false.
                    findNavController().popBackStack(R.id.addDeviceOptionsFragment, false)
                }
            }
        }
    }
}
