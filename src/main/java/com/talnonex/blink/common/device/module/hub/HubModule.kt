/*
 * Sealed base for every hub module, which narrows capabilities and service to their hub-specific
 * types; a null feature means HubModules returns the module without checking any flag.
 */
package com.talnonex.blink.common.device.module.hub

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.module.DeviceModule
import com.talnonex.blink.common.device.syncmodule.HubService
import com.talnonex.blink.common.flag.Feature

sealed class HubModule(type: DeviceType, feature: Feature? = null) : DeviceModule(type, feature) {
    abstract override val capabilities: HubCapabilities
    abstract override val service: HubService
}
