/*
 * Signals a URL placeholder with no value, keeping the encoded path and the placeholder name.
 */
package com.talnonex.blink.network

import java.io.IOException

class PathParamNotFoundException(
    val path: String,
    val param: String,
) : IOException()
