package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.DoorbellService
import com.talnonex.blink.common.device.module.lotus.LotusCapabilities
import com.talnonex.blink.common.device.module.lotus.LotusResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Doorbell
 */
@Singleton
class Lotus @Inject constructor(
    override val resources: LotusResources,
    override val capabilities: LotusCapabilities,
    override val service: DoorbellService,
) : DeviceModule(DeviceType.LOTUS)
