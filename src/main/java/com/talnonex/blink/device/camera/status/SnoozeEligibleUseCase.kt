/*
 * Decides on the IO dispatcher whether a camera qualifies for snooze: it must be online, its
 * network must be armed, and motion capture must be enabled.
 */
package com.talnonex.blink.device.camera.status

import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class SnoozeEligibleUseCase @Inject constructor(
    private val networkRepository: NetworkRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(networkId: Long, camera: Camera): Boolean = withContext(ioDispatcher) {
        // The && chain short-circuits, so the repository is queried only for online cameras.
        camera.online &&
            networkRepository.isNetworkArmed(networkId) &&
            camera.motionCaptureEnabled
    }
}
