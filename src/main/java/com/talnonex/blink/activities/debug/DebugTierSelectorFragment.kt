/*
 * Shows the debug tier selector screen. The base fragment is given the layout, and once the view
 * exists the nav bar's toolbar takes its title from a string resource.
 */
package com.talnonex.blink.activities.debug

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentDebugTierSelectorBinding
import com.talnonex.blink.fragments.BaseFragment

class DebugTierSelectorFragment: BaseFragment(R.layout.fragment_debug_tier_selector) {
    private val binding : FragmentDebugTierSelectorBinding by viewBinding(FragmentDebugTierSelectorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding reads the fragment's view, so the title is set here, after the view has been
        // created.
        binding.navBar.toolbar.title = getString(R.string.debug_tier_selector)
    }
}
