/*
 * Asks the chime config repository to run a power analysis for a doorbell, then reads that
 * doorbell's onboarding config and returns whether its last connection was AC powered. If either
 * call fails, both calls are run again after a one-second pause, and the result is false once the
 * retry limit is reached.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import com.talnonex.blink.adddevice.lotus.LotusOnboardingRepository
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

@Singleton
class PowerAnalysisUseCase @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    private val lotusOnboardingRepository: LotusOnboardingRepository
) {

    suspend operator fun invoke(networkId: Long, doorbellId: Long): Boolean {
        return performPowerAnalysis(networkId, doorbellId)
    }
    private suspend fun performPowerAnalysis(
        networkId: Long,
        doorbellId: Long,
        retries: Int = 0
    ): Boolean {
        val result = chimeConfigRepository.performPowerAnalysis(networkId, doorbellId)
        if (result.isFailure) {
            return retryOrFailPowerAnalysis(networkId, doorbellId, retries)
        }

        val lotusConfig = lotusOnboardingRepository.getLotusConfigSuspend(networkId, doorbellId)
        if (lotusConfig.isFailure) {
            return retryOrFailPowerAnalysis(networkId, doorbellId, retries)
        }
        // A null lastConnect gives false rather than an error.
        return lotusConfig.getOrThrow().lastConnect.let {
            it != null && it.isAcPowered
        }
    }

    private suspend fun retryOrFailPowerAnalysis(networkId: Long, doorbellId: Long, retries: Int): Boolean {
        // Starting from zero, this allows six attempts: after the attempt with retries 5 fails, 5
        // >= 5 returns false, following five one-second delays.
        if (retries >= POWER_ANALYSIS_MAX_RETRIES) {
            return false
        }
        delay(RETRY_DELAY_IN_MS)
        return performPowerAnalysis(networkId, doorbellId, retries + 1)
    }

    private companion object {
        const val POWER_ANALYSIS_MAX_RETRIES = 5
        const val RETRY_DELAY_IN_MS = 1000L
    }
}
