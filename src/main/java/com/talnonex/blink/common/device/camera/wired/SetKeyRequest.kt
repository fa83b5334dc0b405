/*
 * Carries one required encrypted session key, serialized as the JSON field encrypted_session_key.
 */
package com.talnonex.blink.common.device.camera.wired

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetKeyRequest(
    @SerialName("encrypted_session_key") val encryptedSessionKey: String
)
