/*
 * Tests the converter factory built by `Gson().jsonConverterFactory(json)`. Bodies of
 * `@Serializable` classes, including lists of them, go through kotlinx with the `json` settings,
 * and all other bodies go through Gson. The converters are called directly through Retrofit's
 * `Converter.Factory` methods, without any HTTP call. The last test checks that
 * `NetworkModule.provideVideoApi` resolves clip addresses on the REST host even after the shared
 * builder's base URL has been changed.
 */
package com.talnonex.blink.inject

import android.content.ContextWrapper
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.talnonex.blink.core.api.BaseUrls
import java.io.File
import java.nio.file.Files
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okio.Buffer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit

/** Request and response bodies: kotlinx for @Serializable classes, Gson for the others; the shared Retrofit builder's base URLs. */
class JsonConverterFactoryTest {

    @Serializable
    data class NewModel(@SerialName("network_id") val networkId: Long, val name: String = "home")

    data class OldModel(@SerializedName("network_id") val networkId: Long, val name: String?)

    /**
     * `encodeDefaults` makes `NewModel(3)` write `"name":"home"`, and `ignoreUnknownKeys` lets the
     * `"extra"` key pass without failing.
     */
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }
    private val factory = Gson().jsonConverterFactory(json)
    /**
     * The factory methods require a `Retrofit` argument; its base URL is never used in these
     * tests.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://rest-prde.camera-cloud.example/api/")
        .addConverterFactory(factory).build()

    /**
     * Asks the factory for a response converter for `type` and applies it to `body`. The cast is
     * unchecked, and `!!` fails the test if the converter yields null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(type: java.lang.reflect.Type, body: String): T =
        (factory.responseBodyConverter(type, emptyArray(), retrofit) as Converter<ResponseBody, T>).convert(body.toResponseBody())!!

    @Suppress("UNCHECKED_CAST")
    private fun <T> write(type: java.lang.reflect.Type, value: T): String {
        // Converts `value` to a request body and writes it into a buffer, so the JSON text can be
        // compared as a UTF-8 string.
        val body = (factory.requestBodyConverter(type, emptyArray(), emptyArray(), retrofit) as Converter<T, RequestBody>).convert(value)!!
        return Buffer().also { body.writeTo(it) }.readUtf8()
    }

    @Test
    fun serializableBodiesUseTheirSerialNamesAndIgnoreUnknownKeys() {
        assertEquals(NewModel(3, "cabin"), read<NewModel>(NewModel::class.java, """{"network_id":3,"name":"cabin","extra":1}"""))
        assertEquals("""{"network_id":3,"name":"home"}""", write(NewModel::class.java, NewModel(3)))
        // A parameterized `List<NewModel>` type still reaches kotlinx, so the missing `name` keys
        // fall back to "home".
        val listType = TypeToken.getParameterized(List::class.java, NewModel::class.java).type
        assertEquals(listOf(NewModel(1), NewModel(2)), read<List<NewModel>>(listType, """[{"network_id":1},{"network_id":2}]"""))
    }

    @Test
    fun otherBodiesGoThroughGson() {
        // Gson ignores Kotlin default values, and `name` is nullable, so a body without it reads
        // as null.
        assertEquals(OldModel(4, null), read<OldModel>(OldModel::class.java, """{"network_id":4}"""))
        assertEquals("""{"network_id":4,"name":"lake"}""", write(OldModel::class.java, OldModel(4, "lake")))
    }

    @Test
    fun videoAddressesResolveOnTheRestHostWhicheverProviderUsedTheSharedBuilderLast() {
        // One builder is shared by both `provideVideoApi` calls, the same way several providers
        // share it in the app.
        val builder = NetworkModule.provideRetrofitBuilder(json, Gson())
        val cache = Files.createTempDirectory("cache").toFile()
        // Only `getCacheDir` is overridden, pointing at a fresh temp directory. The wrapped
        // context is null, so any other `Context` call would fail.
        val app = object : ContextWrapper(null) { override fun getCacheDir(): File = cache }
        val address = "/api/v1/accounts/1/networks/2/sync_modules/3/local_storage/manifest/4/clip/request/5"
        // First on the fresh builder, then after the OAuth provider set its own base URL on it.
        val first = NetworkModule.provideVideoApi(BaseUrls.REST, OkHttpClient(), builder, app)
        // This mutates the shared builder, just as another provider does when it sets its own base
        // URL.
        builder.baseUrl(BaseUrls.OAUTH)
        val later = NetworkModule.provideVideoApi(BaseUrls.REST, OkHttpClient(), builder, app)
        for (api in listOf(first, later)) {
            val url = api.getVideo(address).request().url
            // Both APIs keep the REST host and the unchanged path, so the video API never inherits
            // whatever base URL the builder held last.
            assertEquals(BaseUrls.REST.toHttpUrl().host to address, url.host to url.encodedPath)
        }
    }
}
