/*
 * Shows the cancel-trial screen and passes the user's choice to CancelTrialViewModel. Tapping end
 * disables its button and starts the cancellation. Success sets RESULT_OK and closes the screen.
 * An error goes to RetrofitError and re-enables the button. Keeping the trial closes the screen
 * without setting a result.
 */
package com.talnonex.blink.activities.canceltrial

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.databinding.ActivityCancelTrialBinding

class CancelTrialActivity : BaseActivity(R.layout.activity_cancel_trial) {

    private val viewModel: CancelTrialViewModel by viewModels()

    private val binding by viewBinding(ActivityCancelTrialBinding::bind, R.id.cancel_trial_root_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any emission counts as success, and the Boolean value is never checked.
        viewModel.cancelledTrial.observe(this@CancelTrialActivity) {
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }

        viewModel.errorCancelingTrial.observe(this) { error ->
            RetrofitError(error, this, true)
            binding.endTrialButton.isEnabled = true
        }

        // Setup other UI elements
        binding.keepTrialButton.setOnClickListener {
            onBackPressed()
        }

        binding.endTrialButton.setOnClickListener {
            viewModel.cancelTrial()
            // The button stays disabled until an error arrives, so repeated taps cannot start
            // overlapping requests.
            binding.endTrialButton.isEnabled = false
        }
    }
}
