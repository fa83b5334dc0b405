/*
 * Shows the onboarding step where the user types a custom device name, saves it through
 * SelectNameViewModel and then moves to the next onboarding destination. The fragment supplies the
 * shared DeviceOnboardingViewModel and turns its lookups, step tracking and navigation into
 * callbacks for the Screen composable. Screen itself keeps only the typed name and the
 * cancel-dialog flag. On entry the fragment makes sure a SelectNameData flow exists in the shared
 * onboarding data and copies the camera module's mountable capability into it. Continue saves the
 * trimmed name, and when the view model reports success the fragment clears that flag and
 * navigates, with each navigation guarded by a check that this fragment is still the current
 * destination.
 */
package com.talnonex.blink.device.onboard.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectNameData
import com.talnonex.blink.device.onboard.SelectNameModule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.talnonex.blink.R
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.textfield.TextField
import unnamed.SafeTheme

@AndroidEntryPoint
class EnterCustomNameFragment : Hilt_EnterCustomNameFragment(), ModularOnboarding<SelectNameData, SelectNameModule> {

    /**
     * Passed to trackOnboardingStep and used as the suffix of every test tag and dialog tag that
     * Screen builds.
     */
    override val screenName: String
        get() = "enter_custom_name"

    /**
     * Holds the onboarding data map, the module list and the navigation helpers that this screen
     * reads and writes.
     */
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * Fragment-scoped through viewModels(); it performs the save and exposes the error, saving and
     * success flags that Screen renders.
     */
    private val viewModel: SelectNameViewModel by viewModels()

    @Composable
    override fun ComposeContent() {

        // deviceId stays 0L until the onboarding data lookup returns; a save looks the id up
        // itself, so it never sends 0.
        val deviceId by produceState(initialValue = 0L) {
            value = deviceOnboardingViewModel.getLocalDeviceIdFromOnboardingData()
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the step is tracked once when this content enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }

        // The body never reads deviceId, so the key only makes the effect run once with the
        // initial 0L and again after the lookup changes it.
        LaunchedEffect(deviceId) {
            val module = deviceOnboardingViewModel.getCameraModuleFromOnboardingData()
            (deviceOnboardingViewModel.deviceOnboardingData
                .computeIfAbsent(SelectNameData::class) {
                    MutableStateFlow(
                        deviceOnboardingViewModel
                            .onboardingModules
                            .deviceOnboardingModules
                            .filterIsInstance<SelectNameModule>()
                            .first().defaultData()
                    )
                } as MutableStateFlow<SelectNameData>).update {
                    // Only toMount is replaced; copy keeps every other field of the stored data as
                    // it was.
                    it.copy(toMount = module.capabilities.mountable)

                }
        }

        Screen(
            uiState = uiState,
            screenName = screenName,
            onCancelConfirm = {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this::class.java.name == currentClassName) {
                    // Runs only when the current destination's class name equals this fragment's.
                    // A destination of neither navigator type gives null and blocks it, and so
                    // does a second tap after the first navigate has already changed the
                    // destination.
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            },
            onBackClick = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this::class.java.name == currentClassName) {
                    // Uses the same guard as cancel, so back does nothing once another destination
                    // is on top.
                    findNavController().navigateUp()
                }
            },
            onContinueClick = { deviceName ->
                lifecycleScope.launch {
                    // The coroutine belongs to the fragment's lifecycleScope, so a save still
                    // running is cancelled when the fragment is destroyed.
                    viewModel.saveName(deviceOnboardingViewModel.getLocalDeviceIdFromOnboardingData(), deviceName)
                }
            },
            onErrorOkClick = viewModel::clearError,
            onSuccess = {
                viewModel.resetSuccess()
                lifecycleScope.launch {
                    // resetSuccess has already run when this executes, so the success key that
                    // Screen watches goes back to false before any navigation happens.
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Inside launch, a bare this would be the coroutine scope, so the fragment is
                    // named explicitly for the class check.
                    if (this@EnterCustomNameFragment::class.java.name == currentClassName) {
                        // Prefers the directions that nextDestinationFromDevice returns for the
                        // module's entryPoint, and falls back to the module's destination function
                        // only when that is null. Example: with no SelectNameData stored,
                        // flowOf(null).firstOrNull() yields null and defaultData() is passed; with
                        // a stored flow, its current value, including the toMount set on entry, is
                        // passed.
                        with(deviceOnboardingViewModel) {
                            findNavController().navigate(
                                nextDestinationFromDevice(
                                    onboardingModules
                                        .deviceOnboardingModules
                                        .filterIsInstance<SelectNameModule>()
                                        .first().entryPoint
                                )?.navDirections
                                    ?: (
                                            onboardingModules
                                                .deviceOnboardingModules
                                                .filterIsInstance<SelectNameModule>()
                                                .first()
                                                .destination.invoke(
                                                    (deviceOnboardingData[SelectNameData::class]
                                                        ?.map { module -> module as SelectNameData }
                                                        ?: flowOf(null))
                                                        .firstOrNull()
                                                        ?: onboardingModules
                                                            .deviceOnboardingModules
                                                            .filterIsInstance<SelectNameModule>()
                                                            .first().defaultData()
                                                ).navDirections
                                            )
                            )
                        }
                    }

                }
            },
        )
    }

    companion object {
        /**
         * Maximum device name length in characters, used both by the input filter and by the
         * counter in Screen.
         */
        const val CHARACTER_LIMIT = 255
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        val myView = super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}

        return myView
    }
}

/**
 * Renders Screen with an error set, so the cloud error dialog appears; every callback keeps its
 * no-op default.
 */
@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        EnterCustomNameFragment.Screen(
            uiState = SelectNameUiState(
                error = Throwable("This is a error message"),
                isSaving = false,
                success = false,
            ),
        )
    }
}

/**
 * Apart from the saved name and the cancel-dialog flag, every action goes out through a callback.
 * Because it extends the companion, it can be called as EnterCustomNameFragment.Screen without a
 * fragment instance. rememberSaveable keeps both values across configuration changes.
 */
@Composable
fun EnterCustomNameFragment.Companion.Screen(
    uiState: SelectNameUiState,
    modifier: Modifier = Modifier,
    screenName: String = "",
    onCancelConfirm: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onContinueClick: (String) -> Unit = { _ -> },
    onErrorOkClick: () -> Unit = {},
    onSuccess: () -> Unit = {},
) {
    // Restarts whenever success or the onSuccess instance changes, and calls onSuccess only while
    // success is true.
    LaunchedEffect(uiState.success, onSuccess) {
        if (uiState.success) onSuccess()
    }
    // Null until the first edit, which lets the field show the counter instead of the blank error
    // when the screen first appears.
    var deviceNameValue: String? by rememberSaveable { mutableStateOf(null) }
    var showCancelableDialog by rememberSaveable { mutableStateOf(false) }

    if (showCancelableDialog) {
        // Confirm runs onCancelConfirm without clearing the flag; dismiss only sets the flag back
        // to false.
        CancelOnboardingDialog(
            onCancelConfirm,
            { showCancelableDialog = false },
            "CancelOnboardingDialog:$screenName",
        )
    }

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarWithCancel(
                title = stringResource(R.string.add_device),
                tag = screenName,
                onNavigateUp = onBackClick,
                onCancelClick = { showCancelableDialog = true },
            )
        },
        buttonModule = {
            StickyButtonModule {
                // The button is enabled only for non-blank text, and the value sent is trimmed: "
                // Porch " is sent as "Porch".
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonModule.ButtonBackgroundPrimary:$screenName",
                    text = stringResource(R.string.continue_),
                    state = (deviceNameValue ?: "").isNotBlank().asEnabled,
                    onClick = { onContinueClick((deviceNameValue ?: "").trim()) },
                )
            }
        },
        backgroundColor = SafeTheme.colors.backgroundSurface,
    ) {
        // The OK action is onErrorOkClick, which the fragment maps to clearError, so the dialog
        // goes away once the error is null again.
        if (uiState.error != null) {
            BlinkCloudErrorDialog(
                uiState.error,
                Modifier.testTag("BlinkCloudErrorDialog:enter-custom-name"),
                onErrorOkClick,
            )
        }
        // Progress overlay shown while isSaving is true, drawn above the scaffold content.
        if (uiState.isSaving) {
            ActivityHud()
        }
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            DescriptionArea(
                "DescriptionArea:$screenName",
                title = { Text(text = stringResource(R.string.name_your_device)) },
            )
            // Examples: before any edit the text reads 0/255. "   " shows the blank error. " Porch
            // " shows 5/255, since the count uses the trimmed length. A 255-character name without
            // outer spaces shows the limit message.
            TextField(
                testTag = "TextField:device_name:$screenName",
                text = deviceNameValue ?: "",
                label = stringResource(R.string.device_name),
                // The blank-name error, else a character counter until the 255 limit is reached,
                // then a limit message
                supportingText = stringResource(R.string.device_name_cannot_be_blank)
                    .takeIf { deviceNameValue?.isBlank() == true } ?: if ((deviceNameValue ?: "").trim().length < CHARACTER_LIMIT) {
                    "${(deviceNameValue ?: "").trim().length}/$CHARACTER_LIMIT"
                } else {
                    stringResource(R.string.x_max_limit_reached, CHARACTER_LIMIT)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = { newValue ->
                    // Input longer than 255 characters is rejected and the previous value kept
                    deviceNameValue = if (newValue.length > CHARACTER_LIMIT) deviceNameValue else newValue
                },
                singleLine = true,
            )
        }
    }
}
