/*
 * Carries the password that DeleteAccountUseCase sends to the account deletion API.
 */
package com.talnonex.blink.common.account.delete

data class DeleteAccountBody(
    var password: String,
)
