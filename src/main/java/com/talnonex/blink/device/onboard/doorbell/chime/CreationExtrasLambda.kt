/*
 * Supplies the CreationExtras used to build a view model.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * Falls back from extrasProducer's result to the owner's default extras, then to
     * CreationExtras.Empty; the lazy owner is read only if the producer is absent or returns null.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
