/*
 * Produces CreationExtras for building a view model. An optional extras producer is tried first.
 * When that producer is absent or returns null, the lazily resolved owner's default extras are
 * used, or CreationExtras.Empty if the owner lacks a default factory.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PlusPlanFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
   override fun invoke(): CreationExtras {
       val producer: Function0<CreationExtras>? = extrasProducer
       if (producer != null) {
           var extras: CreationExtras? = producer()
           // A producer may return null; in that case this falls through to the same owner-based
           // default as the branch with no producer.
           if (extras == null) {
               val delegate: Lazy<ViewModelStoreOwner> = ownerDelegate
               // The Lazy owner is resolved only when the producer yields nothing, so a non-null
               // producer result never touches the owner.
               val owner: ViewModelStoreOwner = delegate.value
               extras = when (owner) {
                   is HasDefaultViewModelProviderFactory -> (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                   else -> CreationExtras.Empty
               }
           }
           return extras
       } else {
           val delegate: Lazy<ViewModelStoreOwner> = ownerDelegate
           val owner: ViewModelStoreOwner = delegate.value
           return when (owner) {
               is HasDefaultViewModelProviderFactory -> (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
               else -> CreationExtras.Empty
           }
       }
   }
}
