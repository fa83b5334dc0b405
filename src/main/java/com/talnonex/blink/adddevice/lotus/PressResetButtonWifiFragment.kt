/*
 * Shows the reset-button step of the Wi-Fi lotus setup. It picks an image by camera revision and
 * fills the shared step layout. It then shows a two-button module: the main action goes to the
 * red-light step and the alternate action opens a help page.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PressResetButtonWifiFragment : Hilt_PressResetButtonWifiFragment(FragmentLotusStepSafeBinding::inflate) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The add-device view model's revision wins unless it is UNKNOWN. In that case the onboarding
    // singleton's current revision is used, and that value may itself be null or UNKNOWN.
    val revision = addDeviceViewModel.revision.takeIf { it != CameraRevision.UNKNOWN } ?: OnboardingUtils.getInstance().currentRevision
    when (revision) {
      CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_reset_button))
      }
      // Any revision other than ORIGINAL or REVISION_1 gets the backplate 2 image, including a
      // null or still-UNKNOWN fallback.
      CameraRevision.REVISION_2, null, CameraRevision.UNKNOWN -> {
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_backplate_2_reset_button))
      }
    }
    binding.lotusStepImage.contentDescription = getString(R.string.lotus_not_found_lfr)
    binding.lotusStepArea.setSubText(R.string.lotus_reset_instructions)
    binding.lotusStepButtons.topText = getString(R.string.continue_)
    binding.lotusStepButtons.bottomText = getString(R.string.contact_customer_service)
    binding.lotusStepButtons.isVisible = true
    // Only the two-button module is used on this step, so the layout's single button is hidden.
    binding.lotusStepButton.isVisible = false
    binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
      override fun onClickMain() {
        findNavController().navigate(PressResetButtonWifiFragmentDirections.actionPressResetButtonToOnboardingRedLight())
      }

      override fun onClickAlternate() {
        openUrl(UrlKey.LOTUS_NO_LED)
      }
    }
  }

  /**
   * Falls back to the generic device string when no device type is set.
   */
  override val title: String get() = getString(R.string.x_setup, addDeviceViewModel.deviceType?.getShortName(context) ?: getString(R.string.device))

  /**
   * Back is allowed only when the activity and its intent exist and the retry_onboarding extra is
   * false or absent. With a null activity the check becomes null == false, which is false, so back
   * is blocked.
   */
  override fun canNavigateBack(): Boolean = activity?.intent?.getBooleanExtra("retry_onboarding", false) == false
}
