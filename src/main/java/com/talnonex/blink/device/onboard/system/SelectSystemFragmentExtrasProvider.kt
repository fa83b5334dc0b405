package com.talnonex.blink.device.onboard.system

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Provides CreationExtras by:
 * - the extras producer, if any and it returns extras
 * - or the owner's default extras OR an empty one if there is not
 */
class SelectSystemFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The producer's result is used whenever a producer is given, so the lazy owner is resolved
     * only when there is none.
     */
    override fun invoke(): CreationExtras =
        (extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras)
            ?: CreationExtras.Empty
}
