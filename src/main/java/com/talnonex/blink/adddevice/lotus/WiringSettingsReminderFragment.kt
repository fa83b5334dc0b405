/*
 * Shows a reminder screen with a phone-settings image, a header, body text and an OK button.
 * Tapping OK ends onboarding: it clears the onboarding data, opens the home activity as the root
 * of a fresh task with the added device's id attached, and finishes the hosting activity.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.utils.SMEncryptionData
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class WiringSettingsReminderFragment :
    Hilt_WiringSettingsReminderFragment(FragmentLotusStepSafeBinding::inflate) {

    @Inject
    lateinit var clearOnboardingDataUseCase: ClearOnboardingDataUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_phone_settings))
        // The header string doubles as the image's accessibility description, so the two stay in
        // sync if the header text changes.
        binding.lotusStepImage.contentDescription = getString(R.string.lotus_hardware_setup_reminder_header)

        with(binding.lotusStepArea) {
            setText(R.string.lotus_hardware_setup_reminder_header)
            setSubText(R.string.lotus_hardware_setup_reminder_body)
        }

        binding.lotusStepButton.also {
            it.text = getString(R.string.ok)
            it.setOnClickListener {
                onOnboardingCompleted()
            }
        }
    }

    private fun onOnboardingCompleted() {
        // The device id is read before the onboarding data is cleared, so the extra carries the
        // value held at the moment of the tap.
        val deviceId = SMEncryptionData.getInstance().device_id
        Timber.d("Clearing onboarding data from 'OK' button in WiringSettingsReminderFragment")
        clearOnboardingDataUseCase()
        with(Intent(context, HomeAppActivity::class.java)) {
            // CLEAR_TASK only takes effect together with NEW_TASK; the pair removes every activity
            // in the current task, so Back from home cannot return to the setup flow.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("EXTRA_DEVICE_ID_ADDED", deviceId)
            startActivity(this)
        }
        // The safe call makes finishing a no-op if the fragment is no longer attached to an
        // activity.
        activity?.finish()
    }
}
