/*
 * Scans a QR code with the back camera, turns its raw text into a serial number and uses the
 * result to move device onboarding forward. The Compose screen builds one
 * LifecycleCameraController, keeps it in the cameraController field and binds it to the view
 * lifecycle. When a QR code is seen, the analyzer unbinds the camera and passes the cleaned serial
 * to onBarcodeRead, which runs SerialNumberUseCase. On success, onBarcodeRead writes
 * SerialNumberData to the shared view model and then either finishes the step or starts the legacy
 * activity. On failure it shows an error dialog or navigates elsewhere, and the dialog button
 * callbacks rebind the camera so scanning can start again.
 */
package com.talnonex.blink.device.onboard.serial

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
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
import com.talnonex.blink.common.view.hasCameraFlash
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ChooseDeviceData
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.device.onboard.SerialNumberModule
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
import com.quarolor.android.safex.base.button.module.VerticalButtonModule
import com.quarolor.android.safex.base.button.round.RoundButtonIconPrimary
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
internal class ScanQrCodeFragment :
    Hilt_ScanQrCodeFragment(),
    ModularOnboarding<SerialNumberData, SerialNumberModule>,
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    public override val screenName = "device_onboarding_qr_scan"

    /**
     * Hilt injects this field, so it is only ready after super.onCreate has run.
     */
    @Inject
    lateinit var serialNumberUseCase: SerialNumberUseCase

    /**
     * Set by buildCameraController. It stays null until the screen has been composed with an
     * attached context, so every use below is null-safe.
     */
    private var cameraController: LifecycleCameraController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Only the first emission is read. If the flow ends without emitting, or manualSerial
            // is null or false, the scanner stays on screen.
            val manualSerial = deviceOnboardingViewModel.onboardingData<ChooseDeviceData>()
                .firstOrNull()
                ?.manualSerial

            // The guard skips the redirect when another destination has already replaced this one
            // before the coroutine resumed.
            if (manualSerial == true && findNavController().isTransitionAllowed()) {
                findNavController().navigate(ScanQrCodeFragmentDirections.popToEnterSerialManually())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds a controller that was unbound after a scan, so the preview and analysis restart
        // when the user comes back to this screen, for example after the legacy activity.
        cameraController?.bindToLifecycle(viewLifecycleOwner)
    }

    @Composable
    override fun ComposeContent() {
        Screen()
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen()
        }
    }

    @Composable
    private fun Screen() {
        SafeScaffold(
            topBar = {
                TopAppBarWithCancel(
                    tag = screenName,
                    title = stringResource(R.string.scan_qr_code),
                    onNavigateUp = {
                        if (findNavController().isTransitionAllowed()) {
                            findNavController().navigateUp()
                        }
                    },
                    onCancelClick = {
                        onCancelOnboardingDialog().show(childFragmentManager)
                    }
                )
            },
            buttonModule = {
                VerticalButtonModule {
                    // Builds the bottom button content from a helper object that receives this
                    // fragment, then invokes the returned composable.
                    ScanQrCodeFragmentScreenContent(this@ScanQrCodeFragment)()
                }
            }
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                val context = LocalContext.current
                // remember keeps a single controller across recompositions. Without it, each
                // recomposition would build a new camera controller and analyzer.
                val cameraController = remember {
                    buildCameraController()
                }

                DescriptionArea(
                    testTag = "DescriptionArea:$screenName",
                    subText = {
                        Text(stringResource(R.string.scan_qr_code_description))
                    }
                )

                // A null controller means the fragment had no context, so only the description is
                // shown and no preview appears.
                if (cameraController != null) {
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        CameraPreview(cameraController)
                        // The torch button is only shown on devices with a flash. Its state comes
                        // from the controller's torch LiveData, so the icon label follows the real
                        // torch state.
                        if (context.hasCameraFlash) {
                            val torchState = cameraController.torchState.observeAsState()
                            LightButton(
                                torchState,
                                onClick = {
                                    swapTorchState(cameraController, torchState)
                                },
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 20.dp, end = 20.dp)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun CameraPreview(
        cameraController: LifecycleCameraController,
        modifier: Modifier = Modifier
    ) {

        AndroidView(
            factory = { context ->
                PreviewView(context).apply {
                    // FILL_START scales the preview to fill the view and anchors it at the
                    // top-start corner, so some of the frame can be cropped at the bottom or end.
                    scaleType = PreviewView.ScaleType.FILL_START
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // COMPATIBLE makes PreviewView render through a TextureView, which behaves
                    // like a normal view inside Compose layouts.
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                    controller = cameraController
                    // Binding inside the factory starts the camera as soon as the view exists. The
                    // same controller is rebound later from onResume and the dialog callbacks.
                    cameraController.bindToLifecycle(viewLifecycleOwner)
                }
            },
            modifier = modifier
        )
    }

    @Composable
    private fun LightButton(
        torchState: State<Int?>,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // In CameraX, TorchState.ON is 1. Any other value, including null before the first
        // observation, selects the "off" description.
        RoundButtonIconPrimary(
            contentDescription = stringResource(
                if (torchState.value == 1) R.string.scan_qr_flashlight_on else R.string.scan_qr_flashlight_off
            ),
            onClick = { onClick() },
            icon = painterResource(R.drawable.light),
            modifier = modifier,
            testTag = "RoundButton:$screenName"
        )
    }

    private fun buildCameraController(): LifecycleCameraController? {
        // A detached fragment has no context, so no controller is built and the caller shows no
        // preview.
        val context = context ?: return null

        val lifecycleCameraController = LifecycleCameraController(context)
        // Restricting the scanner to QR codes keeps other barcode types out of the results.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        val scanner = BarcodeScanning.getClient(options)
        lifecycleCameraController.cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        // Results are mapped to view coordinates and delivered on the main executor, so the
        // callback can touch the controller and the fragment directly.
        val barcodeAnalyzer = MlKitAnalyzer(
            listOf(scanner),
            ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED,
            context.mainExecutor,
        ) {
            // getValue is null when this scanner produced no result for the frame. Frames with no
            // barcodes give an empty list, and firstOrNull skips those too.
            val result = it.getValue(scanner)
            result?.firstOrNull()?.apply {
                rawValue?.let { rawValue ->
                    lifecycleCameraController.unbind()
                    // Example: " AB-12-34,XY " is trimmed to "AB-12-34,XY", cut at the first comma
                    // to "AB-12-34", and stripped of dashes to "AB1234". Text without a comma is
                    // kept whole.
                    onBarcodeRead(rawValue.trim().substringBefore(',').replace("-", ""))
                }
            }
        }
        lifecycleCameraController.setImageAnalysisAnalyzer(
            context.mainExecutor,
            barcodeAnalyzer,
        )
        // Storing the controller lets onResume and the dialog callbacks rebind it later without
        // access to the composable.
        cameraController = lifecycleCameraController
        return lifecycleCameraController
    }

    private fun swapTorchState(
        cameraController: LifecycleCameraController,
        torchState: State<Int?>
    ) {
        // A null torch value counts as not OFF, so the tap turns the torch off. cameraControl is
        // null until the camera is bound, and then the tap does nothing.
        val enableTorch = torchState.value == TorchState.OFF
        cameraController.cameraControl?.enableTorch(enableTorch)
    }

    private fun onBarcodeRead(serialNumber: String) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // while the use case is still running.
        viewLifecycleOwner.lifecycleScope.launch {
            // A successful result is destructured into whether the cloud supports the feature and
            // the identified device type. The registration name is built from that type's product
            // name and the serial.
            serialNumberUseCase(serialNumber)
                .onSuccess { (cloudSupportsFeature, deviceTypeResponse) ->
                    val registrationName = this@ScanQrCodeFragment.getAutomaticRegistrationName(
                        deviceOnboardingViewModel.deviceModules(deviceTypeResponse).resources.productName,
                        serialNumber
                    )
                    // Onboarding data is updated before the flow branches, so both the modular
                    // step and the legacy path see the same serial, device type and registration
                    // name.
                    deviceOnboardingViewModel
                        .updateOnboardingData<SerialNumberData, SerialNumberModule> {
                            copy(
                                deviceTypeResponse = deviceTypeResponse,
                                serialNumber = serialNumber,
                                registrationName = registrationName
                            )
                        }
                    deviceOnboardingViewModel.setDeviceModuleFromDeviceTypeResponse(deviceTypeResponse)
                    // When the cloud does not support the feature, the legacy activity takes over
                    // and receives the generated registration name.
                    if (!cloudSupportsFeature) {
                        startLegacyFlow(serialNumber, deviceTypeResponse, registrationName = registrationName)
                    } else {
                        finishOnboardingStep(this@ScanQrCodeFragment)
                    }
                }
                .onFailure { throwable ->
                    when (throwable) {
                        is SerialNumberUseCase.Error.CloudError -> showCloudErrorDialog(throwable.cause ?: return@onFailure)
                        is SerialNumberUseCase.Error.InvalidDeviceRegistration -> showRegistrationErrorDialog(throwable.registrationStatus)
                        is SerialNumberUseCase.Error.InvalidSerial -> showErrorDialog(context?.getString(throwable.messageRes) ?: return@onFailure)
                        SerialNumberUseCase.Error.IncorrectQr -> showErrorDialog(context?.getString(R.string.incorrect_qr_label_message) ?: return@onFailure)
                        SerialNumberUseCase.Error.UnsupportedAppVersion -> showUnsupportedAppVersionErrorDialog()
                        is SerialNumberUseCase.Error.SyncModuleRequired -> {
                            // registrationName is not set on this path. Only the device type and
                            // the serial are stored.
                            deviceOnboardingViewModel
                                .updateOnboardingData<SerialNumberData, SerialNumberModule> { copy(deviceTypeResponse = throwable.identifyDeviceResponse, serialNumber = serialNumber) }
                            deviceOnboardingViewModel.setDeviceModuleFromDeviceTypeResponse(throwable.identifyDeviceResponse)

                            // Devices that support modular onboarding go to the add-sync-module
                            // step. The others start the legacy activity at the smRequired
                            // destination.
                            if (throwable.deviceSupportsModularOnboarding) {
                                if (findNavController().isTransitionAllowed()) {
                                    findNavController().navigate(
                                        DeviceOnboardingNavGraphDirections.navigateToAddSyncModuleModule()
                                    )
                                }
                            } else {
                                startLegacyFlow(serialNumber, throwable.identifyDeviceResponse, R.id.smRequired)
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * The serial and the identify data are sent to AddDeviceFlowActivity as a JSON-encoded
     * SerialResponse with wasScanned set to true. The optional extras are only added when they are
     * non-null, so the activity must handle their absence.
     */
    private fun startLegacyFlow(
        serialNumber: String,
        identifyDeviceResponse: IdentifyDeviceResponse,
        destinationFragment: Int? = null,
        registrationName: String? = null
    ) {
        startActivity(
            AddDeviceFlowActivity.newIntent(requireContext()).apply {
                putExtra(
                    "serial_response",
                    Json.encodeToString(
                        SerialResponse(
                            serialNumber = serialNumber,
                            wasScanned = true,
                            revision = identifyDeviceResponse.revision,
                            deviceType = identifyDeviceResponse.type,
                            deviceSubtype = identifyDeviceResponse.subtype
                        )
                    )
                )
                if (destinationFragment != null) {
                    putExtra("LEGACY_START_DESTINATION", destinationFragment)
                }
                if (registrationName != null) {
                    putExtra("auto_registration_name", registrationName)
                }
            }
        )
    }

    // True only while this fragment is still the navigation controller's current destination
    private fun NavController.isTransitionAllowed(): Boolean {
        // Fragment destinations are checked first and dialog destinations second. Any other
        // destination type gives null, so the check returns false.
        val destinationClassName = (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
        // The comparison uses the runtime class name, so a generated subclass name would not match
        // a destination declared with the base class.
        return this@ScanQrCodeFragment.javaClass.name == destinationClassName
    }

    private fun showCloudErrorDialog(error: Throwable) {
        context?.let {
            // With no context, no dialog is shown, because the localized message needs one.
            showErrorDialog(error.toBlinkCloudLocalizedError(it))
        }
    }

    private fun showErrorDialog(message: String, description: String? = null) {
        val errorDialog = DialogFragment.newBuilder().apply {
            // This id makes the OK button in onPrimaryButtonClick rebind the camera, so the user
            // can scan again after dismissing the error.
            dialogId(SERIAL_ERROR_DIALOG_ID)
            icon(R.drawable.warning, R.color.blink_negative_base)
            title(message)

            // The description is only set when the caller gives one. Every caller in this class
            // passes none.
            description?.let { this.description(it) }

            addPrimaryButton(
                Button.Builder().setTextRes(R.string.ok).build()
            )
        }.build()

        errorDialog.show(childFragmentManager)
    }

    private fun showUnsupportedAppVersionErrorDialog() {
        val errorDialog = DialogFragment.newBuilder().apply {
            dialogId(UNSUPPORTED_APP_VERSION_DIALOG_ID)
            icon(R.drawable.warning, R.color.blink_negative_base)
            title(R.string.unsupported_app_version)
            description(R.string.please_update_app)
            addPrimaryButton(
                Button.Builder()
                    .setTextRes(R.string.update_app)
                    .setSevere(true)
                    .build()
            )
            addSecondaryButton(
                Button.Builder()
                    .setTextRes(R.string.i_need_help)
                    .setSevere(true)
                    .build()
            )
            // Both buttons close the dialog before their handlers open a store or help page.
            setDismissOnButtonClick(true)
        }.build()

        errorDialog.show(childFragmentManager)
    }

    private fun showRegistrationErrorDialog(deviceRegistrationStatus: DeviceRegistrationStatus) {
        showErrorDialog(
            if (context != null) {
                // The registration status code is wrapped in a BlinkErrorResponse so it can be
                // mapped to a localized message, with the server message set as its message.
                val cloudError = BlinkErrorResponse(deviceRegistrationStatus.code.toInt())
                cloudError.message = deviceRegistrationStatus.message
                // If no localized message exists for the code, the raw status message from the
                // server is shown instead.
                cloudError.generateLocalizedMessage(requireContext()) ?: deviceRegistrationStatus.message
            } else {
                deviceRegistrationStatus.message
            },
            null
        )
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Dialog id 0 is not one of the companion constants. Its primary button leaves the
            // onboarding graph through the exit action when the navigation guard allows it.
            0 -> {
                if (findNavController().isTransitionAllowed()) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
            SERIAL_ERROR_DIALOG_ID -> {
                // Dismissing a serial error restarts camera analysis, which was stopped when the
                // code was read.
                cameraController?.bindToLifecycle(viewLifecycleOwner)
            }
            UNSUPPORTED_APP_VERSION_DIALOG_ID -> {
                cameraController?.bindToLifecycle(viewLifecycleOwner)
                // Amazon devices are sent to the Fire OS store URL instead of a market: intent.
                if (BuildUtils.isAmazonDevice) {
                    openUrl(UrlKey.STORE_FIREOS)
                } else {
                    try {
                        // The market: URI opens this app's listing in whichever store app handles
                        // it.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${requireContext().packageName}")
                        )
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        openUrl(UrlKey.STORE_ANDROID)
                    }
                }
            }
        }
    }

    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        // For the unsupported-version dialog, the help button rebinds the camera and then opens
        // the app-versions page. Other dialogs have no secondary action here.
        if (dialogId == UNSUPPORTED_APP_VERSION_DIALOG_ID) {
            cameraController?.bindToLifecycle(viewLifecycleOwner)
            openUrl(UrlKey.APP_VERSIONS)
        }
    }

    companion object {
        /**
         * These ids tell dialogs apart in the shared button callbacks, so each one must stay
         * distinct from the other and from 0.
         */
        private const val SERIAL_ERROR_DIALOG_ID = 1
        private const val UNSUPPORTED_APP_VERSION_DIALOG_ID = 2
    }
}
