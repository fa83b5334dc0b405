/*
 * Shows the same battery-insertion instructions as the Lotus step, but reads the revision and
 * device type from the add-device view model. Its button goes to the onboarding red-light fragment
 * through its own navigation action. It also overrides the screen title so the title names the
 * device being set up.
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
class InsertBatteriesWifiFragment : Hilt_InsertBatteriesWifiFragment(FragmentLotusStepSafeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An unknown revision is treated like revision 2 here too, so both battery fragments show
        // the same art and text for a given revision. Change both together to keep them in step.
        when (addDeviceViewModel.revision) {
            CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_insert_batteries_new_backplate))
                binding.lotusStepImage.contentDescription = getString(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setText(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setSubText(R.string.lotus_backplate_2_insert_batteries_body)
            }
            CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_insert_batteries))
                binding.lotusStepImage.contentDescription = getString(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setText(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setSubText(R.string.lotus_insert_batteries_body)
            }
        }

        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(InsertBatteriesWifiFragmentDirections.actionInsertBatteriesWifiFragmentToOnboardingRedLightFragment())
        }
    }

    /**
     * Computed on every read, so it follows the current device type. When the device type is null,
     * the generic device string fills the setup template instead of the device's short name.
     */
    override val title: String get() {
        return getString(R.string.x_setup, addDeviceViewModel.deviceType?.getShortName(context) ?: getString(R.string.device))
    }
}
