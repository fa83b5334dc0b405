/*
 * Adapts a ViewModelStoreOwner producer into a Function0, calling the producer again on every
 * invoke.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
