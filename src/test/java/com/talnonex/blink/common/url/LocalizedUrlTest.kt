/*
 * Checks LocalizedUrl's four-field, pipe-separated string form (country, language, url,
 * openExternally) and how it is parsed back. It also checks that UrlRepository, given cached
 * SUPPORT URLs in a temporary DataStore file and a PublicApi whose manifest fetch fails, returns
 * the cached URL.
 */
package com.talnonex.blink.common.url

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.talnonex.blink.common.country.CountriesResponse
import com.talnonex.blink.common.country.RegionsResponse
import com.talnonex.blink.common.network.PublicApi
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.update.AppVersionCheckResponse
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalizedUrlTest {

    @Test
    fun aStoredUrlReadsBackAsWritten() {
        // A query string in the url must survive toString and the parse back.
        val url = LocalizedUrl(country = "US", language = "en", url = "https://example.com/help?x=1", openExternally = false)

        assertEquals(url, LocalizedUrl(url.toString()))
    }

    @Test
    fun onlyTrueInAnyCaseOpensExternally() {
        // "TRUE" in upper case counts as true, while "yes" does not.
        assertTrue(LocalizedUrl("*|*|https://example.com|TRUE").openExternally)
        assertFalse(LocalizedUrl("*|*|https://example.com|yes").openExternally)
    }

    /**
     * Three fields throw IndexOutOfBoundsException when the fourth is read.
     */
    @Test(expected = IndexOutOfBoundsException::class)
    fun aStringWithFewerThanFourFieldsIsRejected() {
        LocalizedUrl("US|en|https://example.com")
    }

    @Test
    fun aFailedDailySyncKeepsTheCachedUrls() = runBlocking {
        // The file is deleted at once, leaving only a unique path for the DataStore. deleteOnExit
        // removes whatever it writes when the JVM ends.
        val file = File.createTempFile("urls", ".preferences_pb").apply { delete(); deleteOnExit() }
        val preferences = PreferencesRepository(PreferenceDataStoreFactory.create { file })
        // The cached entry sets only its url and leaves the other fields at their defaults.
        preferences.put(UrlKey.SUPPORT.key, listOf(LocalizedUrl(url = "https://example.com/cached-help")))
        val offline = object : PublicApi {
            override suspend fun getLinkManifest(): Result<LinkManifest> = Result.failure(IOException("offline"))
            override suspend fun getCountries(): Result<CountriesResponse> = TODO()
            override suspend fun getRegions(): Result<RegionsResponse> = TODO()
            override suspend fun getAppVersionCheck(): Result<AppVersionCheckResponse> = TODO()
        }

        // Locale.US is asked for, and with the manifest fetch failing, the cached list answers.
        val url = UrlRepository(offline, preferences, Dispatchers.Unconfined).getUrl(UrlKey.SUPPORT, Locale.US)

        assertEquals("https://example.com/cached-help", url.url)
    }
}
