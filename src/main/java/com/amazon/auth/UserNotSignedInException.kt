package com.amazon.auth

/**
 * Reported when a call needs a signed-in Amazon account and there is none.
 */
object UserNotSignedInException : AmazonAuthException("User is not signed in")
