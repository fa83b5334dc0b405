/*
 * Gives creation extras taken from a lazily resolved navigation back-stack entry.
 */
package com.talnonex.blink.video.clip

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphCreationExtrasProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the shared Lazy resolves the entry only on first use, so later calls reuse the
        // same entry.
        val backStackEntry by backStackEntryDelegate
        return backStackEntry.defaultViewModelCreationExtras
    }
}
