/*
 * Supplies the CreationExtras used to build a view model: the given producer's result when one is
 * set, otherwise the host activity's default extras.
 */
package com.talnonex.blink.activities.ui.liveview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("MemberVisibilityCanBePrivate")
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
