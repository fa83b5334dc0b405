/*
 * Shows a full-screen introduction dialog for a camera device, choosing its picture and text from
 * the device type passed in the arguments, and offers to request the microphone permission.
 * newInstance stores the type's identifier string under EXTRA_CAMERA_TYPE, and onViewCreated turns
 * it back into a DeviceType. OWL gets its own render and name, and every other type gets the XT2
 * ones. If RECORD_AUDIO is already granted, the button becomes a plain OK. Otherwise it requests
 * the permission, and onRequestPermissionsResult either dismisses, asks again, or points to app
 * settings.
 */
package com.talnonex.blink.home

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.talnonex.blink.R
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.onboarding.DeviceType

class XT2IntroDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation, before the user has seen or answered
        // anything, so the flag is set even when the dialog is dismissed straight away.
        SharedPrefsWrapper.setHasShownXT2InfoDialog(true, true)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.get_to_know_xt2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When there are no arguments, a null string reaches fromCameraTypeString. Whatever that
        // returns falls to the else branch unless it is OWL.
        val deviceType = DeviceType.fromCameraTypeString(arguments?.getString(EXTRA_CAMERA_TYPE))
        if (deviceType == DeviceType.OWL) {
            requireView().findViewById<ImageView>(R.id.device_image)
                .setImageResource(R.drawable.mini_render)

            requireView().findViewById<TextView>(R.id.get_to_know_your_xt2).text =
                getString(R.string.xt2_intro_title, getString(R.string.owl))

            requireView().findViewById<TextView>(R.id.xt2_info).text =
                getString(R.string.xt2_intro_two_way_communication, getString(R.string.owl))

        } else {
            requireView().findViewById<ImageView>(R.id.device_image)
                .setImageResource(R.drawable.xt2_render)

            // The XT2 branch uses the xt2 string for the title but blink_xt2 for the body, while
            // the OWL branch uses owl for both.
            requireView().findViewById<TextView>(R.id.get_to_know_your_xt2).text =
                getString(R.string.xt2_intro_title, getString(R.string.xt2))

            requireView().findViewById<TextView>(R.id.xt2_info).text =
                getString(R.string.xt2_intro_two_way_communication, getString(R.string.blink_xt2))
        }

        // check if we need to hide the ask additional microphone permission screen
        if (!hasMicrophonePermission()) {
            // The result arrives in onRequestPermissionsResult, tagged with
            // REQUEST_PERMISSION_CODE_MICROPHONE.
            requireView().findViewById<Button>(R.id.microphone_permission_button)
                .setOnClickListener {
                    requestPermissions(
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        REQUEST_PERMISSION_CODE_MICROPHONE
                    )
                }

            requireView().findViewById<TextView>(R.id.ask_me_later).setOnClickListener {
                dismiss()
            }
        } else {
            // turn the button into a plain OK and hide the additional microphone permission copy
            requireView().findViewById<Button>(R.id.microphone_permission_button)
                .setText(R.string.ok)
            // The two branches never both run, so this listener is the only one the button gets
            // when permission is already held.
            requireView().findViewById<Button>(R.id.microphone_permission_button)
                .setOnClickListener {
                    dismiss()
                }
            requireView().findViewById<TextView>(R.id.permission_request_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.ask_me_later).visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The animation style goes on the dialog's window attributes, so it applies to this
        // dialog's enter and exit.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    /**
     * Both window settings are null-safe on the dialog and are applied again on every start.
     */
    override fun onStart() {
        super.onStart()

        // Override the color of the status bar
        dialog?.window?.apply {
            statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary_dark, null)
        }

        // Extend the dialog to the full screen
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Other request codes and an empty grantResults (an interrupted request) are ignored, and
        // the intro dialog stays open.
        if (requestCode == REQUEST_PERMISSION_CODE_MICROPHONE && grantResults.isNotEmpty()) {
            // Only one permission is requested, so only the first result is checked.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dismiss()
            } else if (
                shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
            ) {
                // A denial that still allows a rationale means the system will ask again, so OK
                // repeats the request. That can loop back here as often as the user keeps denying.
                // Cancel only closes the alert.
                AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.doorbell_mic_permission_liveview)
                    .setPositiveButton(R.string.ok_button) { _: DialogInterface, _: Int ->
                        requestPermissions(
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            REQUEST_PERMISSION_CODE_MICROPHONE
                        )
                    }
                    .setNegativeButton(R.string.cancel_button, null)
                    .setOnCancelListener { }
                    .setCancelable(false)
                    .show()
            } else {
                // A denial without a rationale means the system will not show the prompt again, so
                // the only route left is the app's settings page. The alert is not cancelable, so
                // only its buttons close it.
                AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.doorbell_mic_permission_liveview)
                    .setPositiveButton(R.string.go_to_settings) { _: DialogInterface, _: Int ->
                        goToSettings()
                    }
                    .setNegativeButton(R.string.cancel_button, null)
                    .setOnCancelListener { }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * This is read only in onViewCreated. A permission granted later in settings does not change
     * the buttons until the view is created again.
     */
    private fun hasMicrophonePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    private fun goToSettings() {
        val intent = Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI points the app-details settings screen at the host app.
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        startActivity(intent)
    }

    companion object {

        /**
         * This value is only compared with requestCode in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSION_CODE_MICROPHONE = 765

        const val EXTRA_CAMERA_TYPE = "EXTRA_CAMERA_TYPE"
        /**
         * The stored identifierString must round-trip through DeviceType.fromCameraTypeString in
         * onViewCreated for the right branch to be chosen.
         */
        fun newInstance(deviceType: DeviceType): DialogFragment {
            val args = Bundle().apply {
                putString(EXTRA_CAMERA_TYPE, deviceType.identifierString)
            }
            return XT2IntroDialogFragment().apply {
                arguments = args
            }
        }
    }
}
