/*
 * Forwards to the given owner producer, so each call returns whatever that producer returns, with
 * nothing cached here.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.lifecycle.ViewModelStoreOwner

class PlusPlanFragmentViewModelsDefault2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
   override fun invoke(): ViewModelStoreOwner {
       return ownerProducer()
   }
}
