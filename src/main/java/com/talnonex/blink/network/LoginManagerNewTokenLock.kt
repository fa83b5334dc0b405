package com.talnonex.blink.network

/**
 * A lock used when fetching the authentication token
 *
 * @see lockingTokenFetch
 */
internal object LoginManagerNewTokenLock
