/*
 * Holds a single password string in an immutable data class with value-based equality.
 */
package com.talnonex.blink.common.account.auth

data class TokenUpgradePostBody(val password: String)
