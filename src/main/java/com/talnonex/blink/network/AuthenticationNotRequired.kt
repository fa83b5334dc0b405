package com.talnonex.blink.network

/**
 * Message annotation to identify methods which are to be executed without authentication
 * If no method is found then the call is assumed to require authentication
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticationNotRequired
