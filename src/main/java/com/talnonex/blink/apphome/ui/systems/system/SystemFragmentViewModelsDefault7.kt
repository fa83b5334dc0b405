/*
 * Forwards to the wrapped owner producer on every call, without caching the owner returned.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.lifecycle.ViewModelStoreOwner

class SystemFragmentViewModelsDefault7(
	private val ownerProducer: (() -> ViewModelStoreOwner)
) : (() -> ViewModelStoreOwner) {
	override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
