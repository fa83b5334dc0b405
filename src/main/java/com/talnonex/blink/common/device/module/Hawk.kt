/*
 * Pairs Hawk resources and capabilities with OwlService rather than CameraService, and tags the
 * module as DeviceType.HAWK.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.OwlService
import com.talnonex.blink.common.device.module.hawk.HawkCapabilities
import com.talnonex.blink.common.device.module.hawk.HawkResources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Hawk @Inject constructor(
    override val resources: HawkResources,
    override val capabilities: HawkCapabilities,
    override val service: OwlService,
) : DeviceModule(DeviceType.HAWK)
