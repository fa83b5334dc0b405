/*
 * Drives PIN verification for either the account email or the client, chosen from LoginManager's
 * app state by setVerificationType, which must run before verifyPinCode or
 * resendVerificationEmail. A background Timer counts a resend cooldown down once per second and
 * posts the remaining seconds. resetTimer restarts that countdown from
 * LoginManager.allowPinResendSeconds or 60, and a failed resend drops it to 0. Web service calls
 * run on the io scheduler, deliver on the main thread and are kept through addSubscription, while
 * results reach the UI through the LiveData fields.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import androidx.lifecycle.MutableLiveData

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyEmailAddressFragment.VerificationType
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyEmailAddressFragment.VerificationType.Client
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyEmailAddressFragment.VerificationType.Email
import com.talnonex.blink.api.retrofit.BlinkWebService.PinVerificationResponse
import com.talnonex.blink.api.retrofit.BlinkWebService.ResendPinEmailResponse
import com.talnonex.blink.api.retrofit.BlinkWebService.VerifyPinBody
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.AppState
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.view_models.BaseViewModel

import java.util.Timer
import java.util.TimerTask

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VerifyEmailAddressViewModel : BaseViewModel() {
    /**
     * Receives true for a valid PIN and false for a failed request; nothing is posted for an
     * invalid PIN.
     */
    var verificationStatus = MutableLiveData<Boolean>()
    /**
     * Set to true after each successful resend and never set to false here.
     */
    var resendVerificationEmail = MutableLiveData<Boolean>()
    /**
     * Holds the error of the last failed request of any kind made here.
     */
    var restError = MutableLiveData<RetrofitError>()
    var type = MutableLiveData<VerificationType>()
    /**
     * Seconds left before another resend is allowed, posted from the timer thread on every tick.
     */
    var resendVerificationEmailTimeRemaining = MutableLiveData<Int?>()

    /**
     * One timer thread per view model, cancelled in onCleared.
     */
    private val resendVerificationEmailTimer = Timer()
    /**
     * Read and written by both the timer thread and the main thread, so every write after
     * construction holds the view model's monitor.
     */
    private var resendVerificationEmailRemainingSeconds: Int

    companion object {
        private const val RESEND_VERIFICATION_EMAIL_DEFAULT_MAX_SECONDS = 60
        private const val RESEND_VERIFICATION_EMAIL_CHECK_PERIOD_MILLIS: Long = 1_000
    }

    init {
        resendVerificationEmailRemainingSeconds =
            LoginManager.getInstance().allowPinResendSeconds
                ?: RESEND_VERIFICATION_EMAIL_DEFAULT_MAX_SECONDS

        // The delay is 0, so the first tick runs at once: starting from 60 it posts 59
        // immediately, then 58 a second later.
        resendVerificationEmailTimer.schedule(object : TimerTask() {
            override fun run() {
                // Locks the view model, not the TimerTask, because a bare this inside run would be
                // the task.
                synchronized(this@VerifyEmailAddressViewModel) {
                    if (resendVerificationEmailRemainingSeconds > 0) --resendVerificationEmailRemainingSeconds
                    // Posts even at 0, so once the countdown ends observers still receive 0 every
                    // second.
                    resendVerificationEmailTimeRemaining.postValue(resendVerificationEmailRemainingSeconds)
                }
            }
        }, 0, RESEND_VERIFICATION_EMAIL_CHECK_PERIOD_MILLIS)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks from posting to a cleared view model.
        resendVerificationEmailTimer.cancel()
    }

    /**
     * Takes the same lock as the tick, so the next tick counts down from the new value; a null
     * allowPinResendSeconds falls back to 60.
     */
    @Synchronized
    fun resetTimer() {
        resendVerificationEmailRemainingSeconds =
            LoginManager.getInstance().allowPinResendSeconds
                ?: RESEND_VERIFICATION_EMAIL_DEFAULT_MAX_SECONDS
    }

    /**
     * Sends the logout request without waiting for it: user data is cleared right after
     * subscribing, and the result and any error are ignored. With no accountId, only the local
     * data is cleared.
     */
    fun logout() {
        BlinkApp.getApp().accountId?.let { accountId ->
            val subs = webService.logout(
                BlinkApp.getApp().tierSelector.selectTier(),
                accountId,
                SharedPrefsWrapper.getClientId()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData>(VerifyEmailAddressViewModel::class.java.simpleName) {
                    override fun onNext(t: BlinkData?) {}
                    override fun onError(e: Throwable?) {}
                })
            addSubscription(subs)
        }
        BlinkApp.getApp().clearUserData()
    }

    /**
     * For a null or any other app state, type is left unchanged, so it can stay null.
     */
    fun setVerificationType() {
        LoginManager.getInstance().appState?.let {
            when (it) {
                AppState.HAS_AUTH_EMAIL_UNVERIFIED,
                AppState.LOGGED_IN_EMAIL_UNVERIFIED -> type.value = Email
                AppState.HAS_AUTH_CLIENT_UNVERIFIED,
                AppState.LOGGED_IN_CLIENT_UNVERIFIED -> type.value = Client
                else -> {}
            }
        }
    }

    fun resendVerificationEmail() {
        // With no accountId, nothing happens, not even the cooldown reset.
        val accountId = BlinkApp.getApp().accountId ?: return
        // Starts a 60 second cooldown before the request so resending is locked at once, even when
        // type is unset and no request is sent.
        LoginManager.getInstance().allowPinResendSeconds = 60
        resetTimer()

        when (type.value) {
            Email -> {
                val subs = webService.verificationPinEmail(
                    BlinkApp.getApp().tierSelector.selectTier(),
                    accountId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        LoggingSubscriber<ResendPinEmailResponse>(
                            VerifyEmailAddressFragment::class.java.simpleName
                        ) {
                        override fun onNext(response: ResendPinEmailResponse) {
                            // The server sets the next cooldown; for example,
                            // allow_pin_resend_seconds of 120 restarts the countdown from 120.
                            LoginManager.getInstance().allowPinResendSeconds =
                                response.allow_pin_resend_seconds
                            resetTimer()

                            resendVerificationEmail.value = true
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            // A zero cooldown lets the user retry at once after a failed resend.
                            synchronized(this@VerifyEmailAddressViewModel) { resendVerificationEmailRemainingSeconds = 0 }
                            // Uses setValue, which is valid here only because observeOn delivers
                            // callbacks on the main thread.
                            restError.value = retrofitError
                        }
                    })
                addSubscription(subs)
            }
            Client -> {
                // Same flow as the Email branch, but the stored client id is also sent.
                val subs = webService.verificationPinClient(
                    BlinkApp.getApp().tierSelector.selectTier(),
                    accountId,
                    SharedPrefsWrapper.getClientId()            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        LoggingSubscriber<ResendPinEmailResponse>(
                            VerifyEmailAddressFragment::class.java.simpleName
                        ) {
                        override fun onNext(response: ResendPinEmailResponse) {
                            LoginManager.getInstance().allowPinResendSeconds =
                                response.allow_pin_resend_seconds
                            resetTimer()

                            resendVerificationEmail.value = true
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            // As in the Email branch, a failure clears the cooldown so another
                            // resend is possible right away.
                            synchronized(this@VerifyEmailAddressViewModel) { resendVerificationEmailRemainingSeconds = 0 }
                            restError.value = retrofitError
                        }
                    })
                addSubscription(subs)
            }
            else -> {}
        }
    }

    fun verifyPinCode(pinCode: String) {
        val tier = BlinkApp.getApp().tierSelector.selectTier()
        // Throws NullPointerException when no accountId is set, unlike resendVerificationEmail,
        // which returns quietly.
        val accountId = BlinkApp.getApp().accountId!!

        when (type.value) {
            Email -> {
                val subs = webService.verifyAccountPIN(
                    tier,
                    accountId,
                    VerifyPinBody(
                        pinCode
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        LoggingSubscriber<PinVerificationResponse>(
                            VerifyEmailAddressFragment::class.java.simpleName
                        ) {
                        override fun onNext(verificationResponse: PinVerificationResponse) {
                            // A response with valid false posts nothing, so a wrong PIN changes
                            // neither verificationStatus nor restError.
                            if (verificationResponse.valid) {
                                verificationStatus.postValue(true)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            // Failure posts false and also sets restError, so observers of both
                            // fields react.
                            verificationStatus.postValue(false)
                            restError.value = retrofitError
                        }
                    })
                addSubscription(subs)
            }
            Client -> {
                // Client variant of the Email branch above, also passing the stored client id.
                val subs = webService.verifyClientPIN(
                    tier,
                    accountId,
                    SharedPrefsWrapper.getClientId(),
                    VerifyPinBody(
                        pinCode
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        LoggingSubscriber<PinVerificationResponse>(
                            VerifyEmailAddressFragment::class.java.simpleName
                        ) {
                        override fun onNext(verificationResponse: PinVerificationResponse) {
                            // Same rule as the Email branch: only a valid response posts true.
                            if (verificationResponse.valid) {
                                verificationStatus.postValue(true)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            verificationStatus.postValue(false)
                            restError.value = retrofitError
                        }
                    })
                addSubscription(subs)
            }
            // No verification type set yet
            else -> throw RuntimeException()
        }
    }
}
