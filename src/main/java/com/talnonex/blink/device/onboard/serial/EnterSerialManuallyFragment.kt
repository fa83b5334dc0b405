/*
 * Lets the user type a device serial number during onboarding and then routes to the next step
 * based on what the lookup of that serial returns. Each keystroke goes to
 * EnterSerialNumberManuallyViewModel. The Compose screen reads back the typed text and whether the
 * parsed serial is valid. processSerialNumber takes one result from that view model's serialResult
 * flow. On success it writes the identified device, serial and suggested name into the shared
 * onboarding view model, then either finishes the modular step or hands off to the legacy
 * add-device activity; on failure it shows a dialog for the error. Dialog button clicks come back
 * through the two listener methods, told apart only by dialog id, and the QR scanner opens only
 * after the camera permission is granted.
 */
package com.talnonex.blink.device.onboard.serial

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.api.retrofit.DeviceRegistrationStatus
import com.talnonex.blink.common.device.IdentifyDeviceResponse
import com.talnonex.blink.common.device.SerialResponse
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.device.onboard.SerialNumberModule
import com.talnonex.blink.device.onboard.finishOnboardingStep
import com.talnonex.blink.device.onboard.getAutomaticRegistrationName
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.talnonex.blink.network.BlinkErrorResponse
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.textfield.TextField
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Works on the SerialNumberData/SerialNumberModule pair of ModularOnboarding, which is the pair
 * updateOnboardingData and finishOnboardingStep use here. The two listener interfaces receive
 * button clicks from the dialogs shown in childFragmentManager.
 */
@AndroidEntryPoint
class EnterSerialManuallyFragment :
    Hilt_EnterSerialManuallyFragment(),
    ModularOnboarding<SerialNumberData, SerialNumberModule>,
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    /**
     * Shared onboarding state from the deviceOnboardingViewModel() delegate; processSerialNumber
     * writes the identified device into it so the steps that follow can read the device type,
     * serial and name.
     */
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * Scoped to this fragment by viewModels(). It holds the typed text (inputString), the parsed
     * serialNumber and the serialResult flow.
     */
    private val viewModel: EnterSerialNumberManuallyViewModel by viewModels()

    /**
     * Used as the top bar tag and inside the description area's test tag.
     */
    public override val screenName: String = "device_onboarding_qr_scan"

    /**
     * Dialog ids are the only way the click handlers can tell dialogs apart, so every dialog this
     * fragment shows needs an id distinct from the others.
     */
    companion object {
        private const val SERIAL_ERROR_DIALOG_ID = 1
        private const val UNSUPPORTED_APP_VERSION_DIALOG_ID = 2
        private const val CAMERA_PERMISSION_DIALOG_ID = 1001
        private const val REQUEST_CAMERA_PERMISSIONS = 1002
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; registering later, for example in a click handler, throws.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The permission result can arrive after the user has already left this screen, so
            // navigation is guarded. A granted result opens the scanner. A denied result points
            // the user to system settings once the system no longer shows its prompt.
            navigateIfCurrentDestination {
                navigate(EnterSerialManuallyFragmentDirections.navigateToScanQrCode())
            }
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showCameraSettingsDialog()
        }
    }

    // Navigates only while this fragment is still the current destination.
    private inline fun navigateIfCurrentDestination(navigation: NavController.() -> Unit) {
        // Compares this fragment's class name with the current destination's className;
        // destinations of other navigator types yield null and block navigation. Example: if a
        // double tap already moved the top destination to the scanner, the names differ and the
        // second navigate is skipped.
        val navController = findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            findNavController().navigation()
        }
    }

    @Composable
    override fun ComposeContent() {
        // isValidSerial is null while the view model has no parsed serial, so the continue button
        // gets three states: null, true or false.
        Screen(
            isValidSerial = viewModel.serialNumber?.isValid(),
            editText = viewModel.inputString
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Fixed sample values keep the preview independent of both view models.
            Screen(
                isValidSerial = true,
                editText = "G8T1-9000-9514-0G2P"
            )
        }
    }

    @Composable
    private fun Screen(
        isValidSerial: Boolean?,
        editText: String
    ) {
        SafeScaffold(
            topBar = {
                TopAppBarWithCancel(
                    tag = screenName,
                    title = stringResource(R.string.scan_qr_code),
                    onNavigateUp = {
                        navigateIfCurrentDestination {
                            navigateUp()
                        }
                    },
                    onCancelClick = {
                        onCancelOnboardingDialog().show(childFragmentManager)
                    }
                )
            },
            buttonModule = {
                StickyButtonModule {
                    // Receives this fragment and the validity flag; what the button does is
                    // defined in ScreenContinueButton.
                    ScreenContinueButton(this@EnterSerialManuallyFragment, isValidSerial)
                }
            },
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.verticalScroll(
                        rememberScrollState()
                    )

                ) {
                    DescriptionArea(
                        testTag = "DescriptionArea:$screenName",
                        image = {
                            Image(
                                painter = painterResource(R.drawable.qr_code_and_serial),
                                contentDescription = null
                            )
                        },
                        onActionTextClick = {
                            navigateIfCurrentDestination {
                                navigate(EnterSerialManuallyFragmentDirections.navigateToQrCodeLocation())
                            }
                        },
                        actionText = stringResource(R.string.find_qr_code_and_serial)
                    )
                    // A controlled field: its text comes from viewModel.inputString, each change
                    // goes to updateSerialNumber, and recomposition shows the updated value.
                    TextField(
                        "TextField:enter-serial-number",
                        text = editText,
                        onValueChange = viewModel::updateSerialNumber,
                        label = screenTextFieldContent(),
                        trailingIcon = { ScreenQrRightIcon(this@EnterSerialManuallyFragment) }
                    )
                }
            }
        )
    }

    /**
     * Reads only the first value of serialResult; if the flow completes without a value,
     * firstOrNull gives null and nothing happens. The coroutine runs in lifecycleScope, so it is
     * cancelled when the fragment is destroyed. A success holds a pair of the modular-onboarding
     * flag and the IdentifyDeviceResponse.
     */
    fun processSerialNumber() {
        lifecycleScope.launch {
            viewModel.serialResult.firstOrNull()?.let { result ->
                result.onSuccess { (deviceSupportsModularOnboarding, identifyDeviceResponse) ->
                    val suggestedDeviceName = viewModel.serialNumber?.serialString?.let {
                        this@EnterSerialManuallyFragment.getAutomaticRegistrationName(
                            nameResource = deviceOnboardingViewModel.deviceModules(identifyDeviceResponse).resources.productName,
                            serialNumber = it
                        )
                    }
                    // Stored before setDeviceModuleFromDeviceTypeResponse and before any
                    // navigation, so the next step already sees the device type, serial and name.
                    deviceOnboardingViewModel.updateOnboardingData<SerialNumberData, SerialNumberModule> {
                        copy(
                            deviceTypeResponse = identifyDeviceResponse,
                            serialNumber = viewModel.serialNumber?.serialString,
                            registrationName = suggestedDeviceName
                        )
                    }
                    deviceOnboardingViewModel.setDeviceModuleFromDeviceTypeResponse(identifyDeviceResponse)
                    // Devices that support modular onboarding continue in this navigation graph;
                    // all others hand off to AddDeviceFlowActivity with the same data.
                    if (deviceSupportsModularOnboarding) {
                        finishOnboardingStep(this@EnterSerialManuallyFragment)
                    } else {
                        startLegacyFlow(
                            serialNumber = viewModel.serialNumber?.serialString.orEmpty(),
                            identifyDeviceResponse = identifyDeviceResponse,
                            registrationName = suggestedDeviceName
                        )
                    }
                }.onFailure { error ->
                    when (error) {
                        is SerialNumberUseCase.Error.CloudError -> {
                            // A CloudError without a cause shows no dialog.
                            error.cause?.let { cause -> showCloudErrorDialog(cause) }
                        }

                        SerialNumberUseCase.Error.IncorrectQr -> {
                            // context is null once the fragment is detached, and then no dialog is
                            // shown.
                            context?.getString(R.string.incorrect_qr_label_message)?.let { showErrorDialog(it) }
                        }

                        is SerialNumberUseCase.Error.SyncModuleRequired -> {
                            // A device that needs a sync module has its type and serial stored,
                            // but no registration name. The flow then goes to the add-sync-module
                            // step, or, for the legacy path, starts the legacy activity at
                            // R.id.smRequired.
                            deviceOnboardingViewModel.updateOnboardingData<SerialNumberData, SerialNumberModule> {
                                copy(
                                    deviceTypeResponse = error.identifyDeviceResponse,
                                    serialNumber = viewModel.serialNumber?.serialString
                                )
                            }
                            deviceOnboardingViewModel.setDeviceModuleFromDeviceTypeResponse(error.identifyDeviceResponse)
                            if (error.deviceSupportsModularOnboarding) {
                                navigateIfCurrentDestination {
                                    navigate(DeviceOnboardingNavGraphDirections.navigateToAddSyncModuleModule())
                                }
                            } else {
                                startLegacyFlow(
                                    serialNumber = viewModel.serialNumber?.serialString.orEmpty(),
                                    identifyDeviceResponse = error.identifyDeviceResponse,
                                    destinationFragment = R.id.smRequired
                                )
                            }
                        }

                        is SerialNumberUseCase.Error.InvalidDeviceRegistration -> showRegistrationErrorDialog(
                            error.registrationStatus
                        )

                        // Both buttons of this dialog are handled under
                        // UNSUPPORTED_APP_VERSION_DIALOG_ID in the click methods below.
                        SerialNumberUseCase.Error.UnsupportedAppVersion -> showUnsupportedAppVersionErrorDialog()
                        is SerialNumberUseCase.Error.InvalidSerial -> {
                            context?.getString(error.messageRes)?.let { showErrorDialog(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the lookup result to the legacy activity as a JSON-encoded SerialResponse under
     * "serial_response", with wasScanned false because the serial was typed in. The activity has
     * to decode it with the same SerialResponse serializer. Optional extras are added only when
     * non-null. Example: the sync-module path passes destinationFragment = R.id.smRequired and no
     * name, so only LEGACY_START_DESTINATION is added.
     */
    private fun startLegacyFlow(
        serialNumber: String,
        identifyDeviceResponse: IdentifyDeviceResponse,
        destinationFragment: Int? = null,
        registrationName: String? = null
    ) {
        val legacyIntent = AddDeviceFlowActivity.newIntent(requireContext()).apply {
            putExtra(
                "serial_response",
                Json.encodeToString(
                    SerialResponse(
                        serialNumber = serialNumber,
                        wasScanned = false,
                        revision = identifyDeviceResponse.revision,
                        deviceType = identifyDeviceResponse.type,
                        deviceSubtype = identifyDeviceResponse.subtype
                    )
                )
            )
            destinationFragment?.let { putExtra("LEGACY_START_DESTINATION", it) }
            registrationName?.let { putExtra("auto_registration_name", it) }
        }
        // The activity starts on top of this screen; this fragment is not finished here.
        startActivity(legacyIntent)
    }

    private fun showCloudErrorDialog(cloudError: Throwable) {
        context?.let {
            // Turns the throwable into a localized message using the attached context.
            showErrorDialog(cloudError.toBlinkCloudLocalizedError(context = it))
        }
    }

    /**
     * Every error dialog uses SERIAL_ERROR_DIALOG_ID. onPrimaryButtonClick has no branch for that
     * id, so the OK button triggers no further action here. The description is set only when it is
     * given.
     */
    private fun showErrorDialog(message: String, description: String? = null) {
        DialogFragment.newBuilder()
            .dialogId(SERIAL_ERROR_DIALOG_ID)
            .icon(R.drawable.warning, R.color.blink_negative_base)
            .title(message)
            .apply {
                description?.let { description(it) }
            }
            .addPrimaryButton(
                Button.Builder()
                    .setTextRes(R.string.ok)
                    .build()
            )
            .build()
            .show(childFragmentManager)
    }

    /**
     * The primary button opens an app store and the secondary button opens the app versions URL.
     * Both buttons are styled severe, and the dialog dismisses on any button click.
     */
    private fun showUnsupportedAppVersionErrorDialog() {
        DialogFragment.newBuilder()
            .dialogId(UNSUPPORTED_APP_VERSION_DIALOG_ID)
            .icon(R.drawable.warning, R.color.blink_negative_base)
            .title(R.string.unsupported_app_version)
            .description(R.string.please_update_app)
            .addPrimaryButton(
                Button.Builder()
                    .setTextRes(R.string.update_app)
                    .setSevere(true)
                    .build()
            )
            .addSecondaryButton(
                Button.Builder()
                    .setTextRes(R.string.i_need_help)
                    .setSevere(true)
                    .build()
            )
            .setDismissOnButtonClick(true)
            .build()
            .show(childFragmentManager)
    }

    /**
     * Wraps the numeric status code and the server message in a BlinkErrorResponse and prefers its
     * localized text. It falls back to the raw server message when no localized text exists or the
     * fragment has no context.
     */
    private fun showRegistrationErrorDialog(deviceRegistrationStatus: DeviceRegistrationStatus) {
        val errorMessage = context?.let {
            with(BlinkErrorResponse(deviceRegistrationStatus.code.toInt())) {
                message = deviceRegistrationStatus.message
                generateLocalizedMessage(requireContext()) ?: deviceRegistrationStatus.message
            }
        } ?: deviceRegistrationStatus.message

        showErrorDialog(errorMessage)
    }

    /**
     * With permission already granted, the scanner opens at once. Otherwise the permission is
     * requested, and its result decides whether the user is pointed to system settings.
     */
    fun checkCameraPermissionAndNavigate() {
        if (hasCameraPermission()) {
            navigateIfCurrentDestination {
                navigate(EnterSerialManuallyFragmentDirections.navigateToScanQrCode())
            }
        } else {
            requestCameraPermission()
        }
    }

    /**
     * ContextCompat gives the same answer on every API level. requireContext throws if the
     * fragment is not attached.
     */
    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Its primary button leads to goToAppSettings through CAMERA_PERMISSION_DIALOG_ID. The Cancel
     * button has no handler in onSecondaryButtonClick.
     */
    private fun showCameraSettingsDialog() {
        DialogFragment.newBuilder()
            .dialogId(CAMERA_PERMISSION_DIALOG_ID)
            .icon(R.drawable.warning, R.color.blink_negative_base)
            .title(R.string.qr_go_to_settings)
            .addPrimaryButton(
                Button.Builder()
                    .setTextRes(R.string.go_to_settings)
                    .build()
            )
            .addSecondaryButton(
                Button.Builder()
                    .setTextRes(R.string.cancel)
                    .build()
            )
            .build()
            .show(childFragmentManager)
    }

    private fun requestCameraPermission() {
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The package URI opens the details page of this app, which after a permanent denial is the
     * only place the user can still grant the camera permission.
     */
    private fun goToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            data = uri
        }
        startActivity(intent)
    }

    /**
     * Dispatches on the id of the dialog that was clicked. Id 0 leaves the onboarding graph
     * through exit, and REQUEST_CAMERA_PERMISSIONS asks for the camera permission again.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            0 -> navigateIfCurrentDestination {
                navigate(DeviceOnboardingNavGraphDirections.exit())
            }

            UNSUPPORTED_APP_VERSION_DIALOG_ID ->
                if (BuildUtils.isAmazonDevice) {
                    openUrl(UrlKey.STORE_FIREOS)
                } else {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "market://details?id=${requireContext().packageName}"
                                )
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        openUrl(UrlKey.STORE_ANDROID)
                    }
                }

            CAMERA_PERMISSION_DIALOG_ID -> goToAppSettings()

            REQUEST_CAMERA_PERMISSIONS -> requestCameraPermission()
        }
    }

    /**
     * Only the unsupported-version dialog has a secondary action; clicks on other dialogs'
     * secondary buttons do nothing here.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            UNSUPPORTED_APP_VERSION_DIALOG_ID -> openUrl(UrlKey.APP_VERSIONS)
        }
    }

    /**
     * Marked composable because stringResource can only be read during composition.
     */
    @Composable
    private fun screenTextFieldContent(): String = stringResource(R.string.serial_number_label)
}
