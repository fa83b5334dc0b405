package com.talnonex.blink.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras for the settings fragment's viewModels() delegate.
 *
 * Uses the extras producer when it yields a value, otherwise the owner's default extras,
 * otherwise an empty CreationExtras.
 */
class SettingsViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null from the producer falls through to the owner's defaults.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is first read here, only when the producer gives nothing.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
