/*
 * Wraps the sync module's resources and capabilities with SyncModuleService, the only service here
 * not taken from the camera package, under DeviceType.SYNC_MODULE.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.module.sync.SyncModuleCapabilities
import com.talnonex.blink.common.device.module.sync.SyncModuleResources
import com.talnonex.blink.common.device.syncmodule.SyncModuleService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injector component.
 */
@Singleton
class SyncModule @Inject constructor(
    override val resources: SyncModuleResources,
    override val capabilities: SyncModuleCapabilities,
    override val service: SyncModuleService,
) : DeviceModule(DeviceType.SYNC_MODULE)
