/*
 * Base auth failure; as an IOException it is checked for Java callers.
 */
package com.amazon.auth

import java.io.IOException

open class AmazonAuthException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
