/*
 * Shows a full-screen introduction for a camera with two-way talk and asks for the microphone
 * permission. newInstance stores the device type as a string argument, and onCreate turns it back
 * into a DeviceType and records that the dialog was shown. onViewCreated sets the device image and
 * wires the buttons one of two ways, depending on whether RECORD_AUDIO is already granted.
 * Permission results either close the dialog, re-ask behind a rationale, or point the user to the
 * system settings. When the dialog closes, HomeAppActivity is told the popup was dismissed unless
 * the permission was granted from here.
 */
package com.talnonex.blink.home

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.databinding.GetToKnowTwoWayTalkCameraBinding
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.BlinkDrawableUtil
import com.talnonex.blink.utils.setImageDrawableCompat
import com.talnonex.blink.utils.onboarding.DeviceType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TwoWayTalkCameraIntroDialogFragment :
    Hilt_TwoWayTalkCameraIntroDialogFragment(
        R.layout.get_to_know_two_way_talk_camera
    ),
    HomescreenPopupFragment {
    /**
     * Set in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var deviceType: DeviceType
    /**
     * Only set when RECORD_AUDIO is granted from this dialog. It stays false when the permission
     * was already held beforehand.
     */
    private var permissionGranted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceType = DeviceType.fromCameraTypeString(arguments?.getString(EXTRA_CAMERA_TYPE))
        // Marked as shown as soon as the fragment is created, before the user does anything.
        SharedPrefsWrapper.setHasShownTwoWayTalkDialog(true, true)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    /**
     * Bound to the view inflated from the layout passed to the superclass constructor. It is only
     * usable while that view exists.
     */
    private val binding: GetToKnowTwoWayTalkCameraBinding by viewBinding(GetToKnowTwoWayTalkCameraBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            deviceImage.setImageDrawableCompat(BlinkDrawableUtil.determineResource(deviceType))
            // Without the permission, the main button requests it and "ask me later" closes the
            // dialog.
            if (!hasMicrophonePermission()) {
                microphonePermissionButton.setOnClickListener {
                    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_PERMISSION_CODE_MICROPHONE)
                }
                askMeLater.setOnClickListener { dismiss() }
            } else {
                // Already granted: the button becomes a plain OK and the request text and "ask me
                // later" are hidden.
                microphonePermissionButton.setText(R.string.ok)
                microphonePermissionButton.setOnClickListener {
                    dismiss()
                }
                permissionRequestText.visibility = View.GONE
                askMeLater.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set on the window before the dialog is shown, so the show and hide animations use this
        // style.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window is only configured by then. MATCH_PARENT on
        // both axes makes the dialog fill the screen.
        dialog?.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary_dark, null)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // An empty result, such as from an interrupted request, is ignored and the dialog
            // stays open.
            REQUEST_PERMISSION_CODE_MICROPHONE -> if (grantResults.isNotEmpty()) when {
                (grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {
                    permissionGranted = true
                    dismiss()
                }
                // True after a denial the user may still reverse; OK asks again. The alert cannot
                // be dismissed with back, and its cancel listener does nothing.
                shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) -> {
                    AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.doorbell_mic_permission_liveview)
                        .setPositiveButton(
                            R.string.ok_button
                        ) { _, _ ->
                            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_PERMISSION_CODE_MICROPHONE)
                        }
                        .setNegativeButton(
                            R.string.cancel_button,
                            null
                        )
                        .setOnCancelListener { }
                        .setCancelable(false)
                        .show()
                }
                else -> {
                    // Reached on a denial where Android will not show a rationale, usually "don't
                    // ask again". Only the settings screen can grant the permission then.
                    AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.doorbell_mic_permission_liveview)
                        .setPositiveButton(
                            R.string.go_to_settings
                        ) { _, _ -> goToSettings() }
                        .setNegativeButton(
                            R.string.cancel_button,
                            null
                        )
                        .setOnCancelListener { }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissing after a grant skips the callback. The OK button for an already-held
        // permission still triggers it, because permissionGranted stays false in that case.
        if (!permissionGranted) (activity as? HomeAppActivity)?.onPopupDismissed()
        super.onDismiss(dialog)
    }

    private fun hasMicrophonePermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    private fun goToSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a "package:" URI for this app so the settings screen opens its details page.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    companion object {
        const val EXTRA_CAMERA_TYPE = "EXTRA_CAMERA_TYPE"
        /**
         * Links the result in onRequestPermissionsResult to the requests made in this fragment.
         */
        private const val REQUEST_PERMISSION_CODE_MICROPHONE = 765
        /**
         * Stores identifierString so onCreate can rebuild the DeviceType with fromCameraTypeString
         * after recreation.
         */
        fun newInstance(deviceType: DeviceType): DialogFragment {
            val args = Bundle()
            args.putString(EXTRA_CAMERA_TYPE, deviceType.identifierString)
            val fragment = TwoWayTalkCameraIntroDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
