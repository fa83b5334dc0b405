/*
 * Login failure exception that always takes both a message and a cause.
 */
package com.talnonex.blink.activities

class BlinkLoginException: Exception {
    constructor(message:String, cause: Throwable) : super(message, cause)
}
