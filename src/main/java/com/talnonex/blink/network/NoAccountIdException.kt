/*
 * An IOException with no message, so IO error handlers also catch it.
 */
package com.talnonex.blink.network

import java.io.IOException

class NoAccountIdException : IOException()
