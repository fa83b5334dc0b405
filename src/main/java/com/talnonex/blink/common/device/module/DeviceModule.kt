/*
 * Base class binding one DeviceType to its service, capabilities and resources, with an optional
 * feature and navigation rules that subclasses may override.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceService
import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.flag.Feature

abstract class DeviceModule(
    private val type: DeviceType,
    val feature: Feature? = null,
) {
    abstract val service: DeviceService
    abstract val capabilities: DeviceCapabilities
    abstract val resources: DeviceResources

    /**
     * The default rules return null for every input.
     */
    open val navigationRules: DeviceNavigationRules = DeviceNavigationRules { null }

    fun contains(type: DeviceType): Boolean {
        return this.type == type
    }
}
