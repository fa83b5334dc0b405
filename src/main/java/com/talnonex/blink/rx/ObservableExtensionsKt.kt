/*
 * Subscribes through a LoggingSubscriber, so every callback first runs the base handling and then
 * the caller's lambda. The onError and onCompleted lambdas are optional and are skipped when null.
 */
package com.talnonex.blink.rx

import android.content.Context
import rx.Observable
import rx.Subscription

/**
 * Subscribes to an Observable, subscribes to further actions, and logs success/error results
 */
inline fun <T> Observable<T>.subscribeWithLogging(
    tag: String,
    logEnabled: Boolean = false,
    context: Context,
    crossinline onNext: (T) -> Unit,
    noinline onError: ((Throwable, String) -> Unit)? = null,
    noinline onCompleted: (() -> Unit)? = null,
): Subscription = this.subscribe(
    object : LoggingSubscriber<T>(tag, logEnabled, context) {
        override fun onNext(t: T) {
            super.onNext(t)
            onNext.invoke(t)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // The second argument is the message of the inherited retrofitError, read after
            // super.onError has run.
            onError?.invoke(e, retrofitError.message)
        }

        override fun onCompleted() {
            super.onCompleted()
            onCompleted?.invoke()
        }
    },
)
