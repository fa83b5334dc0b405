package com.talnonex.blink.qr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.serialnumber.DeviceSerialNumberFactory
import com.talnonex.blink.utils.ClearEditSerialNumber
import dagger.hilt.android.AndroidEntryPoint

/**
 * In-between fragment. Simply contains either the [ReadQrCodeFragment] or the
 * [EnterSerialNumberManuallyFragment].
 */
@AndroidEntryPoint
class EnterSerialNumberFragment : Hilt_EnterSerialNumberFragment(), OnBarcodeReadListener,
    EnterSerialNumberManuallyFragment.OnSerialNumberEnteredListener {
    companion object {
        private const val EXTRA_IS_DELETE_SYNC_MODULE = "EXTRA_IS_DELETE_SYNC_MODULE"
        private const val REQUEST_CODE_PERMISSION_REQUEST = 2

        //region newInstance()
        @JvmStatic
        fun newInstance() = newInstance(false)

        /**
         * Read later by onBarcodeRead and showManualEntry to choose between prefilling manual
         * entry and passing the scan on.
         */
        @JvmStatic
        fun newInstance(isDeleteSyncModule: Boolean) = EnterSerialNumberFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_IS_DELETE_SYNC_MODULE, isDeleteSyncModule)
            }
        }
        //endregion
    }

    interface OnSerialNumberReadyListener {
        fun onValidNextButtonPressed(serialNumber: String, qrCodeScan: Boolean = false)

        fun isSerialNumberCorrect(serialNumber: String): Boolean
    }

    var listener: OnSerialNumberReadyListener? = null

    /**
     * On recreation the child fragment manager restores the previous child, so none is added here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //If we are not recreating
        if (savedInstanceState == null) {
            //If the device has no camera or we lack camera permission
            if (!BlinkApp.getApp().hasDeviceCamera() || !hasCameraPermission()) {
                //Then show manual entry first.
                showManualEntry()
            } else {
                //We are on a device with a camera, start camera.
                showQrReader()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_enter_serial_number, container, false)

    override fun isSerialNumberValid(rawValue: String) =
        //Scanned codes may contain extra comma-separated data; only the part before the first comma is the serial number.
        DeviceSerialNumberFactory.fromSerialNumber(rawValue.trim().substringBefore(",")) != null

    override fun onBarcodeRead(rawValue: String) {
        // For example, " ABC123,extra " becomes "ABC123", the same cleanup isSerialNumberValid
        // applies.
        val cleanedUpRawValue = rawValue.trim().substringBefore(",")

        // showManualEntry returns Unit, which is non-null, so the listener is called only when the
        // delete flag is false or arguments are missing.
        arguments?.takeIf { it.getBoolean(EXTRA_IS_DELETE_SYNC_MODULE, false) }?.let {
            //For sync module deletion, prefill the manual entry screen with the scanned serial number.
            showManualEntry(cleanedUpRawValue)
        } ?: listener?.onValidNextButtonPressed(cleanedUpRawValue, true)
    }

    override fun onRequestScanQrCode() {
        // Denied before and no rationale allowed means "never ask again"; requestPermissions would
        // then be refused without a prompt, so only app settings can grant it.
        if (!hasCameraPermission() && hasDeniedCameraPreviously() && !shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA
            )
        ) {
            //When they press "never ask again" we have to allow them to escape this by having the button bring them to app settings so they can fix the permission themselves.
            AlertDialog.Builder(activity!!)
                .setMessage(getString(R.string.qr_go_to_settings))
                .setPositiveButton(R.string.go_to_settings) { _, _ -> goToAppSettings() }
                .setNegativeButton(R.string.cancel_button) { _, _ -> }
                .show()
        } else if (hasDeniedCameraPreviously() && !hasCameraPermission()) {
            // Denied once, but the system still lets us ask, so explain first and then request.
            AlertDialog.Builder(activity!!)
                .setMessage(getString(R.string.qr_camera_permission_request))
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CODE_PERMISSION_REQUEST
                    )
                }
                .show()
        } else {
            //Camera permission is granted or has not been denied before, so start the QR scanner.
            showQrReader()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    private fun hasCameraPermission() = PermissionChecker.checkSelfPermission(
        requireActivity(),
        Manifest.permission.CAMERA
    ) == PermissionChecker.PERMISSION_GRANTED

    private fun goToAppSettings() {
        var intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The app details settings screen expects a package: URI naming this app.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //An empty result means the request was cancelled
        if (requestCode == REQUEST_CODE_PERMISSION_REQUEST && grantResults.isNotEmpty()) {
            // Only CAMERA was requested, so the first result is its only one.
            val permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            //Save whether the camera permission was denied so we know what to show later.
            SharedPrefsWrapper.setHasDeniedCameraPermission(!permissionGranted)
            // On denial the screen is left as is; the stored flag decides which dialog the next
            // onRequestScanQrCode shows.
            if (permissionGranted) {
                showQrReader()
            }
        }
    }

    override fun onRequestEnterSerialNumberManually() {
        showManualEntry()
    }

    override fun onValidSerialNumberEntered(serialNumber: String) {
        listener?.isSerialNumberCorrect(serialNumber)
    }

    override fun onNextPressed(serialNumber: String, qrCodeScan: Boolean) {
        listener?.onValidNextButtonPressed(serialNumber, qrCodeScan)
    }

    private fun hasDeniedCameraPreviously() = SharedPrefsWrapper.hasDeniedCameraPermission()

    fun onError() {
        // Only has an effect while the manual entry child is shown; with the QR reader in the
        // container no view matches.
        view?.findViewById<ClearEditSerialNumber>(R.id.enter_serial_number)?.setText("")
    }

    /**
     * Replacing the container keeps a single child at a time, and each new child reports back to
     * this fragment.
     */
    private fun showQrReader() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ReadQrCodeFragment.newInstance().apply {
                listener = this@EnterSerialNumberFragment
            }).commit()
    }

    private fun showManualEntry(serialNumber: String? = null) {
        // Defaults to false when no arguments were set.
        val isDeleteSyncModule = arguments?.getBoolean(EXTRA_IS_DELETE_SYNC_MODULE) ?: false

        //An incorrect serial number is replaced by an empty one
        val correctlySerialNumber = serialNumber?.let {
            // Null stays null, so there is no prefill; a given number becomes empty when the
            // listener is absent or rejects it.
            it.takeIf { listener?.isSerialNumberCorrect(it) ?: false } ?: ""
        }

        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                EnterSerialNumberManuallyFragment.newInstance(
                    isDeleteSyncModule,
                    correctlySerialNumber
                ).apply {
                    listener = this@EnterSerialNumberFragment
                }).commit()
    }

    /**
     * Resets the currently shown child fragment if it supports resetting.
     */
    fun reset() {
        (childFragmentManager.findFragmentById(R.id.fragment_container) as? Resettable)?.reset()
    }
}
