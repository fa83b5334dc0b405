/*
 * Shows a full-screen dialog while Lotus is asleep, and the dialog cannot be cancelled. It
 * dismisses itself once the activity-scoped onboarding view model reports that Lotus is no longer
 * asleep. The toolbar's cancel item leaves the flow for HomeAppActivity, and a link opens customer
 * support.
 */
package com.talnonex.blink.adddevice.lotus

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusAsleepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog shown when Lotus goes to sleep.  This is not cancelable.
 */
@AndroidEntryPoint
class LotusAsleepDialogFragment :
    Hilt_LotusAsleepDialogFragment(FragmentLotusAsleepBinding::inflate) {

    /**
     * Scoped to the host activity, so any fragment in that activity that asks with
     * activityViewModels gets this same instance and sleep state.
     */
    private val onboardingViewModel: LotusOnboardingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't dismiss the dialog, so it closes through the
        // observer below or the cancel item.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusAsleepToolbarContainer.toolbar.apply {
            inflateMenu(R.menu.onboarding_menu)
            // Returns true only for the cancel item, marking that click handled; other items stay
            // unhandled.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.cancel) {
                    onCancel()
                    true
                } else {
                    false
                }
            }
        }
        binding.lotusAsleepToolbarContainer.toolbar.setTitle(R.string.wake_up_doorbell)

        binding.lotusAsleepContactCsLink.setOnClickListener { goToCustomerSupport() }

        // Dismiss ourselves when Lotus is no longer asleep.
        onboardingViewModel.lotusIsAsleep.observe(this, {
            if (!it) {
                dismiss()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart(), which shows the dialog, so the window fills the screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun onCancel() {
        // Exit the flow to the home app.
        startActivity(Intent(requireContext(), HomeAppActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the current task first, so back from home doesn't
            // return to this flow.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private fun goToCustomerSupport() {
        openUrl(UrlKey.CALL_CS)
    }
}
