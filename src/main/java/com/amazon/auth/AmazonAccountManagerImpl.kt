/*
 * Adapts the MAP account manager, token management and customer attribute store to the
 * AmazonAccountManager interface, turning their Bundle-based Callback results into
 * RegistrationCallback or CustomerAttributeCallback calls and AmazonAuthException subclasses.
 * Every public operation that needs an account reads it through getDirectedId, so each one acts on
 * whatever account MAP reports at call time. Error bundles are decoded by getError and
 * getErrorCause, and a few codes are recast: already-registered and already-signed-out errors
 * become success, and a cancel code becomes AuthenticationCancelledException. The MAP objects are
 * built lazily from the application context on first use.
 */
package com.amazon.auth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.amazon.auth.utils.Logger
import com.amazon.identity.auth.device.api.Callback
import com.amazon.identity.auth.device.api.CustomerAttributeStore
import com.amazon.identity.auth.device.api.MAPAccountManager
import com.amazon.identity.auth.device.api.MAPAccountManager.RegistrationError
import com.amazon.identity.auth.device.api.SigninOption
import com.amazon.identity.auth.device.api.TokenKeys
import com.amazon.identity.auth.device.api.TokenManagement
import java.util.Locale

/**
 * This is a thin wrapper around the @MAPAccountManager.
 * It adapts the callback model provided by the latter and exposes a simpler API surface that better fits
 * our needs.
 */
class AmazonAccountManagerImpl(
    config: AmazonAuthConfiguration
) : AmazonAccountManager {

    private val context: Context = config.applicationContext
    private val logger: Logger = config.logger

    /**
     * Created on first access rather than in the constructor, so building this class does not
     * touch MAP; lazy is synchronized by default, so concurrent first calls share one instance.
     */
    private val accountManager: MAPAccountManager by lazy { MAPAccountManager(context) }
    private val tokenManagement: TokenManagement by lazy { TokenManagement(context) }

    /**
     * Key for this app's access token, derived from the package name once and shared by both token
     * getters.
     */
    private val accessTokenKey: String by lazy {
        TokenKeys.getAccessTokenKeyForPackage(context.packageName)
    }

    private val customerAttributeStore: CustomerAttributeStore by lazy {
        CustomerAttributeStore.getInstance(context)
    }

    /**
     * isSignedIn in the interface relies on this value: null or empty means signed out.
     */
    override fun getDirectedId(): String? {
        return accountManager.account
    }

    override fun authenticate(
        callingActivity: Activity,
        authParameters: AuthParameters,
        callback: RegistrationCallback?
    ) {
        val initialScreen = authParameters.initialScreen
        // Confirming credentials needs an existing account, because createMAPActivityParams passes
        // the current directed id as the account hint; every other screen goes through
        // registerAccountWithUI instead.
        if (initialScreen == InitialAuthScreen.ConfirmCredentials) {
            if (isSignedIn()) {
                log("Starting Amazon Auth screen to confirm credentials")
                accountManager.authenticateAccountWithUI(
                    callingActivity,
                    createSignInOption(initialScreen),
                    createMAPActivityParams(authParameters),
                    createAuthenticateCallback(callback)
                )
            } else {
                logError("Unable to confirm credentials if user isn't signed in")
                // Fails through the callback without opening any UI; with a null callback nobody
                // is notified.
                callback?.onError(UserNotSignedInException)
            }
        } else {
            log("Starting Amazon Auth screen: $initialScreen")
            accountManager.registerAccountWithUI(
                callingActivity,
                createSignInOption(initialScreen),
                createMAPActivityParams(authParameters),
                createAuthenticateCallback(callback)
            )
        }
    }

    override fun signOut(callback: RegistrationCallback?) {
        log("Starting Amazon Auth sign out")
        // A failure saying the account is already gone, such as NO_ACCOUNT, is turned into success
        // by createDeregisterCallback, so a second sign-out still ends in onSuccess.
        accountManager.deregisterAccount(
            getDirectedId(), createDeregisterCallback(callback)
        )
    }

    override fun getAccessToken(callback: CustomerAttributeCallback) {
        // Passes null options, so unlike getAccessTokenBlocking this never requests a forced
        // refresh.
        tokenManagement.getToken(
            getDirectedId(),
            accessTokenKey,
            null,
            object : Callback {
                override fun onSuccess(bundle: Bundle) {
                    val accessToken = bundle.getString("value_key")
                    // A success bundle without a token is still reported as an error, so onSuccess
                    // only ever receives a non-empty string.
                    if (accessToken.isNullOrEmpty()) {
                        callback.onError(AmazonAuthException("MAP returned an empty access token"))
                    } else {
                        callback.onSuccess(accessToken)
                    }
                }

                // Logs and forwards the decoded cause text as an AmazonAuthException.
                override fun onError(bundle: Bundle) {
                    val errorCause = getErrorCause(bundle)
                    logError("Failed to get access token due to: $errorCause")
                    callback.onError(AmazonAuthException(errorCause))
                }
            }
        )
    }

    @Throws(AmazonAuthException::class)
    override fun getAccessTokenBlocking(forceRefresh: Boolean): String {
        // The force-refresh flag travels in the options bundle; with false no refresh is
        // requested.
        val options = Bundle().apply {
            putBoolean("com.amazon.identity.auth.device.api.TokenKeys.Options.ForceRefreshOAuthToken", forceRefresh)
        }
        val token = try {
            // No callback is given, so the returned future is the only result channel and get()
            // blocks the calling thread until MAP answers; any exception here, including a failed
            // cast of the result, is wrapped with the original as its cause.
            val future = tokenManagement.getToken(getDirectedId(), accessTokenKey, options, null)
            val result = future.get() as Bundle
            result.getString("value_key")
        } catch (ex: Exception) {
            throw AmazonAuthException("Amazon MAP Exception", ex)
        }
        // Checked after the try block so this exception is not rewrapped as the generic MAP
        // exception.
        if (token.isNullOrEmpty()) {
            throw AmazonAuthException("MAP returned an empty access token")
        }
        return token
    }

    override fun getCustomerAttribute(
        attribute: CustomerAttribute,
        callback: CustomerAttributeCallback
    ) {
        // Checked first, so the store is never queried when there is no account.
        if (!isSignedIn()) {
            callback.onError(UserNotSignedInException)
            return
        }

        // The when is exhaustive over CustomerAttribute, so adding an enum entry will not compile
        // until it gets a store key here.
        val attributeKey = when (attribute) {
            CustomerAttribute.CountryOfResidence -> "COR"
            CustomerAttribute.Marketplace -> "PFM"
            CustomerAttribute.FullName -> "com.amazon.dcp.sso.property.username"
            CustomerAttribute.FirstName -> "com.amazon.dcp.sso.property.firstname"
            CustomerAttribute.AccountPool -> "com.amazon.dcp.sso.token.device.accountpool"
        }

        customerAttributeStore.getAttribute(
            getDirectedId(),
            attributeKey,
            object : Callback {

                override fun onSuccess(bundle: Bundle) {
                    // Null or empty values become CustomerAttributeUnavailableException without a
                    // cause, while a store error below carries the decoded cause text.
                    val attributeValue = CustomerAttributeStore.getValueOrAttributeDefault(bundle)
                    if (attributeValue.isNullOrEmpty()) {
                        callback.onError(CustomerAttributeUnavailableException(attribute))
                    } else {
                        callback.onSuccess(attributeValue)
                    }
                }

                override fun onError(bundle: Bundle) {
                    callback.onError(
                        CustomerAttributeUnavailableException(
                            attribute,
                            getErrorCause(bundle)
                        )
                    )
                }
            }
        )
    }


    override fun authorizeLinkCode(
        code: String,
        callback: RegistrationCallback?
    ) {
        // Sends the current directed id together with the code; unlike getCustomerAttribute there
        // is no sign-in check first, so the id may be null.
        val data = Bundle().apply {
            putString("com.amazon.dcp.sso.property.account.acctId", getDirectedId())
            putString("link_code", code)
        }
        accountManager.authorizeLinkCode(
            data,
            object : Callback {
                override fun onSuccess(bundle: Bundle) {
                    log("Link code authorized successfully")
                    callback?.onSuccess()
                }

                override fun onError(bundle: Bundle) {
                    val errorCause = getErrorCause(bundle)
                    // Bundle.getInt returns 0 when the key is absent, so AuthorizationException
                    // then reports code 0.
                    val errorNumber = bundle.getInt("com.amazon.dcp.sso.ErrorCode")
                    logError("Failed to get authorization due to: $errorCause")
                    callback?.onError(AuthorizationException(errorNumber, errorCause))
                }
            }
        )
    }

    /**
     * One-to-one mapping from the public screen enum to the MAP webview option; the when is
     * exhaustive, so a new screen must be mapped here.
     */
    private fun createSignInOption(initialScreen: InitialAuthScreen): SigninOption {
        return when (initialScreen) {
            InitialAuthScreen.SignIn -> SigninOption.WebviewSignin
            InitialAuthScreen.CreateAccount -> SigninOption.WebviewCreateAccount
            InitialAuthScreen.ForgotPassword -> SigninOption.WebviewForgotPassword
            InitialAuthScreen.ConfirmCredentials -> SigninOption.WebviewConfirmCredentials
        }
    }

    private fun createAuthenticateCallback(callback: RegistrationCallback?): Callback {
        return object : Callback {
            override fun onSuccess(bundle: Bundle) {
                log("Successfully registered an Amazon account")
                callback?.onSuccess()
            }

            override fun onError(bundle: Bundle) {
                // Order matters: the already-registered check runs before the cancel check, so
                // such an error counts as success, and anything unmatched becomes an
                // AmazonAuthException via onAuthError.
                if (isAlreadyRegisteredError(bundle)) {
                    log("Tried to authenticate an account but it was already authenticated. Treating it as success.")
                    callback?.onSuccess()
                } else if (isUserCancelledError(bundle)) {
                    log("User cancelled login")
                    callback?.onError(AuthenticationCancelledException)
                } else {
                    onAuthError("Registration with Amazon Auth", bundle, callback)
                }
            }
        }
    }

    private fun createDeregisterCallback(callback: RegistrationCallback?): Callback {
        return object : Callback {
            override fun onSuccess(bundle: Bundle) {
                log("Signed out successfully from Amazon Auth")
                callback?.onSuccess()
            }

            override fun onError(bundle: Bundle) {
                // Four deregistration codes that mean no account remains are treated as success;
                // any other code goes to onAuthError.
                if (isAlreadySignedOutError(bundle)) {
                    log("Tried to sign out from Amazon Auth but it was already signed out. Treating it as success")
                    callback?.onSuccess()
                } else {
                    onAuthError(
                        "Sign out from Amazon Auth",
                        bundle,
                        callback
                    )
                }
            }
        }
    }

    private fun getError(bundle: Bundle): RegistrationError? {
        // ERROR_CODE_UNKNOWN is the default for a missing key, so a bundle without a code yields
        // null rather than a RegistrationError.
        val errorValue = bundle.getInt("com.amazon.dcp.sso.ErrorCode", ERROR_CODE_UNKNOWN)
        return if (errorValue != ERROR_CODE_UNKNOWN) RegistrationError.fromValue(errorValue) else null
    }

    private fun getErrorCause(bundle: Bundle): String {
        val errorCause = getError(bundle)?.getName()
        // The result is the RegistrationError name, then " , ", then the MAP message; a bundle
        // with no code starts with "Unknown reason" instead of a name.
        return (errorCause ?: "Unknown reason") + " , " + bundle.getString(
            "com.amazon.dcp.sso.ErrorMessage",
            ""
        )
    }

    private fun onAuthError(
        action: String,
        bundle: Bundle,
        callback: RegistrationCallback?
    ) {
        // For example the action "Sign out from Amazon Auth" gives "Sign out from Amazon Auth
        // failed due to: " followed by the getErrorCause text, which is both logged and wrapped.
        val errorMessage = "$action failed due to: ${getErrorCause(bundle)}"
        logError(errorMessage)
        callback?.onError(AmazonAuthException(errorMessage))
    }

    private fun isAlreadyRegisteredError(errorBundle: Bundle): Boolean {
        val error = getError(errorBundle)
        val directedId = errorBundle.getString(
            "com.amazon.dcp.sso.property.account.acctId", ""
        )
        // Both conditions must hold: an already-exists or already-registered error whose bundle
        // lacks an account id is not success and falls through to the cancel and generic checks.
        return directedId.isNotEmpty()
                && (error == RegistrationError.ACCOUNT_ALREADY_EXISTS || error == RegistrationError.DEVICE_ALREADY_REGISTERED)
    }

    private fun isUserCancelledError(errorBundle: Bundle): Boolean {
        // Reads a separate errorCode key, not the one getError uses, so a cancel is detected
        // independently of the RegistrationError value.
        val errorCode = errorBundle.getInt("errorCode", ERROR_CODE_UNKNOWN)
        return errorCode == 4 // 4 = user cancelled
    }

    private fun isAlreadySignedOutError(errorBundle: Bundle): Boolean {
        return when (getError(errorBundle)) {
            RegistrationError.ALREADY_DEREGISTERED,
            RegistrationError.DELEGATEE_ACCOUNT_ALREADY_DEREGISTERED,
            RegistrationError.CUSTOMER_NOT_FOUND,
            RegistrationError.NO_ACCOUNT -> true

            else -> false
        }
    }

    private fun createMAPActivityParams(authParameters: AuthParameters): Bundle {
        return Bundle().apply {
            // The auth portal parameters are nested as their own bundle inside the activity
            // options, next to the progress bar spinner and its centered position.
            putBundle("com.amazon.identity.ap.request.parameters", createAuthPortalParams(authParameters))
            putSerializable(
                "progressbar_state",
                MAPAccountManager.AuthPortalActivityUIOptions.ProgressBarState.SPINNER_MEDIUM
            )
            putSerializable(
                "progressbar_position",
                MAPAccountManager.AuthPortalActivityUIOptions.ScreenPosition.CENTER_CENTER
            )
            if (authParameters.initialScreen == InitialAuthScreen.ConfirmCredentials) {
                // Account hint for the confirm credentials screen.
                putString("com.amazon.dcp.sso.property.account.acctId", getDirectedId())
            }
        }
    }

    private fun createAuthPortalParams(authParameters: AuthParameters): Bundle {
        return Bundle().apply {
            putString("pageId", authParameters.pageId)
            putString("openid.assoc_handle", authParameters.associationHandle)
            // Uses the default locale's toString, for example en_US for US English, so the portal
            // language follows the device setting at call time.
            putString("language", Locale.getDefault().toString())
        }
    }

    /**
     * Debug-level messages go to the configured Logger under TAG; logError below uses ERROR level.
     */
    private fun log(message: String) {
        logger.log(Logger.LogLevel.DEBUG, TAG, message)
    }

    private fun logError(message: String, throwable: Throwable? = null) {
        logger.log(Logger.LogLevel.ERROR, TAG, message, throwable)
    }

    companion object {
        private const val TAG = "AmazonAccountManager"

        /**
         * Sentinel default for Bundle.getInt in getError and isUserCancelledError, marking an
         * absent error code.
         */
        private const val ERROR_CODE_UNKNOWN = -100
        private const val AUTH_PORTAL_PAGE_ID_KEY = "pageId"
        private const val AUTH_PORTAL_PARAM_ASSOCIATION_HANDLE_KEY = "openid.assoc_handle"
        private const val AUTH_PORTAL_LANGUAGE_KEY = "language"
    }
}
