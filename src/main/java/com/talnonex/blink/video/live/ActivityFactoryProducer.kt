/*
 * Gives a fragment its host activity's default view model factory; the fragment must be attached
 * when this is invoked.
 */
package com.talnonex.blink.video.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
