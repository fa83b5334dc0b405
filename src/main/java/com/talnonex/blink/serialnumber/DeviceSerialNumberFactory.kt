package com.talnonex.blink.serialnumber

object DeviceSerialNumberFactory {
    /**
     * The Blink check runs first and claims any digits-only input. The result may be incomplete,
     * and null means the input is null or unrecognized.
     */
    fun fromSerialNumber(serialNumber: String?): DeviceSerialNumber? {
        serialNumber ?: return null

        // Check if it's a blink serial number
        if (BlinkDeviceSerialNumber.matches(serialNumber)) {
            return BlinkDeviceSerialNumber(serialNumber)
        }

        // Check if it's an amazon serial number
        if (AmazonDeviceSerialNumber.matches(serialNumber)) {
            return AmazonDeviceSerialNumber(serialNumber)
        }

        // Failed at all validations. Unknown serial number
        return null
    }
}
