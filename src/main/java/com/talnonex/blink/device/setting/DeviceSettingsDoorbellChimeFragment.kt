/*
 * Shows the doorbell chime settings screen and sends each setting cell to a step of the add-Lotus
 * flow, a mini-as-chime screen, or back home. The view model owns the device, network, camera and
 * chime data, and it is loaded again on every start. Cells that change wiring or chime power first
 * check whether the system is armed. If it is, a confirm dialog asks to disarm, and the chosen
 * flow is opened from the systemDisarmed observer. Cloud errors show a dialog, and a 404 sends the
 * user home.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.AddLotusActivity
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDeviceSettingsDoorbellChimeBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.net.HttpURLConnection
import retrofit2.HttpException

@AndroidEntryPoint
class DeviceSettingsDoorbellChimeFragment :
    Hilt_DeviceSettingsDoorbellChimeFragment<FragmentDeviceSettingsDoorbellChimeBinding>(
        FragmentDeviceSettingsDoorbellChimeBinding::inflate
    ),
    OnPrimaryButtonClickListener {

    private val viewModel by viewModels<DeviceSettingsDoorbellChimeViewModel>()

    override val screenName get() = "device_settings_doorbell"

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener {
            // Navigates only while this fragment is the current destination, so a second tap
            // during a transition cannot pop or navigate twice.
            if (javaClass.name == findNavController().currentDestinationName()) {
                findNavController().navigateUp()
            }
        }

        // Chime length and chime power both open the same power-config flow.
        binding.chimeLengthCell.setOnClickListener {
            navigateIfDisarmed(LotusScreenFlow.CHIME_POWER_CONFIG)
        }
        binding.chimePowerCell.setOnClickListener {
            navigateIfDisarmed(LotusScreenFlow.CHIME_POWER_CONFIG)
        }
        binding.mountWithWiringCell.setOnClickListener {
            navigateIfDisarmed(LotusScreenFlow.WIRING_INSTRUCTIONS)
        }
        // Mounting without wiring goes straight to the flow and skips the armed check.
        binding.mountWithoutWiringCell.setOnClickListener {
            navigateToAddLotus(LotusScreenFlow.MOUNTING_INSTRUCTIONS)
        }
        binding.miniAsChimeCell.setOnClickListener {
            if (javaClass.name == findNavController().currentDestinationName()) {
                val action =
                    DeviceSettingsDoorbellChimeFragmentDirections.navigateToMiniAsChimeSettingsFragment(
                        viewModel.networkId,
                        viewModel.cameraId,
                    )
                findNavController().navigate(action)
            }
        }

        // Receives the flow to open once the system has been disarmed.
        viewModel.systemDisarmed.observe(viewLifecycleOwner) { navigateToAddLotus(it) }
        viewModel.progress.observe(viewLifecycleOwner) {
            childFragmentManager.setProgress(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireContext(), it) {
                // A 404 from the cloud sends the user home after the error dialog.
                if (it is HttpException &&
                    it.code() == HttpURLConnection.HTTP_NOT_FOUND
                ) navigateToHome()
            }.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the data is refreshed when the user returns from
        // AddLotusActivity.
        viewModel.load()
    }

    /**
     * The disarm dialog is the only dialog this fragment builds, so dialogId and payload are not
     * checked.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        viewModel.disarmSystem()
    }

    private fun navigateIfDisarmed(flow: LotusScreenFlow) {
        if (viewModel.isArmed()) {
            // The flow is stored before the dialog is shown, because the dialog callback carries
            // no flow.
            viewModel.postDisarmDestination = flow
            DialogFragment.newBuilder().apply {
                title(R.string.disarm_lotus_system)
                addPrimaryButton(Button.Builder().apply {
                    textRes = R.string.disarm
                }.build())
                addSecondaryButton(Button.Builder().apply {
                    textRes = R.string.cancel
                }.build())
                isCancelable = true
            }.build().show(childFragmentManager)
        } else {
            navigateToAddLotus(flow)
        }
    }

    private fun navigateToAddLotus(flow: LotusScreenFlow) {
        // Does nothing while the device has not loaded. A chime config whose type is DISABLED is
        // passed as null.
        viewModel.device?.let { device ->
            startActivity(
                AddLotusActivity.newIntent(
                    requireContext(),
                    flow,
                    device.serialNumber.orEmpty(),
                    viewModel.networkId,
                    device.serverId,
                    device.revision,
                    viewModel.chimeConfig?.takeUnless { it.chimeType == ChimeType.DISABLED },
                )
            )
        }
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).apply {
            // Clears the task, so home replaces every screen on the back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }
}

// Class name of the current fragment or dialog destination, if any.
private fun NavController.currentDestinationName(): String? =
    (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
