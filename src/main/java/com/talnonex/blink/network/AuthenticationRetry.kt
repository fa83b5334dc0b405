/*
 * Declares an internal singleton object with no members, usable as a marker value.
 */
package com.talnonex.blink.network

internal object AuthenticationRetry
