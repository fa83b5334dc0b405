/*
 * Asks whether the floodlight is already installed and branches the onboarding flow on the answer.
 * It reuses the step layout binding, hides the single button and header icon, and fills a
 * two-button module with the question's image, text and labels. The main click opens the install
 * flow at its first step. The alternate click records the device category in the shared add-device
 * view model and then opens serial number scanning.
 */
package com.talnonex.blink.adddevice.superior

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentSuperiorStepBinding
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuperiorInstallationCheckFragment :
    Hilt_SuperiorInstallationCheckFragment<FragmentSuperiorStepBinding>(FragmentSuperiorStepBinding::inflate) {

    override val title: String get() = getString(R.string.device_setup)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            // The step layout holds both a single button and a vertical pair, so only the pair may
            // stay visible here.
            stepHeaderIcon.visibility = GONE
            stepButton.visibility = GONE
            stepButtons.visibility  = VISIBLE
            stepImage.setImageLoading(GlideResourceImageLoading(R.drawable.superior_onboarding))
            stepDescriptionArea.setText(R.string.has_superior_been_installed)
            // The qualified getString is needed because this block's receiver is the binding, not
            // the fragment.
            stepButtons.topText = this@SuperiorInstallationCheckFragment.getString(R.string.no_i_need_to_install)
            stepButtons.bottomText = this@SuperiorInstallationCheckFragment.getString(R.string.its_been_installed)
            stepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
                override fun onClickMain() {
                    needToInstall()
                }

                override fun onClickAlternate() {
                    goToScanSuperior()
                }
            }
        }
    }

    private fun needToInstall(){
        // Starts the installation screens at Warning, the first declared SuperiorInstallStep.
        findNavController().navigate(SuperiorInstallationCheckFragmentDirections.navigateToSuperiorInstallFragment(SuperiorInstallStep.Warning))
    }

    private fun goToScanSuperior(){
        // The category is set before navigating, so the view model already holds WIRED_FLOODLIGHT
        // when the scan destination opens.
        addDeviceViewModel.deviceOnboardingCategory = DeviceOnboardingCategory.WIRED_FLOODLIGHT
        findNavController().navigate(SuperiorInstallationCheckFragmentDirections.navigateToSerialNumberScanFragment())
    }

    override fun hasCancelButton(): Boolean = true

    override fun canNavigateBack(): Boolean = true
}
