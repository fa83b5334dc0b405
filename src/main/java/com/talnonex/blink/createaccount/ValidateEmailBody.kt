/*
 * Holds one email string, which callers may reassign after construction.
 */
package com.talnonex.blink.createaccount

class ValidateEmailBody(var email : String)
