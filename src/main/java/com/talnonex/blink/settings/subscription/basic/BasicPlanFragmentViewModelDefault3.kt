/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the Lazy and
 * later calls reuse that same owner.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BasicPlanFragmentViewModelDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
