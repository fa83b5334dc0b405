/*
 * Member-less singleton that the interceptor attaches as the tag of requests needing
 * authentication.
 */
package com.talnonex.blink.network

object AuthenticationRequired
