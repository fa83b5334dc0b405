/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models are built the way
 * the activity builds them; requires an attached fragment.
 */
package com.talnonex.blink.activities.ui.liveview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("MemberVisibilityCanBePrivate")
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
