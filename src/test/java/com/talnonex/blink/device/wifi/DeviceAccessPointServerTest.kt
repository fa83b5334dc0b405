package com.talnonex.blink.device.wifi

import com.talnonex.blink.core.api.BaseUrls
import com.talnonex.blink.network.ServerOverride
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Wi-Fi setup talks to the device's own access point at the fixed address in the code; the `blink.server` setting
 * sends those requests (and the cloud's) to another machine while the code's URLs stay as written.
 */
class DeviceAccessPointServerTest {

    private val previous: String? = System.getProperty("blink.server")

    @After
    fun restore() {
        if (previous == null) System.clearProperty("blink.server") else System.setProperty("blink.server", previous)
    }

    /** Builds the client as the add-device code does, and returns the URL the request would leave with. */
    private fun sentUrl(url: String): HttpUrl {
        var sent: HttpUrl? = null
        val client = ServerOverride.apply(OkHttpClient.Builder())
            .addInterceptor { chain ->
                sent = chain.request().url
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return sent!!
    }

    @Test
    fun theAccessPointAddressIsReplacedByTheConfiguredServerAndThePathKept() {
        System.setProperty("blink.server", "http://127.0.0.1:8089/")

        val url = sentUrl(BaseUrls.LOCAL + "api/get_fw_version")

        assertEquals("127.0.0.1", url.host)
        assertEquals(8089, url.port)
        assertEquals("http", url.scheme)
        assertEquals("/api/get_fw_version", url.encodedPath)
    }

    @Test
    fun aNamedCloudHostKeepsItsNameButGoesOverTheServersSchemeAndPort() {
        System.setProperty("blink.server", "http://127.0.0.1:8089/")

        val url = sentUrl("https://rest-prod.camera-cloud.example/api/v1/devices?x=1")

        assertEquals("rest-prod.camera-cloud.example", url.host)
        assertEquals(8089, url.port)
        assertEquals("http", url.scheme)
        assertEquals("/api/v1/devices", url.encodedPath)
        assertEquals("x=1", url.encodedQuery)
    }

    @Test
    fun withoutTheSettingTheAccessPointAddressIsLeftAsWritten() {
        System.clearProperty("blink.server")

        val url = sentUrl(BaseUrls.LOCAL + "api/set/key")

        assertEquals("172.16.97.199", url.host)
        assertEquals(80, url.port)
    }
}
