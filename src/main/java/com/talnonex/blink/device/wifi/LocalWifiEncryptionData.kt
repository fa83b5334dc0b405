/*
 * Derives an AES key and an HMAC key from a session key string, then computes and checks
 * HMAC-SHA256 tags with the HMAC key. Both keys are built once at construction by hkdf with
 * different info strings, so one session key yields two distinct keys. If derivation fails, either
 * key falls back to an empty array.
 */
package com.talnonex.blink.device.wifi

import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

data class LocalWifiEncryptionData(
    val sessionKey: String,
    val encryptedSessionKey: String? = null,
    val encryptedSessionKeyV2: String? = null,
    val encryptionKeyType: Int = 0
) {
    val aesKey = hkdf(sessionKey, AES_LENGTH, AES_INFO_STRING) ?: byteArrayOf()
    private val hmacKey = hkdf(sessionKey, HMAC_LENGTH, HMAC_KEY) ?: byteArrayOf()

    /**
     * Any exception, including one from initialising with an empty key, yields an empty array
     * instead of a thrown error.
     */
    fun calculateHmac(data: ByteArray?): ByteArray {
        return try {
            val mac = Mac.getInstance(HMAC_SHA256).apply {
                init(SecretKeySpec(hmacKey, HMAC_SHA256))
            }

            mac.doFinal(data)
        } catch (e: Exception) {
            byteArrayOf()
        }
    }

    /**
     * contentEquals needs equal length and identical bytes, so a 32-byte tag never matches a
     * shorter expected value.
     */
    fun verifyHmac(data: ByteArray, expectedHmac: ByteArray): Boolean {
        return try {
            calculateHmac(data).contentEquals(expectedHmac)
        } catch (e: Exception) {
            false
        }
    }

    // Single-block HKDF (HMAC-SHA256) with an all-zero salt
    private fun hkdf(data: String, length: Int, info: String): ByteArray? {
        var code: ByteArray? = null
        try {
            val salt = ByteArray(32)  // zero salt

            val mac = Mac.getInstance(HMAC_SHA256)
            mac.init(SecretKeySpec(salt, HMAC_SHA256))
            // Extract step: PRK is the HMAC-SHA256 of the UTF-8 session key, keyed by the 32-byte
            // salt.
            val PRK = mac.doFinal(data.toByteArray(StandardCharsets.UTF_8))

            val counter = byteArrayOf(1)
            mac.init(SecretKeySpec(PRK, HMAC_SHA256))
            // Expand step with a single block: T(1) = HMAC(PRK, info followed by byte 1) is 32
            // bytes, so AES_LENGTH 16 keeps the first half and HMAC_LENGTH 32 keeps the whole
            // block.
            val OKM = mac.doFinal(info.toByteArray(StandardCharsets.UTF_8) + counter)

            code = OKM.copyOfRange(0, length)

        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        } catch (e: InvalidKeyException) {
            Timber.e(e)
        }

        return code
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789ABCDEF".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val value = bytes[i].toInt() and 0xFF // convert signed to unsigned
            hexChars[i * 2] = hexArray[value ushr 4] // get high nibble (x/16)
            hexChars[i * 2 + 1] = hexArray[value and 0x0F] // get low nibble (x/16 remainder)
        }
        return String(hexChars)
    }

    companion object {
        const val AES_INFO_STRING = "aesblinkob"
        const val AES_LENGTH = 16
        const val HMAC_KEY = "hmacblinkob"
        const val HMAC_SHA256 = "HmacSHA256"
        const val HMAC_LENGTH = 32
    }

}
