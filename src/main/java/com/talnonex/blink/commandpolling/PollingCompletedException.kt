/*
 * Error for a command that finished unsuccessfully, carrying its status message.
 */
package com.talnonex.blink.commandpolling

class PollingCompletedException(val errorMessage: String) : Throwable(errorMessage)
