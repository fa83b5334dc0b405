/*
 * Shows the debug flag list and applies the adapter's override changes to DebugMenuViewModel. The
 * fragment is its adapter's listener: each checkbox or switch change arrives in onFlagDebug. That
 * method drops any existing override for the flag and starts a new one only when overriding stays
 * on.
 */
package com.talnonex.blink.activities.debug.flags

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentDebugFlagsBinding
import com.talnonex.blink.featureflag.Feature
import com.talnonex.blink.fragments.BaseFragment

class DebugFlagsFragment: BaseFragment(R.layout.fragment_debug_flags), DebugFlagsAdapter.OnDebugFlagListener {
    private val binding : FragmentDebugFlagsBinding by viewBinding(FragmentDebugFlagsBinding::bind)
    private val debugMenuViewModel by viewModels<DebugMenuViewModel>()
    private var debugFlagsAdapter : DebugFlagsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navBar.toolbar.title = getString(R.string.debug_menu)
        setUpDebugFeatureFlags()
    }

    private fun setUpDebugFeatureFlags() {
        binding.flagsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // No observer is added when debugFlags is null. LiveData delivers only after the view
        // lifecycle starts, so the adapter set below shows first, and each emission then replaces
        // it with a new adapter.
        debugMenuViewModel.debugFlags?.observe(viewLifecycleOwner) { debugFlags ->
            debugFlagsAdapter = DebugFlagsAdapter(debugMenuViewModel.featureFlags, debugFlags, this)
            binding.flagsList.adapter = debugFlagsAdapter
        }

        // Fills the list at once, using an empty override list.
        debugFlagsAdapter = DebugFlagsAdapter(debugMenuViewModel.featureFlags, listOf(), this)
        binding.flagsList.adapter = debugFlagsAdapter
    }

    override fun onFlagDebug(flag: Feature, shouldDebug: Boolean, value: Boolean) {
        // Clearing first makes a new value replace the old one. For example, a switch flipped to
        // false while the checkbox is on gives clearDebug, then startDebug(flag, false). With
        // shouldDebug false, the override is only cleared.
        debugMenuViewModel.clearDebug(flag)
        if (shouldDebug) {
            debugMenuViewModel.startDebug(flag, value)
        }
    }
}
