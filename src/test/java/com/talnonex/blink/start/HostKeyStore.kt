/*
 * Registers an in-memory JCA provider named "AndroidKeyStore" that offers a KeyStore, an AES
 * KeyGenerator and an RSA KeyPairGenerator. The generators take the alias and size from a
 * KeyGenParameterSpec, make software keys and write them into the shared entries map. Store reads
 * and edits that same map, so a key generated under an alias is at once visible through
 * KeyStore.getKey. Every access to the map is synchronized on the map itself. install must run
 * before any lookup of the provider.
 */
package com.talnonex.blink.start

import android.security.keystore.KeyGenParameterSpec
import java.security.Key
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's "AndroidKeyStore" provider, which Robolectric lacks: keys made through KeyGenParameterSpec (AES keys,
 * RSA key pairs) kept in memory under their alias, as software keys that the platform's ciphers use.
 */
object HostKeyStore {
    /**
     * Alias to key and optional certificate: AES entries have no certificate, and RSA entries pair
     * the private key with a certificate holding the public key. Insertion order is kept, so
     * aliases enumerate in creation order.
     */
    private val entries = LinkedHashMap<String, Pair<Key, Certificate?>>()

    fun install() {
        // Clearing here keeps keys made under an earlier install from reaching later lookups.
        synchronized(entries) { entries.clear() }
        // Security.addProvider ignores a provider whose name is already installed, so without this
        // removal an earlier instance would stay in place.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(KeyStoreProvider())
    }

    private class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "host keystore") {
        init {
            // Each getInstance call builds a new engine through newInstance, so one generator's
            // spec is never shared with another.
            service("KeyStore", "AndroidKeyStore") { Store() }
            service("KeyGenerator", "AES") { AesGenerator() }
            service("KeyPairGenerator", "RSA") { RsaGenerator() }
        }

        private fun service(type: String, algorithm: String, make: () -> Any) =
            putService(object : Service(this, type, algorithm, Any::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?) = make()
            })
    }

    /**
     * getPublicKey returns the RSA public key, getEncoded returns that key's encoding, and both
     * verify methods do nothing, so they never throw.
     */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) {}
        override fun verify(key: PublicKey?, sigProvider: String?) {}
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }

    private class Store : KeyStoreSpi() {
        /**
         * Inside the block the map is the receiver, so `entries` there means the map's entry set.
         */
        private fun <T> locked(block: MutableMap<String, Pair<Key, Certificate?>>.() -> T) = synchronized(entries) { entries.block() }
        override fun engineGetKey(alias: String, password: CharArray?) = locked { get(alias)?.first }
        override fun engineGetCertificateChain(alias: String) = locked { get(alias)?.second?.let { arrayOf(it) } }
        override fun engineGetCertificate(alias: String) = locked { get(alias)?.second }
        /**
         * Always reports the current time, not when the entry was stored.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * Only the first certificate of the chain is kept; the password is ignored.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            locked { put(alias, key to chain?.firstOrNull()); Unit }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) = locked { remove(alias); Unit }
        /**
         * The keys are copied under the lock, so later changes do not touch the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = locked { Collections.enumeration(keys.toList()) }
        override fun engineContainsAlias(alias: String) = locked { containsKey(alias) }
        override fun engineSize() = locked { size }
        /**
         * Every entry counts as a key entry, because certificate-only entries cannot be stored.
         */
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate) = locked { entries.firstOrNull { it.value.second == cert }?.key }
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        /**
         * Loading does nothing, so KeyStore.load(null) succeeds and the map is the only storage.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }

    private class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        /**
         * Any other spec type throws ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineGenerateKey(): SecretKey {
            // Generating before initialize with a spec throws NullPointerException.
            val spec = spec!!
            // A size of zero or less falls back to 256 bits. For example, a keySize of 128 gives
            // 16 random bytes and the fallback gives 32.
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 256) / 8).also { SecureRandom().nextBytes(it) }
            // Storing under an alias that is already present replaces the earlier entry.
            return SecretKeySpec(bytes, "AES").also { synchronized(entries) { entries[spec.keystoreAlias] = it to null } }
        }
    }

    private class RsaGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun generateKeyPair(): java.security.KeyPair {
            val spec = spec!!
            // Naming the JDK's SunRsaSign provider keeps this request from reaching this
            // provider's own RsaGenerator.
            val pair = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply {
                // A size of zero or less falls back to 2048 bits.
                initialize(if (spec.keySize > 0) spec.keySize else 2048)
            }.generateKeyPair()
            synchronized(entries) { entries[spec.keystoreAlias] = pair.private to PublicKeyCertificate(pair.public) }
            return pair
        }
    }
}
