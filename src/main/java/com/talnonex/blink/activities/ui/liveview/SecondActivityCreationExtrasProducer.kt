/*
 * Supplies CreationExtras for view model creation, using the given producer when present and
 * falling back to the host activity's default extras.
 */
package com.talnonex.blink.activities.ui.liveview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("MemberVisibilityCanBePrivate")
class SecondActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
