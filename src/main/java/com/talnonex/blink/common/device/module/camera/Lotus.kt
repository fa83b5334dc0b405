/*
 * Binds the Lotus camera type to its resources and capabilities. It uses the doorbell service
 * instead of a general camera service and passes no feature flag.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.doorbell.DoorbellService
import com.talnonex.blink.common.device.module.camera.lotus.LotusCapabilities
import com.talnonex.blink.common.device.module.camera.lotus.LotusResources

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Lotus @Inject constructor(
    override val resources: LotusResources,
    override val capabilities: LotusCapabilities,
    override val service: DoorbellService
) : CameraModule(CameraType.LOTUS)
