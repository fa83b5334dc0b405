/*
 * Supplies view-model creation extras for a fragment, using the given producer when present and
 * otherwise the host activity's defaults.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
