/*
 * Binds the XT camera type to injected XT resources and capabilities plus the classic camera
 * service, through the CameraModule base.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.camera.xt.XtCapabilities
import com.talnonex.blink.common.device.module.camera.xt.XtResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Kept as a single instance per injector.
 */
@Singleton
class XT @Inject constructor(
    override val resources: XtResources,
    override val capabilities: XtCapabilities,
    override val service: ClassicCameraService
) : CameraModule(CameraType.XT)
