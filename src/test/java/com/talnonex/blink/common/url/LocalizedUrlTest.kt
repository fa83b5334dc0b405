package com.talnonex.blink.common.url

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalizedUrlTest {

    @Test
    fun aStoredUrlReadsBackAsWritten() {
        val url = LocalizedUrl(country = "US", language = "en", url = "https://example.com/help?x=1", openExternally = false)

        assertEquals(url, LocalizedUrl(url.toString()))
    }

    @Test
    fun onlyTrueInAnyCaseOpensExternally() {
        assertTrue(LocalizedUrl("*|*|https://example.com|TRUE").openExternally)
        assertFalse(LocalizedUrl("*|*|https://example.com|yes").openExternally)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun aStringWithFewerThanFourFieldsIsRejected() {
        LocalizedUrl("US|en|https://example.com")
    }
}
