/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity rather than the fragment.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SystemFragmentActivityViewModelsDefault4(
	private val fragment: Fragment
) : (() -> ViewModelStore) {
	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
