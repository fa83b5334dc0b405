/*
 * Forwards each invocation to the wrapped owner producer, calling it again every time instead of
 * caching its result.
 */
package com.talnonex.blink.home

import androidx.lifecycle.ViewModelStoreOwner

internal class NoDevicesHomescreenFragmentViewModelsLambda7(private val ownerProducer: () -> ViewModelStoreOwner) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
