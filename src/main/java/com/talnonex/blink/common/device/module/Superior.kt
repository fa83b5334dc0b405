/*
 * Combines Superior resources and capabilities with OwlService, the same service type Hawk uses,
 * under DeviceType.SUPERIOR.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.OwlService
import com.talnonex.blink.common.device.module.superior.SuperiorCapabilities
import com.talnonex.blink.common.device.module.superior.SuperiorResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every consumer gets the same instance and the same members.
 */
@Singleton
class Superior @Inject constructor(
    override val resources: SuperiorResources,
    override val capabilities: SuperiorCapabilities,
    override val service: OwlService,
) : DeviceModule(DeviceType.SUPERIOR)
