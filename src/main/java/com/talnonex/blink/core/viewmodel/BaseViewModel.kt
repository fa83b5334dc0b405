/*
 * Holds a lazily created CompositeSubscription that gathers RxJava subscriptions and unsubscribes
 * them all when the ViewModel is cleared.
 */
package com.talnonex.blink.core.viewmodel

import androidx.lifecycle.ViewModel
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel : ViewModel() {

    var compositeSubscription: CompositeSubscription? = null

    @Deprecated("Use coroutines instead of adding RX subscriptions")
    fun addSubscription(subscription: Subscription) {
        // An unsubscribed composite would unsubscribe anything added to it at once, so a fresh one
        // replaces it.
        if (compositeSubscription == null || (compositeSubscription != null && compositeSubscription!!.isUnsubscribed)) {
            compositeSubscription = CompositeSubscription()
        }
        compositeSubscription?.add(subscription)
    }

    override fun onCleared() {
        super.onCleared()
        compositeSubscription?.unsubscribe()
    }
}
