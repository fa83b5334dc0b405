/*
 * Holds one password string, fixed at construction because it is read-only.
 */
package com.talnonex.blink.createaccount

class ValidatePasswordBody(val password  : String)
