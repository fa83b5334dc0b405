/*
 * Helpers for blocking back presses and for switching bottom tabs. Both disableBackButton variants
 * register a callback that is always enabled and has an empty handler, bound to the owner's
 * lifecycle. Tab selection starts at the activity's primary navigation fragment, finds the
 * controller of the bottom graph and asks NavigationUI to navigate to the matching menu item.
 */
@file:JvmName("NavigationExtensionsKt")

package com.talnonex.blink.common.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnonex.blink.R

fun Fragment.disableBackButton() {
    activity?.onBackPressedDispatcher?.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            // The body is empty, so the press is consumed and never reaches later callbacks or the
            // default handling.
            override fun handleOnBackPressed() {
            }
        },
    )
}

fun FragmentActivity.disableBackButton() {
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        },
    )
}

val FragmentActivity.bottomNavController: NavController?
    get() {
        val fragment =
            supportFragmentManager.primaryNavigationFragment ?: return null
        return fragment.bottomNavController
    }

// Walks down the primary navigation fragments until the bottom navigation graph's controller is found
private val Fragment.bottomNavController: NavController?
    get() {
        val hostFragment = childFragmentManager.primaryNavigationFragment
        if (hostFragment != null) {
            val navController = hostFragment.findNavController()
            // A host whose graph is not the bottom navigation graph is skipped, and the search
            // goes one level deeper.
            if (navController.graph.id == R.id.bottom_navigation_nav_graph) {
                return navController
            }
        }
        return childFragmentManager.primaryNavigationFragment?.bottomNavController
    }

/**
 * Returns null when no bottom controller is found; otherwise returns whether NavigationUI
 * navigated to the tab.
 */
fun FragmentActivity.selectTab(tabId: Int): Boolean? =
    bottomNavController?.let { navController ->
        val item =
            findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.findItem(
                tabId,
            )
        NavigationUI.onNavDestinationSelected(item, navController)
    }

/**
 * Null when the fragment is not attached to an activity.
 */
fun Fragment.selectTab(tabId: Int): Boolean? = activity?.selectTab(tabId)
