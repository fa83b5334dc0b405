package com.talnonex.blink.device.onboard.system

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStoreOwner returned by the owner producer
 */
class SelectSystemFragmentOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke and caches nothing here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
