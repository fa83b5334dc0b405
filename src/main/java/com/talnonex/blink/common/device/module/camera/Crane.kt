/*
 * Binds the Crane camera type to its resources, capabilities and navigation rules. It uses the
 * same wired OwlService as Owl and Hawk, and it is the only module in these files that supplies
 * navigation rules.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.wired.OwlService
import com.talnonex.blink.common.device.module.camera.crane.CraneCapabilities
import com.talnonex.blink.common.device.module.camera.crane.CraneNavigationRules
import com.talnonex.blink.common.device.module.camera.crane.CraneResources

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Crane @Inject constructor(
    override val resources: CraneResources,
    override val capabilities: CraneCapabilities,
    override val service: OwlService,
    override val navigationRules: CraneNavigationRules
) : CameraModule(CameraType.CRANE)
