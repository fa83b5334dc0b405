package com.talnonex.blink.settings.access

import kotlinx.serialization.Serializable

/**
 * Body of POST v1/shared/invitations/send: the email address the invitation goes to.
 */
@Serializable
data class SendInviteBody(
    val email: String
)
