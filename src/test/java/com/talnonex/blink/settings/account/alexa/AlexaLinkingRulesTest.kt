/*
 * Tests AlexaLinkingRepository with Dispatchers.Unconfined, a fake API and an in-memory
 * preferences store, so each suspend call finishes inside runBlocking. The fake returns a fixed
 * link status and records every authorize and link body it receives. Tests that trade a code first
 * call recordState, then pass a deep link to handleDeeplink.
 */
package com.talnonex.blink.settings.account.alexa

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.talnonex.blink.common.persistence.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Alexa app-to-app linking: how a deep link names its origin and source, and how the repository
 * checks the returned state before it trades the code for a link.
 */
class AlexaLinkingRulesTest {

    /**
     * updateData applies the transform to the current value and publishes the result, so anything
     * the repository stores stays readable for the rest of the test.
     */
    private class MemoryStore : DataStore<Preferences> {
        override val data = MutableStateFlow(emptyPreferences())
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            transform(data.value).also { data.value = it }
    }

    /**
     * The status carries state=old and an outside redirect_uri, which the repository is expected
     * to replace.
     */
    private class FakeApi : AlexaLinkingApi {
        var status = AlexaLinkStatus(
            linked = false,
            alexaAppUrl = "https://alexa.example/link?state=old&redirect_uri=https://x.example",
            fallbackUrl = "https://lwa.example/auth?client_id=c1"
        )
        val authorizeBodies = mutableListOf<AlexaLinkingAuthorizePostBody?>()
        val linkBodies = mutableListOf<AlexaLinkingLinkPostBody?>()
        /**
         * Set to a failure to make the code exchange fail.
         */
        var linkAnswer: Result<Unit> = Result.success(Unit)

        override suspend fun deleteLink(): Result<Unit> = Result.success(Unit)
        override suspend fun getLinkStatus(): Result<AlexaLinkStatus> = Result.success(status)
        override suspend fun postAuthorization(body: AlexaLinkingAuthorizePostBody?): Result<AlexaLinkingAuthorizeResponse> {
            authorizeBodies += body
            return Result.success(AlexaLinkingAuthorizeResponse("https://alexa.example/back"))
        }
        override suspend fun postLink(body: AlexaLinkingLinkPostBody?): Result<Unit> {
            linkBodies += body
            return linkAnswer
        }
    }

    private val api = FakeApi()
    private val repository = AlexaLinkingRepository(api, Dispatchers.Unconfined, PreferencesRepository(MemoryStore()))

    @Test
    fun deeplinkOriginAndSource() {
        val alexa = AlexaLinkingOrigin.fromDeeplink(
            "https://applinks.example/a2a/alexa?client_id=cid&redirect_uri=https://r.example&scope=s&state=st"
        )
        assertEquals(AlexaLinkingOrigin.Alexa("cid", "https://r.example", "s", "st"), alexa)

        // The source is the text after "-src-" in state: "abc-src-login_with_amazon" gives
        // "login_with_amazon".
        val blink = AlexaLinkingOrigin.fromDeeplink("https://applinks.example/a2a/blink?state=abc-src-login_with_amazon")
        assertEquals(AlexaLinkingOrigin.Blink("login_with_amazon"), blink)

        assertNull(AlexaLinkingOrigin.fromDeeplink("https://applinks.example/a2a/other"))
        assertNull(AlexaLinkingOrigin.fromDeeplink("not a url"))
        assertNull(AlexaLinkingOrigin.fromDeeplink(null))

        // Without the marker the source is unknown; with several markers the last part wins.
        assertEquals("unknown", AlexaLinkingOrigin.getSource("abc"))
        assertEquals("unknown", AlexaLinkingOrigin.getSource(null))
        // "abc-src-x-src-y" gives "y", not "x-src-y".
        assertEquals("y", AlexaLinkingOrigin.getSource("abc-src-x-src-y"))
    }

    @Test
    fun linkStatusUrlsShareOneStateAndComeBackToTheApp() = runBlocking {
        // Both returned URLs get new states that share the part before "-src-" but differ in their
        // source marker, and both redirect back to the app link.
        val status = repository.getLinkStatus().getOrThrow()
        val alexaUrl = status.alexaAppUrl.toHttpUrl()
        val lwaUrl = status.fallbackUrl.toHttpUrl()

        val alexaState = alexaUrl.queryParameter("state")!!
        val lwaState = lwaUrl.queryParameter("state")!!
        assertTrue(alexaState.endsWith("-src-alexa_universal_link"))
        assertTrue(lwaState.endsWith("-src-login_with_amazon"))
        assertEquals(alexaState.substringBefore("-src-"), lwaState.substringBefore("-src-"))
        assertEquals("https://applinks.example/a2a/app", alexaUrl.queryParameter("redirect_uri"))
        assertEquals("https://applinks.example/a2a/app", lwaUrl.queryParameter("redirect_uri"))
        // Other query parameters stay as the server sent them.
        assertEquals("c1", lwaUrl.queryParameter("client_id"))
    }

    @Test
    fun authorizationSendsTheAlexaRequestAsItCame() = runBlocking {
        val origin = AlexaLinkingOrigin.Alexa("cid", "https://r.example", "scope", "st")
        // The four Alexa fields go out unchanged as the post body, and the server's redirectUrl
        // comes back as given.
        val response = repository.authorizeAlexa(origin).getOrThrow()

        assertEquals("https://alexa.example/back", response.redirectUrl)
        assertEquals(AlexaLinkingAuthorizePostBody("cid", "https://r.example", "scope", "st"), api.authorizeBodies.single())
    }

    @Test
    fun blinkDeeplinkTradesTheCodeOnlyWhenTheStateMatches() = runBlocking {
        // The recorded state is the one the deep link must repeat before the code is traded.
        repository.recordState("https://alexa.example/link?state=s1-src-alexa_universal_link")

        val linked = repository.handleDeeplink(
            "https://applinks.example/a2a/blink?code=auth-1&state=s1-src-alexa_universal_link"
        )
        // A matching state returns a Blink origin whose source is read from that state, and
        // postLink receives the code with the app's redirect URI.
        assertEquals(AlexaLinkingOrigin.Blink("alexa_universal_link"), linked.getOrThrow())
        assertEquals(AlexaLinkingLinkPostBody("auth-1", "https://applinks.example/a2a/app"), api.linkBodies.single())

        // "other-src-x" does not match "s1-src-alexa_universal_link", so the result is
        // StateMismatch and postLink is not called a second time.
        val mismatch = repository.handleDeeplink("https://applinks.example/a2a/blink?code=auth-2&state=other-src-x")
        assertTrue(mismatch.exceptionOrNull() is AlexaDeeplinkError.StateMismatch)
        assertEquals(1, api.linkBodies.size)
    }

    @Test
    fun blinkDeeplinkErrors() = runBlocking {
        // Here the recorded state has no source marker; the links below repeat it as plain "s1".
        repository.recordState("https://alexa.example/link?state=s1")
        fun error(link: String) = runBlocking { repository.handleDeeplink(link).exceptionOrNull() }

        // access_denied counts as canceled even with a code and a matching state present; any
        // other error value becomes AlexaError carrying that value as its reason.
        val canceled = error("https://applinks.example/a2a/blink?error=access_denied&code=c&state=s1")
        assertTrue(canceled is AlexaDeeplinkError.Canceled)
        val other = error("https://applinks.example/a2a/blink?error=server_error&state=s1")
        assertTrue(other is AlexaDeeplinkError.AlexaError)
        assertEquals("server_error", (other as AlexaDeeplinkError).reason)
        // A link with state but no code is CodeMissing, one with a code but no state is
        // StateMissing, and a path other than blink is InvalidDeeplink.
        assertTrue(error("https://applinks.example/a2a/blink?state=s1") is AlexaDeeplinkError.CodeMissing)
        assertTrue(error("https://applinks.example/a2a/blink?code=c") is AlexaDeeplinkError.StateMissing)
        assertTrue(error("https://applinks.example/a2a/nowhere") is AlexaDeeplinkError.InvalidDeeplink)

        // A refused code exchange is reported with the HTTP code, or -1 when there is none.
        api.linkAnswer = Result.failure(IllegalStateException("offline"))
        val refused = error("https://applinks.example/a2a/blink?code=c&state=s1")
        assertTrue(refused is AlexaDeeplinkError.GrantCodeExchangeFailed)
        assertEquals(-1, (refused as AlexaDeeplinkError.GrantCodeExchangeFailed).code)
        // postLink was reached, so the failure came from the exchange itself, not from an earlier
        // check.
        assertTrue(api.linkBodies.isNotEmpty())
    }
}
