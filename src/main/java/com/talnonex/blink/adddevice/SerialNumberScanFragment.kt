/*
 * Identifies a device from a serial number typed or scanned in a child EnterSerialNumberFragment,
 * then either shows an error dialog or moves on to the next add-device screen. Any input is
 * accepted locally and sent, without dashes, to the identify request. On the main thread the
 * result fills addDeviceViewModel and a chain of checks picks one outcome: sync module required,
 * unsupported app version, invalid serial, or a navigation target. The child's listener is set in
 * onViewCreated and cleared in onDestroyView, and both dialogs report their button clicks back
 * here by dialog id.
 */
package com.talnonex.blink.adddevice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.AddDeviceNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.device.DeviceApi
import com.talnonex.blink.common.device.IdentifyDeviceResponseOld
import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.unknown
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.databinding.FragmentSerialNumberScanBinding
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.device.onboard.getAutomaticRegistrationName
import com.talnonex.blink.network.BlinkErrorResponse
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.support.scanner.qrcode.EnterSerialNumberFragment
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Serves as the child scanner's listener and as the button listener for both of its own dialogs,
 * so all three callback paths end up in this one fragment.
 */
@AndroidEntryPoint
class SerialNumberScanFragment : Hilt_SerialNumberScanFragment(
        FragmentSerialNumberScanBinding::inflate
), EnterSerialNumberFragment.OnSerialNumberReadyListener, OnPrimaryButtonClickListener,
        OnSecondaryButtonClickListener {

    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository
    @Inject
    lateinit var deviceApi: DeviceApi
    @Inject
    lateinit var deviceModules: DeviceModules
    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * Looked up from childFragmentManager on every access rather than cached, so it is null when
     * the child is missing or of another type, and every caller uses it null-safely.
     */
    private val enterSerialNumberFragment: EnterSerialNumberFragment?
        get() = childFragmentManager
            .findFragmentById(R.id.serialNumberFragment) as? EnterSerialNumberFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering here lets the child call isSerialNumberCorrect and onValidNextButtonPressed
        // once the user submits a serial number.
        enterSerialNumberFragment?.listener = this
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the listener stops the child from calling back into this fragment after its
        // view is destroyed.
        enterSerialNumberFragment?.listener = null
    }

    override val title: String get() {
        return getString(R.string.scan_qr_code)
    }

    override fun hasCancelButton() = true

    /**
     * Real validation happens in the identify request in onValidNextButtonPressed, where the
     * registration status and the resolved module decide the outcome.
     */
    override fun isSerialNumberCorrect(serialNumber: String): Boolean {
        // always accept the serial number so that we continue navigating to next
        return true
    }

    /**
     * Removes dashes before the request, so "AB-12-CD" is sent as "AB12CD", while the view model
     * keeps the serial exactly as entered; the subscription is registered through addSubscription
     * and follows that method's lifecycle.
     */
    override fun onValidNextButtonPressed(serialNumber: String, qrCodeScan: Boolean) {
        deviceApi
                .identifyDevice(serialNumber.replace("-", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<IdentifyDeviceResponseOld>(
                        TAG, false, requireContext()
                ) {
                    override fun onNext(deviceTypeResponse: IdentifyDeviceResponseOld) {
                        // A null registrationStatus skips this check entirely, and only an
                        // explicit invalid status stops the flow here.
                        deviceTypeResponse.registrationStatus?.let { registrationStatus ->
                            if (!registrationStatus.valid) {
                                // The localized text comes from the status code, and the server's
                                // own message is used only when the code has no localized text;
                                // with no context attached, no dialog is shown but routing still
                                // stops.
                                this@SerialNumberScanFragment.context?.let { context ->
                                    showErrorDialog(
                                            BlinkErrorResponse(registrationStatus.code).apply {
                                                message = registrationStatus.message
                                            }.generateLocalizedMessage(context) ?: registrationStatus.message!!
                                    )
                                }
                                // Returns only from onNext, leaving the view model untouched and
                                // no navigation started.
                                return
                            }
                        }
                        val deviceType = DeviceType.fromIdentifyResponse(deviceTypeResponse)
                        // Returns the module whose product name feeds the registration name and
                        // whose optional feature flag is checked further down.
                        val module = deviceModules(deviceTypeResponse)

                        // The view model is filled before any routing decision, so it holds this
                        // device's values even when a later branch shows an error dialog.
                        with(addDeviceViewModel) {
                            this.serialNumber = serialNumber
                            wasSerialScanned = qrCodeScan
                            this.deviceType = deviceType
                            deviceSubtype = deviceTypeResponse.subtype
                            autoRegistrationName =
                                this@SerialNumberScanFragment.getAutomaticRegistrationName(
                                    module.resources.productName, serialNumber
                                )
                            setCurrentRevision(deviceTypeResponse.revision.toString())
                        }

                        // The battery pack subtype needs an online sync module even when its
                        // device type does not require one.
                        val needsSyncModule =
                                deviceType.requiresSyncModule || deviceTypeResponse.subtype == IO4_BEP
                        // all() is true on an empty list, so having no sync modules at all counts
                        // the same as having none online.
                        if (needsSyncModule && syncModuleRepository.getAll().all { !it.isOnline }) {
                            // When the battery pack feature is off, the unsupported-version dialog
                            // is shown instead of the sync-module screen, because the device could
                            // not be onboarded anyway.
                            if (deviceTypeResponse.subtype == IO4_BEP &&
                                    !featureResolver.enabled(Feature.OUTDOOR_4_BATTERY_PACK)) {
                                showUnsupportedAppVersionErrorDialog()
                            } else {
                                moveToSyncModuleRequiredScreen()
                            }
                            return
                        }
                        if (deviceType == DeviceType.SyncModule) {
                            // A subtype that SyncModuleType.get does not recognise falls back to
                            // SM2.
                            OnboardingUtils.getInstance().smType =
                                    SyncModuleType.get(deviceTypeResponse.subtype)
                                            ?: SyncModuleType.SM2
                        }
                        when {
                            // Branches are tried top to bottom and the first match wins; for
                            // example a battery pack subtype with its feature enabled goes to the
                            // Watson flow before the module feature or unknown checks run.
                            deviceTypeResponse.subtype == CameraType.VICEROY.type -> {
                                when {
                                    // A VICEROY device gets the invalid-serial dialog only when
                                    // both flags are on; with either flag off the app is reported
                                    // as too old.
                                    featureResolver.enabled(Feature.MODULAR_ONBOARDING) &&
                                            featureResolver.enabled(Feature.VICEROY) ->
                                        showErrorDialog(
                                                getString(R.string.invalid_serial_number),
                                                getString(R.string.please_add_compatible_device)
                                        )

                                    else -> {
                                        showUnsupportedAppVersionErrorDialog()
                                    }
                                }
                            }
                            deviceTypeResponse.subtype == IO4_BEP -> {
                                when {
                                    featureResolver.enabled(Feature.OUTDOOR_4_BATTERY_PACK) ->
                                        moveToWatsonSetupFlow()
                                    else -> {
                                        showUnsupportedAppVersionErrorDialog()
                                    }
                                }
                            }
                            // When module.feature is null, let yields null and null == true is
                            // false, so only a present but disabled feature matches this branch.
                            module.feature?.let { !featureResolver.enabled(it) } == true -> {
                                showUnsupportedAppVersionErrorDialog()
                            }
                            // Sync modules are exempt from the unknown-module check because they
                            // are handled through SyncModuleType above.
                            deviceType != DeviceType.SyncModule && module.unknown ->
                                this@SerialNumberScanFragment.context?.run {
                                    showErrorDialog(getString(R.string.invalid_serial_number))
                                }
                            // Without an accessory payload this is the normal flow, which
                            // continues to picking a system.
                            addDeviceViewModel.accessoryPiggybackPayload == null ->
                                moveToSelectSystemScreen()
                            else -> addDeviceViewModel.accessoryPiggybackPayload?.run {
                                // In the accessory flow, only device types in the payload's white
                                // list are accepted; any other type gets the compatibility error.
                                if (deviceType in targetTypeWhiteList) {
                                    when (type) {
                                        AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY ->
                                            moveToBatteryPackInstructions()
                                        else -> {}
                                    }
                                } else {
                                    showErrorDialog(
                                            getString(R.string.invalid_serial_number),
                                            getString(R.string.please_add_compatible_device)
                                    )
                                }
                            }
                        }
                    }

                    // Tries to read the error body as an identify response and to localize its
                    // registration code; if the body, its status, or a localized message is
                    // missing, it falls back to the generic cloud error text.
                    override fun onError(e: Throwable) {
                        showErrorDialog(
                                RetrofitError(e, requireContext(), false)
                                        .getResponseBody(IdentifyDeviceResponseOld::class.java)?.run {
                                            registrationStatus?.run {
                                                BlinkErrorResponse(code)
                                                        .generateLocalizedMessage(
                                                                requireContext()
                                                        ) ?: e.toBlinkCloudLocalizedError(
                                                        requireContext()
                                                )
                                            } ?: e.toBlinkCloudLocalizedError(requireContext())
                                        } ?: e.toBlinkCloudLocalizedError(requireContext())
                        )
                    }
                }).also { addSubscription(it) }
    }

    /**
     * Each move helper resets the child scanner first and navigates only when the nav controller's
     * current destination is this fragment.
     */
    private fun moveToSelectSystemScreen() {
        enterSerialNumberFragment?.reset()
        val navigator = findNavController()

        // The current destination may be a fragment or a dialog destination; any other kind yields
        // null, which never equals the class name, so no navigation happens.
        val currentDestinationFragmentClassName =
                (navigator.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navigator.currentDestination as?
                                DialogFragmentNavigator.Destination)?.className

        val classNameOfTheDestination: String =
                this@SerialNumberScanFragment.javaClass.name

        // Navigate only while this fragment is still the current destination,
        // so a repeated result doesn't navigate twice.
        if (classNameOfTheDestination == currentDestinationFragmentClassName) {
            // With this fragment as the current destination, this moves to choosing a system after
            // a successful identify with no accessory payload.
            val action = SerialNumberScanFragmentDirections
                    .actionSerialNumberScanFragmentToSelectSystemFragment()
            navigator.navigate(action)
        }
    }

    /**
     * Reached when the device needs a sync module and none is online.
     */
    private fun moveToSyncModuleRequiredScreen() {
        enterSerialNumberFragment?.reset()
        val navigator = findNavController()

        val currentDestinationFragmentClassName =
                (navigator.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navigator.currentDestination as?
                                DialogFragmentNavigator.Destination)?.className

        val classNameOfTheDestination: String =
                this@SerialNumberScanFragment.javaClass.name

        if (classNameOfTheDestination == currentDestinationFragmentClassName) {
            val action = SerialNumberScanFragmentDirections
                    .actionSerialNumberScanFragmentToSmRequired()
            navigator.navigate(action)
        }
    }

    /**
     * Reached only for the battery pack subtype with its feature enabled.
     */
    private fun moveToWatsonSetupFlow() {
        enterSerialNumberFragment?.reset()
        val navigator = findNavController()

        val currentDestinationFragmentClassName =
                (navigator.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navigator.currentDestination as?
                                DialogFragmentNavigator.Destination)?.className

        val classNameOfTheDestination: String =
                this@SerialNumberScanFragment.javaClass.name

        if (classNameOfTheDestination == currentDestinationFragmentClassName) {
            val action = SerialNumberScanFragmentDirections.actionNavigateToAddBEP()
            navigator.navigate(action)
        }
    }

    /**
     * Reached only in the accessory flow, for a battery extension pack payload whose device type
     * is in the white list.
     */
    private fun moveToBatteryPackInstructions() {
        enterSerialNumberFragment?.reset()
        val navigator = findNavController()

        val currentDestinationFragmentClassName =
                (navigator.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navigator.currentDestination as?
                                DialogFragmentNavigator.Destination)?.className

        val classNameOfTheDestination: String =
                this@SerialNumberScanFragment.javaClass.name

        if (classNameOfTheDestination == currentDestinationFragmentClassName) {
            // The INSERT_BEP state is passed so that the instruction screen opens on that step.
            val action = AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(
                    BatteryPackInstructionState.INSERT_BEP
            )

            navigator.navigate(action)
        }
    }

    /**
     * Pressing OK comes back through onPrimaryButtonClick with QR_CODE_ERROR_DIALOG_ID, which
     * resets the scanner for another attempt.
     */
    private fun showErrorDialog(message: String, description: String? = null) {
        DialogFragment.newBuilder().apply {
            dialogId(QR_CODE_ERROR_DIALOG_ID)
            icon(R.drawable.warning, R.color.blink_negative_base)
            title(message)
            // The description line is added only when one is given; otherwise the dialog shows
            // just the title.
            description?.let { description(it) }
            addPrimaryButton(Button.Builder().apply {
                setTextRes(R.string.ok)
            }.build())
        }.build().show(childFragmentManager)
    }

    /**
     * Its primary button opens an app store and its secondary button opens the app versions page,
     * both handled under UNSUPPORTED_APP_VERSION_DIALOG_ID.
     */
    private fun showUnsupportedAppVersionErrorDialog() {
        DialogFragment.newBuilder().apply {
            dialogId(UNSUPPORTED_APP_VERSION_DIALOG_ID)
            icon(R.drawable.warning, R.color.blink_negative_base)
            title(R.string.unsupported_app_version)
            description(R.string.please_update_app)
            addPrimaryButton(Button.Builder().apply {
                setTextRes(R.string.update_app)
                setSevere(true)
            }.build())
            addSecondaryButton(Button.Builder().apply {
                setTextRes(R.string.i_need_help)
                setSevere(true)
            }.build())
            // The dialog closes on either button, so the store or help page opens with the scanner
            // screen behind it.
            setDismissOnButtonClick(true)
        }.build().show(childFragmentManager)
    }

    /**
     * Both dialogs share this callback, so the dialog id alone picks the action; an unknown id
     * does nothing.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            QR_CODE_ERROR_DIALOG_ID -> {
                // resets the EnterSerialNumberFragment
                // so that the user is able to scan another QR code
                enterSerialNumberFragment?.reset()
            }
            UNSUPPORTED_APP_VERSION_DIALOG_ID -> {
                if (BuildUtils.isAmazonDevice) {
                    openUrl(UrlKey.STORE_FIREOS)
                } else {
                    try {
                        startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${requireContext().packageName}")
                        ))
                    } catch (e: ActivityNotFoundException) {
                        openUrl(UrlKey.STORE_ANDROID)
                    }
                }
            }
        }
    }

    /**
     * Only the unsupported-version dialog has a secondary button, so other ids are ignored.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            UNSUPPORTED_APP_VERSION_DIALOG_ID -> {
                openUrl(UrlKey.APP_VERSIONS)
            }
        }
    }

    companion object {
        private val TAG = SerialNumberScanFragment::class.java.name
        /**
         * The two dialog ids must stay distinct because the shared button callbacks tell the
         * dialogs apart by them alone.
         */
        private const val QR_CODE_ERROR_DIALOG_ID = 1
        private const val UNSUPPORTED_APP_VERSION_DIALOG_ID = 2
        /**
         * Compared against deviceTypeResponse.subtype to single out the battery pack, both for the
         * sync-module check and for routing.
         */
        const val IO4_BEP = "io4_bep"
    }
}
