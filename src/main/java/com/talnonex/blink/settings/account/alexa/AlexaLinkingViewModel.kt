/*
 * Holds the state of the Alexa account-linking screen and runs linking, deeplink handling and
 * unlinking through the repository, reporting each outcome to the event tracker. The init block
 * picks a start path from the navigation arguments. A link status passed in is used directly. A
 * deeplink is handled after a fresh status load. Otherwise the status is fetched. Every change
 * goes through _uiState.update, so each handler copies the current state and changes only
 * isLoading, error or the link fields, and repository Results are routed to the private success
 * and failure handlers.
 */
package com.talnonex.blink.settings.account.alexa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.trackOperationCanceled
import com.talnonex.blink.common.track.event.trackOperationFailure
import com.talnonex.blink.common.track.event.trackOperationSuccess
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AlexaLinkingViewModel @Inject constructor(
    private val alexaLinkingRepository: AlexaLinkingRepository,
    private val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Assigned exactly once in each init branch, and uiState exposes it read-only.
     */
    private val _uiState: MutableStateFlow<AlexaLinkingUiState>
    val uiState: StateFlow<AlexaLinkingUiState>

    init {
        val args = AlexaLinkingFragmentArgs.fromSavedStateHandle(savedStateHandle)
        with(args) {
            when {
                linkStatus != null -> {
                    // The passed status is applied without a network call, so isLoading keeps its
                    // default.
                    _uiState = MutableStateFlow(AlexaLinkingUiState().withLinkStatus(linkStatus!!))
                }
                deeplink != null -> {
                    _uiState = MutableStateFlow(AlexaLinkingUiState(isLoading = true))
                    // Load the current link status before the deeplink is handled
                    viewModelScope.launch {
                        // A failed status load is ignored here, and the deeplink is still handled.
                        // Only the deeplink outcome clears isLoading.
                        alexaLinkingRepository.getLinkStatus().let {
                            if (it.isSuccess) _uiState.update { currentState ->
                                currentState.withLinkStatus(it.getOrThrow())
                            }
                        }
                        handleDeeplinkInternal(deeplink!!)

                    }
                }
                else -> {
                    _uiState = MutableStateFlow(AlexaLinkingUiState(isLoading = true))
                    viewModelScope.launch { getLinkStatus() }
                }
            }
        }
        // Must follow the when block so that the backing flow has already been assigned.
        uiState = _uiState
    }

    fun onUnlinkPressed() {
        _uiState.update { it.copy(showUnlinkConfirmation = true) }
    }

    /**
     * Hides the dialog and shows loading before the network call. On success isLinked becomes
     * false, and on failure the UNLINK error is set.
     */
    fun onUnlinkConfirmed() = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true, showUnlinkConfirmation = false) }
        // A Result is either success or failure, so exactly one handler runs.
        alexaLinkingRepository.unlink()
            .apply { if (isSuccess) handleUnlinkSuccess() }
            .exceptionOrNull()?.let { handleUnlinkFailure(it) }
    }

    fun onUnlinkCanceled() {
        _uiState.update { it.copy(showUnlinkConfirmation = false) }
    }

    /**
     * Handles deeplinks that arrive after creation and returns the Job so callers can wait for it.
     */
    fun handleDeeplink(deeplink: String): Job = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        handleDeeplinkInternal(deeplink)
    }

    /**
     * Clears the one-shot Alexa origin once the screen has acted on it, so that it is not handled
     * again.
     */
    fun deeplinkFromAlexaConsumed() {
        _uiState.update { it.copy(deeplinkFromAlexa = null) }
    }

    /**
     * Also called internally when the repository fails. Canceled only stops loading and is tracked
     * as a cancellation, not as an error.
     */
    fun handleDeeplinkFailure(error: Throwable) {
        if (error is AlexaDeeplinkError.Canceled) {
            _uiState.update { it.copy(isLoading = false) }
            eventTracker.trackOperationCanceled(
                operationName = ALEXA_LINK_OPERATION_NAME,
                source = error.source,
            )

            return
        }

        // Errors that are not AlexaDeeplinkError are reported with source and reason "unknown".
        val source = if (error is AlexaDeeplinkError) error.source else "unknown"
        val reason = if (error is AlexaDeeplinkError) error.reason else "unknown"
        // Only a failed grant-code exchange carries an error code, and every other failure reports
        // null.
        val code = when (error) {
            is AlexaDeeplinkError.GrantCodeExchangeFailed -> error.code
            else -> null
        }

        _uiState.update { it.copy(error = AlexaLinkingUiState.Error.LINK, isLoading = false) }
        eventTracker.trackOperationFailure(
            operationName = ALEXA_LINK_OPERATION_NAME,
            source = source,
            reason = reason,
            errorCode = code,
        )
    }

    private suspend fun handleDeeplinkInternal(deeplink: String) =
        alexaLinkingRepository.handleDeeplink(deeplink)
            .apply { if (isSuccess) handleDeeplinkSuccess(getOrThrow()) }
            .exceptionOrNull()?.let { handleDeeplinkFailure(it) }

    private suspend fun getLinkStatus() =
        alexaLinkingRepository.getLinkStatus().apply {
            // Both branches clear isLoading. A failure sets the LINK error, just as a failed
            // deeplink does.
            if (isSuccess) _uiState.update { it.withLinkStatus(getOrThrow()).copy(isLoading = false) }
            if (exceptionOrNull() != null) {
                _uiState.update { it.copy(error = AlexaLinkingUiState.Error.LINK, isLoading = false) }
            }
        }

    /**
     * An Alexa origin is handed to the screen through deeplinkFromAlexa, while a Blink origin
     * marks the account linked and tracks success.
     */
    private fun handleDeeplinkSuccess(linkingOrigin: AlexaLinkingOrigin) {
        when (linkingOrigin) {
            is AlexaLinkingOrigin.Alexa -> handleAlexaDeeplinkSuccess(linkingOrigin)
            is AlexaLinkingOrigin.Blink -> handleBlinkDeeplinkSuccess(linkingOrigin.source)
        }
    }

    private fun handleBlinkDeeplinkSuccess(source: String) {
        _uiState.update { it.copy(isLinked = true, isLoading = false) }
        eventTracker.trackOperationSuccess(
            operationName = ALEXA_LINK_OPERATION_NAME,
            source = source,
        )
    }
    /**
     * Neither sets isLinked nor tracks anything. The screen reads deeplinkFromAlexa and then calls
     * deeplinkFromAlexaConsumed.
     */
    private fun handleAlexaDeeplinkSuccess(alexaLinkingOrigin: AlexaLinkingOrigin.Alexa) {
        _uiState.update {
            it.copy(
                isLoading = false,
                deeplinkFromAlexa = alexaLinkingOrigin
            )
        }
    }

    private fun handleUnlinkSuccess() {
        _uiState.update { it.copy(isLinked = false, isLoading = false) }
        eventTracker.trackOperationSuccess(operationName = ALEXA_UNLINK_OPERATION_NAME)
    }

    private fun handleUnlinkFailure(error: Throwable) {
        _uiState.update { state -> state.copy(error = AlexaLinkingUiState.Error.UNLINK, isLoading = false) }
        // The error code is the HTTP status when the failure is an HttpException, and null
        // otherwise.
        eventTracker.trackOperationFailure(
            operationName = ALEXA_UNLINK_OPERATION_NAME,
            errorCode = (error as? HttpException)?.code(),
        )
    }

    /**
     * Copies only the three link fields, leaving the loading, error and dialog flags as they were.
     */
    private fun AlexaLinkingUiState.withLinkStatus(linkStatus: AlexaLinkStatus) =
        copy(
            isLinked = linkStatus.linked,
            alexaAppUrl = linkStatus.alexaAppUrl,
            lwaFallbackUrl = linkStatus.fallbackUrl
        )
}
