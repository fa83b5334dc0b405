/*
 * Supplies view model creation extras from the given producer when one exists, and otherwise from
 * the host activity's defaults; the fragment must be attached when this runs.
 */
package com.talnonex.blink.video.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
