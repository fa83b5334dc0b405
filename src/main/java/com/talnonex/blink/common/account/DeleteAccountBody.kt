/*
 * Holds a single mutable password string in a data class.
 */
package com.talnonex.blink.common.account

data class DeleteAccountBody(var password: String)
