/*
 * Parses and checks serial number strings. Most methods strip hyphens first. Where a checksum
 * applies, they parse the rest as an Int and sum its decimal digits, and a serial passes when that
 * sum is a multiple of ten.
 */
package com.talnonex.blink.utils.onboarding

object SerialNumberUtil {

    fun parseSerialNumberFromBarcode(rawValue: String?): String? {
        // Keeps the first 11 characters; a value shorter than 11 yields null.
        return rawValue?.takeIf { it.length >= 11 }?.substring(0, 11)
    }

    fun getDeviceType(deviceSerial: String?): DeviceType {
       return if (deviceSerial != null) {
            // Only the first non-hyphen character picks the type, so "6123-..." gives XT; a null
            // serial, or any other leading digit, gives Device.
            when (deviceSerial.replace("-", "")[0]) {
                '1' -> DeviceType.Camera
                '3' -> DeviceType.Siren
                '6' -> DeviceType.XT
                '8' -> DeviceType.XT2
                else -> DeviceType.Device
            }
        } else DeviceType.Device
    }

    /**
     * Checks only the raw first character, without stripping hyphens; 1 and 8 are the Camera and
     * XT2 prefixes in getDeviceType.
     */
    fun isCameraSerialNumber(serialNumber: String): Boolean {
        return serialNumber.startsWith("1") || serialNumber.startsWith("8")
    }

    fun isValidSyncModuleSerialNumber(serialNumber: String): Boolean {
        if (!serialNumber.startsWith("2")) {
            return false
        }

        val s2 = serialNumber.replace("-", "")
        // Anything that is not digits, or that is too large for an Int, returns false. For
        // example, "2-2060-0000" becomes 220600000, whose digits sum to 10, so it is valid.
        var i = s2.toIntOrNull() ?: return false
        var sum = 0
        while (i > 0) {
            sum += i % 10
            i /= 10
        }

        // Valid serials have a digit sum that is a multiple of ten
        return sum % 10 == 0
    }

    fun isValidDeviceSerialNumber(serialNumber: String): Boolean {
        val s2 = serialNumber.replace("-", "")
        var i = s2.toIntOrNull() ?: return false
        val uncheckedSerial = i
        var sum = 0
        while (i > 0) {
            sum += i % 10
            i /= 10
        }

        // Serials up to 100016000 skip the digit-sum check
        if (uncheckedSerial <= 100016000) {
            return true
        }
        return sum % 10 == 0
    }

    fun isSerialNumberValid(serialNumber: String): Boolean {
        val s2 = serialNumber.replace("-", "")

        // parseInt throws NumberFormatException where isValidDeviceSerialNumber would return
        // false; otherwise the rules are the same.
        var i = Integer.parseInt(s2)
        val uncheckedSerial = i
        var sum = 0
        while (i > 0) {
            sum += i % 10
            i /= 10
        }

        // Serials up to 100016000 skip the digit-sum check
        if (uncheckedSerial <= 100016000) {
            return true
        }
        return sum % 10 == 0
    }

    fun isPrefixValid(sn: String?, pt: Int): Boolean {
        if (sn == null) return false
        return when (pt) {
            1 -> true
            // Accepts an empty string or one starting with 1, 3, 6, 7 or 8.
            2 -> !(!sn.startsWith("1") && !sn.startsWith("6") && !sn.startsWith("3") && !sn.startsWith("7") && !sn.startsWith(
                "8"
            ) && sn.isNotEmpty())
            else -> false
        }
    }

    fun isTooLong(serialNumber: String): Boolean {
        return serialNumber.length > 11
    }

    fun isLongEnough(serialNumber: String): Boolean {
        return serialNumber.length >= 11
    }

    fun trim(serialNumber: String): CharSequence {
        // Drops the last character, so "12345" gives "1234"; an empty input throws.
        return serialNumber.subSequence(0, serialNumber.length - 1)
    }
}
