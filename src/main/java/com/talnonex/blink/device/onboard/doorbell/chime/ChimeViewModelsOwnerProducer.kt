/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.ViewModelStoreOwner

class ChimeViewModelsOwnerProducer(
    private val ownerProducer: Function0<Any>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
