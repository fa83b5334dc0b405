/*
 * Produces the CreationExtras used to build a view model and resolves the lazy store owner only
 * when no explicit extras are supplied.
 */
package com.talnonex.blink.device.onboard.system

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults, then to empty extras
        extrasProducer?.invoke()?.let { return it }
        // Forces the lazy owner only on this fallback path; an owner without a default factory
        // yields CreationExtras.Empty.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
