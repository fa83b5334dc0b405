/*
 * Adapts a Retrofit Call into a Deferred that completes with the call's Result, launching the call
 * in the given coroutine scope. Cancelling the Deferred cancels the call, and any throwable raised
 * while awaiting cancels the Deferred with that throwable as cause.
 */
package com.skydoves.retrofit.adapters.result.internals

import java.lang.reflect.Type

import kotlin.Result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.CallAdapter

internal class ResultDeferredCallAdapter<T>(
  private val resultType: Type,
  internal val paramType: Type,
  private val coroutineScope: CoroutineScope,
) : CallAdapter<T, Deferred<Result<T>>> {

  override fun responseType(): Type = resultType

  override fun adapt(call: Call<T>): Deferred<Result<T>> {
    val deferred = CompletableDeferred<Result<T>>()
    // Only cancellation of the deferred is passed on to the call, and only while the call is still
    // active.
    deferred.invokeOnCompletion {
      if (deferred.isCancelled && !call.isCanceled) {
        call.cancel()
      }
    }
    coroutineScope.launch {
      try {
        deferred.complete(call.awaitResult())
      } catch (throwable: Throwable) {
        deferred.cancel(CancellationException("An error has occurred calling suspend method.", throwable))
      }
    }
    return deferred
  }
}
