/*
 * Wraps one outcome: the result constructor marks success, the message constructor marks failure,
 * and each leaves the other field null.
 */
package com.talnonex.blink.core.viewmodel

class LiveDataEvent<T> {
    constructor(result: T){
        status = Status.SUCCESS
        this.result = result
        errorMessage = null
    }
    constructor(errorMessage: String){
        status = Status.FAILURE
        result = null
        this.errorMessage = errorMessage
    }
    val status: Status
    val result: T?
    val errorMessage: String?
    enum class Status {
        SUCCESS, FAILURE
    }
}
