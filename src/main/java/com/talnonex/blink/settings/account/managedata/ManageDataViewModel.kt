/*
 * Holds the state of a screen for managing a user's data requests and third-party authorizations
 * in one StateFlow, fetching it once when the ViewModel is created. Revoking an authorization and
 * submitting a data request each launch a coroutine that sets loading and hides the matching
 * confirmation, calls the repository, and records a success or failure event with the tracker. The
 * outcome is then written back into the state. Success and error results are boolean flags that
 * stay set until the UI calls the matching reset or hide method.
 */
package com.talnonex.blink.settings.account.managedata

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.trackOperationFailure
import com.talnonex.blink.common.track.event.trackOperationSuccess
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.settings.account.managedata.request.DataRequestType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ManageDataViewModel @Inject constructor(
    private val manageDataRepository: ManageDataRepository,
    private val eventTracker: EventTracker,
) : BaseViewModel() {

    /**
     * Starts as loading so the UI shows progress until the fetch in init completes.
     */
    private val _uiState = MutableStateFlow(
        ManageDataUiState(
            isLoading = true,
        )
    )
    val uiState: StateFlow<ManageDataUiState> = _uiState

    init {
        viewModelScope.launch {
            // This is the only fetch in the class, so later changes to the data come only from the
            // local edits after a revoke or submit.
            val result = manageDataRepository.getDataRequests()
            result.onSuccess { eventTracker.trackOperationSuccess(OPERATION_NAME_FETCH_DATA) }
            result.onFailure {
                eventTracker.trackOperationFailure(
                    OPERATION_NAME_FETCH_DATA,
                    errorCode = it.toBlinkErrorStatusCode(),
                )
            }
            // Runs on both outcomes, and a failure stores null for dataRequests.
            _uiState.update { uiState ->
                uiState.copy(
                    dataRequests = result.getOrNull(),
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel it. Loading is set and the
     * dialog closed before the suspending repository call, so both take effect at once.
     */
    fun revokeAuthorization(id: String): Job = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true, showRevokeConfirmation = false) }
        val result = manageDataRepository.revokeAuthorization(id)
        result.onSuccess { onRevokeSuccess(id) }
        result.onFailure { onRevokeFailure(it) }
    }

    fun showRevokeConfirmation() {
        _uiState.update { it.copy(showRevokeConfirmation = true) }
    }

    fun hideRevokeConfirmation() {
        _uiState.update { it.copy(showRevokeConfirmation = false) }
    }

    fun hideError() {
        _uiState.update { it.copy(showError = false) }
    }

    /**
     * The UI should call this once it has reacted, otherwise revokeSuccess stays true.
     */
    fun resetRevokeSuccessful() {
        _uiState.update { it.copy(revokeSuccess = false) }
    }

    fun showSubmitConfirmation() {
        _uiState.update { it.copy(showSubmitConfirmation = true) }
    }

    fun hideSubmitConfirmation() {
        _uiState.update { it.copy(showSubmitConfirmation = false) }
    }

    fun submitRequest(type: DataRequestType): Job = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true, showSubmitConfirmation = false) }
        // Because this when is an expression, it must cover every DataRequestType, so a new type
        // needs its own repository call here.
        val result = when (type) {
            DataRequestType.DSAR -> manageDataRepository.submitDsarRequest()
            DataRequestType.EUDA -> manageDataRepository.submitEudaRequest()
        }
        result.onSuccess { onSubmitRequestSuccess(it, type) }
        result.onFailure { onSubmitRequestFailure(it, type) }
    }

    fun resetSubmitSuccessful() {
        _uiState.update { it.copy(submitSuccess = false) }
    }

    private fun onRevokeSuccess(id: String) {
        eventTracker.trackOperationSuccess(OPERATION_NAME_REVOKE)
        // Drops the revoked authorization locally instead of refetching. If dataRequests is null
        // because the first fetch failed, it stays null and only the flags change.
        _uiState.update { uiState ->
            uiState.copy(
                dataRequests = uiState.dataRequests?.copy(
                    thirdPartyAuthorizations = uiState.thirdPartyAuthorizations.filterNot {
                        it.id == id
                    }
                ),
                isLoading = false,
                revokeSuccess = true,
            )
        }
    }

    private fun onRevokeFailure(error: Throwable) {
        eventTracker.trackOperationFailure(OPERATION_NAME_REVOKE, errorCode = error.toBlinkErrorStatusCode())
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = false,
                showError = true,
            )
        }
    }

    /**
     * Writes the returned date into the pending field for the submitted type and keeps the other
     * field as it was. Nothing is stored while dataRequests is null.
     */
    private fun onSubmitRequestSuccess(submissionDate: String, type: DataRequestType) {
        eventTracker.trackOperationSuccess(OPERATION_NAME_SUBMIT_REQUEST.asEventName(type))
        _uiState.update { uiState ->
            uiState.copy(
                dataRequests = uiState.dataRequests?.copy(
                    pendingDsarRequest = if (type == DataRequestType.DSAR) {
                        submissionDate
                    } else {
                        uiState.dataRequests.pendingDsarRequest
                    },
                    pendingEudaRequest = if (type == DataRequestType.EUDA) {
                        submissionDate
                    } else {
                        uiState.dataRequests.pendingEudaRequest
                    }
                ),
                isLoading = false,
                submitSuccess = true,
            )
        }
    }

    private fun onSubmitRequestFailure(error: Throwable, type: DataRequestType) {
        eventTracker.trackOperationFailure(
            OPERATION_NAME_SUBMIT_REQUEST.asEventName(type),
            errorCode = error.toBlinkErrorStatusCode(),
        )
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = false,
                showError = true,
            )
        }
    }

    companion object {
        // Fills the "{type}" placeholder of an operation name with the request type id.
        private fun String.asEventName(type: DataRequestType): String {
            return this.replace("{type}", type.id)
        }

        const val OPERATION_NAME_REVOKE = "third_party_revoke_authorization"
        const val OPERATION_NAME_FETCH_DATA = "manage_user_data_fetch"

        /**
         * For a type whose id is abc, asEventName gives manage_data_abc_submit.
         */
        const val OPERATION_NAME_SUBMIT_REQUEST = "manage_data_{type}_submit"
    }
}
