/*
 * Supplies the host activity's default ViewModelProvider.Factory, so a fragment can create
 * ViewModels shared with its activity.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SystemFragmentActivityViewModelsDefault3(
	private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
	/**
	 * This is read on each call and throws if the fragment is detached.
	 */
	override fun invoke(): ViewModelProvider.Factory =
			fragment.requireActivity().defaultViewModelProviderFactory
}
