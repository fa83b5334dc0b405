/*
 * Drives the onboarding step that asks the user to wait for the doorbell's red light, then adds
 * the doorbell with the saved serial number and selected system. The Compose screen reads both
 * values from the shared onboarding view model, and the primary button passes them to the
 * add-doorbell view model. Once the view exists, three collectors react to that view model's
 * success, progress and error flows by storing the new id, updating a spinner or moving to another
 * screen. All navigation goes through navigateIfCurrent, so a fragment that is no longer the
 * current destination never navigates.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WaitUntilLedRedViceroy
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.AddDoorbellData
import com.talnonex.blink.device.onboard.AddDoorbellModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview

import javax.inject.Inject
import com.talnonex.blink.common.device.module.DeviceModules
import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements OnPrimaryButtonClickListener so dialogs shown from this fragment can report
 * primary-button clicks back to it by dialog id.
 */
@AndroidEntryPoint
class WaitUntilLedRedFragment : Hilt_WaitUntilLedRedFragment(),
    ModularOnboarding<AddDoorbellData, AddDoorbellModule>,
    OnPrimaryButtonClickListener {

    /**
     * Scoped to the add_doorbell_nav_graph back-stack entry, so every fragment in that graph gets
     * the same instance and its flows outlive this fragment's view.
     */
    private val addDoorbellViewModel by hiltNavGraphViewModels<AddDoorbellViewModel>(R.id.add_doorbell_nav_graph)

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    @Inject
    lateinit var deviceModules: DeviceModules

    override val screenName: String
        get() = "wait_until_led_red"

    @Composable
    override fun ComposeContent() {
        // If no flow is stored for SelectSystemData, flowOf(null) is used, so the value starts as
        // a default SelectSystemData() and then becomes null.
        val selectedSystemData by (deviceOnboardingViewModel.deviceOnboardingData[SelectSystemData::class]
            ?.map { it as SelectSystemData } ?: flowOf(null))
            .collectAsStateWithLifecycle(SelectSystemData())

        // Same pattern as above: a missing SerialNumberData entry first yields SerialNumberData()
        // and then null.
        val serialNumber by (deviceOnboardingViewModel.deviceOnboardingData[SerialNumberData::class]
            ?.map { it as SerialNumberData } ?: flowOf(null))
            .collectAsStateWithLifecycle(SerialNumberData())

        // Null until resources for WAIT_UNTIL_LED_RED arrive.
        val onboardingResourcesWithCta by deviceOnboardingViewModel
            .onboardingResources(DoorbellAddingScreenKey.WAIT_UNTIL_LED_RED)
            .collectAsStateWithLifecycle(null)

        OnboardingScreen(
            resources = onboardingResourcesWithCta,
            screenName = screenName,
            onPrimaryClick = {
                if (serialNumber != null && selectedSystemData != null) {
                    // Each delegated value is read again here, so the !! depends on it not
                    // changing after the null check; if either value is null, the click does
                    // nothing.
                    addDoorbellViewModel.addDevice(serialNumber!!, selectedSystemData!!)
                }
            },
            onSecondaryClick = {
                navigateIfCurrent(WaitUntilLedRedFragmentDirections.navigateToResetDoorbell())
            },
            onBackClick = {
                if (isCurrentDestination()) {
                    // The guard stops a second back tap from popping again once another
                    // destination is on top.
                    findNavController().navigateUp()
                }
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the collectors for add results, progress and errors, once per view.
        observeApiResults()
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Shows fixed WaitUntilLedRedViceroy resources with no click handlers, for design-time
            // rendering only.
            OnboardingScreen(
                resources = WaitUntilLedRedViceroy,
                screenName = screenName,
            )
        }
    }

    private fun observeApiResults() {

        viewLifecycleOwner.lifecycleScope.launch {
            addDoorbellViewModel.successFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { success ->
                    val (id) = success
                    // The cast holds only if the entry for AddDoorbellData::class always stores a
                    // MutableStateFlow<AddDoorbellData>.
                    @Suppress("UNCHECKED_CAST")
                    val addDoorbellData = deviceOnboardingViewModel.deviceOnboardingData
                        .computeIfAbsent(AddDoorbellData::class) {
                            // Runs only when no AddDoorbellData entry exists. It seeds the entry
                            // from the first AddDoorbellModule's defaultData(), and first() throws
                            // if no such module is registered.
                            MutableStateFlow(
                                deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                                    .filterIsInstance<AddDoorbellModule>()
                                    .first()
                                    .defaultData()
                            )
                        } as MutableStateFlow<AddDoorbellData>
                    // copy(id) sets the first constructor parameter of AddDoorbellData to the id
                    // destructured from the success value. Later screens can then read it before
                    // the app moves to the doorbell-added screen.
                    addDoorbellData.update { original ->
                        original.copy(id)
                    }
                    navigateIfCurrent(WaitUntilLedRedFragmentDirections.navigateToDoorbellAdded())
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            addDoorbellViewModel.progressMessageFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A null message maps to Progress.None and hides the spinner; a message such
                    // as "Adding" maps to Progress.Spinning("Adding").
                    childFragmentManager.setProgress(it?.let { Progress.Spinning(it) } ?: Progress.None)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            addDoorbellViewModel.errorFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // FirmwareUpdate shows a dialog and stays on this screen. CustomerSupport and
                    // any CloudError each navigate away, but only if this fragment is still
                    // current.
                    when (it) {
                        AddDoorbellViewModel.Error.FirmwareUpdate -> {
                            showErrorDialogFirmwareUpdate()
                        }
                        AddDoorbellViewModel.Error.CustomerSupport -> {
                            navigateIfCurrent(WaitUntilLedRedFragmentDirections.navigateToCustomerService())
                        }
                        is AddDoorbellViewModel.Error.CloudError -> {
                            navigateIfCurrent(WaitUntilLedRedFragmentDirections.navigateToNotFindingDoorbell())
                        }
                    }
                }
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog ids 0 and -3 are handled: 0 exits the whole onboarding graph and -3 goes to
        // the doorbell-added screen; any other id is ignored.
        when (dialogId) {
            0 -> navigateIfCurrent(DeviceOnboardingNavGraphDirections.exit())
            -3 -> navigateIfCurrent(WaitUntilLedRedFragmentDirections.navigateToDoorbellAdded())
        }
    }
}

// True while this fragment is the nav controller's current fragment or dialog destination.
private fun Fragment.isCurrentDestination(): Boolean {
    val navController = findNavController()
    // Tries a fragment destination first, then a dialog destination; for any other destination
    // type the name is null, so the check is false.
    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    return javaClass.name == currentClassName
}

/**
 * When this fragment is not the current destination, the request is dropped silently instead of
 * being queued.
 */
private fun Fragment.navigateIfCurrent(directions: NavDirections) {
    if (isCurrentDestination()) {
        findNavController().navigate(directions)
    }
}
