/*
 * Extracts the server's JSON error body from a Retrofit HttpException and parses it with Gson into
 * a BlinkErrorResponse. toErrorResponseOrNull calls jsonErrorBody first. It returns null for any
 * non-HTTP exception, a missing or non-JSON body, or a parse failure.
 */
package com.talnonex.blink.network

import com.google.gson.Gson
import com.talnonex.blink.R

import retrofit2.HttpException

import timber.log.Timber

private const val MINI_DEFECT_ERROR_CODE = 1999

private const val UNAUTHORIZED_ACCESS_ERROR_CODE = 101

private const val JSON_CONTENT = "application/json"

private const val PHONE_NUMBER_MANIFEST_PREFIX = "tel:"

fun Exception.toErrorResponseOrNull(gson: Gson = Gson()): BlinkErrorResponse? {
    if (this is HttpException) {
        val jsonErrorBody = this.jsonErrorBody() ?: return null
        return try {
            gson.fromJson(jsonErrorBody, BlinkErrorResponse::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Error parsing JSON error body as ErrorResponse for:\n$jsonErrorBody")
            null
        }
    }
    return null
}

// Reads a copy of the error body so the original stays readable.
fun HttpException.jsonErrorBody(): String? {
    // Compares the content type without its parameters and ignoring case, so application/json;
    // charset=utf-8 qualifies; any other type returns null.
    return this.response()
        ?.errorBody()
        ?.takeIf { it.contentType()?.toString()?.substringBefore(';')?.trim().equals(JSON_CONTENT, ignoreCase = true) }
        ?.copy()
        ?.string()
}
internal val DEFAULT_ERROR_MESSAGE = R.string.oops_something_went_wrong
