/*
 * Chooses the ViewModelProvider.Factory used to create a view model, looking first at the lazily
 * resolved owner.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BasicPlanFragmentViewModelDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the Lazy on first use; the as? cast yields null for
        // an owner that does not implement HasDefaultViewModelProviderFactory.
        val owner = ownerDelegate.value
        // Prefer the owner's factory, then the fragment's own
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
