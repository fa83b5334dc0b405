/*
 * Polls the repository until the doorbell reports a connection or the time limit passes, and
 * returns whether it connected.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.OnboardingRepository
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckWirelessConnectionsUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) {
    private companion object {
        /**
         * With a 5-minute limit and a 10-second wait between tries, about 30 retries happen, and
         * fewer if each repository call is slow.
         */
        private val TIMEOUT_IN_MILLIS = TimeUnit.MINUTES.toMillis(5)
        private val RETRY_DELAY_IN_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }

    suspend operator fun invoke(networkId: Long, doorbellId: Long): Boolean {
        return checkConnection(networkId, doorbellId, System.currentTimeMillis())
    }

    // Recursively checks the doorbell connection, retrying after a delay
    // until it succeeds or the timeout is reached.
    private suspend fun checkConnection(networkId: Long, doorbellId: Long, startTime: Long): Boolean {
        if (onboardingRepository.checkDoorbellConnection(networkId, doorbellId)) {
            return true
        }
        // The limit is checked only after a failed try, so the first check always runs and the
        // total time can exceed 5 minutes.
        if (System.currentTimeMillis() - startTime >= TIMEOUT_IN_MILLIS) {
            return false
        }
        delay(RETRY_DELAY_IN_MILLIS)
        return checkConnection(networkId, doorbellId, startTime)
    }
}
