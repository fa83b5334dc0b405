/*
 * Shows a bottom-sheet dialog with a title, a message and an optional help link, all passed
 * through fragment arguments built by newInstance. onViewCreated reads them back, using the typed
 * getParcelable on Android 13 and later and the deprecated form before that. When the dialog is
 * dismissed, the event is forwarded to the host activity if that activity listens for dismissals.
 */
package com.talnonex.blink.home

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import com.talnonex.blink.common.url.HelpLink
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.CameraSettingHelpDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraSettingHelpBottomDialogFragment :
    Hilt_CameraSettingHelpBottomDialogFragment<CameraSettingHelpDialogBinding>(
        CameraSettingHelpDialogBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if arguments were never set, so create this fragment through newInstance.
        binding.titleText.setText(arguments?.getInt(EXTRA_TITLE_RESOURCE_ID)!!)
        binding.messageText.setText(arguments?.getInt(EXTRA_MESSAGE_RESOURCE_ID)!!)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val links = arguments?.getParcelable(EXTRA_HELP_LINK, HelpLink::class.java)
            // Without a help link, the link view keeps the visibility set by its layout.
            links?.let {
                setHelpLink(it)
            }
        } else {
            @Suppress("DEPRECATION")
            val links: HelpLink? = arguments?.getParcelable(EXTRA_HELP_LINK)
            links?.let {
                setHelpLink(it)
            }

        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }


    private fun setHelpLink(helpLink: HelpLink) {
        binding.helpLink.setText(helpLink.linkText)
        binding.helpLink.setOnClickListener { view ->
            openUrl(helpLink.url)
        }
        binding.helpLink.visibility = View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity
        // This lets the hosting activity react to the dialog closing without the fragment
        // depending on the activity's concrete type.
        if (activity is DialogInterface.OnDismissListener) {
            activity.onDismiss(dialog)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            titleResourceId: Int,
            messageResourceId: Int,
            url: HelpLink? = null,
        ): CameraSettingHelpBottomDialogFragment {
            val bundle = Bundle().apply {
                putInt(EXTRA_TITLE_RESOURCE_ID, titleResourceId)
                putInt(EXTRA_MESSAGE_RESOURCE_ID, messageResourceId)
                putParcelable(EXTRA_HELP_LINK, url)
            }
            return CameraSettingHelpBottomDialogFragment().apply {
                arguments = bundle
            }
        }

        const val EXTRA_TITLE_RESOURCE_ID = "EXTRA_TITLE_RESOURCE_ID"
        const val EXTRA_MESSAGE_RESOURCE_ID = "EXTRA_MESSAGE_RESOURCE_ID"
        const val EXTRA_HELP_LINK = "EXTRA_HELP_LINK"
    }
}
