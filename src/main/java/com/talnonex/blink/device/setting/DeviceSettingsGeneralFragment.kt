/*
 * Shows one device's general settings and sends each user action on the screen to
 * DeviceSettingsGeneralViewModel. onViewCreated wires the toolbar, cells and LiveData observers,
 * and onStart calls load each time the fragment starts. After that, the view model's progress and
 * error streams drive navigation. Saving goes through the toolbar save button. Deleting goes
 * through a confirmation dialog whose primary click reaches onPrimaryButtonClick. LED changes go
 * through action sheets whose picks reach onItemSelected and are written back into the view
 * model's LiveData. Other cells start the change Wi-Fi activity or navigate to the temperature,
 * battery pack, upsell and coverage screens.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.init
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDeviceSettingsGeneralBinding
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.video.ButtonLedState
import com.talnonex.blink.device.video.LedState
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType
import com.quarolor.android.safe.actionsheet.ActionSheetBuilder
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment
import com.quarolor.android.safe.actionsheet.OnItemSelectedListener
import com.quarolor.android.safe.cell.RightIconCell
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.Serializable

private const val DELETE_DEVICE_DIALOG = 1

private const val LED_STATE_DIALOG = 2

private const val BUTTON_LED_STATE_DIALOG = 3

@AndroidEntryPoint
class DeviceSettingsGeneralFragment :
        Hilt_DeviceSettingsGeneralFragment(FragmentDeviceSettingsGeneralBinding::inflate),
        OnPrimaryButtonClickListener, OnItemSelectedListener {
    override val screenName: String = "device_settings_general"

    override val safeThemeOverride: Boolean = true

    private val viewModel: DeviceSettingsGeneralViewModel by viewModels()

    /**
     * Action sheet ids. showStatusLedSheet and showButtonLedSheet tag their sheets with these, and
     * onItemSelected matches on them to know which LiveData a picked position belongs to.
     */
    private companion object {
        private const val STATUS_LED_DIALOG = 2
        private const val BUTTON_LED_DIALOG = 3
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the data-bound layout so the cells can read its LiveData
        // directly.
        binding.viewModel = viewModel

        binding.toolbar.run {
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // Calls onSave. The Saving state, then Saved or None, is handled by the progress
            // observer further down.
            addSaveButton {
                viewModel.onSave()
            }

            // Enables or disables every toolbar menu item, the save button included, whenever
            // savedEnabled changes. savedEnabled is true only when changesMade holds and the name
            // is not blank.
            viewModel.savedEnabled.observe(viewLifecycleOwner) { enabled: Boolean ->
                menu.forEach { item: MenuItem ->
                    item.isEnabled = enabled
                }
            }
        }

        // The prompt reads changesMade through the lambda, so it sees the edits as they stand when
        // the user tries to leave.
        initUnsavedChangesPrompt { viewModel.changesMade }

        // Pull to refresh asks the device to refresh its status and, on success, reloads all
        // settings.
        binding.swipeRefresh.init { viewModel.forceStatusUpdate() }

        binding.changeWifiCell.setOnClickListener {
            // Records the current network id before the onboarding activity is started.
            viewModel.onChangeWifi()
            startChangeWifiFlow()
        }

        binding.deviceTemperatureCell.setOnClickListener { startTemperatureSettings() }

        binding.deleteDeviceCell.setOnClickListener {
            // Dialog id 1 is the id onPrimaryButtonClick matches to call onDelete. Only the
            // primary button leads anywhere, so cancelling or dismissing the dialog leaves the
            // device untouched.
            DialogFragment.newBuilder()
                .dialogId(1)
                .icon(drawableRes = R.drawable.delete, tintAttrRes = R.attr.colorNegativeBase)
                .title(R.string.delete_this_device_question)
                .description(R.string.delete_device_description)
                .addPrimaryButton(
                    Button.Builder()
                        .setTextRes(R.string.delete_device)
                        .setSevere(true)
                        .build()
                )
                .addSecondaryButton(
                    Button.Builder()
                        .setTextRes(R.string.cancel)
                        .setSevere(true)
                        .build()
                )
                .setCancelable(true)
                .build()
                .show(childFragmentManager)
        }

        binding.batteryExtensionPack.setOnClickListener {
            // Allow the user to click only if there is data
            val bepEnvParams = viewModel.batteryExtensionPack.value

            // Navigation happens only while this fragment is still the current destination. This
            // stops a second quick tap from firing the action again from the screen it already
            // opened, where the action id would not be found.
            if (bepEnvParams != null
                && findNavController().isCurrentDestination(javaClass.name)
            ) {
                val action =
                    DeviceSettingsGeneralFragmentDirections.navigateToBepStatusFragment(
                        viewModel.networkId, bepEnvParams
                    )
                findNavController().navigate(
                    action
                )
            }
        }

        binding.batteryExtensionPackUpsell.setOnClickListener {
            // Allow the user to click only if there is data
            val bepTrial = viewModel.showBatteryUpsell.value

            // Same destination guard as the battery pack cell; the upsell screen takes no
            // arguments.
            if (bepTrial != null
                && findNavController().isCurrentDestination(javaClass.name)
            ) {
                val action =
                    DeviceSettingsGeneralFragmentDirections.navigateToBepUpsellFragment()
                findNavController().navigate(
                    action
                )
            }
        }

        binding.cameraNetworkCell.setOnClickListener {
            val changeNetwork = viewModel.showChangeNetwork.value

            if (changeNetwork != null
                && findNavController().isCurrentDestination(javaClass.name)
            ) {
                // Passes the network and camera ids from the navigation args on to the coverage
                // screen.
                val action =
                    DeviceSettingsGeneralFragmentDirections.navigateToSelectCoverageFragment(
                        viewModel.networkId, viewModel.cameraId
                    )
                findNavController().navigate(action)
            }
        }

        // The click listener is replaced each time the valid list changes, so the sheet is always
        // built from the latest list. Until the first list arrives, this code sets no listener on
        // the cell.
        viewModel.validLedStates.observe(viewLifecycleOwner) { ledStates: List<LedState> ->
            binding.statusLedCell.setOnClickListener { showStatusLedSheet(ledStates) }
        }

        viewModel.validButtonLedStates.observe(
            viewLifecycleOwner
        ) { buttonLedStates: List<ButtonLedState> ->
            binding.buttonLedCell.setOnClickListener { showButtonLedSheet(buttonLedStates) }
        }

        viewModel.showChangeNetwork.observe(viewLifecycleOwner) { showChangeNetwork: Boolean ->

            if (showChangeNetwork) { // show XR cell
                // Runs in the view lifecycle scope, so the request is cancelled if the view is
                // destroyed first. getNetworkConfig yields nothing until load has set device.
                viewLifecycleOwner.lifecycleScope.launch {
                    // mcs4 is checked before mcs2, so if both were selected the XR label wins over
                    // the xr_plus label.
                    viewModel.getNetworkConfig().onSuccess { response ->
                        if (response.networks.mcs4.selected) {
                            binding.wifiConnectionCell.setValueText(R.string.xr)
                        } else if (response.networks.mcs2?.selected == true) {
                            binding.wifiConnectionCell.setValueText(R.string.xr_plus)
                        } else {
                            binding.wifiConnectionCell.setValueText(null)
                        }
                    }
                }
            } else {
                binding.wifiConnectionCell.setValueText(null)
            }
        }

        // Only the pair's second value, a string resource, feeds the accessibility text. With a
        // null pair the cell keeps its default announced text.
        viewModel.wifiDisplay.observe(viewLifecycleOwner) { display ->
            val wifiCell = binding.wifiConnectionCell
            wifiCell.setRightIconCellContentDescription(display?.second)
        }

        viewModel.syncModuleDisplay.observe(viewLifecycleOwner) { display ->
            val syncCell = binding.syncModuleConnectionCell
            syncCell.setRightIconCellContentDescription(display?.second)
        }

        // setProgress shows or clears the progress UI for each state. In its block, Saved closes
        // this screen and, for a standalone device, also opens the button press settings screen.
        // Any other state the block runs for clears the task and opens home.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->

            childFragmentManager.setProgress(progress) {
                if (progress is Progress.Saved) {
                    findNavController().navigateUp()
                    if (viewModel.device?.standalone == true) {
                        startActivity(
                            LotusEventResponseActivity
                                .newIntent(
                                    requireActivity(),
                                    LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                                )
                        )
                    }
                } else {
                    navigateToHome()
                }
            }
        }

        // Every error is shown in a dialog. Only an HTTP 404 also sends the user home, once the
        // dialog's callback runs.
        viewModel.error.observe(viewLifecycleOwner) { e ->
            BlinkCloudErrorDialog.create(requireContext(), e) {
                if (e is HttpException && e.code() == 404) {
                    navigateToHome()
                }
            }.show()
        }
    }

    /**
     * Picks the onboarding activity by device type. OWL, Superior and HAWK go to the blue light
     * waiting screen; every other type goes to the add device flow. Both get the same CONNECT
     * extras with the serial, camera and network ids. A null device puts a null serial number
     * extra.
     */
    private fun startChangeWifiFlow() {
        val deviceType = DeviceType.fromCameraTypeString(viewModel.device?.type)

        val flowActivity = if (listOf(
                DeviceType.OWL,
                DeviceType.Superior,
                DeviceType.HAWK
            ).contains(deviceType)
        ) {
            OnboardingWaitingForBlueLightActivity::class.java
        } else {
            AddDeviceFlowActivity::class.java
        }
        val intent = Intent(
            requireContext(),
            flowActivity
        )
        intent.putExtra(
            "onboarding_type",
            OnboardingType.CONNECT.toString()
        )
        intent.putExtra(
            "onboarding_device_type",
            deviceType.toString()
        )
        intent.putExtra(
            "onboarding_serial_number",
            viewModel.device?.serialNumber
        )
        intent.putExtra(
            "onboarding_device_id",
            viewModel.cameraId
        )
        intent.putExtra(
            "onboarding_network_id",
            viewModel.networkId
        )
        startActivity(intent)
        // Applies the slide-in transition to the activity that was just started.
        activity?.overridePendingTransition(
            R.anim.enter_from_right,
            R.anim.exit_activity
        )
    }

    /**
     * Opens temperature settings for this camera id. It uses the same guard against navigating
     * once this fragment is no longer the current destination.
     */
    private fun startTemperatureSettings() {
        if (findNavController().isCurrentDestination(javaClass.name)
        ) {
            val action =
                DeviceSettingsGeneralFragmentDirections.navigateToDeviceSettingsTemperatureFragment(
                    viewModel.cameraId
                )
            findNavController().navigate(action)
        }
    }

    // True when the controller currently shows the fragment or dialog class with the given name
    private fun NavController.isCurrentDestination(className: String): Boolean {
        // A destination that is neither a fragment nor a dialog destination gives null, so the
        // comparison fails and no navigation happens.
        val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
        return className == currentClassName
    }

    /**
     * load runs on every start, so coming back from the Wi-Fi flow or a child screen refreshes the
     * data. The name and LED values it posts replace any edits still on screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.load()
    }

    /**
     * Id 1 is the delete confirmation built by the delete cell, and id 1000 only navigates up. Any
     * other id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            1 -> {
                viewModel.onDelete()
            }
            1000 -> findNavController().navigateUp()
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK finishes every activity in the current task and starts
     * HomeAppActivity as the root of a fresh one. Back therefore does not return to settings.
     */
    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * Replaces the cell's accessibility delegate so the spoken description becomes the cell text,
     * a period, then the given string. For example, text Wi-Fi with the string Strong reads as
     * "Wi-Fi. Strong". With null, the default node info is kept. Each call replaces the previous
     * delegate.
     */
    private fun RightIconCell.setRightIconCellContentDescription(stringRes: Int?) {
        accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                stringRes?.let {
                    info.contentDescription =
                        "${this@setRightIconCellContentDescription.text}" + ". " + getString(it)
                }
            }
        }
    }

    /**
     * Items are added in list order, and onItemSelected reads validLedStates.value at the picked
     * position. The position therefore matches only while that list is unchanged since the sheet
     * opened. The current statusLed value marks the selected item.
     */
    private fun showStatusLedSheet(ledStates: List<LedState>) {
        ActionSheetBuilder().apply {
            id(STATUS_LED_DIALOG)
            title(R.string.status_led)

            items {
                ledStates.forEach { ledState ->
                    item {
                        icon(
                            drawableRes = R.drawable.safe_resources_radio,
                            tintId = R.color.safe_resources_checkable_color
                        )
                        title(ledState.description)
                        isSelected =
                            viewModel.statusLed.value == LedState.fromIdentifier(
                                ledState.identifier
                            )
                    }
                }
            }
        }.build().show(childFragmentManager)
    }

    /**
     * Same layout as the status sheet, keyed by BUTTON_LED_DIALOG and compared against buttonLed.
     */
    private fun showButtonLedSheet(buttonLedStates: List<ButtonLedState>) {
        ActionSheetBuilder().apply {
            id(BUTTON_LED_DIALOG)
            title(R.string.button_led)

            items {
                buttonLedStates.forEach { buttonLedState ->
                    item {
                        icon(
                            drawableRes = R.drawable.safe_resources_radio,
                            tintId = R.color.safe_resources_checkable_color
                        )
                        title(buttonLedState.description)
                        isSelected =
                            viewModel.buttonLed.value == ButtonLedState.fromIdentifier(
                                buttonLedState.identifier
                            )
                    }
                }
            }
        }.build().show(childFragmentManager)
    }

    /**
     * Writing statusLed or buttonLed on the main thread updates savedEnabled at once through its
     * mediator. A null list writes null, and a position beyond the list's end throws.
     */
    override fun onItemSelected(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        position: Int,
        payload: Serializable?
    ) {
        when (id) {
            STATUS_LED_DIALOG -> viewModel.statusLed.value =
                viewModel.validLedStates.value?.get(position)
            BUTTON_LED_DIALOG -> viewModel.buttonLed.value =
                viewModel.validButtonLedStates.value?.get(
                    position
                )
        }
    }
}
