/*
 * Carries a single locked flag for the TIV lock.
 */
package com.talnonex.blink.common.account.preference

data class TivLockBody(
    val locked: Boolean
)
