/*
 * Fallback hub module for HubType.UNKNOWN, returned by HubModules when no usable match exists; it
 * keeps the sync module service but uses generic unknown-device resources.
 */
package com.talnonex.blink.common.device.module.hub

import com.talnonex.blink.common.device.module.UnknownDeviceResources
import com.talnonex.blink.common.device.syncmodule.HubType
import com.talnonex.blink.common.device.syncmodule.SyncModuleService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnknownHub @Inject constructor(
    override val service: SyncModuleService
) : HubModule(HubType.UNKNOWN) {
    override val resources = UnknownDeviceResources
    /**
     * Takes every HubCapabilities default unchanged.
     */
    override val capabilities: HubCapabilities = object : HubCapabilities {}
}
