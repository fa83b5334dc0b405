/*
 * Holds one fixed set of sign-in settings: the server address, client id, redirect URI and scope,
 * app and device details, enter and exit animations, a dark mode flag and passkey parameters.
 * Because the constructor is private, instances come only from Builder.build, which passes the
 * builder's current values across field for field. Builder takes five required strings in its
 * constructor and gives defaults for the rest. Its device fields are read from android.os.Build
 * when the builder is created.
 */
package com.quarolor.android.unifiedsignin

import androidx.annotation.AnimRes
import com.quarolor.android.auth.R

class AuthEnvironment private constructor(
    val authBaseUrl: String,
    val authClientId: String,
    val appVersionName: String,
    val hardwareId: String,
    val appBrandValue: String,
    val authRedirectUri: String,
    val authScope: String,
    @AnimRes val enterResId: Int,
    @AnimRes val exitResId: Int,
    val deviceBrand: String,
    val deviceModel: String,
    val deviceOsVersion: String,
    val darkMode: Boolean,
    val passkeyParams: Map<String, String>
) {
    /**
     * Because Builder is a data class, copy() gives a separate builder that can be changed without
     * touching the first one, and equals compares every field.
     */
    data class Builder(
        var authBaseUrl: String,
        var authClientId: String,
        var appVersionName: String,
        var hardwareId: String,
        var authRedirectUri: String,
        var appBrandValue: String = APP_BRAND_VALUE,
        var authScope: String = AUTH_SCOPE,
        @AnimRes var enterResId: Int = R.anim.stay_still,
        @AnimRes var exitResId: Int = R.anim.stay_still,
        var deviceBrand: String = android.os.Build.BRAND,
        var deviceModel: String = android.os.Build.MODEL,
        var deviceOsVersion: String = android.os.Build.VERSION.RELEASE,
        var darkMode: Boolean = false,
        var passkeyParams: Map<String, String> = mapOf()
    ) {
        /**
         * These constants are the defaults for appBrandValue and authScope when a caller does not
         * set them.
         */
        companion object {
            private const val AUTH_SCOPE = "client"
            private const val APP_BRAND_VALUE = "ring"
        }

        /**
         * Each setter changes this builder and returns it, so calls can be chained and end with
         * build().
         */
        fun authBaseUrl(authBaseUrl: String) = apply { this.authBaseUrl = authBaseUrl }
        fun authClientId(authClientId: String) = apply { this.authClientId = authClientId }
        fun appVersionName(appVersionName: String) = apply { this.appVersionName = appVersionName }
        fun hardwareId(hardwareId: String) = apply { this.hardwareId = hardwareId }
        fun appBrandValue(appBrandValue: String) = apply { this.appBrandValue = appBrandValue }
        fun authRedirectUri(uri: String) = apply { this.authRedirectUri = uri }
        fun authScope(authScope: String) = apply { this.authScope = authScope }
        fun enterResId(@AnimRes enterResId: Int) = apply { this.enterResId = enterResId }
        fun exitResId(@AnimRes exitResId: Int) = apply { this.exitResId = exitResId }
        fun deviceBrand(deviceBrand: String) = apply { this.deviceBrand = deviceBrand }
        fun deviceModel(deviceModel: String) = apply { this.deviceModel = deviceModel }
        fun deviceOsVersion(deviceOsVersion: String) = apply { this.deviceOsVersion = deviceOsVersion }
        fun darkMode(darkMode: Boolean) = apply { this.darkMode = darkMode }
        fun passkeyParams(passkeyParams: Map<String, String>) = apply { this.passkeyParams = passkeyParams }

        /**
         * Each call makes a new AuthEnvironment from the values at that moment, so later setter
         * calls do not change environments that were already built.
         */
        fun build(): AuthEnvironment {
            return AuthEnvironment(
                authBaseUrl,
                authClientId,
                appVersionName,
                hardwareId,
                appBrandValue,
                authRedirectUri,
                authScope,
                enterResId,
                exitResId,
                deviceBrand,
                deviceModel,
                deviceOsVersion,
                darkMode,
                passkeyParams
            )
        }
    }
}
