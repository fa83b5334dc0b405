/*
 * Folds camera issue keys into an Int bit mask, or wraps a mask already in numeric form, and
 * answers per-issue questions by reading single bits. Either constructor sets bitMask once, and
 * the has methods only read it. The companion object pairs each of the five issue keys with its
 * own bit position from 0 to 4.
 */
package com.talnonex.blink.utils.sync

import com.talnonex.blink.utils.BitWiseOperationUtil

/**
 * Provides a bitWise representation of various camera issues.
 */
class CameraIssues {
    val bitMask: Int
    /**
     * A null list leaves the mask at 0, unknown keys are ignored and repeated keys change nothing;
     * for example, ["wifi", "bandwidth"] sets only the wifi and bandwidth positions.
     */
    constructor(issuesArray: List<String>?) {
        var bitMask = 0
        issuesArray?.apply {
            if (contains(ISSUE_KEY_WIFI)) {
                bitMask = BitWiseOperationUtil.setBit(BIT_POSITION_WIFI, bitMask)
            }
            if (contains(ISSUE_KEY_LFR)) {
                bitMask = BitWiseOperationUtil.setBit(BIT_POSITION_LFR, bitMask)
            }
            if (contains(ISSUE_KEY_BANDWIDTH)) {
                bitMask = BitWiseOperationUtil.setBit(BIT_POSITION_BANDWIDTH, bitMask)
            }
            if (contains(ISSUE_KEY_ERROR_149)) {
                bitMask = BitWiseOperationUtil.setBit(BIT_POSITION_ERROR_149, bitMask)
            }
            if (contains(ISSUE_KEY_ERROR_3100)) {
                bitMask = BitWiseOperationUtil.setBit(BIT_POSITION_ERROR_3100, bitMask)
            }
        }
        this.bitMask = bitMask
    }

    /**
     * toInt keeps only the low 32 bits of the Long, so any higher bits are dropped.
     */
    constructor(mask: Long) {
        bitMask = mask.toInt()
    }

    fun hasWifiIssue(): Boolean {
        return BitWiseOperationUtil.getBit(BIT_POSITION_WIFI, bitMask)
    }

    fun hasLfrIssue(): Boolean {
        return BitWiseOperationUtil.getBit(BIT_POSITION_LFR, bitMask)
    }

    fun hasBandwidthIssue(): Boolean {
        return BitWiseOperationUtil.getBit(BIT_POSITION_BANDWIDTH, bitMask)
    }

    fun hasError149Issue(): Boolean {
        return BitWiseOperationUtil.getBit(BIT_POSITION_ERROR_149, bitMask)
    }

    fun hasError3100Issue(): Boolean {
        return BitWiseOperationUtil.getBit(BIT_POSITION_ERROR_3100, bitMask)
    }

    companion object {
        private const val ISSUE_KEY_WIFI = "wifi"
        private const val ISSUE_KEY_LFR = "lfr"
        private const val ISSUE_KEY_BANDWIDTH = "bandwidth"
        private const val ISSUE_KEY_ERROR_149 = "error_149"
        private const val ISSUE_KEY_ERROR_3100 = "error_3100"

        /**
         * These positions must stay distinct and agree with the masks passed to the Long
         * constructor, or the has methods will read the wrong issue.
         */
        private const val BIT_POSITION_WIFI = 0
        private const val BIT_POSITION_LFR = 1
        private const val BIT_POSITION_BANDWIDTH = 2
        private const val BIT_POSITION_ERROR_149 = 3
        private const val BIT_POSITION_ERROR_3100 = 4
    }
}
