/*
 * Runs the real CredentialRepository over EncryptedSharedPreferences made by reflection from Tink
 * primitives. Runs UpgradeTokenUseCase against a proxy AccountApi that records each upgrade body
 * and answers with upgradeResult. The storage tests round-trip email, password and tokens, then
 * clear them. The upgrade tests cover three questions: when the server is called, which password
 * is sent, and which tokens and registration token remain after success or failure.
 */
package com.talnonex.blink.common.account.auth

import android.accounts.AccountManager
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import org.robolectric.RuntimeEnvironment
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.utils.keystore.BlinkKeystoreManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Credential storage and the token-upgrade rules, through the real CredentialRepository over
 * encrypted preferences keyed in memory (Robolectric has no Android key store).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CredentialAndTokenRulesTest {

    private lateinit var credentials: CredentialRepository
    /**
     * Bodies sent to the server, in call order; empty means the server was never called.
     */
    private val upgradeBodies = mutableListOf<TokenUpgradePostBody>()
    /**
     * A successful upgrade by default; a test may replace it before invoking the use case.
     */
    private var upgradeResult: Result<RefreshTokensResponse> =
        Result.success(RefreshTokensResponse(accessToken = "access-1", refreshToken = "refresh-1"))

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Both key types must be registered before generateNew and getPrimitive can create these
        // keys.
        AeadConfig.register()
        DeterministicAeadConfig.register()
        // AES256_GCM encrypts values. Deterministic AES256_SIV encrypts key names, so the same
        // name always maps to the same stored entry.
        val aead = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM")).getPrimitive(Aead::class.java)
        val daead = KeysetHandle.generateNew(KeyTemplates.get("AES256_SIV")).getPrimitive(DeterministicAead::class.java)
        // The private constructor takes ready primitives, so no master key from the key store is
        // needed.
        val ctor = EncryptedSharedPreferences::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, android.content.SharedPreferences::class.java,
            Aead::class.java, DeterministicAead::class.java
        ).apply { isAccessible = true }
        val prefs = ctor.newInstance(
            "credentials", "test-master-key",
            context.getSharedPreferences("credentials", Context.MODE_PRIVATE), aead, daead
        )
        // The preferences are handed over through a lambda; Unconfined runs repository work in the
        // calling thread.
        credentials = CredentialRepository(
            { prefs }, AccountManager.get(context), BlinkKeystoreManager(), Dispatchers.Unconfined
        )
    }

    private fun upgradeToken(): UpgradeTokenUseCase {
        // Matches by prefix because Kotlin adds a suffix to the names of functions that return
        // Result.
        val api = Proxy.newProxyInstance(
            AccountApi::class.java.classLoader, arrayOf(AccountApi::class.java)
        ) { _, method, args ->
            check(method.name.startsWith("postTokenUpgrade")) { "unexpected call ${method.name}" }
            // The body is the first argument; a suspend function's continuation comes last.
            upgradeBodies += args[0] as TokenUpgradePostBody
            // A suspend function hands its Result back unboxed, as the value Result wraps.
            Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(upgradeResult as Any)
        } as AccountApi
        // The use case shares this credentials instance, so the tokens it writes are the ones the
        // tests read.
        return UpgradeTokenUseCase(api, credentials, Dispatchers.Unconfined)
    }

    @Test
    fun credentialsAndTokensAreStoredAndCleared() = runBlocking {
        assertFalse(credentials.isAuthenticated())
        credentials.setCredentials("a@b.example", "secret")
        assertEquals("a@b.example", credentials.getEmail())
        @Suppress("DEPRECATION")
        assertEquals("secret", credentials.getPassword())
        assertTrue(credentials.isAuthenticated())

        credentials.setTokens("access", "refresh")
        assertEquals("access", credentials.getAccessToken())
        assertEquals("refresh", credentials.getRefreshToken())

        // Clearing removes the email and tokens, and the account is then no longer authenticated.
        credentials.clear()
        assertNull(credentials.getEmail())
        assertNull(credentials.getRefreshToken())
        assertFalse(credentials.isAuthenticated())
    }

    @Test
    fun upgradeWithRefreshTokenOnlyDropsRegistrationToken() = runBlocking {
        // With a refresh token already stored, the upgrade makes no server call, drops the
        // registration token and keeps the refresh token.
        credentials.setTokens("access", "refresh")
        credentials.setRegistrationToken("registration")

        assertTrue(upgradeToken()().isSuccess)

        assertTrue(upgradeBodies.isEmpty())
        assertNull(credentials.getRegistrationToken())
        assertEquals("refresh", credentials.getRefreshToken())
    }

    @Test
    fun upgradeWithoutAnyPasswordFailsWithoutCallingServer() = runBlocking {
        // With no password given and none stored, the result holds a NullPointerException and the
        // server is never called.
        val result = upgradeToken()()

        assertTrue(result.exceptionOrNull() is NullPointerException)
        assertTrue(upgradeBodies.isEmpty())
    }

    @Test
    fun upgradeSendsGivenPasswordElseStoredOneAndStoresNewTokens() = runBlocking {
        credentials.setCredentials("a@b.example", "stored")
        credentials.setRegistrationToken("registration")

        // The given password is sent, the returned tokens are stored, and the registration token
        // is cleared.
        assertTrue(upgradeToken()("given").isSuccess)
        assertEquals("access-1", credentials.getAccessToken())
        assertEquals("refresh-1", credentials.getRefreshToken())
        assertNull(credentials.getRegistrationToken())

        // Clearing the tokens forces a second server call, which falls back to the stored
        // password.
        credentials.setTokens(null, null)
        assertTrue(upgradeToken()().isSuccess)
        assertEquals(listOf("given", "stored"), upgradeBodies.map { it.password })
    }

    @Test
    fun failedUpgradeKeepsRegistrationTokenAndStoresNothing() = runBlocking {
        credentials.setRegistrationToken("registration")
        // The server call now fails, so nothing returned may be stored.
        upgradeResult = Result.failure(IllegalStateException("401"))

        val result = upgradeToken()("pw")

        assertTrue(result.exceptionOrNull() is IllegalStateException)
        assertEquals("registration", credentials.getRegistrationToken())
        assertNull(credentials.getRefreshToken())
    }
}
