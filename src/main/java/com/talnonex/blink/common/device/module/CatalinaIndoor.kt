/*
 * Groups the Catalina indoor resources and capabilities with the camera service into one
 * DeviceModule keyed by DeviceType.CATALINA_INDOOR.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.CameraService
import com.talnonex.blink.common.device.module.catalina.CatalinaIndoorCapabilities
import com.talnonex.blink.common.device.module.catalina.CatalinaIndoorResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope: the injector supplies one shared instance per component.
 */
@Singleton
class CatalinaIndoor @Inject constructor(
    override val resources: CatalinaIndoorResources,
    override val capabilities: CatalinaIndoorCapabilities,
    override val service: CameraService,
) : DeviceModule(DeviceType.CATALINA_INDOOR)
