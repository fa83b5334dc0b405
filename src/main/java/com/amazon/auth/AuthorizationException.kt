/*
 * Link-code authorization failure whose message embeds the MAP error code and cause.
 */
package com.amazon.auth

class AuthorizationException(errorCode: Int, cause: String) :
    AmazonAuthException("Authorization failed with errorcode $errorCode and cause: $cause")
