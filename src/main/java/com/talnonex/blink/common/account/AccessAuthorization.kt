/*
 * Holds one shared-access authorization as received from the server, with its JSON field names set
 * by SerialName, and converts it to and from a semicolon-joined string.
 */
package com.talnonex.blink.common.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessAuthorization(
    @SerialName("sender_account_id") val senderAccountId: String,
    @SerialName("sender_cluster") val senderCluster: String,
    @SerialName("authorization_id") val authorizationId: String,
    @SerialName("sender_email") val senderEmail: String,
    @SerialName("friendly_name") val friendlyName: String
) {
    /**
     * The fields are joined in declaration order. A semicolon inside any of the first four fields
     * would shift the fields when the string is parsed back.
     */
    override fun toString(): String =
        "$senderAccountId;$senderCluster;$authorizationId;$senderEmail;$friendlyName"

    companion object {
        /**
         * split with limit 5 keeps any further semicolons in friendlyName, so a;b;c;d;e;f yields
         * friendlyName e;f. Fewer than five parts makes the destructuring throw
         * IndexOutOfBoundsException.
         */
        operator fun invoke(string: String): AccessAuthorization {
            val (
                senderAccountId,
                senderCluster,
                authorizationId,
                senderEmail,
                friendlyName
            ) = string.split(";", limit = 5)
            return AccessAuthorization(
                senderAccountId,
                senderCluster,
                authorizationId,
                senderEmail,
                friendlyName
            )
        }
    }
}
