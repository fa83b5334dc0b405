/*
 * Models motion clip length choices: fixed lengths of ten to sixty seconds, plus an Auto option
 * that carries a supplied maximum as its length. from turns an early-end flag and a clip length
 * into an option, and subtext and getCellValue give its display text.
 */
package com.talnonex.blink.device.video

import android.content.Context

import com.talnonex.blink.R

sealed class MotionClipLengthOption(val length: Int) {
    data class Auto(val maxClipLength: Int) : MotionClipLengthOption(maxClipLength)
    data object Ten : MotionClipLengthOption(10)
    data object Twenty : MotionClipLengthOption(20)
    data object Thirty : MotionClipLengthOption(30)
    data object Forty : MotionClipLengthOption(40)
    data object Fifty : MotionClipLengthOption(50)
    data object Sixty : MotionClipLengthOption(60)

    companion object {
        fun allCases(maxClipLength: Int): List<MotionClipLengthOption> {
            return listOf(
                Auto(maxClipLength),
                Ten,
                Twenty,
                Thirty,
                Forty,
                Fifty,
                Sixty)
        }

        fun from(endClipEarly: Boolean, clipLength: Int, maxClipLength: Int): MotionClipLengthOption {
            if (endClipEarly) {
                return Auto(maxClipLength)
            }
            // Rounds up to the shortest option that fits, and Auto is sorted by its maximum too.
            // With maxClipLength 15, a clipLength of 12 gives Auto, and with 120 a clipLength of
            // 25 gives Thirty. Lengths above every option fall back to Auto.
            return allCases(maxClipLength).sortedBy { it.length }.find { clipLength <= it.length } ?: Auto(maxClipLength)
        }
    }

    val subtext: Int?
        get() = if (this is Auto) R.string.auto_subtitle else null

    fun getCellValue(context: Context): String {
        return if (this is Auto) {
            context.getString(R.string.auto)
        } else {
            context.resources.getQuantityString(R.plurals.x_seconds, length, length)
        }
    }

}
