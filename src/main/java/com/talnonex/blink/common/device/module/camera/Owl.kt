/*
 * Binds the Owl camera type to its resources, capabilities and the wired OwlService, which Hawk
 * and Crane also use; it passes no feature flag.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.wired.OwlService
import com.talnonex.blink.common.device.module.camera.owl.OwlCapabilities
import com.talnonex.blink.common.device.module.camera.owl.OwlResources

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Owl @Inject constructor(
    override val resources: OwlResources,
    override val capabilities: OwlCapabilities,
    override val service: OwlService
) : CameraModule(CameraType.OWL)
