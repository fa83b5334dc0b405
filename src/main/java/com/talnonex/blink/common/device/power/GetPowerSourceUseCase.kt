/*
 * Decides whether a camera runs on battery, on wired power or on an unknown source. It loads the
 * camera through CameraRepository on the injected IO dispatcher and maps its type string to a
 * DeviceType. The type alone settles the answer, except for a LotusDoorbell in LFR mode, which
 * alone makes a network call: it asks DoorbellApi for the doorbell config and reads whether the
 * last connection was AC powered. A missing camera, a failed request, or an unmatched type or mode
 * all yield UNKNOWN.
 */
package com.talnonex.blink.common.device.power

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.LotusDoorbellMode
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.utils.onboarding.DeviceType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class GetPowerSourceUseCase @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val doorbellApi: DoorbellApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(cameraId: Long): PowerSource = withContext(ioDispatcher) {
        val camera = cameraRepository.getCameraById(cameraId)
            ?: return@withContext PowerSource.UNKNOWN

        val deviceType = DeviceType.fromCameraTypeString(camera.type)

        return@withContext when {
            // isCamera is tested before isWiredCamera, so a type for which both are true reports
            // BATTERY.
            deviceType.isCamera -> PowerSource.BATTERY

            deviceType.isWiredCamera -> PowerSource.WIRED

            deviceType == DeviceType.LotusDoorbell -> when (camera.lotusDoorbellMode) {
                LotusDoorbellMode.LFR -> {
                    // The doorbell's last connection tells whether it currently runs on AC power
                    val config = doorbellApi.getLotusConfigSuspend(
                        camera.networkId,
                        Camera.getServerIdFromLocalId(cameraId)
                    ).getOrNull()
                    
                    when {
                        config == null -> PowerSource.UNKNOWN
                        // A config with no lastConnect, or with isAcPowered false or null, falls
                        // through to BATTERY.
                        config.lastConnect?.isAcPowered == true -> PowerSource.WIRED
                        else -> PowerSource.BATTERY
                    }
                }

                LotusDoorbellMode.ALWAYS_ON -> PowerSource.WIRED

                LotusDoorbellMode.STANDALONE -> PowerSource.BATTERY

                else -> PowerSource.UNKNOWN
            }

            else -> PowerSource.UNKNOWN
        }
    }
}
