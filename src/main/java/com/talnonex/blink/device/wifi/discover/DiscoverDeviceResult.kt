/*
 * Final outcome of device discovery: it either succeeded or was canceled.
 */
package com.talnonex.blink.device.wifi.discover

enum class DiscoverDeviceResult {
    SUCCESS,
    CANCELED
}
