/*
 * Supplies the given fragment unchanged, usable as the default owner for fragment-scoped
 * ViewModels.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment

class SystemFragmentViewModelsDefault6(
	private val fragment: Fragment
) : (() -> Fragment) {
	override fun invoke(): Fragment = fragment
}
