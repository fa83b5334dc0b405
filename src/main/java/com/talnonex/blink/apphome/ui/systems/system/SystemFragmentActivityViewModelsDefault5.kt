/*
 * Supplies CreationExtras for an activity-scoped ViewModel, preferring a caller-given producer
 * over the host activity's default extras.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SystemFragmentActivityViewModelsDefault5(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment
) : (() -> CreationExtras) {
	override fun invoke(): CreationExtras {
		// When a producer is given, its result is used as is and the activity is never touched.
		return (extrasProducer?.invoke()
				?: fragment.requireActivity().defaultViewModelCreationExtras)
	}
}
