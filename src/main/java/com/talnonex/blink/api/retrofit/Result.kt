/*
 * Models an outcome that holds either a success value or an error value; callers transform both
 * sides with mapBoth or fold them into a single value with unwrap.
 */
package com.talnonex.blink.api.retrofit

sealed class Result<out T, out E> {
    data class Success<T>(val data: T) : Result<T, Nothing>()
    data class Error<E>(val data: E) : Result<Nothing, E>()

    /**
     * Only the function matching the current branch is called; the other is never invoked.
     */
    fun <TT, EE> mapBoth(success: (T) -> TT, error: (E) -> EE): Result<TT, EE> =
        when (this) {
            is Success -> Success(success(data))
            is Error -> Error(error(data))
        }

    fun <U> unwrap(success: (T) -> U, error: (E) -> U): U =
        when (this) {
            is Success -> success(data)
            is Error -> error(data)
        }
}

// Turns a successful result holding null into an error.
fun <T> Result<T, Exception>.nonNullOrError(): Result<T, Exception> = this.takeIf { this is Result.Error || (this as Result.Success).data != null }
    ?: Result.Error(NullPointerException("Result data is null"))
