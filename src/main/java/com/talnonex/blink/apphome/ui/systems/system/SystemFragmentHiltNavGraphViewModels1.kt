/*
 * Finds the back stack entry of a navigation graph by its id through the fragment's NavController,
 * so ViewModels can be scoped to that graph.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class SystemFragmentHiltNavGraphViewModels1(
	private val fragment: Fragment,
	private val navGraphId: Int
) : (() -> NavBackStackEntry) {
	/**
	 * getBackStackEntry throws IllegalArgumentException when no entry with navGraphId is on the
	 * back stack.
	 */
	override fun invoke(): NavBackStackEntry =
			fragment.findNavController().getBackStackEntry(navGraphId)
}
