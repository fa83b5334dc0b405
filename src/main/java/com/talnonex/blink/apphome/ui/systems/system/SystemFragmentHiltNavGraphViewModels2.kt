/*
 * Returns the ViewModelStore of a lazily resolved back stack entry, so ViewModels live while that
 * graph stays on the back stack.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class SystemFragmentHiltNavGraphViewModels2(
	private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : (() -> ViewModelStore) {
	/**
	 * Reading value resolves the entry on first use.
	 */
	override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
