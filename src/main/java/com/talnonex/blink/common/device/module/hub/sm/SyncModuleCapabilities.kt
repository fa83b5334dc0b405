/*
 * Supplies a singleton hub capability set that overrides nothing, so every value comes from the
 * interface's defaults.
 */
package com.talnonex.blink.common.device.module.hub.sm

import com.talnonex.blink.common.device.module.hub.HubCapabilities

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncModuleCapabilities @Inject constructor() : HubCapabilities
