/*
 * Supplies view-model creation extras, preferring the caller's producer and falling back to the
 * host activity's defaults.
 */
package com.talnonex.blink.video.clip

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // This is null only when no producer was given, and requireActivity then throws if the
        // fragment is detached.
        return if (factoryPromise != null) {
            factoryPromise
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
