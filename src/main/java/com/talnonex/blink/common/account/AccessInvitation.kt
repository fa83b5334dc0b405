/*
 * Holds an access invitation that kotlinx can serialize, and converts to and from a
 * semicolon-joined string through toString and the companion invoke.
 */
package com.talnonex.blink.common.account

import kotlinx.serialization.Serializable

@Serializable
data class AccessInvitation(
    val invitationId: String,
    val senderEmail: String,
    val expiresAt: String,
) {
    override fun toString(): String {
        return "$invitationId;$senderEmail;$expiresAt"
    }

    companion object {
        // Parses the semicolon-separated form produced by toString().
        operator fun invoke(string: String): AccessInvitation {
            // With limit 3, any further semicolons stay in expiresAt, so "a;b;c;d" gives expiresAt
            // "c;d", while input with fewer than two semicolons throws IndexOutOfBoundsException.
            val tokens = string.split(";", limit = 3)
            return AccessInvitation(
                tokens[0],
                tokens[1],
                tokens[2]
            )
        }
    }
}
