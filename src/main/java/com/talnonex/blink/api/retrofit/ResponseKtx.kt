/*
 * Converts a Retrofit response into a Result: a successful status gives Ok with the body, and any
 * other status gives Err wrapping HttpException.
 */
package com.talnonex.blink.api.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.toResult(): Result<T, HttpException> {
    return if (isSuccessful) {
        Ok(body() as T)
    } else {
        Err(HttpException(this))
    }
}
