/*
 * Returns the fragment it was built with on every call, acting as a fragment producer.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.fragment.app.Fragment

class BasicPlanFragmentViewModelDefault1(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
