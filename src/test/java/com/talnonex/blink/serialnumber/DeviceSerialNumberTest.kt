/*
 * Drives DeviceSerialNumberFactory and the two serial classes it builds. A digit string gives a
 * BlinkDeviceSerialNumber, a lettered one gives an AmazonDeviceSerialNumber, and anything else
 * gives null; each serial then answers its type, its plain and dashed forms, and isValid.
 */
package com.talnonex.blink.serialnumber

import com.talnonex.blink.utils.onboarding.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Serial numbers typed or scanned when adding a device: which kind, which device, and whether they are valid. */
class DeviceSerialNumberTest {
    @Test
    fun digitsAreABlinkSerialAndTheFirstDigitNamesTheDevice() {
        val serial = DeviceSerialNumberFactory.fromSerialNumber("200-000-008")!!
        assertTrue(serial is BlinkDeviceSerialNumber)
        // The dashes are dropped for serialString but kept in displayableSerialString, so
        // "200-000-008" gives "200000008".
        assertEquals("200000008", serial.serialString)
        assertEquals("200-000-008", serial.displayableSerialString)
        assertEquals(DeviceType.SyncModule, serial.deviceType)
        // Only the first digit sets the type here: 1, 2 and 6 name devices, while a leading 3
        // names none and gives Unknown.
        assertEquals(DeviceType.WhiteCamera, BlinkDeviceSerialNumber("100000001").deviceType)
        assertEquals(DeviceType.XT, BlinkDeviceSerialNumber("600000004").deviceType)
        assertEquals(DeviceType.Unknown, BlinkDeviceSerialNumber("300000007").deviceType)
    }

    @Test
    fun aBlinkSerialIsValidWhenCompleteKnownAndItsDigitsSumToTens() {
        // The digits 2+0+0+0+0+0+0+0+8 sum to 10, so this serial passes. Ending in 9 sums to 11
        // and fails, eight digits are incomplete, and 300000007 sums to 10 but fails because its
        // type is Unknown.
        assertTrue(BlinkDeviceSerialNumber("200000008").isValid())
        assertFalse(BlinkDeviceSerialNumber("200000009").isValid())
        assertFalse(BlinkDeviceSerialNumber("20000000").isValid())
        assertFalse(BlinkDeviceSerialNumber("300000007").isValid())
        // early camera serials skip the digit sum
        assertTrue(BlinkDeviceSerialNumber("100000001").isValid())
    }

    @Test
    fun lettersMakeAnAmazonSerialCheckedInFull() {
        val serial = DeviceSerialNumberFactory.fromSerialNumber("G8T1-9A01-2345-ABCD")!!
        assertTrue(serial is AmazonDeviceSerialNumber)
        assertEquals(DeviceType.OWL, serial.deviceType)
        assertEquals("G8T1-9A01-2345-ABCD", serial.displayableSerialString)
        assertTrue(serial.isValid())
        // a prefix still matches while typing, but is not complete
        assertTrue(AmazonDeviceSerialNumber.matches("G8T1-9A"))
        // matches accepts a partial entry while the user types, but isValid needs the whole
        // serial.
        assertFalse(AmazonDeviceSerialNumber("G8T19A").isValid())
    }

    @Test
    fun anythingElseIsUnknown() {
        assertNull(DeviceSerialNumberFactory.fromSerialNumber(null))
        assertNull(DeviceSerialNumberFactory.fromSerialNumber("hello!"))
        // Thirteen digits are not taken as a Blink serial, so the factory returns null, as it does
        // for null and for punctuation.
        assertNull(DeviceSerialNumberFactory.fromSerialNumber("1234567890123"))
    }
}
