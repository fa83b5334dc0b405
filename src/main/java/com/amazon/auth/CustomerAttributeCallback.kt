/*
 * Receives either the requested attribute value as a string or the error that prevented it.
 */
package com.amazon.auth

interface CustomerAttributeCallback {
    fun onSuccess(value: String)
    fun onError(throwable: Throwable)
}
