/*
 * Pairs a required flag with a verification channel, which may be null.
 */
package com.talnonex.blink.common.account.auth

import com.talnonex.blink.api.retrofit.PhoneVerificationChannel

data class Phone(val required: Boolean, val channel: PhoneVerificationChannel?)
