/*
 * Adds a CompositeSubscription to BaseFragment. addSubscription gathers RxJava subscriptions into
 * it, and onStop unsubscribes them all together.
 */
package com.talnonex.blink.core.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import rx.Subscription
import rx.subscriptions.CompositeSubscription

@Deprecated(
    replaceWith = ReplaceWith("BlinkFragment<B>"),
    message = "Outdated base class that provides an RxJava CompositeSubscription"
)
abstract class BaseFragmentOld<B : ViewBinding>(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B) : BaseFragment<B>(bindingInflater) {

    private var compositeSubscription: CompositeSubscription? = null

    @Deprecated(message = "Use coroutines instead of adding RX subscriptions")
    fun addSubscription(subscription: Subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so
        // after onStop a fresh container replaces it.
        if (compositeSubscription == null || (compositeSubscription != null && compositeSubscription!!.isUnsubscribed)) {
            compositeSubscription = CompositeSubscription()
        }
        compositeSubscription?.add(subscription)
    }

    override fun onStop() {
        compositeSubscription?.unsubscribe()
        super.onStop()
    }
}
