package com.talnonex.blink.adddevice.lotus

// Corresponds to hardware setup flows shown on Lotus Hardware Setup Page.
enum class HardwareSetupFlow {
    /**
     * The value chosen here decides the first screen after HardwareSetupIntroFragment's continue
     * button.
     */
    MIGHT_WIRE,
    WILL_WIRE,
    MOUNT_ONLY
}
