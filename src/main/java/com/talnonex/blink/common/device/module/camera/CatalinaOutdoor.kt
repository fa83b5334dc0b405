/*
 * Binds the outdoor Catalina camera type to its own resources and capabilities. It shares the
 * classic camera service with the indoor Catalina module and passes no feature flag.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.camera.catalina.CatalinaOutdoorCapabilities
import com.talnonex.blink.common.device.module.camera.catalina.CatalinaOutdoorResources

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalinaOutdoor @Inject constructor(
    override val resources: CatalinaOutdoorResources,
    override val capabilities: CatalinaOutdoorCapabilities,
    override val service: ClassicCameraService
) : CameraModule(CameraType.CATALINA_OUTDOOR)
