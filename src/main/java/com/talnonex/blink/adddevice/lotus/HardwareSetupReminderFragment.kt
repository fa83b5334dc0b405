/*
 * Fills a generic Lotus step layout with reminder content: a phone-settings image, a header, a
 * body and an OK button. Pressing the button opens the home activity.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for hardware setup reminder. Shows a simple confirmation/reminder message.
 * Returns to home screen when acknowledged.
 */
@AndroidEntryPoint
class HardwareSetupReminderFragment :
    Hilt_HardwareSetupReminderFragment<FragmentLotusStepSafeBinding>(
        FragmentLotusStepSafeBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_phone_settings))
        // The header text also serves as the image's accessibility description.
        binding.lotusStepImage.contentDescription =
            getString(R.string.lotus_hardware_setup_reminder_header)

        binding.lotusStepArea.setText(R.string.lotus_hardware_setup_reminder_header)
        binding.lotusStepArea.setSubText(R.string.lotus_hardware_setup_reminder_body)
        binding.lotusStepButton.text = getString(R.string.ok)
        binding.lotusStepButton.setOnClickListener {
            goToHomeScreen()
        }
    }

    private fun goToHomeScreen() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, if HomeAppActivity is already in the task, the activities
        // above it are finished and it comes to the front instead of a new copy being stacked on
        // the onboarding screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
