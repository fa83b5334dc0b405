/*
 * Binds the SEDONA camera type to its resources, capabilities and classic camera service, all
 * supplied by injection, through the shared CameraModule base.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.camera.sedona.SedonaCapabilities
import com.talnonex.blink.common.device.module.camera.sedona.SedonaResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The container creates one instance per injector and reuses it.
 */
@Singleton
class Sedona @Inject constructor(
    override val resources: SedonaResources,
    override val capabilities: SedonaCapabilities,
    override val service: ClassicCameraService
) : CameraModule(CameraType.SEDONA)
