package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraService
import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.module.DeviceModule
import com.talnonex.blink.common.flag.Feature

/**
 * A class used to define the requirements of any type of camera.
 */
sealed class CameraModule(
    type: CameraType,
    feature: Feature? = null
) : DeviceModule(type, feature) {
    /**
     * These narrow the DeviceModule members so every camera module exposes camera-specific
     * capabilities and a CameraService.
     */
    abstract override val capabilities: CameraCapabilities
    abstract override val service: CameraService
}

/**
 * True only for the fallback that CameraModules returns when no enabled module matches.
 */
val CameraModule.unknown: Boolean get() = this is UnknownCamera
