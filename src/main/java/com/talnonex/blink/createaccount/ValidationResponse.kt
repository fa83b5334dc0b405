/*
 * Holds a validation result: an optional message and validity flag.
 */
package com.talnonex.blink.createaccount

class ValidationResponse {
    var message: String? = null
    var valid: Boolean? = null
}
