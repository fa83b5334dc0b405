/*
 * Binds HubType.SAHARA to a singleton hub module on the shared sync module resources, capabilities
 * and service, gated by Feature.SAHARA: while that flag is off, HubModules returns UnknownHub for
 * this type.
 */
package com.talnonex.blink.common.device.module.hub

import com.talnonex.blink.common.device.module.hub.sm.SyncModuleCapabilities
import com.talnonex.blink.common.device.module.hub.sm.SyncModuleResources
import com.talnonex.blink.common.device.syncmodule.HubType
import com.talnonex.blink.common.device.syncmodule.SyncModuleService
import com.talnonex.blink.common.flag.Feature

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Sahara @Inject constructor(
    override val resources: SyncModuleResources,
    override val capabilities: SyncModuleCapabilities,
    override val service: SyncModuleService
) : HubModule(HubType.SAHARA, Feature.SAHARA)
