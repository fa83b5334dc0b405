/*
 * Keeps one key in the Android Keystore and uses it to decrypt stored text. init loads the
 * keystore. If no RSA pair exists under the main alias, it round-trips a sample string through a
 * throwaway test key to pick a scheme: RSA with PKCS#1 padding if that works, otherwise an AES-CBC
 * key under a separate alias, whose presence marks symmetric mode. decryptText checks for that
 * alias on every call to choose the matching path. init must run first, because the keyStore field
 * stays null until then.
 */
package com.talnonex.blink.utils.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

import timber.log.Timber;

/**
 * Handles keystore-backed security functionality:
 * - Call {@link #init()} to initialize the security functionality
 * - Decrypt data with {@link #decryptText(String)}
 */
public class BlinkKeystoreManager {

    private static final String ASYMMETRIC_TRANSFORMATION = "RSA/None/PKCS1Padding";
    private static final String ASYMMETRIC_PROVIDER = "AndroidKeyStoreBCWorkaround";
    private static final String SYMMETRIC_TRANSFORMATION = "AES/CBC/PKCS7Padding";
    private static final String KEYSTORE_NAME = "AndroidKeyStore";

    private static final String ALIAS = "com.talnonex.android.blink";
    private static final String ALIAS_TEST = "com.talnonex.android.blink.test";
    private static final String ALIAS_USES_SYMMETRIC_ENCRYPTION = "symmetric.token";

    private static final String KEY_ALGORITHM_RSA = "RSA";
    private static final String IV_SEPARATOR = "]";

    /**
     * Set by init; every other method reads it without a null check.
     */
    private KeyStore keyStore;

    /**
     * Initialize the blink keystore to be able to read/write data securely
     * @throws Exception errors like failure to load keystore, or unable to generate key pair
     */
    public void init() throws Exception {
        keyStore = KeyStore.getInstance(KEYSTORE_NAME);
        if (keyStore == null) {
            throw new KeyStoreException("KeyStore is null");
        }
        keyStore.load(null);
        // In symmetric mode the main alias is never created, so each init in that mode repeats
        // both self-tests and the branch below.
        if (!keyStore.containsAlias(ALIAS)) {
            // First time
            boolean canUseAsymmetric = canPerformAsymmetricEncryption();
            if (canUseAsymmetric) {
                // OK we're verified. Regenerate the keys.
                generateAsymmetricKeyPair(ALIAS);
            } else {
                // Fallback to alternative encryption
                boolean alternativeEncryptionVerified = canPerformSymmetricEncryption();
                if (alternativeEncryptionVerified) {
                    // Deletes any main-alias entry and creates the AES key whose alias later
                    // selects symmetric decryption.
                    setUsesAlternativeEncryption();
                } else {
                    // Reached when neither round trip succeeds, which leaves no usable key;
                    // callers of init see this plain Exception.
                    throw new Exception("Cannot perform asymmetric or symmetric encryption");
                }
            }
        }
    }

    /**
     * Failures are only logged, so init can return normally without the marker key, and
     * decryptText would then take the asymmetric path.
     */
    private void setUsesAlternativeEncryption() {
        try {
            deleteAlias(ALIAS);
            createAndroidKeyStoreSymmetricKey(ALIAS_USES_SYMMETRIC_ENCRYPTION);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The presence of this alias, not any stored flag, is the mode switch; a keystore error reads
     * as asymmetric mode.
     */
    private boolean usesAlternativeEncryption() {
        try {
            return keyStore.containsAlias(ALIAS_USES_SYMMETRIC_ENCRYPTION);
        } catch (KeyStoreException ee) {
            Timber.d(ee);
        }
        return false;
    }

    /**
     * Any KeyStoreException is logged and swallowed, so callers continue whether or not the entry
     * existed.
     */
    private void deleteAlias(String alias) {
        try {
            keyStore.deleteEntry(alias);
        } catch (KeyStoreException ee) {
            Timber.d(ee);
        }
    }

    /**
     * Decrypt text using the blink keystore.
     * @param cipherText Text to decrypt
     * @return The decrypted text
     */
    public String decryptText(
            final String cipherText
    ) throws Exception {
        // Null or empty input returns null without touching the keystore.
        if (TextUtils.isEmpty(cipherText)) {
            return null;
        } else {
            // The mode is decided on each call from the keystore contents, so one method serves
            // both schemes.
            if (usesAlternativeEncryption()) {
                return decryptTextSymmetric(ALIAS_USES_SYMMETRIC_ENCRYPTION, cipherText);
            } else {
                return decryptTextAsymmetric(ALIAS, cipherText);
            }
        }
    }

    /**
     * Within this class only the self-test calls this. RSA output is a single cipher block, so the
     * input must fit in one RSA block after PKCS#1 padding; the result is Base64 with line breaks.
     */
    private String encryptTextAsymmetric(String alias, String textToEncrypt)
            throws Exception {
        PublicKey asymmetricPublicKey = keyStore.getCertificate(alias).getPublicKey();
        if (!textToEncrypt.isEmpty()) {
            Cipher cipherAsymmetric = Cipher.getInstance(ASYMMETRIC_TRANSFORMATION,
                    ASYMMETRIC_PROVIDER);
            cipherAsymmetric.init(Cipher.ENCRYPT_MODE, asymmetricPublicKey);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream,
                    cipherAsymmetric);
            cipherOutputStream.write(textToEncrypt.getBytes(StandardCharsets.UTF_8));
            // close() produces the cipher's final block; reading the buffer before this would give
            // no ciphertext.
            cipherOutputStream.close();
            byte[] vals = outputStream.toByteArray();
            return Base64.encodeToString(vals, Base64.DEFAULT);
        } else {
            throw new Exception("Error attempting to encrypt an empty String");
        }
    }

    /**
     * Generates a fresh AES key under the alias before each encryption and lets the cipher pick a
     * random IV. The output is Base64(IV) + "]" + Base64(ciphertext); Base64 never emits "]", so
     * the separator is unambiguous.
     */
    private String encryptTextSymmetric(String alias,String textToEncrypt)
            throws Exception {
        createAndroidKeyStoreSymmetricKey(alias);
        Key secretKey = getAndroidKeyStoreSymmetricKey(alias);
        Cipher cipher = Cipher.getInstance(SYMMETRIC_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        String iv = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT);
        String _encodeString = Base64.encodeToString(
                cipher.doFinal(textToEncrypt.getBytes()), Base64.DEFAULT);
        return iv + IV_SEPARATOR + _encodeString;
    }

    /**
     * Reads the RSA-decrypted stream one byte at a time into a list, copies it into an array, and
     * decodes it as UTF-8.
     */
    private String decryptTextAsymmetric(String alias, String textToDecrypt)
            throws Exception {
        // Android Keystore entries have no password, hence null; a missing alias gives a null key,
        // and the cipher init below then throws.
        Key key = keyStore.getKey(alias, null);
        PrivateKey asymmetricPrivateKey = (PrivateKey) key;
        Cipher cipherAsymmetric = Cipher.getInstance(
                ASYMMETRIC_TRANSFORMATION, ASYMMETRIC_PROVIDER);
        cipherAsymmetric.init(Cipher.DECRYPT_MODE, asymmetricPrivateKey);
        byte[] bytes = Base64.decode(textToDecrypt, Base64.DEFAULT);
        CipherInputStream cipherInputStream = new CipherInputStream(
                new ByteArrayInputStream(bytes), cipherAsymmetric);
        int b;
        ArrayList<Byte> byteArrayList = new ArrayList<>();
        while ((b = cipherInputStream.read()) != -1) {
            byteArrayList.add((byte) b);
        }
        byte[] vals = new byte[byteArrayList.size()];
        for (int i = 0; i < vals.length; i++) {
            vals[i] = byteArrayList.get(i);
        }
        return new String(vals, 0, vals.length, StandardCharsets.UTF_8);
    }

    private String decryptTextSymmetric(String alias, String textToDecrypt) throws Exception {
        // Expects exactly two parts; input with no separator, or with extra ones, is rejected
        // before any key lookup.
        String[] separated = textToDecrypt.split(IV_SEPARATOR);
        if (separated.length != 2) {
            throw new IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.");
        }
        String mIV = separated[0];
        String mEncryptedText = separated[1];
        IvParameterSpec mIvParameterSpec = new IvParameterSpec(Base64.decode(mIV, Base64.DEFAULT));
        Key secretKey = getAndroidKeyStoreSymmetricKey(alias);
        Cipher cipher;
        cipher = Cipher.getInstance(SYMMETRIC_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, mIvParameterSpec);
        byte[] bytes = cipher.doFinal(Base64.decode(mEncryptedText.getBytes(), Base64.DEFAULT));
        return new String(bytes);
    }

    private Key getAndroidKeyStoreSymmetricKey(String ALIAS)
            throws Exception {
        return keyStore.getKey(ALIAS, null);
    }

    /**
     * The block mode and padding allowed here must match SYMMETRIC_TRANSFORMATION, or Cipher.init
     * rejects the key.
     */
    private void createAndroidKeyStoreSymmetricKey(String alias) throws Exception {
        KeyGenerator keyGenerator;
        keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_NAME);
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build();
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    /**
     * Creates an RSA pair inside the keystore, restricted to PKCS#1 encryption padding to match
     * ASYMMETRIC_TRANSFORMATION. The pair is not returned; callers fetch it by alias.
     */
    private void generateAsymmetricKeyPair(String alias)
            throws InvalidAlgorithmParameterException, NoSuchProviderException,
            NoSuchAlgorithmException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                KEY_ALGORITHM_RSA, KEYSTORE_NAME);
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build();
        kpg.initialize(keyGenParameterSpec);
        kpg.generateKeyPair();
    }

    /**
     * Round-trips a fixed string through a throwaway key pair under the test alias, and any
     * exception counts as failure. The alias is cleared before the test, in case an earlier run
     * left it, and again in finally whatever the outcome.
     */
    private boolean canPerformAsymmetricEncryption() {
        try {
            final String text = "test_STRING123!%@";
            deleteAlias(ALIAS_TEST);
            generateAsymmetricKeyPair(ALIAS_TEST);
            String encrypted = encryptTextAsymmetric(ALIAS_TEST, text);
            String decrypted = decryptTextAsymmetric(ALIAS_TEST, encrypted);
            return TextUtils.equals(text, decrypted);
        } catch (Exception e) {
            Timber.d(e);
        } finally {
            deleteAlias(ALIAS_TEST);
        }
        return false;
    }

    /**
     * Same check for AES; encryptTextSymmetric creates the test key itself, so no separate
     * generation step is needed.
     */
    private boolean canPerformSymmetricEncryption() {
        try {
            final String text = "test_STRING123!%@";
            deleteAlias(ALIAS_TEST);
            String encrypted = encryptTextSymmetric(ALIAS_TEST, text);
            String decrypted = decryptTextSymmetric(ALIAS_TEST, encrypted);
            return TextUtils.equals(text, decrypted);
        } catch (Exception e) {
            Timber.d(e);
        } finally {
            deleteAlias(ALIAS_TEST);
        }
        return false;
    }
}
