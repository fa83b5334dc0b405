package com.talnonex.blink.common.device.module

interface DeviceCapabilities {

    /**
     * Whether WEP may be chosen as the security mode when connecting the device to a wireless network.
     */
    val allowsWEP: Boolean
        get() = false

    /**
     * Unlike the other flags this has no default, so every implementation must state it.
     */
    val requiresSyncModule: Boolean

    /**
     * Whether onboarding is handled by screens in the device module.
     */
    val supportsModularOnboarding: Boolean
        get() = false

}
