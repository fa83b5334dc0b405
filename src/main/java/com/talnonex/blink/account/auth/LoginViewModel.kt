/*
 * Drives the login screen: it holds a LoginUiState flow that small setters change, asks the
 * authorization repository for the sign-in environment, and finishes sign-in in authenticate. That
 * method takes the returned Intent through token exchange and then a tier lookup. It stores the
 * tier on success and wipes app data when the exchange or lookup fails. Any failure, including a
 * null Intent, turns off processing and raises the error flag.
 */
package com.talnonex.blink.account.auth

import android.content.Intent
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.TierInfo
import com.talnonex.blink.common.account.auth.AuthorizationRepository
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.quarolor.android.unifiedsignin.AuthEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.openid.appauth.AuthorizationService

class LoginViewModel @Inject internal constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val tierRepository: TierRepository,
    private val accountApi: AccountApi,
    private val wipeAppData: WipeAppDataUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(LoginUiState())

    /**
     * Exposed as a read-only StateFlow, so outside code can observe the state but changes it only
     * through these methods.
     */
    val uiState: StateFlow<LoginUiState> = _uiState

    fun updateHelp(show: Boolean) {
        _uiState.update {
            it.copy(showingHelp = show)
        }
    }

    fun dismissError() {
        _uiState.update {
            it.copy(showingError = false)
        }
    }

    fun processedResetPassword() {
        _uiState.update {
            it.copy(processedResetPassword = true)
        }
    }

    fun setProcessing(processing: Boolean) {
        _uiState.update {
            it.copy(processing = processing)
        }
    }

    suspend fun buildAuthEnv(darkMode: Boolean): AuthEnvironment {
        return authorizationRepository.buildAuthEnv(darkMode)
    }

    suspend fun authenticate(
        authorizationService: AuthorizationService,
        data: Intent?
    ): Result<TierInfo> {
        // App data is only wiped when the token exchange or tier lookup fails, not when no data was returned
        val developmentAuth = data?.let {
            // mapCatching runs the tier lookup only after a successful exchange. Anything thrown
            // there, including getOrThrow on a failed lookup, becomes a failure instead of
            // escaping.
            authorizationRepository.exchangeAuthorizationToken(authorizationService, it)
                .mapCatching { accountApi.getTierInfo().getOrThrow() }
                .onSuccess { tierInfo ->
                    tierRepository.setTierInfo(tierInfo)
                }
                .onFailure {
                    wipeAppData()
                }
        } ?: Result.failure(NullPointerException())

        // Success leaves uiState as it is; only a failure resets processing and shows the error.
        if (developmentAuth.isFailure) {
            _uiState.update {
                it.copy(processing = false, showingError = true)
            }
        }

        return developmentAuth
    }

}
