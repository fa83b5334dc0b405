/*
 * Builds a short text for crash reports that describes the screen a Context shows. For a
 * FragmentActivity, it names the activity. It also names either the fragment on top of the back
 * stack or, failing that, the leaf fragments found by walking child fragment managers depth first.
 */
package com.quarolor.safe.report.crash

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object CrashReportUtil {

    fun getScreenInfo(context: Context): String = when (context) {
        is FragmentActivity -> "Activity: ${context.javaClass.name} Fragments: ${findFragments(context.supportFragmentManager)}"
        is Activity -> "Activity: ${context.javaClass.name}"
        else -> "n/a"
    }

    /**
     * The elvis applies to the whole right-hand chain. With no back-stack fragment and no leaves,
     * the null list's toString gives "null"; otherwise the result is a list of class names in
     * brackets.
     */
    private fun findFragments(fragmentManager: FragmentManager): String =
        findTopBackStackFragment(fragmentManager)?.javaClass?.name
            ?: findTopChildFragments(fragmentManager.fragments).takeIf { it.isNotEmpty() }
                ?.map { it.javaClass.name }
                .toString()

    /**
     * The newest back-stack entry's name is used as a fragment tag, giving null if the stack is
     * empty or no fragment has that tag.
     */
    private fun findTopBackStackFragment(fragmentManager: FragmentManager): Fragment? {
        fragmentManager.backStackEntryCount
            .takeIf { it > 0 }
            ?.let { fragmentManager.getBackStackEntryAt(it - 1) }
            ?.let { fragmentManager.findFragmentByTag(it.name) }
            ?.let { return it }

        return null
    }

    private fun findTopChildFragments(fragments: List<Fragment>): List<Fragment> {
        val topFragments = mutableListOf<Fragment>()
        findTopChildFragments(fragments, topFragments)

        return topFragments
    }

    private fun findTopChildFragments(
        fragments: List<Fragment>,
        topFragments: MutableList<Fragment>
    ) {
        for (fragment in fragments) {
            if (!hasChildFragment(fragment)) {
                topFragments.add(fragment)
            } else {
                findTopChildFragments(fragment.childFragmentManager.fragments, topFragments)
            }
        }
    }

    /**
     * A fragment without a host is not walked into, so it counts as a leaf.
     */
    private fun hasChildFragment(fragment: Fragment) = fragment.host != null && fragment.childFragmentManager.fragments.isNotEmpty()
}
