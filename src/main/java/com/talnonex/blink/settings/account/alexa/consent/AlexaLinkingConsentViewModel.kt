/*
 * Drives the consent screen: state starts from navigation arguments, then authorize sets a loading
 * flag, calls the repository and stores either a redirect URL or an error flag. Failures are also
 * reported to the event tracker, with the HTTP code when one exists. Because the StateFlow replays
 * its latest value, the screen clears handled results through dismissError and
 * alexaRedirectUrlConsumed.
 */
package com.talnonex.blink.settings.account.alexa.consent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.trackOperationFailure
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.settings.account.alexa.AlexaLinkingOrigin
import com.talnonex.blink.settings.account.alexa.AlexaLinkingRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AlexaLinkingConsentViewModel @Inject constructor(
    private val alexaLinkingRepository: AlexaLinkingRepository,
    private val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Built once from the fragment arguments in SavedStateHandle; isLoading, hasError and
     * alexaRedirectUrl start at their defaults.
     */
    private val _uiState = MutableStateFlow(
        AlexaLinkingConsentFragmentArgs.fromSavedStateHandle(savedStateHandle).let { args ->
            AlexaLinkingConsentUiState(
                alexaAppUrl = args.alexaAppUrl,
                lwaFallbackUrl = args.lwaFallbackUrl,
                alexaOrigin = args.alexaOrigin,
            )
        }
    )
    /**
     * Read-only view of the same flow, so only this class can change the state.
     */
    val uiState: StateFlow<AlexaLinkingConsentUiState> = _uiState

    fun authorize(alexaOrigin: AlexaLinkingOrigin.Alexa): Job =
        viewModelScope.launch {
            // Set before the request so progress shows while it runs; both outcomes below reset
            // it.
            _uiState.update { it.copy(isLoading = true) }
            // On success, the first component of the result is taken as the redirect URL.
            alexaLinkingRepository.authorizeAlexa(alexaOrigin)
                .onSuccess { (redirectUrl) ->
                    _uiState.update { it.copy(isLoading = false, alexaRedirectUrl = redirectUrl) }
                }
                .onFailure { throwable ->
                    _uiState.update { it.copy(isLoading = false, hasError = true) }
                    // Null unless the failure is a Retrofit HttpException, so other errors are
                    // tracked without a code.
                    val httpCode = (throwable as? HttpException)?.code()
                    // Reason joins class name and message, e.g. an IOException with message
                    // "timeout" becomes IOException(timeout).
                    eventTracker.trackOperationFailure(
                        operationName = ALEXA_AUTHORIZE_OPERATION_NAME,
                        reason = "${throwable.javaClass.simpleName}(${throwable.message})",
                        errorCode = httpCode,
                    )
                }
        }

    /**
     * Runs in viewModelScope and leaves uiState unchanged; the Job lets callers wait for or cancel
     * it.
     */
    fun recordState(url: String): Job =
        viewModelScope.launch {
            alexaLinkingRepository.recordState(url)
        }

    fun dismissError() {
        _uiState.update { it.copy(hasError = false) }
    }

    /**
     * Clearing the URL stops a later collector from handling the same redirect twice.
     */
    fun alexaRedirectUrlConsumed() {
        _uiState.update { it.copy(alexaRedirectUrl = null) }
    }
}
