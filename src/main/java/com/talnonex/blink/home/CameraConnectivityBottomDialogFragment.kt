/*
 * Shows a bottom-sheet dialog about a camera connectivity problem, with a message and help link
 * chosen from a boolean in the fragment arguments. newInstance packs the flags into a Bundle, and
 * onViewCreated reads them back to set the text and wire the help and close buttons.
 */
package com.talnonex.blink.home

import android.os.Bundle
import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.CameraConnectivityDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraConnectivityBottomDialogFragment :
    Hilt_CameraConnectivityBottomDialogFragment<CameraConnectivityDialogBinding>(
        CameraConnectivityDialogBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments Bundle and a missing key both read as false, so the Wi-Fi wording
        // and link are the default.
        val isLfrSyncModuleIssue = arguments?.getBoolean(EXTRA_IS_SYNC_MODULE_ISSUE) == true
        val syncModuleUrlKey: UrlKey

        if (isLfrSyncModuleIssue) {
            binding.connectivityProblemText.setText(R.string.camera_connectivity_problem_lfr)
            syncModuleUrlKey = UrlKey.CAM_TO_SM_FAILED
        } else {
            binding.connectivityProblemText.setText(R.string.camera_connectivity_problem_wifi)
            syncModuleUrlKey = UrlKey.CAM_POOR_WIFI
        }

        // The URL key is fixed once when the view is created, and the click listener captures that
        // value.
        binding.getMoreHelpText.setOnClickListener {
            openUrl(syncModuleUrlKey)
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            isWifiIssue: Boolean,
            isSyncModuleIssue: Boolean,
        ): CameraConnectivityBottomDialogFragment {
            // These keys match the constants that onViewCreated reads back.
            val bundle = Bundle().apply {
                putBoolean(EXTRA_IS_WIFI_ISSUE, isWifiIssue)
                putBoolean(EXTRA_IS_SYNC_MODULE_ISSUE, isSyncModuleIssue)
            }
            return CameraConnectivityBottomDialogFragment().apply {
                arguments = bundle
            }
        }

        const val EXTRA_IS_WIFI_ISSUE = "EXTRA_IS_WIFI_ISSUE"
        const val EXTRA_IS_SYNC_MODULE_ISSUE = "EXTRA_IS_SYNC_MODULE_ISSUE"
    }
}
