package com.talnonex.blink.account.password

/**
 * Shortest password length allowed, in characters.
 */
const val MIN_PASSWORD_LENGTH = 8
