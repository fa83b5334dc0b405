/*
 * Carries whether email verification is required, and is Java Serializable so it can be passed as
 * a serialized object.
 */
package com.talnonex.blink.common.account.verification

import java.io.Serializable

data class Email(val required: Boolean) : Serializable
