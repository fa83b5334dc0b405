/*
 * Base for response bodies that carry a numeric code and a text message.
 */
package com.talnonex.blink.common.model.network

abstract class CodeMessageNetworkResponse {
    abstract val code: Long
    abstract val message: String
}
