/*
 * Shows the help layout through view binding, fills its text from a string resource and closes the
 * dialog on a tap anywhere on its root view.
 */
package com.talnonex.blink.activities.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.talnonex.blink.R
import com.talnonex.blink.databinding.MediaFilterHelpDialogBinding

/**
 * Help overlay of the media filter sheet: explains the filter and closes on a tap.
 */
class MediaFilterHelpDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here, because the fragment places the returned root into its
        // dialog itself.
        val binding = MediaFilterHelpDialogBinding.inflate(inflater, container, false)
        binding.helpText.setText(R.string.media_filter_help_text)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }
}
