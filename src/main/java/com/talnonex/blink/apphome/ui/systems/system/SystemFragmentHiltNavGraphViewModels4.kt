/*
 * Builds a Hilt-aware ViewModel factory for a nav-graph-scoped ViewModel, using the activity for
 * Hilt and the back stack entry's default factory as the delegate.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class SystemFragmentHiltNavGraphViewModels4(
	private val fragment: Fragment,
	private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : (() -> ViewModelProvider.Factory) {
	/**
	 * Needs both an attached fragment and the graph's entry on the back stack; otherwise
	 * requireActivity or entry lookup throws.
	 */
	override fun invoke(): ViewModelProvider.Factory =
			HiltViewModelFactory.create(fragment.requireActivity(),
					backStackEntryDelegate.value.defaultViewModelProviderFactory)
}
