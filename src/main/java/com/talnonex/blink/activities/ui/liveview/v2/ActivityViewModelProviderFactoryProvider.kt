/*
 * Lets a fragment obtain its host activity's default view-model factory; requireActivity throws if
 * the fragment is not attached.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
