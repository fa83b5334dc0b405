package com.talnonex.blink.common.device.module

/**
 * Keys of a device's image map (DeviceResources.imageMap); no device module fills one yet.
 */
enum class DeviceImageResource
