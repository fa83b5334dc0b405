/*
 * Binds HubType.VINNIE to a singleton hub module built from the shared sync module resources,
 * capabilities and service; with no feature flag, HubModules returns it whenever its type matches.
 */
package com.talnonex.blink.common.device.module.hub

import com.talnonex.blink.common.device.module.hub.sm.SyncModuleCapabilities
import com.talnonex.blink.common.device.module.hub.sm.SyncModuleResources
import com.talnonex.blink.common.device.syncmodule.HubType
import com.talnonex.blink.common.device.syncmodule.SyncModuleService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Vinnie @Inject constructor(
    override val resources: SyncModuleResources,
    override val capabilities: SyncModuleCapabilities,
    override val service: SyncModuleService
) : HubModule(HubType.VINNIE)
