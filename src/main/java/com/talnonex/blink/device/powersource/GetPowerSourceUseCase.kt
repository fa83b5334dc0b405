/*
 * Works out whether a stored camera runs on battery or wired power, and runs all of its work on
 * the IO dispatcher. The camera's type string, read from the repository, picks the branch. Only
 * Lotus doorbells in LFR mode need a remote config fetch, and there the last connection's AC flag
 * decides. A missing camera, a failed config fetch, an unmatched mode or an unmatched type all
 * resolve to UNKNOWN.
 */
package com.talnonex.blink.device.powersource

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.utils.onboarding.DeviceType

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
public class GetPowerSourceUseCase @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val doorbellApi: DoorbellApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    public suspend operator fun invoke(cameraId: Long): PowerSource = withContext(ioDispatcher) {
        // A camera id missing from the repository ends the call early with UNKNOWN.
        val camera = cameraRepository.getCameraById(cameraId) ?: return@withContext PowerSource.UNKNOWN
        val cameraType = DeviceType.fromCameraTypeString(camera.type)

        return@withContext when {
            // Order matters here: a type for which isCamera() holds is reported as BATTERY even if
            // isWiredCamera() would also hold.
            cameraType.isCamera() -> PowerSource.BATTERY
            cameraType.isWiredCamera() -> PowerSource.WIRED
            // For Lotus doorbells, power source depends on mode
            cameraType == DeviceType.LotusDoorbell -> {
                when (camera.lotusDoorbellMode) {
                    LotusDoorbellMode.STANDALONE -> PowerSource.BATTERY
                    // This is the only branch that makes a network call; a failed result is turned
                    // into UNKNOWN by getOrNull.
                    LotusDoorbellMode.LFR -> {
                        // get lastConnect
                        val doorbellConfig = doorbellApi.getLotusConfigSuspend(
                            camera.networkId,
                            Camera.getServerIdFromLocalId(cameraId)
                        ).getOrNull() ?: return@withContext PowerSource.UNKNOWN

                        // A null lastConnect and a null isAcPowered both lead to BATTERY, not
                        // UNKNOWN; only an explicit true gives WIRED.
                        return@withContext if (doorbellConfig.lastConnect?.isAcPowered == true) {
                            PowerSource.WIRED
                        } else {
                            PowerSource.BATTERY
                        }
                    }
                    LotusDoorbellMode.ALWAYS_ON -> PowerSource.WIRED
                    else -> PowerSource.UNKNOWN
                }
            }
            else -> PowerSource.UNKNOWN
        }
    }
}
