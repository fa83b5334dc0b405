/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared by
 * every fragment of that activity.
 */
package com.talnonex.blink.activities.ui.liveview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("MemberVisibilityCanBePrivate")
class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
