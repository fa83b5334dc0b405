/*
 * Forwards each call to the wrapped producer, so the owner is fetched anew on every invocation.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.lifecycle.ViewModelStoreOwner

class BasicPlanFragmentViewModelDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
