/*
 * Lets the user pick which system the camera being onboarded joins, or choose to create a new one.
 * The serial-number data from the shared onboarding view model is combined with
 * SelectSystemViewModel's system list. The device type decides whether a sync module is required,
 * and CanAddCameraToSystemUseCase splits the systems into selectable ones and unavailable ones
 * shown with a reason. Next stores the choice in SelectSystemData and either finishes the step or,
 * for an armed system that needs a sync module, asks the user to disarm it first. Confirming that
 * dialog disarms the system through the view model, then finishes the step.
 */
package com.talnonex.blink.device.onboard.system

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.camera.crane.CraneResources
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SelectSystemModule
import com.talnonex.blink.device.onboard.updateOnboardingData
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.device.onboard.finishOnboardingStep
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.card.CalloutCard
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.IconValueCellRadioItem
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject
import unnamed.SafeTheme

/**
 * Id given to the disarm dialog and matched in onPrimaryButtonClick to start disarming.
 */
private const val DISARM_SYSTEM_DIALOG_ID = 1

@AndroidEntryPoint
class SelectSystemFragment : Hilt_SelectSystemFragment(),
    ModularOnboarding<SelectSystemData, SelectSystemModule>,
    OnPrimaryButtonClickListener {
    /**
     * Field-injected by Hilt and read only from ComposeContent, after injection has happened; it
     * decides each system's eligibility.
     */
    @Inject
    lateinit var canAddCameraToSystem: CanAddCameraToSystemUseCase
    /**
     * Maps a device type to its module, whose capabilities and product name this screen reads.
     */
    @Inject
    lateinit var deviceModules: DeviceModules

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel
        by deviceOnboardingViewModel()

    /**
     * Fragment-scoped holder of the system list, the current selection and the disarm call.
     */
    private val viewModel by viewModels<SelectSystemViewModel>()

    override val screenName: String = ""

    @Composable
    override fun ComposeContent() {
        // If no SerialNumberData entry exists, the fallback flow emits only null, which
        // filterNotNull drops. The combined flow then never emits, and the screen stays on the
        // default pair given below.
        val serialNumber = (deviceOnboardingViewModel
            .deviceOnboardingData[SerialNumberData::class]
            ?.map { it as SerialNumberData? }
            ?: flowOf(null))
            .filterNotNull()
        // combine emits the latest pair whenever either side changes, but only after both sides
        // have emitted once; the remembered lambda just builds that pair.
        val state by serialNumber
            .combine(
                viewModel.uiState,
                remember<suspend (SerialNumberData, SelectSystemUiState) -> Pair<SerialNumberData, SelectSystemUiState>> {
                    { serialNumberData, uiState -> serialNumberData to uiState }
                },
            )
            .collectAsStateWithLifecycle(SerialNumberData() to SelectSystemUiState())
        // The camera module for the serial data's device type drives both requiresSyncModule and
        // the battery flag written below.
        val deviceModule = deviceModules.cameras(state.first.deviceTypeResponse)
        val requiresSyncModule = deviceModule.capabilities.requiresSyncModule
        // Each system is tested twice, once for each list, so it lands in exactly one of them. For
        // example, when a sync module is required, a system whose module is offline goes to
        // ineligibleSystems whatever its camera count.
        val eligibleSystems = state.second.systems.filter {
            canAddCameraToSystem(
                requiresSyncModule,
                it.syncModuleOnline,
                it.cameraCount,
            )
        }
        val ineligibleSystems = state.second.systems.filter {
            !canAddCameraToSystem(
                requiresSyncModule,
                it.syncModuleOnline,
                it.cameraCount,
            )
        }

        // Runs on every recomposition, writing the device's batteryDriven capability into
        // SelectSystemData as showBatteryInstructions.
        deviceOnboardingViewModel.updateOnboardingData<SelectSystemData, SelectSystemModule> {
            copy(
                showBatteryInstructions = deviceModule.capabilities.batteryDriven,
            )
        }

        // The product name comes from the device module's resources and fills the description
        // title.
        Screen(
            state.second,
            eligibleSystems,
            ineligibleSystems,
            requiresSyncModule,
            stringResource(deviceModules(state.first.deviceTypeResponse).resources.productName),
        )
    }

    @Composable
    @SafeXPreview
    private fun Preview() {
        // The arguments are id, name, armed, syncModuleId, syncModuleOnline, extendedRange and
        // cameraCount. Garage is armed and has an offline module, so it is the one listed as
        // ineligible.
        val system1 = SelectSystemUiState.System(1, "Home", false, 1, true, false, 0)
        val system2 = SelectSystemUiState.System(2, "Guest", false, 2, true, false, 0)
        val system3 = SelectSystemUiState.System(3, "Garage", true, 3, false, false, 0)
        BlinkTheme {
            Screen(
                SelectSystemUiState(
                    selectedSystemId = 1,
                    systems = listOf(system1, system2, system3),
                ),
                eligibleSystems = listOf(system1, system2),
                ineligibleSystems = listOf(system3),
                requireSyncModule = false,
                productName = stringResource(CraneResources().productName),
            )
        }
    }

    @Composable
    private fun Screen(
        uiState: SelectSystemUiState,
        eligibleSystems: List<SelectSystemUiState.System>,
        ineligibleSystems: List<SelectSystemUiState.System>,
        requireSyncModule: Boolean,
        productName: String,
    ) = SafeScaffold(
        topBar = {
            val onBack = remember(this) {
                {
                    // Only navigate up while this fragment is still the current destination
                    val navController = findNavController()
                    val currentDestination = navController.currentDestination
                    val destinationClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Comparing against the runtime class name means a tap that arrives after
                    // another destination has taken over does nothing.
                    if (this::class.java.name == destinationClassName) {
                        findNavController().navigateUp()
                    }
                }
            }
            val onCancel = remember(this) {
                {
                    onCancelOnboardingDialog().show(childFragmentManager)
                }
            }
            TopAppBarWithCancel(
                tag = screenName,
                title = stringResource(R.string.select_a_system),
                onNavigateUp = onBack,
                onCancelClick = onCancel,
            )
        },
        buttonModule = {
            StickyButtonModule {
                // Next is enabled as soon as any id is selected, including the create-new choice.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "PrimaryButton:$screenName",
                    text = stringResource(R.string.next),
                    state = if (uiState.selectedSystemId != null) Enabled else Disabled,
                    onClick = {
                        val selectedSystem = eligibleSystems.firstOrNull { it.id == uiState.selectedSystemId }
                        // The chosen system is what the next steps (add, Wi-Fi) read (the view model holds the current choice)
                        updateOnboardingData<SelectSystemData, SelectSystemModule> { data ->
                            data.copy(systemId = viewModel.uiState.value.selectedSystemId ?: data.systemId, requireSyncModule = requireSyncModule)
                        }
                        if (requireSyncModule && selectedSystem?.armed == true) {
                            // The disarm prompt appears only when a sync module is required and
                            // the chosen system, looked up among eligibleSystems, is armed. A
                            // choice not found there, or a disarmed system, finishes the step at
                            // once.
                            showDisarmDialog(selectedSystem.name)
                        } else {
                            finishOnboardingStep(this@SelectSystemFragment)
                        }
                    },
                )
            }
        },
        backgroundColor = SafeTheme.colors.backgroundDeep,
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            DescriptionArea(
                testTag = "DescriptionArea:$screenName",
                title = descriptionContent(productName),
                subText = descriptionAreaSlot,
            )
            Divider()
            // With no eligible systems, the hint and the radio list are left out entirely.
            if (eligibleSystems.isNotEmpty()) {
                HintCell(
                    testTag = "HintCell:select-system",
                    text = hintCellSlot,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_1x)),
                )
                Divider()
                // Each row gets a divider except the last, unless the create-new row follows. For
                // example, two eligible systems with a sync module required give a divider under
                // the first row only.
                eligibleSystems.forEachIndexed { index, system ->
                    IconValueCellRadioItem(
                        testTag = "IconValueCellRadioItem:eligible-system-${system.id}",
                        onSelect = remember(this@SelectSystemFragment, system) {
                            { viewModel.selectSystem(system.id) }
                        },
                        title = radioItemSlot(system),
                        trailing = if (system.extendedRange) extendedRangeIcon else null,
                        selected = uiState.selectedSystemId != null &&
                            system.id == uiState.selectedSystemId,
                        description = stringResource(if (system.armed) R.string.armed else R.string.disarmed),
                        showDivider = index < eligibleSystems.lastIndex || !requireSyncModule,
                    )
                }
            }
            // The create-new row is shown only when requireSyncModule is false; when it is true,
            // the user must pick an eligible existing system.
            if (!requireSyncModule) {
                // Selecting -1 means a new system will be created
                val createSystem = SelectSystemViewModel.CREATE_SYSTEM
                // selected compares against the same CREATE_SYSTEM id that onSelect stores.
                IconValueCellRadioItem(
                    testTag = "IconValueCellRadioItem:create_system",
                    onSelect = remember(this@SelectSystemFragment) { { viewModel.selectSystem(createSystem) } },
                    title = createSystemSlot,
                    selected = uiState.selectedSystemId != null && createSystem == uiState.selectedSystemId,
                )
            }
            // Unavailable systems are listed without radio buttons, so they cannot be selected.
            if (ineligibleSystems.isNotEmpty()) {
                HintCell(
                    testTag = "HintCell:unavailable-systems",
                    text = unavailableHintSlot,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_1x)),
                )
                Divider()
                // Dividers go only between rows, with none after the last.
                ineligibleSystems.forEachIndexed { index, system ->
                    IconValueCell(
                        testTag = "IconValueCell:ineligible-system-${system.id}",
                        title = ineligibleItemContent(system),
                        icon = if (system.extendedRange) ineligibleExtendedRange else null,
                        description = getInvalidMessage(
                            system = system,
                            requireSyncModule = requireSyncModule,
                        )?.let { stringResource(it) },
                        showDivider = index != ineligibleSystems.lastIndex,
                    )
                }

                // At most one callout is shown, and only if some ineligible system has a sync
                // module that is offline.
                ineligibleSystems
                    .firstOrNull { it.syncModuleId != null && !it.syncModuleOnline }
                    ?.let {
                        CalloutCard(
                            testTag = "CalloutCard:$screenName",
                            title = calloutTitle,
                            subText = calloutText,
                            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_1_5x)),
                        )
                    }
            }
        }
    }

    /**
     * The checks run in order and the first match wins: a missing sync module when one is
     * required, then a camera count of 10 or more, then an offline module when one is required.
     * For example, cameraCount 12 with no module and requireSyncModule true gives no_sync_module;
     * with requireSyncModule false, the same system gives the camera-limit text. Null means no
     * description is shown.
     */
    private fun getInvalidMessage(
        system: SelectSystemUiState.System,
        requireSyncModule: Boolean,
    ): Int? {
        if (system.syncModuleId == null && requireSyncModule) {
            return R.string.no_sync_module
        }
        if (system.cameraCount >= 10) {
            return R.string.invalid_system_camera_limit_reached
        }
        if (!system.syncModuleOnline && requireSyncModule) {
            return R.string.sync_module_offline
        }

        return null
    }

    private fun showDisarmDialog(networkName: String) {
        // The title is filled with the system name. Disarm is the primary button and Cancel the
        // secondary, and only the primary click is handled, in onPrimaryButtonClick.
        val builder = DialogFragment.newBuilder()
        // Dialog id 1 is handled as the disarm confirmation in onPrimaryButtonClick
        builder.dialogId(DISARM_SYSTEM_DIALOG_ID)
        builder.title(R.string.disarm_system_before_adding_device, networkName)
        val primaryButton = Button.Builder()
        primaryButton.setTextRes(R.string.disarm)
        builder.addPrimaryButton(primaryButton.build())
        val secondaryButton = Button.Builder()
        secondaryButton.setTextRes(R.string.cancel)
        builder.addSecondaryButton(secondaryButton.build())
        builder.build().show(childFragmentManager)
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Leave onboarding
            0 -> {
                val currentDestination = findNavController().currentDestination
                val destinationClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Exit runs only while this fragment is the current destination, so a late
                // confirmation cannot act on another screen's back stack.
                if (this::class.java.name == destinationClassName) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }

            // Disarm the selected system, then continue onboarding
            DISARM_SYSTEM_DIALOG_ID -> {
                // The loading indicator is shown before launching and hidden only after
                // disarmSelectedSystem returns, so the step finishes after the disarm call
                // completes.
                childFragmentManager.setProgress(Progress.Loading)
                lifecycleScope.launch {
                    viewModel.disarmSelectedSystem()
                    childFragmentManager.setProgress(Progress.None)
                    finishOnboardingStep(this@SelectSystemFragment)
                }
            }
        }
    }

    /**
     * Slots are built as composable lambdas so the library components can call them for their own
     * content.
     */
    private fun descriptionContent(productName: String): @Composable () -> Unit = {
        Text(stringResource(R.string.choose_a_system_for_your_x, productName))
    }

    /**
     * Null leaves the description area without subtext.
     */
    private val descriptionAreaSlot: (@Composable () -> Unit)? = null

    private val hintCellSlot: @Composable () -> Unit = {
        Text(stringResource(R.string.select_a_system))
    }

    private fun radioItemSlot(system: SelectSystemUiState.System): @Composable () -> Unit = {
        Text(system.name)
    }

    /**
     * The same extended-range icon and label are used by ineligibleExtendedRange below.
     */
    private val extendedRangeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.extended_range), contentDescription = stringResource(R.string.extended_range))
    }

    private val createSystemSlot: @Composable () -> Unit = {
        Text(stringResource(R.string.create_a_new_system))
    }

    private val unavailableHintSlot: @Composable () -> Unit = {
        Text(stringResource(R.string.unavailable_systems))
    }

    private fun ineligibleItemContent(system: SelectSystemUiState.System): @Composable () -> Unit = {
        Text(system.name)
    }

    private val ineligibleExtendedRange: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.extended_range), contentDescription = stringResource(R.string.extended_range))
    }

    private val calloutTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.missing_system_sm_offline_question))
    }

    private val calloutText: @Composable () -> Unit = {
        Text(stringResource(R.string.missing_system_sm_offline_explanation))
    }
}
