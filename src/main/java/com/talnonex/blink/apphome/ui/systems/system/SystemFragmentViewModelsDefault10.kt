/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, using the owner's own default
 * factory when it has one and the fragment's otherwise.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SystemFragmentViewModelsDefault10(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
	override fun invoke(): ViewModelProvider.Factory {
		// Reading value resolves the owner now, at factory request time.
		val owner = ownerDelegate.value
		// Example: an owner that is a Fragment has a default factory and uses it; a plain
		// ViewModelStoreOwner falls back to this fragment's factory.
		return if (owner is HasDefaultViewModelProviderFactory)
			owner.defaultViewModelProviderFactory
		else
			fragment.defaultViewModelProviderFactory
	}
}
