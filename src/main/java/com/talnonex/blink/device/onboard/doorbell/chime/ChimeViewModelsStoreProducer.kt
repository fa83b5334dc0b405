/*
 * Gives the ViewModelStore of the lazily resolved owner; reading the lazy value resolves the owner
 * if nothing has done so yet.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ChimeViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
