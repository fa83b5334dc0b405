/*
 * Chooses a ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * the owner implements HasDefaultViewModelProviderFactory.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PlusPlanFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
   override fun invoke(): ViewModelProvider.Factory {
       val delegate: Lazy<ViewModelStoreOwner> = ownerDelegate
       val owner: ViewModelStoreOwner = delegate.value
       val hasDefaultFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
       // An owner without a default factory falls back to the held fragment's default factory, so
       // a factory is returned either way.
       return hasDefaultFactory?.defaultViewModelProviderFactory
           ?: this.fragment.defaultViewModelProviderFactory
   }
}
