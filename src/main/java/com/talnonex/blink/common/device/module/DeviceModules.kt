/*
 * Maps a device type string, device id, identify response, database row, camera model or media
 * item to the module that describes that device. Lookups that may be a camera or a hub ask the
 * camera registry first, then the hub registry. Each registry's own unknown placeholder counts as
 * a miss. When both miss, the shared UnknownDevice is returned.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.IdentifyDeviceResponse
import com.talnonex.blink.common.device.IdentifyDeviceResponseOld
import com.talnonex.blink.common.device.camera.CameraModel
import com.talnonex.blink.common.device.module.camera.CameraModule
import com.talnonex.blink.common.device.module.camera.CameraModules
import com.talnonex.blink.common.device.module.camera.UnknownCamera
import com.talnonex.blink.common.device.module.hub.HubModule
import com.talnonex.blink.common.device.module.hub.HubModules
import com.talnonex.blink.common.device.module.hub.UnknownHub
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.video.clip.media.Media

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceModules @Inject constructor(
    private val cameraModules: CameraModules,
    private val hubModules: HubModules,
    private val unknown: UnknownDevice
) {

    /**
     * Because cameras are checked first, a type recognised by both registries resolves as a
     * camera. A null type is passed on to both registries unchanged.
     */
    private operator fun get(type: String?): DeviceModule {
        val camera = cameraModules.get(type).takeIf { it !is UnknownCamera }

        camera?.let { return camera }

        val hub = hubModules.get(type)
            .takeIf { it !is UnknownHub }

        hub?.let { return hub }

        return unknown
    }

    /**
     * Uses the same camera-then-hub order as the type lookup, but by id and suspending. The hub
     * call is made only when the camera result is UnknownCamera.
     */
    suspend operator fun invoke(id: Long): DeviceModule {
        val camera = cameras(id)
            .takeIf { it !is UnknownCamera }

        camera?.let { return camera }

        val hub = hubs(id)
            .takeIf { it !is UnknownHub }

        return hub ?: unknown
    }

    suspend fun cameras(id: Long): CameraModule = cameraModules(id)

    /**
     * Only the camera registry is consulted, with no hub or UnknownDevice fallback. A null
     * response passes a null subtype.
     */
    fun cameras(identifyDeviceResponse: IdentifyDeviceResponse?) =
        cameraModules.get(identifyDeviceResponse?.subtype)

    suspend fun hubs(id: Long): HubModule = hubModules(id)

    /**
     * Unlike cameras(response), this falls back to hubs and then UnknownDevice.
     */
    operator fun invoke(identifyDeviceResponse: IdentifyDeviceResponse) =
        get(identifyDeviceResponse.subtype)

    @Deprecated("")
    operator fun invoke(identifyDeviceResponse: IdentifyDeviceResponseOld) =
        get(identifyDeviceResponse.subtype)

    /**
     * These single-registry overloads return the registry's own result, which can be its unknown
     * placeholder rather than UnknownDevice.
     */
    operator fun invoke(device: Camera?) = cameraModules.get(device?.type)

    operator fun invoke(device: CameraModel?) = cameraModules.get(device?.type)

    operator fun invoke(media: Media?) = cameraModules.get(media?.device)

    operator fun invoke(device: SyncModule?) = hubModules.get(device?.type)
}
