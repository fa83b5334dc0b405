/*
 * Sends a request to CameraApi to pair two cameras on one network and returns its Result.
 */
package com.talnonex.blink.device.group

import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.PairCameraBody

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PairCamerasRepository @Inject constructor(
    private val cameraApi: CameraApi,
) {
    /**
     * Only secondaryId goes in PairCameraBody, and the API's Result is returned unchanged.
     */
    suspend fun pairCameras(
        networkId: Long,
        primaryId: Long,
        secondaryId: Long,
    ): Result<Unit> = cameraApi.pairCameras(networkId, primaryId, PairCameraBody(secondaryId))
}
