/*
 * Binds the Hawk camera type to its resources and capabilities and reuses the wired OwlService. It
 * is injected once as a singleton and passes no feature flag.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.wired.OwlService
import com.talnonex.blink.common.device.module.camera.hawk.HawkCapabilities
import com.talnonex.blink.common.device.module.camera.hawk.HawkResources

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Hawk @Inject constructor(
    override val resources: HawkResources,
    override val capabilities: HawkCapabilities,
    override val service: OwlService
) : CameraModule(CameraType.HAWK)
