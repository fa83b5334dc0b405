/*
 * Chooses the factory for a view model: the lazily resolved owner's default factory if the owner
 * has one, otherwise the fragment's own.
 */
package com.talnonex.blink.device.onboard.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, falling back to the fragment's
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // The fragment fallback keeps the result non-null when the owner lacks
        // HasDefaultViewModelProviderFactory.
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
