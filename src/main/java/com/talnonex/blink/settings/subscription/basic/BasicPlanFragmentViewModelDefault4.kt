/*
 * Supplies the CreationExtras for creating a view model, taking them from the optional extras
 * producer when it yields non-null and otherwise from the lazily resolved owner.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class BasicPlanFragmentViewModelDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner without default-factory support gets CreationExtras.Empty, so invoke never
        // returns null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
