/*
 * Hub capability defaults are WEP allowed, no sync module needed and vo9 off; implementers
 * override only what differs.
 */
package com.talnonex.blink.common.device.module.hub

import com.talnonex.blink.common.device.module.DeviceCapabilities

interface HubCapabilities : DeviceCapabilities {
    override val allowsWEP: Boolean
        get() = true
    override val requiresSyncModule: Boolean
        get() = false
    val vo9: Boolean
        get() = false
}
