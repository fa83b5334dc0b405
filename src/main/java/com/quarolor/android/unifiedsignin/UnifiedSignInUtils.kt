/*
 * Turns an AuthEnvironment into an intent that runs an OAuth authorization-code login in a custom
 * tab through AppAuth. The endpoints come from the environment's base URL, and the request carries
 * device and app details as extra query parameters. Tab styling follows the environment's
 * animations and dark mode. The caller supplies the AuthorizationService and must start the
 * returned intent.
 */
package com.quarolor.android.unifiedsignin

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

object UnifiedSignInUtils {
    private const val AUTH_PATH = "/oauth/v2/authorize"
    private const val TOKEN_PATH = "/oauth/token"
    private const val AUTH_HARDWARE_PARAM = "hardware_id"
    private const val APP_BRAND_PARAM = "app_brand"
    private const val APP_VERSION_PARAM = "app_version"
    private const val DEVICE_BRAND_PARAM = "device_brand"
    private const val DEVICE_MODEL_PARAM = "device_model"
    private const val DEVICE_OS_PARAM = "device_os_version"
    private const val APP_DARK_MODE_PARAM = "dark_mode"
    private const val DEVICE_OS_SUFFIX = "Android"
    private const val APP_VERSION_SUFFIX = "Version"

    /**
     * Generate an intent that will open a web view where a customer can enter their credentials
     *
     * @param context Context for the current activity
     * @param environment All the environment information we need, such as the auth and token end points
     * @param authService An authService instance
     */
    @JvmStatic
    @Throws(ActivityNotFoundException::class)
    fun signInIntent(
        context: Context,
        environment: AuthEnvironment,
        authService: AuthorizationService
    ): Intent {
        // Both endpoints are the environment's authBaseUrl with a fixed path appended, so the base
        // should carry no trailing path of its own.
        val authServiceConfig = AuthorizationServiceConfiguration(
            Uri.parse(environment.authBaseUrl + AUTH_PATH),
            Uri.parse(environment.authBaseUrl + TOKEN_PATH))

        // Asks for an authorization code for the given client, redirect URI and scope, and
        // setNonce(null) leaves no nonce on the request.
        val authRequest = AuthorizationRequest.Builder(
            authServiceConfig,
            environment.authClientId,
            ResponseTypeValues.CODE,
            Uri.parse(environment.authRedirectUri))
            .setScopes(environment.authScope)
            .setNonce(null)

        // Only the first character is title-cased, so "samsung" becomes "Samsung". An empty brand
        // stays empty.
        val formattedBrand = environment.deviceBrand.replaceFirstChar { it.titlecase() }
        // Values are strings built from the environment, for example "Android 14" for the OS
        // version and "true" for dark mode. Because passkeyParams is added last, any of its keys
        // override a fixed key of the same name.
        authRequest.setAdditionalParameters(
            mapOf(
                AUTH_HARDWARE_PARAM to environment.hardwareId,
                APP_BRAND_PARAM to environment.appBrandValue,
                DEVICE_BRAND_PARAM to formattedBrand,
                DEVICE_MODEL_PARAM to environment.deviceModel,
                DEVICE_OS_PARAM to "$DEVICE_OS_SUFFIX ${environment.deviceOsVersion}",
                APP_VERSION_PARAM to "$APP_VERSION_SUFFIX ${environment.appVersionName}",
                APP_DARK_MODE_PARAM to environment.darkMode.toString()
            ) + environment.passkeyParams
        )

        // The "login" prompt asks the server to show its sign-in page again.
        authRequest.setPrompt("login")

        val request = authRequest.build()

        // The authorization endpoint is handed to the builder as a URL the tab is likely to open.
        val builder = authService.createCustomTabsIntentBuilder(
            authServiceConfig.authorizationEndpoint
        )
        // enterResId and exitResId form the animation pair used when the tab closes.
        builder.setExitAnimations(context, environment.enterResId, environment.exitResId)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        builder.setShowTitle(false)

        if (environment.darkMode) {
            // Dark mode support
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
        }

        val customTabIntent = builder.build()

        // AppAuth wraps the tab intent in its own flow, and ActivityNotFoundException is declared
        // for the case where no usable browser is found.
        return authService.getAuthorizationRequestIntent(request, customTabIntent)
    }

}
