/*
 * Holds the outcome of an operation: the result constructor marks SUCCESS with a null error
 * message, and the message constructor marks FAILURE with a null result.
 */
package com.talnonex.blink.viewmodels

class LiveDataEvent<T> {

    val status: Status
    val result: T?
    val errorMessage: String?

    constructor(result: T) {
        this.status = Status.SUCCESS
        this.result = result
        this.errorMessage = null
    }

    constructor(errorMessage: String) {
        this.status = Status.FAILURE
        this.result = null
        this.errorMessage = errorMessage
    }

    enum class Status {SUCCESS, FAILURE}
}
