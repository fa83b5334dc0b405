/*
 * Decides whether a Lotus doorbell can run on wired power and delivers the verdict as LiveData.
 * performPowerAnalysis reads the stored camera to learn whether it is in LFR mode, then
 * tryPowerAnalysis asks the chime config repository to run the analysis and fetches the doorbell
 * config. A failure of either call goes through retryOrFailPowerAnalysis, which waits and calls
 * tryPowerAnalysis again, sharing the retries counter.
 */
package com.talnonex.blink.adddevice.lotus.chime

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraTypeMask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay

class PowerAnalysisViewModel @Inject constructor(
    val chimeConfigRepository: ChimeConfigRepository,
    val cameraRepository: CameraRepository,
    val doorbellApi: DoorbellApi
) : BaseViewModel() {

    fun performPowerAnalysis(networkId: Long, lotusId: Long): LiveData<PowerAnalysisResult> = liveData {
        // Cameras are looked up by local id; an absent camera counts as not in LFR mode.
        val localId = Camera.convertServerToLocalId(lotusId, CameraTypeMask.LOTUS)
        val lotus = cameraRepository.getCameraById(localId)
        val isInLfrMode = lotus?.lotusDoorbellMode == LotusDoorbellMode.LFR
        val didSucceed = tryPowerAnalysis(networkId, lotusId, isInLfrMode)
        // Success is checked first, so the LFR-specific result appears only on failure.
        val powerAnalysisResult = when {
            didSucceed -> PowerAnalysisResult.WIRED_POWER_SUPPORTED
            isInLfrMode -> PowerAnalysisResult.WIRED_POWER_UNSUPPORTED_LFR
            else -> PowerAnalysisResult.WIRED_POWER_UNSUPPORTED
        }
        emit(powerAnalysisResult)
    }

    suspend fun tryPowerAnalysis(networkId: Long, lotusId: Long, isLotusInLfrMode: Boolean): Boolean {
        val powerAnalysisResult = chimeConfigRepository.performPowerAnalysis(networkId, lotusId)
        if (powerAnalysisResult.isFailure) {
            return retryOrFailPowerAnalysis(networkId, lotusId, isLotusInLfrMode)
        }
        val doorbellConfigResult = doorbellApi.getDoorbellConfig(networkId, lotusId)
        if (doorbellConfigResult.isFailure) {
            return retryOrFailPowerAnalysis(networkId, lotusId, isLotusInLfrMode)
        }
        val doorbell = doorbellConfigResult.getOrThrow()
        // The counter is reset only once both calls succeed.
        retries = 0
        // A null lastConnect counts as not AC powered.
        return doorbell.doorbellMode == LotusDoorbellMode.ALWAYS_ON
            || isLotusInLfrMode && doorbell.lastConnect?.isAcPowered == true
    }

    private var retries = 0
    private suspend fun retryOrFailPowerAnalysis(networkId: Long, lotusId: Long, isLotusInLfrMode: Boolean): Boolean =
        if (retries < MAX_RETRIES) {
            retries++
            delay(RETRY_DELAY_IN_MS)
            // With MAX_RETRIES of 5, up to six attempts run, about five seconds of waiting, before
            // false.
            tryPowerAnalysis(networkId, lotusId, isLotusInLfrMode)
        } else {
            false
        }

    private companion object {
        const val MAX_RETRIES = 5

        /**
         * Evaluates to 1000.
         */
        val RETRY_DELAY_IN_MS = TimeUnit.SECONDS.toMillis(1)
    }
}
