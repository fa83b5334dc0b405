/*
 * Resolves the navigation back-stack entry for the given graph id at call time; getBackStackEntry
 * throws if that graph is not on the back stack.
 */
package com.talnonex.blink.video.clip

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(
    private val fragment: Fragment, private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
