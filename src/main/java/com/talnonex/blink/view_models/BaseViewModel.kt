/*
 * Holds an injected web service and a shared set of Rx subscriptions that is unsubscribed when the
 * observed lifecycle stops or the model is cleared. Subclasses register work through
 * addSubscription, and the companion factory fetches the model and makes it a lifecycle observer
 * so the stop event reaches it.
 */
package com.talnonex.blink.view_models

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.api.retrofit.BlinkWebService

import javax.inject.Inject

import rx.Subscription
import rx.subscriptions.CompositeSubscription

open class BaseViewModel : ViewModel(), LifecycleObserver {
	@Inject
	lateinit var webService: BlinkWebService

	// subscription allows you to add one or more subscriptions, and then unsubscribe from them all in one call
	private var compositeSubscription: CompositeSubscription? = null

	/**
	 * Injection runs in the base constructor, so webService is set before any subclass initializer
	 * uses it.
	 */
	init {
		val application = BlinkApp.getApp()
		application.applicationComponent.inject(this)
	}

	fun addSubscription(subscription: Subscription) {
		// An unsubscribed CompositeSubscription would unsubscribe later additions at once, so a
		// fresh one is made after a stop.
		if (compositeSubscription == null || compositeSubscription!!.isUnsubscribed) {
			compositeSubscription = CompositeSubscription()
		}

		compositeSubscription?.add(subscription)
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
		@JvmStatic
		inline fun <reified T : BaseViewModel> getLifecycleAwareViewModel(owner: ViewModelStoreOwner): T {
			val viewModel = ViewModelProvider(owner).get(T::class.java)

			if (owner is LifecycleOwner) {
				val lifecycle = (owner as LifecycleOwner).lifecycle
				// Removing before adding keeps one registration per model when the factory runs
				// again for the same owner.
				lifecycle.removeObserver(viewModel)
				lifecycle.addObserver(viewModel)
			}
			return viewModel
		}
	}
}
