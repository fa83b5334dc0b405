package com.amazon.auth

/**
 * Reported when the user leaves the Amazon sign-in screen without finishing.
 */
object AuthenticationCancelledException : AmazonAuthException("Authentication was cancelled by the user")
