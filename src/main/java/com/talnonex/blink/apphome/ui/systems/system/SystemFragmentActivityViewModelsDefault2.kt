/*
 * Supplies CreationExtras for a ViewModel scoped to the host activity, using the given producer
 * when present and otherwise the activity's default extras.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SystemFragmentActivityViewModelsDefault2(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment
) : (() -> CreationExtras) {
	/**
	 * requireActivity throws when the fragment is detached, so the fallback works only while it is
	 * attached.
	 */
	override fun invoke(): CreationExtras =
			(extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras)
}
