/*
 * Binds the VICEROY camera type to its injected resources and capabilities, and uses
 * DoorbellService in place of the classic camera service.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.doorbell.DoorbellService
import com.talnonex.blink.common.device.module.camera.viceroy.ViceroyCapabilities
import com.talnonex.blink.common.device.module.camera.viceroy.ViceroyResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injector.
 */
@Singleton
class Viceroy @Inject constructor(
    override val resources: ViceroyResources,
    override val capabilities: ViceroyCapabilities,
    override val service: DoorbellService
) : CameraModule(CameraType.VICEROY)
