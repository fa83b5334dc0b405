package com.talnonex.blink.utils

import com.talnonex.blink.utils.MotionNotificationUtil.toNotificationId
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A motion alert is posted under the last six digits of its clip id, so the delete and dismiss
 * actions find the same notification from the full id.
 */
class MotionNotificationIdTest {

    @Test
    fun lastSixDigitsOfTheClipId() {
        assertEquals(234567, 1234567L.toNotificationId())
        assertEquals(999999, 123999999L.toNotificationId())
        assertEquals(123456, 123456L.toNotificationId())
        // Leading zeros of the kept digits fall away.
        assertEquals(42, 9000042L.toNotificationId())
    }

    @Test
    fun shortIdsAreKeptWhole() {
        assertEquals(12345, 12345L.toNotificationId())
        assertEquals(7, 7L.toNotificationId())
    }
}
