/*
 * Shows the success screen once a battery extension pack is added. Its button starts
 * HomeAppActivity in a fresh task, so no add-device screen is left to return to.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentBepAddedSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

private const val SCREEN_NAME = "bep_added_to_io4"

@AndroidEntryPoint
class AddedSuccessFragment : Hilt_AddedSuccessFragment(FragmentBepAddedSuccessBinding::inflate) {

    override val screenName: String = SCREEN_NAME
    override val title get() = getString(R.string.add_device)
    override fun hasCancelButton() = false
    override fun canNavigateBack() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            val homeIntent = Intent(requireActivity(), HomeAppActivity::class.java).apply {
                // CLEAR_TASK only works together with NEW_TASK. The pair removes every activity in
                // the task before HomeAppActivity starts.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(homeIntent)
            // The safe call skips the finish if the fragment is no longer attached.
            activity?.finish()
        }
    }
}
