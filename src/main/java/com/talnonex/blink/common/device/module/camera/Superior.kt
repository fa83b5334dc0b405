/*
 * Binds the SUPERIOR camera type to its injected resources and capabilities, and uses OwlService
 * rather than the classic camera service as its service.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.wired.OwlService
import com.talnonex.blink.common.device.module.camera.superior.SuperiorCapabilities
import com.talnonex.blink.common.device.module.camera.superior.SuperiorResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The container creates one instance per injector and reuses it.
 */
@Singleton
class Superior @Inject constructor(
    override val resources: SuperiorResources,
    override val capabilities: SuperiorCapabilities,
    override val service: OwlService
) : CameraModule(CameraType.SUPERIOR)
