package com.talnonex.blink.createAccount

/**
 * Carries only the password; it is fixed once constructed.
 */
class ValidatePasswordBody(val password  : String)
