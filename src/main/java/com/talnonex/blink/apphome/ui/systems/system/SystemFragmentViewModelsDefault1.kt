/*
 * Supplies the given fragment unchanged on each call, usable as a default owner for
 * fragment-scoped ViewModels.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment

class SystemFragmentViewModelsDefault1(
	private val fragment: Fragment,
) : (() -> Fragment) {
	override fun invoke(): Fragment {
		return fragment
	}
}
