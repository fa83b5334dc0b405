/*
 * Wraps a fragment as a no-argument producer that returns that same fragment on every call.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.fragment.app.Fragment

class PlusPlanFragmentViewModelsDefault1(
    private val fragment: Fragment
) : Function0<Fragment> {
   override fun invoke(): Fragment {
       return fragment
   }
}
