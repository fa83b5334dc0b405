/*
 * A Gson-filled data holder whose snake_case JSON keys are mapped onto camelCase properties by
 * @SerializedName.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class SubmitVerificationResponse(
	val valid: Boolean,
	@SerializedName("require_new_pin")
	val requireNewPin: Boolean,
	@SerializedName("allow_pin_resend_seconds")
	val allowPinResendSeconds: Long,
	val message: String,
	val code: Long,
	val phone: Phone?
)
