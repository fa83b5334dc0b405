/*
 * Returns the host activity's view-model store, scoping view models obtained through it to the
 * activity.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
