/*
 * Supplies CreationExtras for building view models: a non-null result from the explicit producer
 * wins, otherwise the owner's default extras are used.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ChimeViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val value = extrasProducer.invoke()
            if (value != null) {
                return value
            }
        }

        // The lazy owner is only read once the explicit producer is absent or returned null; an
        // owner without a default factory yields CreationExtras.Empty.
        val owner = ownerDelegate.value
        val it = owner as? HasDefaultViewModelProviderFactory
        return if (it != null) {
            it.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
