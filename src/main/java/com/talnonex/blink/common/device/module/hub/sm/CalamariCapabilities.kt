/*
 * Supplies one injected singleton hub capability set whose only override reports WEP as not
 * allowed.
 */
package com.talnonex.blink.common.device.module.hub.sm

import com.talnonex.blink.common.device.module.hub.HubCapabilities

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalamariCapabilities @Inject constructor() : HubCapabilities {
    override val allowsWEP = false
}
