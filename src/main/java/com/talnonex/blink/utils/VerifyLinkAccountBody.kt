/*
 * Holds one nullable password and, as a data class, compares by value.
 */
package com.talnonex.blink.utils

data class VerifyLinkAccountBody(val password: String?)
