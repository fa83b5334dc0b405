/*
 * Declares private key strings, each equal to its constant's name without the _KEY suffix.
 */
@file:JvmName("AccountRepositoryKt")

package com.talnonex.blink.common.account

private const val AMAZON_ACCOUNT_LINKED_KEY = "AMAZON_ACCOUNT_LINKED"

private const val ACCOUNT_ID_KEY = "ACCOUNT_ID"

private const val TIV_LOCKED_KEY = "TIV_LOCKED"
