/*
 * Carries whether phone verification is required and through which channel; the channel may be
 * null.
 */
package com.talnonex.blink.common.account.verification

import java.io.Serializable

data class Phone(val required: Boolean, val channel: PhoneVerificationChannel?) : Serializable
