/*
 * Gives a fragment its host activity's view model store, so its view models are shared at activity
 * scope.
 */
package com.talnonex.blink.video.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
