package com.talnonex.blink.serialnumber

import com.talnonex.blink.utils.onboarding.DeviceType

/**
 * DeviceSerialNumber is a set of rules about serial numbers.
 *
 * All serial numbers have 3 simple rules:
 * 1. String representation of serial without any hyphens
 * 2. The size of serial without hyphens
 * 3. Whether validation passes based on server validation logic
 */
sealed interface DeviceSerialNumber {
    /**
     * Sealed, so the factory can only return one of the implementations in this package.
     */
    val deviceType: DeviceType

    /**
     * True when the serial without hyphens has the type's full length; isValid is never true
     * unless this is.
     */
    fun isComplete(): Boolean

    fun isValid(): Boolean

    /**
     * The string representation of the serial number WITHOUT
     * hyphens. Useful for comparing against data stored in UserModel
     */
    val serialString: String

    /**
     * A pretty formatted string of the serial number with
     * hyphens to seperate sets of characters on the serial-edge screen
     */
    val displayableSerialString: String
}
