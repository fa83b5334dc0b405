/*
 * Deserialized reply to a PIN check: validity, an optional token, whether a new PIN is required,
 * and the inherited code and message.
 */
package com.talnonex.blink.common.account.verification

import com.talnonex.blink.common.model.network.CodeMessageNetworkResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPinResponse(
    val valid: Boolean,
    val token: String? = null,
    @SerialName("require_new_pin")
    val requireNewPin: Boolean,
    override val code: Long,
    override val message: String
) : CodeMessageNetworkResponse()
