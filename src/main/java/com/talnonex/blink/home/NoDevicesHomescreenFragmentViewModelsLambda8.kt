/*
 * Returns the viewModelStore of the owner held by the Lazy. That owner is resolved on the first
 * invocation and reused afterwards.
 */
package com.talnonex.blink.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class NoDevicesHomescreenFragmentViewModelsLambda8(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
