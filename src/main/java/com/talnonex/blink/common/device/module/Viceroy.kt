/*
 * Builds the Viceroy module from its resources, capabilities and the DoorbellService that Lotus
 * also uses, typed DeviceType.VICEROY.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.DoorbellService
import com.talnonex.blink.common.device.module.viceroy.ViceroyCapabilities
import com.talnonex.blink.common.device.module.viceroy.ViceroyResources
import com.talnonex.blink.common.flag.Feature
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unlike every other module shown, it also hands Feature.VICEROY to the DeviceModule constructor.
 */
@Singleton
class Viceroy @Inject constructor(
    override val resources: ViceroyResources,
    override val capabilities: ViceroyCapabilities,
    override val service: DoorbellService,
) : DeviceModule(DeviceType.VICEROY, Feature.VICEROY)
