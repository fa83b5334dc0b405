/*
 * Builds the view-model factory for a navigation-graph scope from the host activity and the lazily
 * resolved back-stack entry.
 */
package com.talnonex.blink.video.clip

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        val backStackEntry by backStackEntryDelegate
        // Hilt's factory wraps the entry's default factory, so Hilt view models get their
        // dependencies injected.
        return HiltViewModelFactory.create(activity, backStackEntry.defaultViewModelProviderFactory)
    }
}
