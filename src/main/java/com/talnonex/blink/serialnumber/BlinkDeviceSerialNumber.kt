package com.talnonex.blink.serialnumber

import com.talnonex.blink.utils.onboarding.DeviceType

/**
 *
 * BlinkDeviceSerialNumber manages serial numbers that are nine digits long; the first digit
 * identifies the device type.
 *
 * The serial number should be divided into 3 equal sets of digits using hyphens.
 *
 * Example: 123-456-789
 */
class BlinkDeviceSerialNumber (private val serialNumber: String)  : DeviceSerialNumber {
    companion object {

        private const val DIGIT_COUNT = 9

        private val SEPARATOR_INDICES = arrayOf(3, 7)

        private val SERIAL_WITH_SEPARATORS_LENGTH = DIGIT_COUNT + SEPARATOR_INDICES.size

        private const val SEPARATOR = "-"

        /**
         * Any digits-only input of up to 11 characters passes, including incomplete serials.
         */
        fun matches(input: String?): Boolean {
            input ?: return false
            return if (input.isNotBlank() && input.length <= SERIAL_WITH_SEPARATORS_LENGTH) {
                input.replace(SEPARATOR, "")
                    .all { it.isDigit() }
            } else {
                false
            }
        }
    }

    /**
     * Only this type trims whitespace before removing hyphens.
     */
    override val serialString: String
        get() = serialNumber.trim().replace(SEPARATOR, "")

    override val deviceType: DeviceType
        get() = when (serialString.firstOrNull()) {
                '1' -> DeviceType.WhiteCamera
                '2' -> DeviceType.SyncModule
                '6' -> DeviceType.XT
                '8' -> DeviceType.XT2
                else -> DeviceType.Unknown
            }

    override val displayableSerialString: String
        get() = with(StringBuilder(serialString)) {
            SEPARATOR_INDICES.forEach {
                if (length >= it) {
                    insert(it, SEPARATOR)
                }
            }
            return@with toString()
        }

    override fun isComplete(): Boolean {
        return serialString.length == DIGIT_COUNT
    }

    override fun isValid(): Boolean {
        if (!isComplete()) {
            return false
        }

        // Nine digits are at most 999,999,999, which always fits in an Int.
        val serial = serialString.toIntOrNull() ?: return false

        // If we don't find the larger type. Serial isn't valid
        if (deviceType == DeviceType.Unknown) {
            return false
        }

        // If the serial doesn't pass checks for the device, it's invalid
        if (!passesChecksum(serial)) {
            return false
        }

        return true
    }

    /**
     * Camera serials up to 100016000 skip the decimal check; every other known serial must pass
     * it.
     */
    private fun passesChecksum(serialNumber: Int): Boolean {
        if (deviceType == DeviceType.WhiteCamera) {
            if (serialNumber <= 100016000) {
                // Early camera serials are accepted without the decimal check
                return true
            }
        }

        if (deviceType == DeviceType.SyncModule) {
            if (serialNumber <= 200006000) {
                return passesDecimalCheck(serialNumber)
            }
        }

        return passesDecimalCheck(serialNumber)
    }

    /**
     * Checks to see if the sum of all the decimals are divisible by 10.
     */
    private fun passesDecimalCheck(serialNumber: Int): Boolean {
        // For example, 200000008 sums to 10 and passes, while 200000009 sums to 11 and fails.
        var sum = 0
        serialNumber.toString().toCharArray()
            .forEach {
                sum += Character.getNumericValue(it)
            }
        return sum % 10 == 0
    }
}
