/*
 * Picks the view-model factory: the resolved owner's default factory when it provides one,
 * otherwise the fragment's own default.
 */
package com.talnonex.blink.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class FragmentFactoryProducer<T: Fragment>(
    private val fragment: T,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val ownerProducer = ownerDelegate.value

            (ownerProducer as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }

        // Fallback for owners without a default factory.
        return fragment.defaultViewModelProviderFactory
    }
}
