/*
 * Gives the host activity's ViewModelStore, so view models stored through it belong to the
 * activity, not the fragment.
 */
package com.talnonex.blink.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class ActivityViewModelStoreSource<T : Fragment>(private val fragment: T) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
