/*
 * Gates entry to the app behind a biometric prompt when the device can use weak biometrics, and
 * lets the user straight through when it cannot. The caller passes three callbacks: success,
 * failure for most errors, and exit for the sign-out button. Cancelling the prompt closes the
 * whole task stack instead. The singleton keeps the last prompt so cancelAuthentication can
 * dismiss it. It publishes the lock state through isLocked: true while a prompt is up, false after
 * success or cancel.
 */
package com.talnonex.blink.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.R
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * This manages biometric access to the application. When biometric authentication is required to
 * access the app, show a prompt that asks for it and allows the user to sign out from that prompt.
 */

@Singleton
class BiometricLockUtil @Inject constructor(private val biometricManager: BiometricManager) {

    private val _isLocked = SingleLiveEvent<Boolean>()

    val isLocked: LiveData<Boolean> = _isLocked

    /**
     * The most recent prompt. Each authenticateUser call that shows a prompt replaces it, and
     * cancelAuthentication acts only on this one.
     */
    private var biometricPrompt: BiometricPrompt? = null

    /**
     * Starts false, and resetOverrides puts it back to false.
     */
    private var override = false

    /** Whether the next start asks for biometrics even when the app was not in the background. */
    fun hasOverride() = override

    fun resetOverrides() {
        override = false
    }

    companion object {
        /**
         * These constants are only used as Timber debug messages by the prompt callbacks below.
         */
        @Deprecated("") const val AUTHENTICATION_SUCCESS = "authentication success"
        @Deprecated("") const val AUTHENTICATION_ERROR = "authentication error"
        @Deprecated("") const val AUTHENTICATION_FAILED = "authentication failed"
    }

    /** The prompt for an activity that shows it itself (activities/BaseActivity). */
    fun authenticateUser(activity: FragmentActivity, onSuccess: () -> Unit, onFailure: () -> Unit, onExit: () -> Unit) =
        authenticateUser(null, activity, onSuccess, onFailure, onExit)

    /**
     * Precondition: when fragment is null, context must be a FragmentActivity, because the prompt
     * is then built on a cast of it that throws otherwise. The context also supplies the strings
     * and the main executor.
     */
    fun authenticateUser(
        fragment: Fragment?,
        context: Context,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onExit: () -> Unit
    ) {
        // BIOMETRIC_WEAK accepts any biometric of Class 2 or stronger. Every listed status that
        // means biometrics can't be used leads to onSuccess without a prompt, so devices with no
        // enrolled biometrics are never locked.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                onSuccess() // no usable biometrics, so the user is let through
            }
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // The negative button is labelled sign out, so pressing it arrives as
                // ERROR_NEGATIVE_BUTTON and runs onExit. Confirmation is off, so a passive match
                // such as a face unlocks without an extra tap.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_authentication_for_x, context.getString(R.string.blink_app_name)))
                    .setSubtitle(context.getString(R.string.please_verify_your_identity))
                    .setNegativeButtonText(context.getString(R.string.sign_out))
                    .setConfirmationRequired(false)
                    .build()

                val callback =
                        object : BiometricPrompt.AuthenticationCallback() {
                            override fun onAuthenticationError(
                                errorCode: Int,
                                errString: CharSequence
                            ) {
                                super.onAuthenticationError(errorCode, errString)
                                // Each of these errors ends the prompt. User cancel closes every
                                // activity in the task, the sign-out button calls onExit, and any
                                // other code (for example a lockout or timeout) calls onFailure.
                                // None of these branches sets isLocked back to false.
                                when (errorCode) {
                                    BiometricPrompt.ERROR_USER_CANCELED -> {
                                        (fragment?.activity ?: context as? FragmentActivity)?.finishAffinity() // close the app if the user cancels
                                    }
                                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                        onExit()
                                    }
                                    else -> {
                                        onFailure()
                                    }
                                }
                                Timber.d(AUTHENTICATION_ERROR)
                            }

                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                super.onAuthenticationSucceeded(result)
                                _isLocked.value = false
                                onSuccess()
                                Timber.d(AUTHENTICATION_SUCCESS)
                            }

                            // Called for a biometric that was read but not recognised. The prompt
                            // stays open for another try, so no caller callback runs here.
                            override fun onAuthenticationFailed() {
                                super.onAuthenticationFailed()
                                Timber.d(AUTHENTICATION_FAILED)
                            }
                        }
                // The callbacks run on the main thread, so the LiveData writes inside them happen
                // there too.
                val executor = ContextCompat.getMainExecutor(context)
                val biometricPrompt = if (fragment != null) BiometricPrompt(fragment, executor, callback)
                    else BiometricPrompt(context as FragmentActivity, executor, callback)
                // Marked locked before the prompt is shown, so observers see the lock while it is
                // on screen.
                _isLocked.value = true
                biometricPrompt.authenticate(promptInfo)
                this.biometricPrompt = biometricPrompt
            }
        }
    }

    /**
     * Dismisses the stored prompt, if any, and marks the app unlocked even though no
     * authentication took place.
     */
    fun cancelAuthentication() {
        biometricPrompt?.cancelAuthentication()
        _isLocked.value = false
    }
}
