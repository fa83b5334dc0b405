/*
 * Same assembly as the indoor variant but with outdoor resources and capabilities, still over
 * CameraService, keyed by DeviceType.CATALINA_OUTDOOR.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.CameraService
import com.talnonex.blink.common.device.module.catalina.CatalinaOutdoorCapabilities
import com.talnonex.blink.common.device.module.catalina.CatalinaOutdoorResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All three members are injected and only exposed as the overrides DeviceModule declares.
 */
@Singleton
class CatalinaOutdoor @Inject constructor(
    override val resources: CatalinaOutdoorResources,
    override val capabilities: CatalinaOutdoorCapabilities,
    override val service: CameraService,
) : DeviceModule(DeviceType.CATALINA_OUTDOOR)
