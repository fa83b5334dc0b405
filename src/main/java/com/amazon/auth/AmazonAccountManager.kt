package com.amazon.auth

import android.app.Activity

interface AmazonAccountManager {

    /**
     * Signed in means a directed ID is present and non-empty; both null and an empty string count
     * as signed out.
     */
    fun isSignedIn(): Boolean {
        val id = getDirectedId()
        return id != null && id.isNotEmpty()
    }

    fun getDirectedId(): String?

    /**
     * Start authentication process with a given parameters.
     * This method creates the full list of parameters needed for authentication
     * under the hood
     *
     * @param authParameters The necessary @AuthParameters that will be used for authentication
     * @param callback Callback for success/failure events. This will be triggered after
     * the auth portal is finished
     */
    fun authenticate(
        callingActivity: Activity,
        authParameters: AuthParameters,
        callback: RegistrationCallback?
    )

    /**
     * Signs the user out of the Amazon Auth SDK
     *
     * @param callback Callback for success/failure events.
     */
    fun signOut(callback: RegistrationCallback?)

    /**
     * Attempt to fetch the access token to use on request to backend
     *
     * @param callback Callback for success/failure events.
     */
    fun getAccessToken(callback: CustomerAttributeCallback)


    /**
     * Blocking implementation of @getAccessToken
     *
     * @param forceRefresh If true it will ask MAP to refresh the token
     * @return The access token
     *
     * @throws AmazonAuthException If the token wasn't available for some reason
     */
    @Throws(AmazonAuthException::class)
    fun getAccessTokenBlocking(forceRefresh: Boolean = false): String

    /**
     * Attempt to fetch an attribute for the current logged in user
     *
     * @param attribute The attribute that needs to be fetched
     * @param callback Callback for success/failure events
     */
    fun getCustomerAttribute(
        attribute: CustomerAttribute,
        callback: CustomerAttributeCallback
    )

    /**
     * Authorize a link code by calling the SDK's method
     * @param code The generated code
     * @param callback Callback for success/failure events
     */
    fun authorizeLinkCode(
        code: String,
        callback: RegistrationCallback?
    )


    /**
     * The access token is sent to the backend under this header name.
     */
    companion object {
        const val ACCESS_TOKEN_HEADER_NAME = "x-amz-access-token"
    }
}
