/*
 * Picks the startup screen by running a fixed series of checks, each of which can end the search
 * early: required app update, sign-in, refresh token and then account verification. Once the
 * account is verified, it refreshes client, feature-flag, account-option and client-option data
 * and clears the stored password. Only then does it choose between Alexa linking, Amazon linking
 * and Home. Home is returned only after an immediate home-screen sync reports back through the
 * shared SyncManager listener.
 */
package com.talnonex.blink.common.navigation

import android.content.Intent
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.GetAccountInfoUseCase
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.auth.UpgradeTokenUseCase
import com.talnonex.blink.common.account.client.UpdateClientUseCase
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureFlagRepository
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.network.HttpResponseCodes
import com.talnonex.blink.settings.account.alexa.AlexaLinkingOrigin
import com.talnonex.blink.update.AppUpdateRequiredUseCase
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

/**
 * Decides where the user should go when the app opens, and drives
 * any startup workflows required before navigating (e.g. post-login sync).
 */
@Singleton
class StartupNavigation @Inject constructor(
    private val credentialRepository: CredentialRepository,
    private val accountRepository: AccountRepository,
    private val accountOptionRepository: AccountOptionRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val appUpdateRequired: AppUpdateRequiredUseCase,
    private val getAccountInfo: GetAccountInfoUseCase,
    private val updateClient: UpdateClientUseCase,
    private val syncManager: SyncManager,
    private val upgradeToken: UpgradeTokenUseCase,
    private val featureResolver: FeatureResolver,
) {
    /** Resolves the screen to open when the app starts. */
    suspend fun determineDestination(intent: Intent): Destination {
        // Only the presence of the extra is passed on, not its value, and this check runs before
        // any credential check.
        if (appUpdateRequired(intent.hasExtra("EXTRA_SKIP_APP_UPDATE"))) return Destination.AppUpdate

        if (!credentialRepository.isAuthenticated()) {
            // The intent's data URI travels with Login so a deep link can be resumed afterwards;
            // it is null when the intent has no data.
            return Destination.Login(redirectUrl = intent.dataString)
        }

        // If no refresh token is stored, obtain one by upgrading the existing token.
        if (credentialRepository.getRefreshToken() == null) {
            val result = upgradeToken()
            if (result.isFailure) {
                // A failed Result always carries an exception, so the non-null assertion holds
                // here.
                return tokenUpgradeFailureDestination(result.exceptionOrNull()!!, intent)
            }
        }

        return accountInfoDestination(intent)
    }

    private suspend fun accountInfoDestination(intent: Intent): Destination {
        // A successful fetch decides by the phone-verification flag; any failure falls through to
        // the cached verified state below.
        return getAccountInfo().map { account ->
            if (account.phoneVerificationRequired) {
                Destination.PhoneVerification
            } else {
                postVerificationDestination(intent)
            }
        }.getOrElse {
            // Account info unavailable: continue only if the account is already known to be verified
            if (accountRepository.verifiedStream.first() == true) {
                // Comparing with true treats a null or missing verified value the same as
                // unverified.
                postVerificationDestination(intent)
            } else {
                Destination.Retry
            }
        }
    }

    private fun tokenUpgradeFailureDestination(e: Throwable, intent: Intent): Destination {
        // Failures that are not HTTP errors, such as I/O errors, give a null code and so lead to
        // Retry.
        val code = (e as? HttpException)?.code()
        return if (code != null && code in HttpResponseCodes.CLIENT_ERROR) {
            Destination.Login(redirectUrl = intent.dataString)
        } else {
            Destination.Retry
        }
    }

    /** Workflow reached after successful authentication and account verification. */
    private suspend fun postVerificationDestination(intent: Intent): Destination {
        // These calls run one after another, so account options are refreshed before
        // isAmazonAccountLinkingAvailable reads them below.
        updateClient()
        featureFlagRepository.updateFeatureFlags()
        accountOptionRepository.updateAccountOptions()
        clientOptionRepository.fetchClientOptions()
        credentialRepository.clearPassword()
        return when {
            // The Alexa deep link is checked first, so it wins over the Amazon linking prompt.
            isAlexaDeeplink(intent) -> Destination.AlexaAccountLinking(intent.dataString)
            accountOptionRepository.isAmazonAccountLinkingAvailable()
                    && accountRepository.showAmazonAccountLinkingStream.first() == true -> {
                // The flag is cleared once the prompt is chosen, so the Amazon linking screen is
                // returned only once.
                accountRepository.setShowAmazonAccountLinking(false)
                Destination.AmazonAccountLinking
            }

            else -> {
                // Home is returned only after the sync callback has fired.
                syncHomeScreen()
                Destination.Home
            }
        }
    }

    private suspend fun syncHomeScreen() {
        // SyncManager holds a single listener slot, so registering here replaces any listener
        // already set.
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = object : SyncManager.Companion.HomeScreenUpdateListener {
                override fun homeScreenUpdated(sync: Boolean) {
                    // The lambda clears the listener only if the coroutine is cancelled while it
                    // is being resumed.
                    cont.resume(Unit) { _, _, _ ->
                        syncManager.listener = null
                    }
                }
            }
            // The listener is set before the request is made, so an immediate callback cannot be
            // missed.
            syncManager.listener = listener
            syncManager.requestImmediateHomeScreenSync()
            // Cancelling startup while waiting detaches the listener.
            cont.invokeOnCancellation {
                syncManager.listener = null
            }
        }
    }

    /**
     * Both the feature flag and a recognised linking origin in the data URI are required.
     */
    private suspend fun isAlexaDeeplink(intent: Intent) = featureResolver(Feature.ALEXA_A2A_LINKING) &&
            AlexaLinkingOrigin.fromDeeplink(intent.dataString) != null
}
