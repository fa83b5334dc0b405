/*
 * Authorization pair that can go to JSON or to a semicolon-joined string and back.
 */
package com.talnonex.blink.common.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GrantedAuthorization(
    @SerialName("authorization_id") val authorizationId: String,
    @SerialName("recipient_email") val recipientEmail: String
) {

    /**
     * Produces "id;email", the form the companion invoke parses.
     */
    override fun toString() = "$authorizationId;$recipientEmail"

    companion object {
        operator fun invoke(string: String): GrantedAuthorization {
            // With limit = 2, later semicolons stay in the email. Input without ";" throws here.
            val (authorizationId, recipientEmail) = string.split(";", limit = 2)
            return GrantedAuthorization(authorizationId, recipientEmail)
        }
    }
}
