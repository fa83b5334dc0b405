/*
 * Backs the PIN verification screen: a Timer thread counts a resend cooldown down once a second
 * and publishes it, while caller-supplied Rx observables for resending and verifying the PIN run
 * on the IO scheduler and report on the main thread through LiveData. The remaining-seconds
 * counter is written by both the timer thread and main-thread callbacks, so every write locks the
 * view model instance. Subscriptions go through addSubscription and are dropped on ON_STOP. The
 * timer runs from construction until onCleared cancels it.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.rx.LoggingSubscriber
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VerifyPinViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : BaseViewModel(), LifecycleEventObserver {

    companion object {
        private const val RESEND_VERIFICATION_EMAIL_CHECK_PERIOD_MILLIS = 1000L
        private const val RESEND_VERIFICATION_EMAIL_DEFAULT_MAX_SECONDS = 90
    }

    /**
     * Set only when a verification response is valid, and otherwise left as it was.
     */
    var token: String? = null
    var verificationStatus = MutableLiveData<Boolean>()
    var resendVerificationEmail = MutableLiveData<Boolean>()
    var restError = MutableLiveData<RetrofitError>()
    var resendVerificationEmailTimeRemaining = MutableLiveData<Int>()
    /**
     * Its single background thread runs the countdown task, so the LiveData it feeds must use
     * postValue.
     */
    private val resendVerificationEmailTimer = Timer()
    var resendVerificationEmailInitialSeconds = RESEND_VERIFICATION_EMAIL_DEFAULT_MAX_SECONDS
    /**
     * Starts at 90. The first tick has zero delay, so it reads 89 at once and reaches 0 after 90
     * ticks.
     */
    var resendVerificationEmailRemainingSeconds = resendVerificationEmailInitialSeconds

    init {
        // Counts the resend cooldown down once per second and publishes the remaining time.
        resendVerificationEmailTimer.schedule(object : TimerTask() {
            override fun run() {
                // Locks the view model, not the TimerTask, so it shares one monitor with
                // resetTimer and the error handler.
                synchronized(this@VerifyPinViewModel) {
                    if (resendVerificationEmailRemainingSeconds > 0) {
                        resendVerificationEmailRemainingSeconds--
                    }
                    // Posts on every tick, including repeated zeros once the cooldown has run out.
                    resendVerificationEmailTimeRemaining.postValue(
                        resendVerificationEmailRemainingSeconds,
                    )
                }
            }
        }, 0, RESEND_VERIFICATION_EMAIL_CHECK_PERIOD_MILLIS)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks. Without this the timer thread keeps posting after the view model is
        // gone.
        resendVerificationEmailTimer.cancel()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            // Unsubscribes in-flight resend and verify requests when the observed owner stops.
            compositeSubscription?.unsubscribe()
        }
    }

    /**
     * Restarts the countdown from the current initial value, which a resend response may have
     * changed.
     */
    fun resetTimer()
    {
        synchronized(this) {
            resendVerificationEmailRemainingSeconds = resendVerificationEmailInitialSeconds
        }
    }

    fun resendPin(resendPinObservable: Observable<SendPinResponse>) {
        // Starts the cooldown at once, before the request completes. A success restarts it, and a
        // failure zeroes it.
        resetTimer()
        val subscription = resendPinObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : LoggingSubscriber<SendPinResponse>(
                    "VerifyEmailAddressFragment",
                    false,
                    appContext,
                ) {
                    override fun onNext(response: SendPinResponse) {
                        // A server value of 60 makes this countdown and later resets start at 60.
                        // A null keeps the previous value.
                        response.allowPinResendSeconds?.let { resendVerificationEmailInitialSeconds = it.toInt() }
                        resetTimer()
                        resendVerificationEmail.value = true
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        synchronized(this@VerifyPinViewModel) {
                            // Zeroing the cooldown lets the user retry a failed resend right away.
                            resendVerificationEmailRemainingSeconds = 0
                        }
                        // Publishes the retrofitError that the LoggingSubscriber base exposes
                        // after super.onError has run.
                        restError.value = retrofitError
                    }
                }
            )

        addSubscription(subscription)
    }

    fun verifyPinCode(verifyPinCodeObservable: Observable<PinVerificationResponse>) {
        val subscription = verifyPinCodeObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : LoggingSubscriber<PinVerificationResponse>(
                    "VerifyEmailAddressFragment",
                    false,
                    appContext,
                ) {
                    override fun onNext(verificationResponse: PinVerificationResponse) {
                        // An invalid PIN posts nothing here. Only a request error posts false.
                        if (verificationResponse.valid) {
                            token = verificationResponse.token
                            verificationStatus.postValue(true)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        verificationStatus.postValue(false)
                        restError.value = retrofitError
                    }
                }
            )
        addSubscription(subscription)
    }
}
