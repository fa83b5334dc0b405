/*
 * Shows the remove-cover step of the Wi-Fi add-device flow. It chooses image and text from the
 * add-device view model's revision and goes to the Wi-Fi insert-batteries step on tap. The title
 * names the device type, or a generic device word.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveBackCoverWifiFragment : Hilt_RemoveBackCoverWifiFragment(FragmentLotusStepSafeBinding::inflate) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // There is no fallback lookup here: UNKNOWN is used as is and lands in the battery-cover
    // branch together with REVISION_2.
    when (addDeviceViewModel.revision) {
      CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_slide_out_back_cover))
        binding.lotusStepImage.contentDescription = getString(R.string.remove_back_cover)
        binding.lotusStepArea.setText(R.string.remove_back_cover)
        binding.lotusStepArea.setSubText(R.string.remove_back_cover_body)
      }
      CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> {
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_remove_battery_cover))
        // The content description is the back-cover string here too, even though the visible text
        // speaks of the battery cover.
        binding.lotusStepImage.contentDescription = getString(R.string.remove_back_cover)
        binding.lotusStepArea.setText(R.string.remove_battery_cover)
        binding.lotusStepArea.setSubText(R.string.remove_lotus_battery_cover_body)
      }
    }

    binding.lotusStepButton.setOnClickListener {
      findNavController().navigate(RemoveBackCoverWifiFragmentDirections.actionRemoveBackCoverWifiFragmentToInsertBatteriesWifiFragment())
    }
  }

  /**
   * Uses the generic device string when no device type is set.
   */
  override val title: String get() = getString(R.string.x_setup, addDeviceViewModel.deviceType?.getShortName(context) ?: getString(R.string.device))
}
