package com.talnonex.blink.network

import com.github.michaelbull.result.Result
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * A Retrofit call adapter that reports the given type for body conversion and wraps each call in
 * ResultResponseCall, so results arrive as Result values.
 */
class ResultCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Call<Result<T, Throwable>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Call<Result<T, Throwable>> = ResultResponseCall(call)
}
