/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, taking the owner's own default
 * factory when it has one and the fragment's otherwise.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SystemFragmentViewModelsDefault5(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
	override fun invoke(): ViewModelProvider.Factory {
		// Reading value resolves the owner now, when the factory is requested.
		val owner = ownerDelegate.value
		// Example: a Fragment owner uses its own default factory; an owner without
		// HasDefaultViewModelProviderFactory uses this fragment's factory.
		return if (owner is HasDefaultViewModelProviderFactory)
			owner.defaultViewModelProviderFactory
		else
			fragment.defaultViewModelProviderFactory
	}
}
