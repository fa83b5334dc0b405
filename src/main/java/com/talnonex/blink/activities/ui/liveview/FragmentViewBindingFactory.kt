/*
 * Binds LiveViewFragmentBinding to the fragment's current view; requireView throws if called
 * before the view exists or after it is destroyed.
 */
package com.talnonex.blink.activities.ui.liveview

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnonex.blink.databinding.LiveViewFragmentBinding

@Suppress("MemberVisibilityCanBePrivate")
class FragmentViewBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = LiveViewFragmentBinding.bind(fragment.requireView())
}
