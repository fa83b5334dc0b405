/*
 * Tests the OkHttp interceptors that rewrite each outgoing request. Each test builds a client with
 * the interceptor under test, followed by a recording interceptor that answers 200 locally. Client
 * and account ids are stored in a file-backed preferences DataStore that `AccountRepository`
 * reads. The header test changes the JVM default locale and time zone and checks the header values
 * that follow from them.
 */
package com.talnonex.blink.network

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.persistence.PreferencesRepository
import java.io.File
import java.nio.file.Files
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Path placeholders the interceptors fill from the stored account, and the headers every call carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PathAndHeaderInterceptorsTest {

    private lateinit var accountRepository: AccountRepository
    private lateinit var preferences: PreferencesRepository
    /**
     * Collects every request that reaches the end of the chain. JUnit creates a new instance for
     * each test, so the list starts empty in every test.
     */
    private val sent = mutableListOf<Request>()

    @Before
    fun setUp() {
        // A new temp directory for each test keeps stored ids from leaking between tests.
        val dir: File = Files.createTempDirectory("prefs").toFile()
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(dir, "account.preferences_pb") },
        )
        preferences = PreferencesRepository(dataStore)
        val shared = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        // `Dispatchers.Unconfined` runs repository work on the calling thread.
        accountRepository = AccountRepository(preferences, shared, Dispatchers.Unconfined)
    }

    /** Sends [url] through [interceptor] to a stand-in end that records the request and answers 200. */
    private fun send(interceptor: Interceptor, url: String): Request {
        // Interceptors run in the order they are added. The interceptor under test rewrites the
        // request first, and the recorder then captures the result without touching the network.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                sent += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        // The call runs synchronously, and `close()` releases the response body.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return sent.last()
    }

    @Test
    fun clientIdFillsItsPlaceholderAndLeavesOtherUrlsAlone() = runBlocking {
        preferences.put("CLIENT_ID", 77L)
        val interceptor = ClientIdInterceptor(accountRepository)
        // OkHttp stores the braces percent-encoded, so the interceptor must match the encoded
        // placeholder. The stored 77 replaces it.
        val filled = send(interceptor, "https://rest-prde.camera-cloud.example/api/v1/clients/{injected_client_id}/options")
        assertEquals("/api/v1/clients/77/options", filled.url.encodedPath)
        // A URL with no placeholder passes through unchanged.
        val plain = send(interceptor, "https://rest-prde.camera-cloud.example/api/v1/version")
        assertEquals("/api/v1/version", plain.url.encodedPath)
    }

    @Test
    fun accountIdPrefersTheSharedAccount() = runBlocking {
        val interceptor = AccountIdInterceptor(accountRepository)
        preferences.put("ACCOUNT_ID", 5L)
        val own = send(interceptor, "https://rest-prde.camera-cloud.example/api/v2/accounts/{injected_account_id}/homescreen")
        assertEquals("/api/v2/accounts/5/homescreen", own.url.encodedPath)
        // Once `SHARED_ACCOUNT_ID` is stored, it wins over `ACCOUNT_ID`, so the path changes from
        // 5 to 9.
        preferences.put("SHARED_ACCOUNT_ID", 9L)
        val shared = send(interceptor, "https://rest-prde.camera-cloud.example/api/v2/accounts/{injected_account_id}/homescreen")
        assertEquals("/api/v2/accounts/9/homescreen", shared.url.encodedPath)
    }

    @Test
    fun missingAccountIdStopsTheCallBeforeItIsSent() {
        // No account id is stored in this test, so the placeholder cannot be filled.
        val interceptor = AccountIdInterceptor(accountRepository)
        try {
            send(interceptor, "https://rest-prde.camera-cloud.example/api/v2/accounts/{injected_account_id}/homescreen")
            fail("expected PathParamNotFoundException")
        } catch (e: PathParamNotFoundException) {
            // The reported parameter is the encoded form found in the URL.
            assertEquals("%7Binjected_account_id%7D", e.param)
        }
        // The exception is thrown inside the chain before the recorder runs, so no request is
        // recorded.
        assertTrue(sent.isEmpty())
    }

    @Test
    fun headersCarryBuildLocaleAndTimeZone() {
        // These calls change JVM-wide defaults, which the interceptor then reads for the headers.
        Locale.setDefault(Locale.GERMANY)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val request = send(HeadersInterceptor(), "https://rest-prde.camera-cloud.example/api/v1/version")
        // The `LOCALE` header uses the `Locale.toString` form, and the time zone header carries
        // the zone ID.
        assertEquals("de_DE", request.header("LOCALE"))
        assertEquals("Europe/Berlin", request.header("X-Blink-Time-Zone"))
        // Only presence is checked, since the build and user-agent values are not fixed.
        assertTrue(request.header("APP-BUILD")!!.isNotEmpty())
        assertTrue(request.header("User-Agent")!!.isNotEmpty())
    }
}
