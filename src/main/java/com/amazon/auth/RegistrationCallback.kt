/*
 * Reports that a registration finished, or passes on the throwable that made it fail.
 */
package com.amazon.auth

interface RegistrationCallback {
    fun onSuccess()
    fun onError(throwable: Throwable)
}
