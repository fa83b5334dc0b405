/*
 * Holds the message used both for malformed addresses and for addresses the server rejects.
 */
@file:JvmName("ChangeEmailUseCaseKt")

package com.talnonex.blink.account.email

internal const val ERROR = "Invalid email"
