/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner on the first call.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SystemFragmentViewModelsDefault8(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
