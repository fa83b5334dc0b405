/*
 * Returns an independent copy of a response body and leaves the original still readable.
 */
package com.talnonex.blink.network

import java.io.IOException
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody

@Throws(IOException::class)
fun ResponseBody.copy(): ResponseBody {
    val source = this.source()
    // A true result would mean Long.MAX_VALUE bytes were buffered. False means the source ran out
    // with the whole body already in its buffer.
    if (source.request(Long.MAX_VALUE)) { // Buffer the entire body
        throw IOException("Body too long!")
    }
    val buffer = source.buffer.clone()
    return buffer.asResponseBody(contentType(), contentLength())
}
