/*
 * Lists the kinds of failure that device discovery can record.
 */
package com.talnonex.blink.device.wifi.discover

enum class DeviceDiscoveryError {
    ADD_DEVICE_ERROR,
    SSID_RESPONSE_ERROR,
    DEVICE_CONNECTION_ERROR,
    SEND_KEY_ERROR,
    GET_FW_VERSION_ERROR,
    MANUAL_CONNECT_ERROR
}
