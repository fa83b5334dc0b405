/*
 * Maps each QR option to its serial number help category, collapsing the old and new wireless
 * camera options into one category.
 */
@file:JvmName("DeviceQrOptionKt")

package com.talnonex.blink.device.onboard.serial

fun DeviceQrOption.toSerialHelpCategory(): SerialNumberHelpDeviceCategory {

    // The when covers every enum entry with no else branch, so adding a DeviceQrOption entry fails
    // to compile until it is mapped here.
    return when (this) {
        DeviceQrOption.SYNC_MODULE_XR -> SerialNumberHelpDeviceCategory.SAHARA
        DeviceQrOption.SYNC_MODULES -> SerialNumberHelpDeviceCategory.KALAHARI
        DeviceQrOption.SYNC_MODULE -> SerialNumberHelpDeviceCategory.SYNC_MODULE
        DeviceQrOption.WIRELESS_CAMERAS_OLD,
        DeviceQrOption.WIRELESS_CAMERAS -> SerialNumberHelpDeviceCategory.WIRELESS_CAMERA
        DeviceQrOption.MINI_CAMERA -> SerialNumberHelpDeviceCategory.OWL
        DeviceQrOption.MINI_2_CAMERA -> SerialNumberHelpDeviceCategory.HAWK
        DeviceQrOption.MINI_3_CAMERA -> SerialNumberHelpDeviceCategory.CRANE
        // The old and new doorbell options stay distinct, mapping to LOTUS and VICEROY
        // respectively.
        DeviceQrOption.VIDEO_DOORBELL_OLD -> SerialNumberHelpDeviceCategory.LOTUS
        DeviceQrOption.VIDEO_DOORBELL -> SerialNumberHelpDeviceCategory.VICEROY
        DeviceQrOption.WIRED_FLOODLIGHT -> SerialNumberHelpDeviceCategory.SUPERIOR
        DeviceQrOption.BATTERY_EXTENSION_PACK -> {
            SerialNumberHelpDeviceCategory.WATSON
        }
        DeviceQrOption.UNKNOWN -> SerialNumberHelpDeviceCategory.UNKNOWN
    }
}
