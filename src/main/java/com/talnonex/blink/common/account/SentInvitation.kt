/*
 * Holds one sent invitation decoded from snake_case JSON keys. It converts to and from a
 * semicolon-joined string ordered id, email, created, expires.
 */
package com.talnonex.blink.common.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SentInvitation(
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("expires_at")
    val expiresAt: String,
    @SerialName("invitation_id")
    val invitationId: String,
    @SerialName("recipient_email")
    val recipientEmail: String
) {

    // Semicolon-separated form, read back by invoke
    override fun toString(): String {
        return "$invitationId;$recipientEmail;$createdAt;$expiresAt"
    }

    companion object {
        operator fun invoke(string: String): SentInvitation {
            // The limit of 4 keeps any extra semicolons inside the last part. Fewer than four
            // parts makes the indexing below throw.
            val split = string.split(";", limit = 4)
            // Indices map string order back to constructor order, e.g. "i;e;c;x" gives createdAt c
            // and invitationId i.
            return SentInvitation(
                split[2],
                split[3],
                split[0],
                split[1],
            )
        }
    }
}
