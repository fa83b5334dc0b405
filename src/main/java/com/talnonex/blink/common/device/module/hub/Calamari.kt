/*
 * Binds HubType.CALAMARI to a singleton hub module that shares the sync module resources and
 * service but takes CalamariCapabilities, so its capability answers can differ from those of the
 * other sync-module hubs.
 */
package com.talnonex.blink.common.device.module.hub

import com.talnonex.blink.common.device.module.hub.sm.CalamariCapabilities
import com.talnonex.blink.common.device.module.hub.sm.SyncModuleResources
import com.talnonex.blink.common.device.syncmodule.HubType
import com.talnonex.blink.common.device.syncmodule.SyncModuleService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Calamari @Inject constructor(
    override val resources: SyncModuleResources,
    override val capabilities: CalamariCapabilities,
    override val service: SyncModuleService
) : HubModule(HubType.CALAMARI)
