/*
 * Wraps a Retrofit call so its asynchronous outcome always reaches the caller's onResponse as a
 * successful response carrying a Result. The Result is Ok with the body, or Err with an
 * HttpException or the failure. The other operations forward to the wrapped call, except execute,
 * which throws.
 */
package com.talnonex.blink.network

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultResponseCall<S : Any>(private val delegate: Call<S>) : Call<Result<S, Throwable>> {
    override fun enqueue(callback: Callback<Result<S, Throwable>>) = delegate.enqueue(object : Callback<S> {
        override fun onResponse(call: Call<S>, response: Response<S>) {
            // A successful status with a null body, such as 204, becomes Err(HttpException) rather
            // than Ok.
            val result =
                if (response.isSuccessful && response.body() != null) Ok(response.body()!!)
                else Err(HttpException(response))
            callback.onResponse(this@ResultResponseCall, Response.success(result))
        }

        override fun onFailure(call: Call<S>, throwable: Throwable) {
            // Failures from the wrapped call also reach onResponse, so this wrapper never calls
            // the callback's onFailure.
            callback.onResponse(this@ResultResponseCall, Response.success(Err(throwable)))
        }
    })

    override fun isExecuted(): Boolean = delegate.isExecuted
    /**
     * The copy wraps a clone of the delegate, so it can be enqueued on its own.
     */
    override fun clone(): ResultResponseCall<S> = ResultResponseCall(delegate.clone())
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    override fun execute(): Response<Result<S, Throwable>> = throw UnsupportedOperationException("ResultResponseCall doesn't support execute")
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
