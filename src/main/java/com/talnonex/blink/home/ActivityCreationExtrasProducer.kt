/*
 * Supplies creation extras for a view model, taking the optional producer's result and falling
 * back to the host activity's defaults.
 */
package com.talnonex.blink.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class ActivityCreationExtrasProducer<T : Fragment>(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: T
) : Function0<CreationExtras> {

    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
