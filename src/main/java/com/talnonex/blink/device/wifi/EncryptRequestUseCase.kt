/*
 * Reads an OkHttp request body as UTF-8 text, AES-CBC encrypts it under the encryption data's AES
 * key with a fresh random IV, then appends an HMAC of the IV plus ciphertext. The result has the
 * IV, ciphertext and HMAC layout that DecryptResponseUseCase splits apart. Any failure returns an
 * empty array.
 */
package com.talnonex.blink.device.wifi

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

import okio.Buffer

import timber.log.Timber

@Singleton
class EncryptRequestUseCase @Inject constructor() {
    companion object {
        private const val BLOCK_LENGTH = 16
        private const val CIPHER_ALGORITHM_PADDING = "AES/CBC/PKCS5Padding"
        private const val ALGORITHM = "AES"
    }

    operator fun invoke(
        requestBody: RequestBody,
        encryptionData: LocalWifiEncryptionData
    ): ByteArray {
        // Each request gets a new random IV, so identical bodies produce different ciphertexts.
        val aesCryptIv = ByteArray(BLOCK_LENGTH)
        SecureRandom().nextBytes(aesCryptIv)
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val rawRequest = buffer.readUtf8()

        // With an empty session key nothing is encrypted and an empty array is returned, although
        // the body has already been read into the buffer.
        if (encryptionData.sessionKey.isEmpty()) return byteArrayOf()
        return try {
            val cipherText =
                encrypt(aesCryptIv, encryptionData.aesKey, rawRequest.toByteArray())
            // For example, a 20-byte body pads to 32 bytes of ciphertext, giving a 48-byte payload
            // before the HMAC is added.
            val messagePayload = aesCryptIv + cipherText
            val hmac = encryptionData.calculateHmac(messagePayload)

            // Create final message to send
            messagePayload + hmac
        } catch (e: Exception) {
            Timber.e(e)
            byteArrayOf()
        }
    }

    private fun encrypt(ivBytes: ByteArray, keyBytes: ByteArray, bytes: ByteArray): ByteArray {
        // Construct parameters for doing AES
        val ivParameterSpec = IvParameterSpec(ivBytes)
        val keySpec = SecretKeySpec(keyBytes, ALGORITHM)

        // Encrypt the request body
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM_PADDING)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
        return cipher.doFinal(bytes)
    }
}
