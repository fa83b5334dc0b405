/*
 * Keeps a local cache of access-sharing data (received and sent invitations, received and granted
 * authorizations) as JSON strings in a preferences DataStore, and forwards invitation and
 * authorization actions to AccessApi. A caller fetches a summary with getSharedSummary and passes
 * it to refreshAccessStatus, which writes the four lists. The stream methods decode those strings
 * back into lists, and getInvitationsAndAuthorizationsStream merges the four into one
 * AccessStreamData. The action methods return the API's Result and do not touch the cache, so
 * within this class the stored lists change only through refreshAccessStatus.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.device.network.command.PollingResponse
import com.talnonex.blink.settings.access.AccessSummary
import com.talnonex.blink.settings.access.SendInviteBody
import com.talnonex.blink.settings.access.accept.AcceptInvitationBody
import com.talnonex.blink.settings.access.accept.CheckAuthorizationResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class AccessRepository @Inject constructor(
    private val accessApi: AccessApi,
    @AccountPreferences private val accessPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * A missing key maps to an empty list, and so does a stored value that Gson decodes to null,
     * such as the string "null". Decoding runs on the IO dispatcher through flowOn.
     */
    fun getAccessInvitationsStream(): Flow<List<AccessInvitation>> =
        accessPreferences.get<String>(ACCESS_INVITATIONS_KEY)
            .map { json ->
                json?.let { Gson().fromJson(it, Array<AccessInvitation>::class.java)?.toList() } ?: emptyList()
            }.flowOn(ioDispatcher)

    fun getAccessAuthorizationsStream(): Flow<List<AccessAuthorization>> =
        accessPreferences.get<String>(ACCESS_AUTHORIZATIONS_KEY)
            .map { json ->
                json?.let { Gson().fromJson(it, Array<AccessAuthorization>::class.java)?.toList() } ?: emptyList()
            }.flowOn(ioDispatcher)

    /**
     * Private because callers get sent invitations only through the combined stream.
     */
    private fun getSentInvitationsStream(): Flow<List<SentInvitation>> =
        accessPreferences.get<String>(SENT_INVITATIONS_KEY)
            .map { json ->
                json?.let { Gson().fromJson(it, Array<SentInvitation>::class.java)?.toList() } ?: emptyList()
            }.flowOn(ioDispatcher)

    private fun getGrantedAuthorizationsStream(): Flow<List<GrantedAuthorization>> =
        accessPreferences.get<String>(GRANTED_AUTHORIZATIONS_KEY)
            .map { json ->
                json?.let { Gson().fromJson(it, Array<GrantedAuthorization>::class.java)?.toList() } ?: emptyList()
            }.flowOn(ioDispatcher)

    /**
     * combine emits nothing until each of the four sources has emitted once. After that it
     * re-emits whenever any single list changes, pairing it with the latest values of the other
     * three.
     */
    fun getInvitationsAndAuthorizationsStream(): Flow<AccessStreamData> =
        combine(
            getAccessInvitationsStream(),
            getAccessAuthorizationsStream(),
            getSentInvitationsStream(),
            getGrantedAuthorizationsStream(),
        ) { accessInvitations, accessAuthorizations, sentInvitations, grantedAuthorizations ->
            AccessStreamData(accessInvitations, accessAuthorizations, sentInvitations, grantedAuthorizations)
        }.flowOn(ioDispatcher)

    /**
     * Both keys are set inside one edit call, so a reader sees the new received and sent
     * invitations together rather than one updated without the other.
     */
    private suspend fun refreshInvitations(accessInvitations: List<AccessInvitation>, sentInvitations: List<SentInvitation>) {
        withContext(ioDispatcher) {
            accessPreferences.dataStore.edit {
                it[stringPreferencesKey(ACCESS_INVITATIONS_KEY)] = Gson().toJson(accessInvitations)
                it[stringPreferencesKey(SENT_INVITATIONS_KEY)] = Gson().toJson(sentInvitations)
            }
        }
    }

    /**
     * Mirrors refreshInvitations for the two authorization keys. An empty list is stored as "[]",
     * which reads back as an empty list.
     */
    private suspend fun refreshAuthorizations(receivedAuthorizations: List<AccessAuthorization>, grantedAuthorizations: List<GrantedAuthorization>) {
        withContext(ioDispatcher) {
            accessPreferences.dataStore.edit {
                it[stringPreferencesKey(ACCESS_AUTHORIZATIONS_KEY)] =
                    Gson().toJson(receivedAuthorizations)
                it[stringPreferencesKey(GRANTED_AUTHORIZATIONS_KEY)] =
                    Gson().toJson(grantedAuthorizations)
            }
        }
    }

    /**
     * Unlike the other API calls, this one is not wrapped in withContext, so it runs on the
     * caller's context.
     */
    suspend fun getSharedSummary(): Result<AccessSummary> {
        return accessApi.getSharedSummary()
    }

    /**
     * Invitations and authorizations are written in two separate edits. The combined stream can
     * therefore emit once with new invitations and old authorizations before the second write
     * lands.
     */
    suspend fun refreshAccessStatus(accessSummary: AccessSummary) {
        withContext(ioDispatcher) {
            refreshInvitations(
                accessSummary.receivedInvitations,
                accessSummary.sentInvitations,
            )
            refreshAuthorizations(
                accessSummary.receivedAuthorizations,
                accessSummary.grantedAuthorizations,
            )
        }
    }

    /**
     * Takes a single snapshot of the cached invitations instead of observing them. Returns null
     * when no cached invitation has this id.
     */
    suspend fun getInvitation(invitationId: String): AccessInvitation? {
        return getAccessInvitationsStream().firstOrNull()
            ?.find { it.invitationId == invitationId }
    }

    suspend fun sendInvite(email: String): Result<Unit> {
        return withContext(ioDispatcher) {
            accessApi.postSendInvite(SendInviteBody(email))
        }
    }

    suspend fun declineInvitation(invitationId: String): Result<Unit> {
        return withContext(ioDispatcher) {
            accessApi.deleteDeclineInvite(invitationId)
        }
    }

    suspend fun checkAuthorization(name: String): Result<CheckAuthorizationResponse> {
        return withContext(ioDispatcher) {
            accessApi.getCheckAuthorization(name)
        }
    }

    suspend fun acceptAccess(
        invitationId: String,
        name: String,
    ): Result<PollingResponse> {
        return withContext(ioDispatcher) {
            accessApi.postAcceptAccess(
                invitationId,
                AcceptInvitationBody(name),
            )
        }
    }

    suspend fun removeAccess(authorizationId: String): Result<PollingResponse> {
        return withContext(ioDispatcher) {
            accessApi.deleteRemoveAccess(authorizationId)
        }
    }

    suspend fun revokeAccess(authorizationId: String): Result<Unit> {
        return withContext(ioDispatcher) {
            accessApi.deleteRevokeAccess(authorizationId)
        }
    }

    /**
     * isFirstRequest is passed straight to the API, and the new name is wrapped in
     * FriendlyNamePatchBody.
     */
    suspend fun updateFriendlyName(
        authorizationId: String,
        isFirstRequest: Boolean,
        name: String,
    ): Result<PollingResponse> {
        return withContext(ioDispatcher) {
            accessApi.patchFriendlyName(
                authorizationId,
                isFirstRequest,
                FriendlyNamePatchBody(name),
            )
        }
    }

    suspend fun revokeInvitation(invitationId: String): Result<Unit> {
        return withContext(ioDispatcher) {
            accessApi.deleteRevokeInvite(invitationId)
        }
    }

    /**
     * Writes wrap these names in stringPreferencesKey, and reads pass the same names to
     * accessPreferences.get. Renaming one leaves values already stored under the old name unread.
     */
    companion object {
        private const val ACCESS_INVITATIONS_KEY = "access_invitations"
        private const val ACCESS_AUTHORIZATIONS_KEY = "access_authorizations"
        private const val SENT_INVITATIONS_KEY = "sent_invitations"
        private const val GRANTED_AUTHORIZATIONS_KEY = "granted_authorizations"
    }
}
