/*
 * Forwards to the wrapped owner producer on every call, without caching the owner it returns.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.lifecycle.ViewModelStoreOwner

class SystemFragmentViewModelsDefault2(
	private val ownerProducer: (() -> ViewModelStoreOwner)
) : (() -> ViewModelStoreOwner) {
	override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
