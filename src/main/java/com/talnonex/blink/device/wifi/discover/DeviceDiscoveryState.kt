/*
 * Lists the phases the device discovery UI state can be in.
 */
package com.talnonex.blink.device.wifi.discover

enum class DeviceDiscoveryState {
    IDLE, ADDING_DEVICE, CONNECTING, SECURING_CONNECTION, FAILURE, SUCCESS, WIFI_NEEDED
}
