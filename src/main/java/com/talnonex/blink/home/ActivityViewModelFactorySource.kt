/*
 * Hands out the host activity's default view-model factory, looked up on every call rather than
 * captured once.
 */
package com.talnonex.blink.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class ActivityViewModelFactorySource<T : Fragment>(
    private val fragment: T
) : Function0<ViewModelProvider.Factory> {

    /**
     * Valid only while the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
