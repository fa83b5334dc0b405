/*
 * Chooses CreationExtras for a ViewModel owned by a lazily resolved owner, falling back step by
 * step when earlier sources are absent.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SystemFragmentViewModelsDefault4(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
	override fun invoke(): CreationExtras {
		// Order: explicit producer, then the owner's default extras, then CreationExtras.Empty
		// when the owner has no default factory.
		return extrasProducer?.invoke()
				?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
						?.defaultViewModelCreationExtras
				?: CreationExtras.Empty
	}
}
