/*
 * Returns the host activity's view-model store, so view models made through it outlive the
 * fragment.
 */
package com.talnonex.blink.video.clip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
