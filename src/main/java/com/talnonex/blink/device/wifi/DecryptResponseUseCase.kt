/*
 * Splits an encrypted device response into a 16-byte IV, the ciphertext and a trailing 32-byte
 * HMAC. It checks the HMAC through the encryption data over the IV and ciphertext, and only then
 * AES-CBC decrypts the ciphertext into UTF-8 text. The layout matches what EncryptRequestUseCase
 * builds, with the IV first and the HMAC last. Every failure yields an empty string rather than an
 * exception.
 */
package com.talnonex.blink.device.wifi

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DecryptResponseUseCase @Inject constructor() {
    companion object {
        private const val BLOCK_LENGTH = 16
        private const val CIPHER_ALGORITHM_PADDING = "AES/CBC/PKCS5Padding"
        private const val ALGORITHM = "AES"
    }

    operator fun invoke(
        encryptedResponse: ByteArray,
        encryptionData: LocalWifiEncryptionData
    ): String {
        // Expects at least 48 bytes: a 96-byte response gives IV bytes 0–15, ciphertext bytes
        // 16–63 and HMAC bytes 64–95.
        val aesCryptIv = encryptedResponse.copyOfRange(0, BLOCK_LENGTH)
        val cipherText =
            encryptedResponse.copyOfRange(BLOCK_LENGTH, encryptedResponse.size - 32)

        // The HMAC covers the IV as well as the ciphertext, so a changed IV also fails
        // verification.
        val contentToCheck = encryptedResponse.copyOfRange(0, encryptedResponse.size - 32)
        val hmac =
            encryptedResponse.copyOfRange(
                contentToCheck.size,
                encryptedResponse.size
            )

        if (encryptionData.verifyHmac(contentToCheck, hmac)) {
            try {
                // Decryption runs only after the HMAC check passes.
                return decrypt(encryptionData.aesKey, aesCryptIv, cipherText)
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            Timber.e("Hmac verification failed")
        }
        // Reached when the HMAC check fails or decryption throws, for example on bad padding from
        // a wrong key or corrupted ciphertext.
        return ""
    }

    private fun decrypt(
        aesCryptKey: ByteArray,
        aesCryptIv: ByteArray,
        cipherText: ByteArray
    ): String {
        // Construct parameters for doing AES
        val ivParameterSpec = IvParameterSpec(aesCryptIv)
        val keySpec = SecretKeySpec(aesCryptKey, ALGORITHM)

        // Decrypt content
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM_PADDING)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        // doFinal removes the PKCS5 padding, so the plaintext has the length of the original
        // message.
        val plainText = cipher.doFinal(cipherText)
        val cleanText = String(plainText, Charset.forName("UTF-8"))

        // The trimmed text is computed but not used; the full text is returned
        val lastJsonIndex =  cleanText.lastIndexOf('}')
        if (lastJsonIndex != -1) {
            cleanText.removeRange(lastJsonIndex, cleanText.lastIndex).toString()
        }

        return cleanText
    }
}
