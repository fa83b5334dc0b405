/*
 * Supplies the default CreationExtras of a lazily resolved navigation back stack entry for
 * nav-graph-scoped ViewModels.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class SystemFragmentHiltNavGraphViewModels3(
	private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : (() -> CreationExtras) {
	/**
	 * The entry is resolved through the Lazy on first access here.
	 */
	override fun invoke(): CreationExtras =
			backStackEntryDelegate.value.defaultViewModelCreationExtras
}
