/*
 * Checks AccessPoint as the device's scan list reports it: which encryptions count as secure, the
 * ordering by signal, decoding of the AccessPoints JSON, and conversion to the legacy list type.
 */
package com.talnonex.blink.device.wifi

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Wi-Fi networks as the device lists them: security, signal order, the list's JSON and its legacy form. */
class AccessPointRulesTest {
    /**
     * Every test point shares the same channel and MAC, and only the name, signal and encryption
     * vary.
     */
    private fun ap(ssid: String, signal: String, encryption: String? = "wpa2") =
        AccessPoint(ssid = ssid, encryption = encryption, signal = signal, channel = "6", macAddress = "00:11:22:33:44:55")

    @Test
    fun onlyNoneInAnyCaseIsAnOpenNetwork() {
        assertFalse(ap("a", "-40", "none").isSecure())
        // The check for none ignores case.
        assertFalse(ap("a", "-40", "NONE").isSecure())
        assertTrue(ap("a", "-40", "wep").isSecure())
        // A missing encryption counts as secure, not open.
        assertTrue(ap("a", "-40", null).isSecure())
    }

    @Test
    fun strongestSignalSortsFirstAndANonNumericSignalLast() {
        // sorted() uses AccessPoint's own ordering: -40 comes before -80, and the unparsable "n/a"
        // comes last because getSignalNum reads it as -9999.
        val sorted = listOf(ap("weak", "-80"), ap("bad", "n/a"), ap("strong", "-40")).sorted()
        assertEquals(listOf("strong", "weak", "bad"), sorted.map { it.ssid })
        assertEquals(-9999, ap("bad", "n/a").getSignalNum())
    }

    @Test
    fun theAccessPointListReadsTheDevicesAnswer() {
        val json = Json { ignoreUnknownKeys = true }
        // ignoreUnknownKeys skips any fields that the decoded classes do not declare.
        val list = json.decodeFromString<AccessPoints>(
            """{"access_points":[{"ssid":"Home","encryption":3,"quality":"70","signal":"-50","channel":"11",
               "mac_address":"aa:bb"}],"version":"1.0.0","security_types":[{"WEP":"wep"},{"WPA2":"wpa2"}]}"""
        )
        assertEquals("1.0.0", list.version)
        // a numeric encryption is read as text
        assertEquals("3", list.accessPoints.single().encryption)
        assertEquals("aa:bb", list.accessPoints.single().macAddress)
        // securityTypes is nullable, hence the !!, and here it holds two one-key objects.
        assertEquals(2, list.securityTypes!!.size)
    }

    @Test
    fun theLegacyFormKeepsNameEncryptionAndSignal() {
        val legacy = AccessPoints(listOf(ap("Home", "-50", "none")), "2").toLegacyAccessPoints()
        val point = legacy.accessPoints.single()
        assertEquals("Home", point.ssid)
        // The legacy point parses the signal text into an Int.
        assertEquals(-50, point.getSignalInInt())
        // A network with encryption "none" still reads as open after conversion.
        assertFalse(point.isSecure())
        assertEquals("2", legacy.version)
    }
}
