package com.skydoves.retrofit.adapters.result.internals

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.awaitResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the call and wraps its outcome: the body of a successful response, an [HttpException] for
 * an unsuccessful one, or the error the call failed with.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Call<T>.awaitResult(): Result<T> = runCatching {
  val response = awaitResponse()
  if (response.isSuccessful) response.body() as T else throw HttpException(response)
}.onFailure { if (it is CancellationException) throw it }
