/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on first invoke.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
