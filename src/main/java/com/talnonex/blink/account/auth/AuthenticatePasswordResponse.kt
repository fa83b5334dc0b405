/*
 * Response to the password check, carrying the code and message from the server.
 */
package com.talnonex.blink.account.auth

import com.talnonex.blink.common.model.network.CodeMessageNetworkResponse

data class AuthenticatePasswordResponse(
    override val code: Long,
    override val message: String
) : CodeMessageNetworkResponse()
