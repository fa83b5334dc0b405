/*
 * Holds optional camera info, accessory configs and signal strength, all defaulting to null.
 */
package com.talnonex.blink.models

class CameraConfig {

    var camera: Array<CameraConfigInfo>? = null
    var accessories: List<AccessoryConfig>? = null
    var signals: SignalStrength? = null
        /**
         * The custom setter only stores the value, so it acts like the default accessor.
         */
        get
        set(signals) {
            field = signals
        }

}
