package com.talnonex.blink.network

import java.io.IOException

/**
 * Signals an attempt to make an authenticated request with no authentication token available.
 */
class NoAuthTokenException : IOException() {
}
