/*
 * Holds process-wide session encryption state reached through getInstance: flags, a device id, the
 * session key and the AES and HMAC keys derived from it. setSession_key derives both keys through
 * hkdf every time the session key is set, and clearSMEncryptionData resets the flags and key
 * strings.
 */
package com.talnonex.blink.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class SMEncryptionData {

    private static final SMEncryptionData ourInstance = new SMEncryptionData();

    public boolean encryptData = false;
    public boolean decryptData = false;
    public long device_id = 0;
    private String session_key;
    public byte[] aesKey;
    public byte[] hmacKey;
    private String AES_INFO_STRING = "aesblinkob";
    private String HMAC_KEY = "hmacblinkob";
    public String auth;
    public String encrypted_session_key = "";
    public String encrypted_session_key_v2 = "";
    public int encryptionKeyType = 0;

    public static SMEncryptionData getInstance() {
        return ourInstance;
    }

    private SMEncryptionData() {

    }

    public void clearSMEncryptionData() {
        encryptData = false;
        decryptData = false;
        session_key = "";
        encrypted_session_key = "";
        auth = "";
        encrypted_session_key_v2 = "";
    }

    public void setSession_key(String session_key) {
        this.session_key = session_key;
        // Derives a 16-byte AES key and a 32-byte HMAC key from one session key; the different
        // info strings make the two keys differ. Either key becomes null if hkdf fails, and a null
        // session key throws NullPointerException.
        this.aesKey = hkdf(session_key, 16, AES_INFO_STRING);
        this.hmacKey = hkdf(session_key, 32, HMAC_KEY);

    }

    public String getSession_key() {
        return session_key;
    }

    // HKDF-SHA256 with an all-zero salt and a single output block
    private byte[] hkdf(String data, int length, String info) {
        try {

            byte[] ikmBytes = data.getBytes(StandardCharsets.UTF_8);
            byte[] salt = new byte[32];
            byte[] info_bytes = info.getBytes(StandardCharsets.UTF_8);

            Mac hmac = Mac.getInstance("HmacSHA256");
            SecretKey key_key = new SecretKeySpec(salt, "HmacSHA256");
            hmac.init(key_key);
            // Extract step: the pseudorandom key is the HMAC of the session key's UTF-8 bytes
            // under the salt.
            byte[] prk_bytes = hmac.doFinal(ikmBytes);

            byte[] counter = new byte[1];
            counter[0] = 1;

            // Expand step: one block is HMAC(prk, info followed by the byte 1), 32 bytes long, so
            // a length above 32 would be padded with zero bytes by copyOfRange.
            byte[] prk_info = BitmapUtil.concatenateTwoByteArrays(info_bytes, counter);
            SecretKey prk_key = new SecretKeySpec(prk_bytes, "HmacSHA256");
            hmac.init(prk_key);

            return Arrays.copyOfRange(hmac.doFinal(prk_info), 0, length);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Timber.e(e);
            return null;
        }

    }

    /**
     * Writes two uppercase hex digits per byte, high nibble first; e.g. byte 0xAF masks to 175,
     * 175 >>> 4 = 10 gives 'A' and 175 & 0x0F = 15 gives 'F'. Masking with 0xFF keeps negative
     * bytes such as -1 as "FF".
     */
    public static String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
