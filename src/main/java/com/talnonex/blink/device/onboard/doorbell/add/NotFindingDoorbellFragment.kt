/*
 * Shows the onboarding screen for a doorbell that was not found, offering to retry adding it with
 * the stored system and serial, or to move on to a reset flow. ComposeContent reads shared
 * onboarding data from DeviceOnboardingViewModel and hands the retry to
 * AddDoorbellViewModel.addDevice. The results come back through three flows that observeApiResults
 * collects. A success writes the new doorbell id into the shared AddDoorbellData and moves
 * forward, progress drives a spinner, and errors open dialogs or navigate. Dialog buttons report
 * back through onPrimaryButtonClick, and every navigation goes through
 * navigateIfCurrentDestination.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.NotFindingDoorbellViceroy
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
 * The suppression covers the cast of the shared map entry to MutableStateFlow<AddDoorbellData> in
 * the success collector.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class NotFindingDoorbellFragment : Hilt_NotFindingDoorbellFragment(),
    ModularOnboarding<AddDoorbellData, AddDoorbellModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    @Inject
    lateinit var deviceModules: DeviceModules

    override val screenName = "not_finding_doorbell"

    /**
     * Scoped to add_doorbell_nav_graph, so every fragment in that graph gets the same instance and
     * the same result flows.
     */
    private val addDoorbellViewModel: AddDoorbellViewModel by hiltNavGraphViewModels(R.id.add_doorbell_nav_graph)

    @Composable
    override fun ComposeContent() {
        // With no SelectSystemData entry, flowOf(null) replaces the initial default with null, so
        // onAddDevice then does nothing.
        val systemData =
            deviceOnboardingViewModel.deviceOnboardingData[SelectSystemData::class]?.map { it as SelectSystemData } ?: flowOf(null)
        val selectedSystem = systemData.collectAsStateWithLifecycle(SelectSystemData()).value

        val serialData =
            deviceOnboardingViewModel.deviceOnboardingData[SerialNumberData::class]?.map { it as SerialNumberData } ?: flowOf(null)
        val serial = serialData.collectAsStateWithLifecycle(SerialNumberData()).value

        // Stays null until the resources flow emits, and OnboardingScreen receives that null
        // meanwhile.
        val resources = deviceOnboardingViewModel.onboardingResources(DoorbellAddingScreenKey.NOT_FINDING_DOORBELL).collectAsStateWithLifecycle(null).value

        // Keyed on selectedSystem and serial so the lambda captures their latest values; a click
        // is ignored while either is null.
        val onAddDevice = remember(selectedSystem, serial, this) {
            {
                if (selectedSystem != null && serial != null) {
                    addDoorbellViewModel.addDevice(serial, selectedSystem)
                }
            }
        }
        val onResetDoorbell = remember(this) {
            { navigateIfCurrentDestination { navigate(NotFindingDoorbellFragmentDirections.navigateToResetDoorbell()) } }
        }
        val onNavigateUp = remember(this) {
            { navigateIfCurrentDestination { navigateUp() } }
        }

        val onCancel = remember(this) { { onCancelOnboardingDialog().show(childFragmentManager) } }

        OnboardingScreen(
            resources = resources,
            screenName = screenName,
            onPrimaryClick = onAddDevice,
            onSecondaryClick = onResetDoorbell,
            onBackClick = onNavigateUp,
            onCancelClick = onCancel
        )
    }

    /**
     * The collectors belong to viewLifecycleOwner's scope, so a recreated view starts a fresh set
     * and the old set ends with the old view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the collectors for add results, progress and errors, once per view.
        observeApiResults()
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(
                resources = NotFindingDoorbellViceroy,
                screenName = screenName,
            )
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends indefinitely. flowWithLifecycle
     * stops collection while the fragment's lifecycle is below STARTED and restarts it on return.
     */
    private fun observeApiResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            addDoorbellViewModel.successFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { (id) ->

                    val addDoorbellData = deviceOnboardingViewModel.deviceOnboardingData
                        .computeIfAbsent(AddDoorbellData::class) {
                            val addDoorbellModule = deviceOnboardingViewModel.onboardingModules
                                .deviceOnboardingModules
                                .filterIsInstance<AddDoorbellModule>()
                                .first()
                            MutableStateFlow(addDoorbellModule.defaultData())
                        } as MutableStateFlow<AddDoorbellData>

                    // Writing the id before navigating means the doorbell-added screen can read it
                    // from the shared data.
                    addDoorbellData.update { it.copy(doorbellId = id) }

                    navigateIfCurrentDestination { navigate(NotFindingDoorbellFragmentDirections.navigateToDoorbellAdded()) }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            addDoorbellViewModel.progressMessageFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { progress ->
                    childFragmentManager.setProgress(if (progress != null) Progress.Spinning(progress) else Progress.None)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            addDoorbellViewModel.errorFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { error ->
                    when (error) {
                        is AddDoorbellViewModel.Error.CloudError -> showErrorDialogCloud(error)
                        AddDoorbellViewModel.Error.CustomerSupport ->
                            navigateIfCurrentDestination { navigate(NotFindingDoorbellFragmentDirections.navigateToCustomerService()) }

                        AddDoorbellViewModel.Error.FirmwareUpdate -> showErrorDialogFirmwareUpdate()
                    }
                }
        }
    }

    /**
     * Dialog ids other than the two handled here are ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Cancel-onboarding dialog
            0 -> navigateIfCurrentDestination { navigate(DeviceOnboardingNavGraphDirections.exit()) }
            // Firmware-update dialog
            -3 -> navigateIfCurrentDestination { navigate(NotFindingDoorbellFragmentDirections.navigateToDoorbellAdded()) }
        }
    }

    // Runs the navigation only while this fragment is still the current destination.
    private inline fun Fragment.navigateIfCurrentDestination(action: NavController.() -> Unit) {
        // The receiver's class name is compared with the destination's className.
        val name = javaClass.name
        val navController = findNavController()
        // Both fragment and dialog destinations are checked. For any other destination type the
        // name is null, the comparison fails and nothing navigates.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // Once the fragment has navigated away, late events or repeated clicks fail this check, so
        // navigation never runs twice from a stale screen.
        if (name == currentClassName) {
            findNavController().action()
        }
    }
}
