/*
 * Shows the remove-cover step of lotus onboarding. It chooses image and text by camera revision
 * and moves on to the insert-batteries step when the button is tapped.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveBackCoverFragment : Hilt_RemoveBackCoverFragment(FragmentLotusStepSafeBinding::inflate) {
  /**
   * Scoped to the activity, so its revision is shared with other fragments hosted by the same
   * activity.
   */
  private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // An UNKNOWN revision falls back to the onboarding singleton's current revision, and that
    // fallback may be null.
    val revision = onboardingViewModel.revision.takeIf { it != CameraRevision.UNKNOWN } ?: OnboardingUtils.getInstance().currentRevision
    when (revision) {
      CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_slide_out_back_cover))
        binding.lotusStepImage.contentDescription = getString(R.string.remove_back_cover)
        binding.lotusStepArea.setText(R.string.remove_back_cover)
        binding.lotusStepArea.setSubText(R.string.remove_back_cover_body)
      }
      // REVISION_2, null or unresolved revisions get battery-cover wording. The content
      // description stays the back-cover string in both branches.
      CameraRevision.REVISION_2, null, CameraRevision.UNKNOWN -> {
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_remove_battery_cover))
        binding.lotusStepImage.contentDescription = getString(R.string.remove_back_cover)
        binding.lotusStepArea.setText(R.string.remove_battery_cover)
        binding.lotusStepArea.setSubText(R.string.remove_lotus_battery_cover_body)
      }
    }

    binding.lotusStepButton.setOnClickListener {
      findNavController().navigate(RemoveBackCoverFragmentDirections.actionRemoveBackCoverToInsertBatteries())
    }
  }
}
