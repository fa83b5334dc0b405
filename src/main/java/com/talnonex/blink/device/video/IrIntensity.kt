/*
 * Maps infrared intensity levels to the numeric identifiers 1, 4 and 7 and to label resources. A
 * null or unmatched identifier resolves to LOW.
 */
package com.talnonex.blink.device.video

import com.talnonex.blink.R

enum class IrIntensity(
        val identifier: Int,
        val description: Int) {
    LOW(1, R.string.low),
    MEDIUM(4, R.string.medium),
    HIGH(7, R.string.high);

    companion object {
        @JvmStatic
        fun fromIdentifier(identifier: Int?) = values().firstOrNull { identifier != null && it.identifier == identifier } ?: LOW
    }
}
