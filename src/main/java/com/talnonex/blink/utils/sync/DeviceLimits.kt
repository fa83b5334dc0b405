/*
 * Mutable caps for each device type, each starting from a fixed default count.
 */
package com.talnonex.blink.utils.sync

class DeviceLimits {

    var total_devices: Int = 20
    var total_cameras: Int = 12
    var camera: Int = 10
    var doorbell_button: Int = 2
    var chime: Int = 2
    var owl: Int = 10
}
