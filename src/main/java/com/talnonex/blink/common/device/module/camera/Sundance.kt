/*
 * Binds the SUNDANCE camera type to its resources, capabilities, classic camera service and
 * navigation rules, all injected, through the shared CameraModule base.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.camera.sundance.SundanceCapabilities
import com.talnonex.blink.common.device.module.camera.sundance.SundanceNavigationRules
import com.talnonex.blink.common.device.module.camera.sundance.SundanceResources
import com.talnonex.blink.common.flag.Feature
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unlike its sibling modules, it also overrides navigationRules and passes Feature.SUNDANCE to
 * CameraModule along with the camera type.
 */
@Singleton
class Sundance @Inject constructor(
    override val resources: SundanceResources,
    override val capabilities: SundanceCapabilities,
    override val service: ClassicCameraService,
    override val navigationRules: SundanceNavigationRules
) : CameraModule(CameraType.SUNDANCE, Feature.SUNDANCE)
