/*
 * Gives view models one RxJava CompositeSubscription that is unsubscribed when the observed
 * lifecycle stops and when the view model is cleared. A factory method fetches a view model and
 * registers it as an observer of the owner's lifecycle.
 */
package com.talnonex.blink.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.JvmStatic
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    private var compositeSubscription: CompositeSubscription? = null

    fun addSubscription(subscription: Subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // new one is created and later subscriptions stay active after an ON_STOP.
        if (compositeSubscription == null || compositeSubscription!!.isUnsubscribed) {
            compositeSubscription = CompositeSubscription()
        }
        compositeSubscription!!.add(subscription)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onLifeCycleStop() {
        compositeSubscription?.unsubscribe()
    }

    override fun onCleared() {
        super.onCleared()

        compositeSubscription?.unsubscribe()
    }

    companion object {

        /**
         * Returns the view model for the owner and registers it as an observer of the owner's
         * lifecycle, if the owner has one
         */
        @JvmStatic
        inline fun <reified T : BaseViewModel> getLifecycleAwareViewModel(owner: ViewModelStoreOwner): T {
            val viewModelProvider = ViewModelProvider(owner)
            val viewModel = viewModelProvider[T::class.java]
            (owner as? LifecycleOwner)?.lifecycle?.let {
                // Removing the observer before adding it leaves the view model registered once,
                // however often this is called for the same owner.
                it.removeObserver(viewModel)
                it.addObserver(viewModel)
            }
            return viewModel
        }
    }
}
