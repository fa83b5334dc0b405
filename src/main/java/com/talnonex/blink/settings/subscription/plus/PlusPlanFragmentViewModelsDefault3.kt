/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call resolves the Lazy, and
 * later calls reuse that same owner.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PlusPlanFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
   override fun invoke(): ViewModelStore {
       val delegate: Lazy<ViewModelStoreOwner> = ownerDelegate
       return delegate.value.viewModelStore
   }
}
