/*
 * Supplies the Sedona resources and capabilities together with CameraService to a DeviceModule
 * typed DeviceType.SEDONA.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.CameraService
import com.talnonex.blink.common.device.module.sedona.SedonaCapabilities
import com.talnonex.blink.common.device.module.sedona.SedonaResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The overrides fill the members DeviceModule declares; the constructor adds no logic of its own.
 */
@Singleton
class Sedona @Inject constructor(
    override val resources: SedonaResources,
    override val capabilities: SedonaCapabilities,
    override val service: CameraService,
) : DeviceModule(DeviceType.SEDONA)
