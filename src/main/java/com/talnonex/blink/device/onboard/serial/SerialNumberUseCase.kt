/*
 * Validates a scanned serial number locally, then asks the cloud to identify the device and turns
 * the answer into a Result for onboarding. A locally rejected serial fails with no network call. A
 * successful lookup is checked, in order, for an invalid registration status, subtypes gated by
 * feature flags, and whether an online sync module is needed. Every failure is returned as a
 * subtype of the nested sealed Error. Every success is a pair of the module's modular-onboarding
 * capability and the identify response.
 */
package com.talnonex.blink.device.onboard.serial

import com.talnonex.blink.api.retrofit.DeviceRegistrationStatus
import com.talnonex.blink.common.device.DeviceApi
import com.talnonex.blink.common.device.IdentifyDeviceResponse
import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.unknown
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.serialnumber.DeviceSerialNumberFactory
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class SerialNumberUseCase @Inject constructor(
    private val deviceApi: DeviceApi,
    private val deviceModules: DeviceModules,
    private val syncModuleRepository: SyncModuleTableRepository,
    private val featureResolver: FeatureResolver
) {

    companion object {
        const val SERIAL_RESPONSE = "serial_response"
        const val AUTO_REGISTRATION_NAME = "auto_registration_name"
        /**
         * Compared with registrationStatus.code to choose the "try again" invalid-serial message
         * over the generic registration error.
         */
        const val SERIAL_NUMBER_NOT_FOUND = 1101L

        /**
         * Compared with response.subtype; this subtype is feature-gated and skips the sync-module
         * and unknown-module checks.
         */
        const val IO4_BEP = "io4_bep"
    }

    sealed class Error : Exception() {
        data object IncorrectQr : Error()
        data class CloudError(override val cause: Throwable) : Error()
        data class InvalidSerial(val messageRes: Int = com.talnonex.blink.R.string.invalid_serial_number): Error()

        /**
         * Carries the identify response and modular-onboarding flag so the caller can continue
         * onboarding once a sync module is available.
         */
        data class SyncModuleRequired(val deviceSupportsModularOnboarding: Boolean = false, val identifyDeviceResponse: IdentifyDeviceResponse) : Error()
        data class InvalidDeviceRegistration(val registrationStatus: DeviceRegistrationStatus) : Error()
        data object UnsupportedAppVersion : Error()
    }

    /**
     * On success the Boolean is the module's supportsModularOnboarding flag, which is computed
     * before the subtype checks.
     */
    suspend operator fun invoke(serialNumber: String): Result<Pair<Boolean, IdentifyDeviceResponse>> {
        val deviceSerialNumber = DeviceSerialNumberFactory.fromSerialNumber(serialNumber)
        // A null parse result and a parsed-but-invalid serial both map to IncorrectQr.
        if (deviceSerialNumber == null || !deviceSerialNumber.isValid()) {
            return Result.failure(Error.IncorrectQr)
        } else {
            return deviceApi.getDeviceIdentity(serialNumber).fold(
                onSuccess = { response ->
                    val shouldErrorOnRegistrationStatus =
                        response.registrationStatus != null && !response.registrationStatus.valid
                    if (shouldErrorOnRegistrationStatus) {
                        val serialNumberResponse = response.registrationStatus
                        // registrationStatus is non-null here, because this branch is entered only
                        // when it is non-null and invalid, so the !! below does not throw.
                        if (serialNumberResponse?.code == SERIAL_NUMBER_NOT_FOUND) {
                            Result.failure(Error.InvalidSerial(com.talnonex.blink.R.string.invalid_serial_number_try_again))
                        } else {
                            Result.failure(Error.InvalidDeviceRegistration(serialNumberResponse!!))
                        }
                    } else {
                        val module = deviceModules(response)
                        val deviceSupportsModularOnboarding =
                            module.capabilities.supportsModularOnboarding
                        // The VICEROY check runs before the IO4_BEP checks, and a disabled flag
                        // fails even when the module could otherwise onboard.
                        if (response.subtype == CameraType.VICEROY.type && !featureResolver.invoke(Feature.MODULAR_ONBOARDING)) {
                            Result.failure(Error.UnsupportedAppVersion)
                        } else if (response.subtype == IO4_BEP && !featureResolver.invoke(Feature.OUTDOOR_4_BATTERY_PACK)) {
                            Result.failure(Error.UnsupportedAppVersion)
                        } else if(response.subtype == IO4_BEP){
                            Result.success(deviceSupportsModularOnboarding to response)
                        } else if (module.capabilities.requiresSyncModule) {
                            // One online sync module is enough; an empty table gives
                            // SyncModuleRequired.
                            if (syncModuleRepository.getAll()
                                    .any { syncModule -> syncModule.isOnline }
                            ) {
                                if(module.unknown){
                                    Result.failure(Error.InvalidSerial())
                                }else{
                                    Result.success(deviceSupportsModularOnboarding to response)
                                }

                            } else {
                                Result.failure(
                                    Error.SyncModuleRequired(
                                        deviceSupportsModularOnboarding,
                                        response
                                    )
                                )
                            }
                        } else {
                            if(module.unknown){
                                Result.failure(Error.InvalidSerial())
                            }else{
                                Result.success(deviceSupportsModularOnboarding to response)
                            }

                        }
                    }
                },
                onFailure = { e ->
                    if (e is HttpException && e.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Result.failure(Error.InvalidSerial(com.talnonex.blink.R.string.invalid_serial_number_try_again))
                    } else {
                        Result.failure(Error.CloudError(e))
                    }
                }
            )
        }
    }
}
