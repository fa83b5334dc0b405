/*
 * Binds the indoor Catalina camera type to its resources, capabilities and the classic camera
 * service. It is a singleton and passes no feature flag to its base class.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.camera.catalina.CatalinaIndoorCapabilities
import com.talnonex.blink.common.device.module.camera.catalina.CatalinaIndoorResources

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalinaIndoor @Inject constructor(
    override val resources: CatalinaIndoorResources,
    override val capabilities: CatalinaIndoorCapabilities,
    override val service: ClassicCameraService
) : CameraModule(CameraType.CATALINA_INDOOR)
