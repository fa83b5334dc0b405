/*
 * Wraps a symmetric key with RSA-OAEP under a key pair from KeyPairProvider and unwraps it again,
 * through one lazily created shared instance. encryptKey ensures the key pair exists, encrypts the
 * raw key with the public key and returns a prefixed Base64 string. decryptKey reverses this with
 * the private key, but treats strings without the prefix as plain Base64 key bytes. Failures are
 * logged under the class tag and rethrown.
 */
package com.amazon.identity.auth.device;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class LocalDataStorageKeyCrypto extends CryptoManagerBase
{
  private static final String TAG = "LocalDataStorageV2EncryptionKeyCryptoManager";
  /**
   * Set only when construction succeeds, so after a failure it stays null and the next getInstance
   * call tries again.
   */
  private static LocalDataStorageKeyCrypto instance;
  private final KeyPairProvider keyPairManager;

  private LocalDataStorageKeyCrypto()
    throws Exception
  {
    try
    {
      this.keyPairManager = KeyPairProvider.create();
      return;
    }
    catch (Exception ex)
    {
        AppLogger.error(TAG,
          "Encountered error creating " + TAG, ex,
          TAG + ":InitializationFailed:" + ex.getClass().getSimpleName());
      throw ex;
    }
  }

  /**
   * Synchronized so concurrent first calls create just one instance; construction errors reach the
   * caller.
   */
  public static synchronized LocalDataStorageKeyCrypto getInstance()
    throws Exception
  {
    if (instance == null)
    {
      AppLogger.info(TAG, "Generating " + TAG + " instance");
      instance = new LocalDataStorageKeyCrypto();
    }
    return instance;
  }

  @Override
  public final String encryptKey(byte[] encryptionKey) throws Exception {
    try
    {
      AppLogger.info(TAG, "Encrypting AES encryption key");
      // Runs before the public key is read so that a pair exists to encrypt with.
      keyPairManager.ensureKeyPair();

      PublicKey publicKey = keyPairManager.getPublicKey();

      // OAEP uses SHA-256 as the main digest and SHA-1 inside MGF1, with the empty default label.
      OAEPParameterSpec oaepParameterSpec = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);

      Cipher encryptCipher = null;

      try
      {
        encryptCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

        // Mode 1 is Cipher.ENCRYPT_MODE.
        encryptCipher.init(1, publicKey, oaepParameterSpec);
      }
      catch (Exception ce)
      {
        AppLogger.error("RSACipherHelper", "Unable to create RSA cipher, this seems to be a system bug.", ce, "RSACipherWithAlgParamSpecCreationFailure");

        throw new IllegalStateException("Unable to create RSA cipher.");
      }

      // Result is the fixed prefix followed by Base64 of the RSA ciphertext; decryptKey strips
      // that prefix before decoding.
      return "AES-ECB+" + Base64Codec.encode(encryptCipher.doFinal(encryptionKey));
    }
    catch (Exception ex)
    {
      AppLogger.error(TAG, "Encountered exception while encrypting encryption key", ex);
      throw ex;
    }
  }

  @Override
  public final byte[] decryptKey(String encryptedEncryptionKey)
    throws Exception
  {
    if (!encryptedEncryptionKey.startsWith("AES-ECB+")) {
      return Base64Codec.decode(encryptedEncryptionKey);
    }

    try
    {
      AppLogger.info(TAG, "Decrypting AES encryption key");

      PrivateKey privateKey = keyPairManager.getPrivateKey();

      Cipher decryptCipher = null;

      try
      {
        decryptCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

        // Mode 2 is Cipher.DECRYPT_MODE; an invalid key is rethrown unchanged, while other setup
        // failures become IllegalStateException.
        decryptCipher.init(2, privateKey);
      }
      catch (InvalidKeyException invalidKeyException) {
        throw invalidKeyException;
      } catch (Exception ex) {
        AppLogger.error("RSACipherHelper", "Unable to create RSA cipher, this seems to be a system bug.", ex, "RSACipherCreationFailure");

        throw new IllegalStateException("Unable to create RSA cipher.");
      }

      // Drops the eight-character prefix, decodes the remainder from Base64 and decrypts it.
      return decryptCipher.doFinal(Base64Codec.decode(encryptedEncryptionKey.substring("AES-ECB+".length())));
    }
    catch (Exception ex)
    {
      AppLogger.error(TAG, "Encountered exception while decrypting encryption key", ex);
      throw ex;
    }
  }
}
