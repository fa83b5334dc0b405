/*
 * Each call records the subgroup and the parsed body: batches as JSON arrays, single events as
 * objects. After recording, it throws an HttpException carrying the status in failWith, so failed
 * attempts are still counted.
 */
package com.quarolor.android.eventstream

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarolor.android.eventstream.storage.api.EventStreamApi
import java.util.concurrent.CountDownLatch
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.HttpException
import retrofit2.Response

/** Records what the event stream sends; answers with [failWith] as an HTTP error when it is set. */
internal class FakeEventStreamApi : EventStreamApi {
    val batches = mutableListOf<JsonArray>()
    val singles = mutableListOf<JsonObject>()
    /**
     * Only batch calls record the token.
     */
    val tokens = mutableListOf<String?>()
    val subgroups = mutableListOf<String>()
    /**
     * Released by the first single event, so a test can wait for a send made on another thread.
     */
    val singleSent = CountDownLatch(1)
    /**
     * Volatile because tests set it on one thread while sends may run on another.
     */
    @Volatile var failWith: Int? = null

    override suspend fun trackEvent(authToken: String?, appSubGroup: String, payload: RequestBody) {
        subgroups += appSubGroup
        singles += JsonParser.parseString(read(payload)).asJsonObject
        singleSent.countDown()
        fail()
    }

    override suspend fun sendBatchEvents(authToken: String?, appSubGroup: String, payload: RequestBody) {
        subgroups += appSubGroup
        tokens += authToken
        batches += JsonParser.parseString(read(payload)).asJsonArray
        fail()
    }

    private fun fail() {
        failWith?.let { throw HttpException(Response.error<Unit>(it, "".toResponseBody(null))) }
    }

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8 text.
     */
    private fun read(body: RequestBody) = Buffer().also { body.writeTo(it) }.readUtf8()
}
