/*
 * Shows a fixed accessory setup screen with a numbered list of four description strings, a help
 * line with embedded links and a done button that closes the hosting activity. Both the cancel
 * button and back navigation are enabled, and the title is read from a string resource each time
 * it is accessed.
 */
package com.talnonex.blink.adddevice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.databinding.FragmentAccessorySetupBinding
import com.talnonex.blink.views.setTextOrderedList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccessorySetupFragment : Hilt_AccessorySetupFragment(
                                       FragmentAccessorySetupBinding::inflate) {

    override fun hasCancelButton(): Boolean = true

    override fun canNavigateBack() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stringRes = SETUP_DESCRIPTION_STRINGS
        binding.setupDescription.setTextOrderedList(stringRes)

        // The help text is set inside a coroutine tied to the fragment's lifecycleScope, so
        // setTextWithUrls may suspend and its work is cancelled with that lifecycle.
        lifecycleScope.launch {
            binding.needHelp.setTextWithUrls(
                    R.string.accessory_setup_help, UrlKey.ACCESSORY_SETUP)
        }

        binding.doneButton.setOnClickListener {
            // Finishing the activity ends the whole flow instead of popping one screen; with a
            // null activity the click does nothing.
            activity?.finish()
        }
    }

    override val title: String get() {
        return getString(R.string.accessory_setup)
    }

    private companion object {
        /**
         * The order of this array is the order of the numbered steps passed to setTextOrderedList.
         */
        val SETUP_DESCRIPTION_STRINGS = arrayOf(R.string.accessory_setup_description_one,
                R.string.accessory_setup_description_two, R.string.accessory_setup_description_three,
                R.string.accessory_setup_description_four)
    }
}
