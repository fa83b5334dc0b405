/*
 * Data for the serial-number step; the identify response defaults to a fresh instance, and the
 * serial and registration name default to null.
 */
package com.talnonex.blink.device.onboard

import com.talnonex.blink.common.device.IdentifyDeviceResponse

data class SerialNumberData(
    val deviceTypeResponse: IdentifyDeviceResponse = IdentifyDeviceResponse(),
    val serialNumber: String? = null,
    val registrationName: String? = null,
) : DeviceOnboardingData
