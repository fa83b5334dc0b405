/*
 * Maps a JSON object holding up to three session key strings under snake_case names; any key
 * missing from the input becomes null, because every field defaults to null.
 */
package com.talnonex.blink.common.device.camera.wired

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionKeys(
    @SerialName("session_key")
    val sessionKey: String? = null,
    @SerialName("encrypted_session_key")
    val encryptedSessionKey: String? = null,
    @SerialName("encrypted_session_key_v2")
    val encryptedSessionKeyV2: String? = null,
)
