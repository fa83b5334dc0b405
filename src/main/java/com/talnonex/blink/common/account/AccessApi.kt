/*
 * Declares the Retrofit endpoints for shared access: sending, accepting, declining and revoking
 * invitations; revoking, removing and renaming authorizations; checking a friendly name; and
 * fetching the summary. Each call suspends and returns a Result.
 */
package com.talnonex.blink.common.account

import com.talnonex.blink.core.api.RestApi
import com.talnonex.blink.device.network.command.PollingResponse
import com.talnonex.blink.settings.access.AccessSummary
import com.talnonex.blink.settings.access.SendInviteBody
import com.talnonex.blink.settings.access.accept.AcceptInvitationBody
import com.talnonex.blink.settings.access.accept.CheckAuthorizationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccessApi : RestApi {

    @POST("v1/shared/invitations/send")
    suspend fun postSendInvite(@Body body: SendInviteBody): Result<Unit>

    @GET("v1/shared/summary") suspend fun getSharedSummary(): Result<AccessSummary>

    @DELETE("v1/shared/authorizations/{authorizationId}/revoke")
    suspend fun deleteRevokeAccess(@Path("authorizationId") authorizationId: String): Result<Unit>

    @DELETE("v1/shared/invitations/{invitationId}/decline")
    suspend fun deleteDeclineInvite(@Path("invitationId") invitationId: String): Result<Unit>

    @DELETE("v1/shared/invitations/{invitationId}/revoke")
    suspend fun deleteRevokeInvite(
        @Path("invitationId") authorizationId: String
    ): Result<Unit>

    /**
     * Accepting, removing and renaming return a PollingResponse rather than Unit.
     */
    @POST("v1/shared/invitations/{invitationId}/accept")
    suspend fun postAcceptAccess(@Path("invitationId") invitationId: String,
                                 @Body body: AcceptInvitationBody): Result<PollingResponse>

    @DELETE("v1/shared/authorizations/{authorizationId}/remove")
    suspend fun deleteRemoveAccess(@Path("authorizationId")
                                   authorizationId: String): Result<PollingResponse>

    /**
     * The name is sent as the friendly_name query parameter, which Retrofit URL-encodes.
     */
    @GET("v1/shared/check_authorization")
    suspend fun getCheckAuthorization(@Query("friendly_name") name: String):
            Result<CheckAuthorizationResponse>

    /**
     * The authorization id fills the path, first_request goes in the query string, and the new
     * name travels in the request body.
     */
    @PATCH("v1/shared/authorizations/{authorizationId}")
    suspend fun patchFriendlyName(@Path("authorizationId")
                                  authorizationId: String,
                                  @Query("first_request") isFirstRequest: Boolean,
                                  @Body body: FriendlyNamePatchBody): Result<PollingResponse>
}
