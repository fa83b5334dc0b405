/*
 * Carries a single nullable options string, which stays null until something assigns it.
 */
package com.talnonex.blink.common.account.client

class ClientOptionsResponse {
    var options: String? = null
}
