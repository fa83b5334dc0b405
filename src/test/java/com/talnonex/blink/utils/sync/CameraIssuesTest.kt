/*
 * Checks the CameraIssues mask both ways: built from the sync's issue keys, and read back from a
 * stored Long.
 */
package com.talnonex.blink.utils.sync

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home-screen sync stores each camera's issue list as the bit mask CameraIssues builds, and reads it back. */
class CameraIssuesTest {

    @Test
    fun issueKeysSetTheirBits() {
        val issues = CameraIssues(listOf("wifi", "bandwidth"))
        // 5 is binary 101, so "wifi" and "bandwidth" take bits 1 and 4, and "lfr" (2 below) takes
        // the bit between them.
        assertEquals(5, issues.bitMask)
        assertTrue(issues.hasWifiIssue())
        assertTrue(issues.hasBandwidthIssue())
        assertFalse(issues.hasLfrIssue())
    }

    @Test
    fun unknownRepeatedOrMissingKeysLeaveNoExtraBits() {
        assertEquals(0, CameraIssues(null as List<String>?).bitMask)
        assertEquals(0, CameraIssues(listOf("battery")).bitMask)
        // A repeated key sets its bit once: two "lfr" keys stay 2, not 4.
        assertEquals(2, CameraIssues(listOf("lfr", "lfr")).bitMask)
    }

    @Test
    fun storedMaskReadsBackTheSameIssues() {
        // Converted to Long, as it is stored, so the Long constructor must decode the same bits.
        val stored = CameraIssues(listOf("error_149", "error_3100")).bitMask.toLong()
        val read = CameraIssues(stored)
        assertTrue(read.hasError149Issue())
        assertTrue(read.hasError3100Issue())
        assertFalse(read.hasWifiIssue())
    }
}
