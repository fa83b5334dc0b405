/*
 * Tests the extensions that turn failures into error data and user text. `toErrorResponseOrNull`
 * parses an error body only from a JSON HTTP response. `toBlinkErrorStatusCode` takes the code
 * from that body, from the app's command exceptions, or returns 0. `toBlinkCloudLocalizedError`
 * picks a string by failure kind, and `RetrofitError` reads the body without needing a context.
 * The English strings expected here come from the app's resources in the test's default locale.
 */
package com.talnonex.blink.network

import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.device.network.command.CameraKommandBusyException
import com.talnonex.blink.device.network.command.PollingCompletedException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** How failed calls become an error body, a status code and the text the user sees. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudErrorMappingTest {

    /**
     * Read on each use, so it always returns the current test's Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps a Retrofit error response with the given status, body and content type, which defaults
     * to JSON.
     */
    private fun httpError(code: Int, body: String, type: String = "application/json") =
        HttpException(Response.error<Any>(code, Buffer().writeUtf8(body).asResponseBody(type.toMediaType())))

    @Test
    fun errorBodyIsReadOnlyFromPlainJsonResponses() {
        // A 409 with a JSON object body yields its `code` and `message` fields.
        val parsed = httpError(409, """{"code":1999,"message":"Camera is busy"}""").toErrorResponseOrNull()
        assertEquals(1999, parsed!!.code)
        assertEquals("Camera is busy", parsed.message)
        // Another content type, a body that is no JSON object, or no HTTP error at all give nothing.
        assertNull(httpError(409, """{"code":1}""", "text/plain").toErrorResponseOrNull())
        // The content type is JSON, but the body does not parse as an object, so the result is
        // null rather than an exception.
        assertNull(httpError(409, "not json").toErrorResponseOrNull())
        assertNull(IllegalStateException().toErrorResponseOrNull())
    }

    @Test
    fun jsonErrorBodyWithACharsetStillShowsTheServerText() {
        // A `charset` parameter on the content type still counts as JSON, so the server's message
        // is shown.
        val error = httpError(409, """{"code":1999,"message":"Camera is busy"}""", "application/json; charset=utf-8")
        assertEquals("Camera is busy", error.toBlinkCloudLocalizedError(context))
    }

    @Test
    fun statusCodeComesFromTheBodyExceptForServerErrors() {
        // For a 401 the code comes from the body (101), not from the HTTP status.
        assertEquals(101, httpError(401, """{"code":101,"message":"Unauthorized"}""").toBlinkErrorStatusCode())
        // A 503 gives 0 even though its body carries code 7, so server errors never expose a body
        // code here.
        assertEquals(0, httpError(503, """{"code":7,"message":"down"}""").toBlinkErrorStatusCode())
        // A busy command maps to 601 with no HTTP response involved.
        assertEquals(601, CameraKommandBusyException().toBlinkErrorStatusCode())
        // A polling failure returns its own `errorCode`.
        assertEquals(42, PollingCompletedException("failed", errorCode = 42).toBlinkErrorStatusCode())
        // Any other throwable gives 0.
        assertEquals(0, RuntimeException().toBlinkErrorStatusCode())
    }

    @Test
    fun messagesFollowTheKindOfFailure() {
        // A 503 gets the connection message with the HTTP status in it, even though the body is a
        // JSON object.
        assertEquals("Unable to connect to the server. (Error 503)", httpError(503, "{}").toBlinkCloudLocalizedError(context))
        assertEquals("Camera is busy", httpError(409, """{"code":1999,"message":"Camera is busy"}""").toBlinkCloudLocalizedError(context))
        // An HTML 404 with an empty body has no server text, so the generic message is shown with
        // the HTTP status.
        assertEquals("Oops, something went wrong. (Error 404)", httpError(404, "", "text/html").toBlinkCloudLocalizedError(context))
        assertEquals(
            "Unable to connect to the server. Check your internet connection.",
            UnknownHostException().toBlinkCloudLocalizedError(context),
        )
        // A timeout gets the short connection message, without the hint to check the internet that
        // an unknown host gets.
        assertEquals("Unable to connect to the server.", SocketTimeoutException().toBlinkCloudLocalizedError(context))
        // A missing path parameter asks the user to sign in again.
        assertEquals("Account not found. Please sign in again.", PathParamNotFoundException("/x", "id").toBlinkCloudLocalizedError(context))
        // The number in a polling failure's message is its `errorCode`, not an HTTP status.
        assertEquals("Oops, something went wrong. (Error 12)", PollingCompletedException("failed", errorCode = 12).toBlinkCloudLocalizedError(context))
        // A throwable with no known code shows error 0, matching `toBlinkErrorStatusCode`.
        assertEquals("Oops, something went wrong. (Error 0)", IllegalStateException().toBlinkCloudLocalizedError(context))
    }

    @Test
    fun errorResponseShowsTheServerTextOrLeavesItToTheCaller() {
        // `message` is set after construction. Without it, as on the next line,
        // `generateLocalizedMessage` returns null and the caller must choose the text.
        val withText = BlinkErrorResponse(1999).apply { message = "Try again later" }
        assertEquals("Try again later", withText.generateLocalizedMessage(context))
        assertNull(BlinkErrorResponse(1999).generateLocalizedMessage(context))
    }

    @Test
    fun aServerErrorBodyIsReadEvenWithoutAContext() {
        // Built from the throwable alone, as the local-storage calls do: the JSON body still gives the code and text.
        val error = RetrofitError(httpError(503, """{"code":7,"message":"down"}"""))
        assertEquals(7, error.blinkResponseCode)
        assertEquals(7, error.errorResponseCode)
        assertEquals("down", error.message)
    }
}
