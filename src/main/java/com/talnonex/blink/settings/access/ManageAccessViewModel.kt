/*
 * Builds the access-management screen state by combining the repository's
 * invitations-and-authorizations stream, pending-invitation breadcrumbs, and local error and
 * progress flows into one sorted ManageAccessUiState. Each action method launches a coroutine in
 * viewModelScope. It sets progress to Loading, calls the repository and resets progress when the
 * result arrives. On success it calls refreshAccessInfo, and on failure it stores the error until
 * dismissError clears it. The combined flow runs on the IO dispatcher and is shared only while
 * collected, starting from an empty ManageAccessUiState.
 */
package com.talnonex.blink.settings.access

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.common.breadcrumb.Breadcrumb
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.device.network.command.PollingExtensions
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

class ManageAccessViewModel @Inject constructor(
        private val accessRepository: AccessRepository,
        private val breadcrumbRepository: BreadcrumbRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Holds the last failed action's error for the UI; refreshAccessInfo never writes here, so a
     * failed refresh only ends the spinner.
     */
    private val error = MutableStateFlow<Throwable?>(null)
    /**
     * One flag shared by every action: whichever action finishes first sets None, even if another
     * is still running.
     */
    private val progress = MutableStateFlow<Progress>(Progress.None)

    val uiState: StateFlow<ManageAccessUiState> = combine(
            accessRepository.getInvitationsAndAuthorizationsStream(),
            breadcrumbRepository.pendingInvitationsBreadcrumbsFlow,
            error,
            progress,
    ) { data, pendingBreadcrumb, e, progress ->
        ManageAccessUiState(

                pendingInvitations = data.accessInvitations.map {
                    // Each invitation is paired with whether an active pending breadcrumb exists
                    // for its id. Sorting parses expiresAt as an OffsetDateTime; an unparseable
                    // value becomes null and sorts first, so "bad" precedes "2024-01-01T00:00Z".
                    Pair(
                            it,
                            breadcrumbRepository.hasActivePendingInvitationBreadcrumb(
                                    pendingBreadcrumb,
                                    it.invitationId
                            )
                    )
                }.sortedBy { runCatching { OffsetDateTime.parse(it.first.expiresAt).toInstant() }.getOrNull() },
                receivedAuthorizations = data.accessAuthorizations.sortedBy { it.friendlyName },
                sentInvitations = data.sentInvitations.sortedBy { it.createdAt },
                grantedAuthorizations = data.grantedAuthorizations.sortedBy { it.recipientEmail },
                progress = progress,
                error = e,
        )
    }
            .flowOn(ioDispatcher)
            .stateIn(
                    scope = viewModelScope,
                    // Keep the flow active when the first subscriber appears, stop when all
                    // subscribers leave
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = ManageAccessUiState()
            )

    /**
     * On success the fetched summary is handed to refreshAccessStatus; progress returns to None on
     * both paths, and the error flow is left untouched.
     */
    fun refreshAccessInfo() {
        viewModelScope.launch {
            progress.value = Progress.Loading

            val result = accessRepository.getSharedSummary()

            result.onSuccess {
                accessRepository.refreshAccessStatus(it)
                progress.value = Progress.None
            }

            result.onFailure {
                progress.value = Progress.None
            }
        }
    }

    /**
     * Polling wraps the whole removal, so Loading stays visible until the poll returns a final
     * result; success triggers a refresh launched as a separate coroutine.
     */
    fun removeAccessAuthorization(authorizationId: String) {
        viewModelScope.launch {
            progress.value = Progress.Loading

            // Removal is polled until the command completes
            val result = PollingExtensions.poll { accessRepository.removeAccess(authorizationId) }

            result.onSuccess {
                progress.value = Progress.None
                refreshAccessInfo()
            }

            result.onFailure {
                progress.value = Progress.None
                error.value = it
            }
        }
    }

    /**
     * Unlike removal, the revoke call is made once without polling, then refreshes on success.
     */
    fun revokeGrantedAuthorization(authorizationId: String) {
        viewModelScope.launch {
            progress.value = Progress.Loading

            val result = accessRepository.revokeAccess(authorizationId)

            result.onSuccess {
                progress.value = Progress.None
                refreshAccessInfo()
            }

            result.onFailure {
                progress.value = Progress.None
                error.value = it
            }
        }
    }

    /**
     * Same flow as the other actions, written as a chained onSuccess and onFailure on the
     * repository result.
     */
    fun revokeInvitation(invitationId: String) {
        viewModelScope.launch {
            progress.value = Progress.Loading

            accessRepository.revokeInvitation(invitationId).onSuccess {
                progress.value = Progress.None
                refreshAccessInfo()
            }.onFailure {
                progress.value = Progress.None
                error.value = it
            }
        }
    }

    /**
     * Only clears the breadcrumb; progress and error are not touched, so failures here are not
     * shown.
     */
    fun dismissPendingInvitationBreadcrumb(invitationId: String) {
        viewModelScope.launch {
            breadcrumbRepository.clear(Breadcrumb.PENDING_INVITATIONS, invitationId)
        }
    }

    /**
     * Returns the Job so a caller can wait until the error has been cleared.
     */
    fun dismissError(): Job = viewModelScope.launch {
        error.value = null
    }
}
