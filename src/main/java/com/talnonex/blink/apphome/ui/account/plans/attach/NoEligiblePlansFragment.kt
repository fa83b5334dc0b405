/*
 * Shown when no plan can be attached, with one button that starts the add-device flow and then
 * closes the screen that hosts this fragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.databinding.FragmentNoEligiblePlansBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoEligiblePlansFragment : Hilt_NoEligiblePlansFragment(
    FragmentNoEligiblePlansBinding::inflate,
) {
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.noEligiblePlansSetupButton.setOnClickListener {
            goToAddDeviceFlow()
        }
    }

    private fun goToAddDeviceFlow() {
        startActivity(AddDeviceFlowActivity.newIntent(requireContext()))
        // This pops the back stack of the grandparent fragment's nav controller, not this
        // fragment's own; if either parent is missing, nothing is popped.
        parentFragment?.parentFragment?.findNavController()?.popBackStack()
    }
}
