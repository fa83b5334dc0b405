package com.talnonex.blink.utils

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

/**
 * Normalizes a result with nullable data.
 * @return If the value is not null, an Ok with the expected value. If the value is null, an Err.
 */
fun <T> Result<T?, Exception>.nonNullOrError(): Result<T, Exception> {
    return when (this) {
        is Ok -> {
            // An Ok holding null becomes an Err carrying a NullPointerException. An Err passes
            // through with its error unchanged.
            value?.let { Ok(it) } ?: Err(NullPointerException("Result data is null"))
        }
        is Err -> Err(error)
    }
}
