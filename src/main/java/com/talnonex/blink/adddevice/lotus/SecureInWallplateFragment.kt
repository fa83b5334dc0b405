/*
 * Lotus step that asks the user to secure the device into the wallplate, reusing the shared step
 * layout. Its primary button moves the flow on to onboarding completion.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepBinding
import com.talnonex.blink.fragments.BaseFragment

class SecureInWallplateFragment : BaseFragment(R.layout.fragment_lotus_step) {

    /**
     * Binds to the view already inflated from the layout given to BaseFragment, rather than
     * inflating one itself.
     */
    private val binding by viewBinding(FragmentLotusStepBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the image, header and body are set here. The primary button keeps whatever text the
        // layout gives it.
        binding.lotusStepImage.setImageResource(R.drawable.lotus_place_into_back_cover)
        binding.lotusStepImage.contentDescription = getString(R.string.secure_lotus_into_wallplate_header)
        binding.lotusStepHeader.setText(R.string.secure_lotus_into_wallplate_header)
        binding.lotusStepBody.setText(R.string.secure_lotus_into_wallplate_body)

        binding.lotusStepPrimaryButton.setOnClickListener {
            findNavController().navigate(SecureInWallplateFragmentDirections.actionSecureInWallplateToOnboardingComplete())
        }

    }
}
