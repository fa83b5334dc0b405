/*
 * Error for a customer attribute that could not be read; a null cause appears as "unknown reason"
 * in the message.
 */
package com.amazon.auth

class CustomerAttributeUnavailableException(
    attribute: CustomerAttribute,
    cause: String? = null
) : AmazonAuthException("Property $attribute is unavailable due to: ${cause ?: "unknown reason"}")
