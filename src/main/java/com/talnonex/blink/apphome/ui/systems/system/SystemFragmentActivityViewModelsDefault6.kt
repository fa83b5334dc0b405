/*
 * Supplies the host activity's default ViewModelProvider.Factory on each call, for creating
 * ViewModels shared with the activity.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SystemFragmentActivityViewModelsDefault6(
	private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
	/**
	 * requireActivity throws here if the fragment is not attached.
	 */
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
