/*
 * Recognises, normalises and formats 16-character serials of the OWL type. The companion matches
 * is lenient, because allowPartial lets any text the regex could still complete pass. That lets
 * the factory choose this class for unfinished input. isValid is strict and needs exactly 16
 * characters and a full match.
 */
package com.talnonex.blink.serialnumber

import com.talnonex.blink.utils.onboarding.DeviceType

/**
 *
 * AmazonDeviceSerialNumber manages serial numbers that are 16 characters long, starting with
 * a capital letter and contain only alphanumeric capital letters or digits. Serials should
 * be divided into 4 equal sets of characters separated by hyphens.
 *
 * Example: F008-4666-A012-5FK7
 */
class AmazonDeviceSerialNumber (private val serialNumber: String) : DeviceSerialNumber {
    companion object {

        private const val CHARACTER_COUNT = 16

        private val SEPARATOR_INDICES = arrayOf(4, 9, 14)

        private val SERIAL_WITH_SEPARATORS_LENGTH = CHARACTER_COUNT + SEPARATOR_INDICES.size

        private const val SEPARATOR = "-"

        private const val REGEX_PATTERN = "[A-HJ-NP-X][0-9A-HJ-NP-X]{5}[0-9]{2}[0-9][0-5][0-9][1-7][0-9A-HJ-NP-X]{4}"

        fun matches(input: String?): Boolean {
            input ?: return false
            // The 19-character limit is checked before hyphens are stripped, so extra hyphens
            // count against it.
            return if (input.isNotBlank() && input.length <= SERIAL_WITH_SEPARATORS_LENGTH) {
                input.replace(SEPARATOR, "")
                    .matchesPattern(REGEX_PATTERN, true)
            } else {
                false
            }
        }
    }

    override val serialString: String
        get() = serialNumber.replace(SEPARATOR, "")

    override val deviceType: DeviceType
        get() = DeviceType.OWL

    override val displayableSerialString: String
        get() = with(StringBuilder(serialString)) {
            // Indices count hyphens already inserted. For example, ABCDEFGHIJKLMNOP becomes
            // ABCD-EFGH-IJKL-MNOP, and ABCDE becomes ABCD-E with the later indices skipped.
            SEPARATOR_INDICES.forEach {
                // Because the check is >=, text ending exactly at an index gains a trailing
                // hyphen, so ABCD becomes ABCD-.
                if (length >= it) {
                    insert(it, SEPARATOR)
                }
            }
            return@with toString()
        }

    override fun isComplete(): Boolean {
        return serialString.length == CHARACTER_COUNT
    }

    override fun isValid(): Boolean {
        if (!isComplete()) {
            return false
        }

        if (!serialString.matchesPattern(REGEX_PATTERN, false)) {
            return false
        }

        return true
    }
}
