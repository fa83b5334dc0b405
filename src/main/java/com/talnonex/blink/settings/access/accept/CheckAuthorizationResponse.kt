/*
 * Result of checkAuthorization, saying whether the checked name is valid.
 */
package com.talnonex.blink.settings.access.accept

import androidx.annotation.Keep

@Keep
data class CheckAuthorizationResponse(val valid: Boolean)
