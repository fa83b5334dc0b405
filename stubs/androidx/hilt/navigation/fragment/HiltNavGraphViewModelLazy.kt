// Stand-in for hiltNavGraphViewModels of androidx.hilt:hilt-navigation-fragment (not served): a ViewModel
// scoped to a navigation graph's back-stack entry, created by Hilt's factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * Returns a lazy [VM] that lives as long as the navigation graph [navGraphId] is on the back stack,
 * shared by every fragment of that graph. It must be read after the fragment is attached and its
 * graph is on the back stack.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { HiltViewModelFactory.create(requireActivity(), backStackEntry) }
    )
}
