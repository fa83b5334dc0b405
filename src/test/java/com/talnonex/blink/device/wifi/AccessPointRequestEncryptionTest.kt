/*
 * Checks that EncryptRequestUseCase and DecryptResponseUseCase, given the same
 * LocalWifiEncryptionData, work as a matching pair. The tests cover the message layout, a fresh IV
 * on each call, the rejection of altered bytes or a different key, and key derivation from the
 * session key alone. sealed() encrypts the one fixed JSON body with either the shared keys or the
 * ones given.
 */
package com.talnonex.blink.device.wifi

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The setup access point's request encryption: what EncryptRequestUseCase sends, DecryptResponseUseCase reads back. */
class AccessPointRequestEncryptionTest {
    private val encrypt = EncryptRequestUseCase()
    private val decrypt = DecryptResponseUseCase()
    private val keys = LocalWifiEncryptionData(sessionKey = "0123456789abcdef0123456789abcdef")
    private val body = """{"ssids":[{"ssid":"Home","key":"secret12","encryption":"wpa2"}]}"""

    private fun sealed(data: LocalWifiEncryptionData = keys) =
        encrypt(body.toRequestBody("application/json".toMediaType()), data)

    @Test
    fun anEncryptedRequestDecryptsToTheSameBody() {
        val message = sealed()

        // IV (16) + ciphertext padded to whole blocks + HMAC (32)
        assertEquals(0, (message.size - 16 - 32) % 16)
        assertEquals(body, decrypt(message, keys))
    }

    @Test
    fun everyRequestGetsItsOwnIv() {
        // Two calls on the same body must differ in their first 16 bytes, which hold the IV.
        assertFalse(sealed().copyOfRange(0, 16).contentEquals(sealed().copyOfRange(0, 16)))
    }

    @Test
    fun aChangedByteOrAnotherSessionKeyFailsTheHmacAndGivesNothing() {
        val message = sealed()
        // Byte 20 lies past the 16-byte IV, so this alters the ciphertext, and decrypt then
        // returns an empty string instead of throwing.
        message[20] = (message[20] + 1).toByte()
        assertEquals("", decrypt(message, keys))

        // A message sealed under the shared key but read with a different session key fails in the
        // same way.
        assertEquals("", decrypt(sealed(), LocalWifiEncryptionData(sessionKey = "another key")))
    }

    @Test
    fun anEmptySessionKeySendsNothing() {
        assertTrue(sealed(LocalWifiEncryptionData(sessionKey = "")).isEmpty())
    }

    @Test
    fun keysDeriveFromTheSessionKeyOnly() {
        assertEquals(16, keys.aesKey.size)
        // The extra constructor arguments do not change aesKey: the same session key gives the
        // same 16 bytes.
        assertTrue(keys.aesKey.contentEquals(LocalWifiEncryptionData("0123456789abcdef0123456789abcdef", "x", "y", 2).aesKey))
        // calculateHmac and verifyHmac agree when given the same bytes.
        assertTrue(keys.verifyHmac(byteArrayOf(1, 2, 3), keys.calculateHmac(byteArrayOf(1, 2, 3))))
    }
}
