/*
 * OkHttp interceptor that, when flags in a shared singleton allow it, encrypts POST bodies and
 * decrypts responses for every URL except three key and version endpoints. A request body becomes
 * IV | AES-CBC ciphertext | HMAC-SHA256 of the first two parts, using the AES and HMAC keys read
 * from SMEncryptionData at call time. Responses in the same layout have their tag verified before
 * decryption. On any response failure the body is replaced by an empty string rather than an
 * error.
 */
package com.talnonex.blink.utils.onboarding;

import com.talnonex.blink.utils.SMEncryptionData;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

public class EncryptionInterceptor implements Interceptor {

    public static final String TAG = "EncryptionInterceptor";
    private static final String ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM_PADDING = "AES/CBC/PKCS5Padding";
    private static final String HTTP_POST = "POST";
    /**
     * AES block size and IV length in bytes; also the IV share of the minimum response length.
     */
    private final int BLOCK_LENGTH = 16;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The flags are read from the shared singleton on every request, so a change applies to
        // the next call. Only POSTs are encrypted, but the response decryption below checks no
        // method.
        if (SMEncryptionData.getInstance().encryptData && request.method().equals(HTTP_POST) && isSecureRequest(request.url().toString())) {

            // Create an IV
            byte[] ivBytes = new byte[BLOCK_LENGTH];
            // A new random IV for each request; it travels in clear as the first 16 bytes.
            new SecureRandom().nextBytes(ivBytes);

            RequestBody body = request.body();
            final Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String readableBody = buffer.readUtf8();


            byte[] finalBytes = null;
            try {
                byte[] bytesToEncrypt = readableBody.getBytes();
                // Example: a 20-byte body pads to 32 bytes of ciphertext, giving 16 + 32 = 48
                // bytes, and the 32-byte HMAC over those makes the final body 80 bytes.
                byte[] encrypted = encrypt(ivBytes, SMEncryptionData.getInstance().aesKey, bytesToEncrypt);
                finalBytes = new byte[ivBytes.length + encrypted.length];
                finalBytes = concatenateTwoByteArrays(ivBytes, encrypted);
                byte[] hmac = calculateHmac(finalBytes, SMEncryptionData.getInstance().hmacKey);

                finalBytes = concatenateTwoByteArrays(finalBytes, hmac);

            } catch (Exception e) {
                Timber.e(e);
                // Wrapping the error in IOException fails the call instead of sending the body
                // unencrypted.
                throw new IOException("Request encryption failed", e);
            }
            RequestBody encryptedRequestBody = RequestBody.create(null, finalBytes);
            // Content-Length is replaced because the encrypted body is longer than the original,
            // and the new body carries no media type.
            request = request.newBuilder()
                    .header("Content-Length", String.valueOf(finalBytes.length))
                    .method(request.method(), encryptedRequestBody)
                    .build();
        }


        Response encryptedResponse;
        encryptedResponse = chain.proceed(request);

        if (SMEncryptionData.getInstance().decryptData && isSecureRequest(request.url().toString())) {
            BufferedSource source = Objects.requireNonNull(encryptedResponse.body()).source();
            // Requesting Long.MAX_VALUE buffers the whole response, so buffer() holds every byte.
            source.request(Long.MAX_VALUE);
            byte[] receivedBytes = source.buffer().readByteArray();

            if (receivedBytes.length == 0) {
                return encryptedResponse;
            }

            // Layout: IV (16 bytes) | cipher text | HMAC-SHA256 (32 bytes)
            String result = "";
            // 48 bytes is the smallest frame that holds an IV and a tag; anything shorter becomes
            // an empty body.
            if (receivedBytes.length < BLOCK_LENGTH + 32) {
                Timber.e("Response too short");
            } else {
                byte[] aesCryptKey = SMEncryptionData.getInstance().aesKey;
                byte[] iv = Arrays.copyOfRange(receivedBytes, 0, 16);
                // For an 80-byte response the IV is bytes 0-15, the ciphertext is bytes 16-47 and
                // the tag is bytes 48-79; the HMAC is checked over bytes 0-47.
                byte[] cipherText = Arrays.copyOfRange(receivedBytes, 16, receivedBytes.length - 32);
                byte[] unEncryptedBytes = Arrays.copyOfRange(receivedBytes, 0, receivedBytes.length - 32);
                // Decryption runs only after the tag matches, so a corrupted or wrongly keyed
                // response never reaches the cipher.
                if (verifyHmac(unEncryptedBytes, SMEncryptionData.getInstance().hmacKey,
                        Arrays.copyOfRange(receivedBytes, unEncryptedBytes.length, receivedBytes.length))) {
                    try {
                        result = decrypt(aesCryptKey, iv, cipherText);
                    } catch (Exception e) {
                        Timber.e(e);
                        result = "";
                    }
                } else {
                    Timber.e("Hmac verification failed");
                    result = "";
                }
            }
            // The replacement body keeps the server's content type and holds either the plaintext
            // or, after any failure above, an empty string.
            encryptedResponse = encryptedResponse.newBuilder()
                    .body(ResponseBody.create(encryptedResponse.body().contentType(), result))
                    .build();
        }

        return encryptedResponse;
    }

    /**
     * HMAC-SHA256 over the raw bytes; any exception yields an empty array instead of a 32-byte
     * tag.
     */
    private byte[] calculateHmac(byte[] finalBytes, byte[] hmacKey) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            //Bytes are used as is and not converted into any kind of hexadecimal or base64 before computing the HMAC
            SecretKeySpec secret_key = new SecretKeySpec(hmacKey, "HmacSHA256");
            sha256_HMAC.init(secret_key);
            return sha256_HMAC.doFinal(finalBytes);
        } catch (Exception e) {
        }
        return new byte[0];
    }

    /**
     * The second argument is the HMAC key; the tag is recomputed and compared with Arrays.equals.
     */
    private boolean verifyHmac(byte[] ciphertext, byte[] hmac, byte[] hmacCompareBytes) {
        try {
            byte[] expectedHmac = calculateHmac(ciphertext, hmac);
            return Arrays.equals(expectedHmac, hmacCompareBytes);
        } catch (Exception e) {
        }
        return false;
    }


    private byte[] concatenateTwoByteArrays(byte[] array1, byte[] array2) {
        byte[] finalArray = new byte[array1.length + array2.length];
        System.arraycopy(array1, 0, finalArray, 0, array1.length);
        System.arraycopy(array2, 0, finalArray, array1.length, array2.length);
        return finalArray;
    }

    /**
     * Matches a substring anywhere in the URL, so these three endpoints always pass through
     * unencrypted.
     */
    private static boolean isSecureRequest(String url) {
        return !url.contains("/api/set/key")
                && !url.contains("/api/get_fw_version")
                && !url.contains("/api/version");
    }


    private static String decrypt(byte[] aesCryptKey, byte[] aesCryptIv, byte[] cipherText) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec iv = new IvParameterSpec(aesCryptIv);
        SecretKeySpec skeySpec = new SecretKeySpec(aesCryptKey, ALGORITHM);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] original = cipher.doFinal(cipherText);

        String s = new String(original, "UTF-8");
        // Cut off anything after the last closing brace
        for (int i = s.length() - 1; i > 0; i--) {

            // Example: decrypted text {"a":1} followed by two newlines trims to {"a":1}; text with
            // no '}' after index 0 is returned whole.
            if (s.charAt(i) == '}') {
                return s.substring(0, i + 1);
            }
        }
        return s;
    }

    private static byte[] encrypt(byte[] ivBytes, byte[] aesCryptKey, byte[] bytes) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        // A key length of 16, 24 or 32 bytes selects AES-128, -192 or -256; other lengths fail at
        // cipher init.
        SecretKeySpec skeySpec = new SecretKeySpec(aesCryptKey, ALGORITHM);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        return cipher.doFinal(bytes);
    }

}
