/*
 * Returns the host activity's ViewModelStore, so the view models it holds are shared at activity
 * scope.
 */
package com.talnonex.blink.activities.ui.liveview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("MemberVisibilityCanBePrivate")
class SecondActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
