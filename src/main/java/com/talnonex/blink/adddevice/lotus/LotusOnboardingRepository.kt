/*
 * Forwards Lotus onboarding calls to DoorbellApi as a single shared instance, passing ids through
 * and returning its Result unchanged.
 */
package com.talnonex.blink.adddevice.lotus

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.models.LotusConfigInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LotusOnboardingRepository @Inject constructor(
    private val doorbellApi: DoorbellApi
) {
    /**
     * Any failure arrives inside the Result from DoorbellApi rather than being thrown here.
     */
    suspend fun keepLotusAwake(networkId: Long, doorbellId: Long): Result<Kommand> {
        return doorbellApi.keepLotusAwake(networkId, doorbellId)
    }

    /**
     * lotusId is passed as the doorbell id to getDoorbellConfig.
     */
    suspend fun getLotusConfigSuspend(networkId: Long, lotusId: Long): Result<LotusConfigInfo> {
        return doorbellApi.getDoorbellConfig(networkId, lotusId)
    }
}
