/*
 * Hosts either a QR reader or a manual serial-number form as a child fragment in
 * R.id.fragment_container, and forwards the results to listener. The first child is picked in
 * onCreate only on a fresh start, because after recreation the child fragment manager restores the
 * existing child. The camera permission flow records each grant or denial in sharedPrefsWrapper,
 * and that record decides which prompt onRequestScanQrCode shows next time. Scanned values are
 * trimmed and cut at the first comma before they are checked or passed on.
 */
package com.talnonex.blink.support.scanner.qrcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import com.talnonex.blink.R
import com.quarolor.android.safe.textfield.TextField
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity
import com.talnonex.blink.common.device.syncmodule.delete.DeleteSyncModuleActivity
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.hasDeviceCamera
import com.talnonex.blink.databinding.FragmentEnterSerialNumberBinding
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.serialnumber.DeviceSerialNumberFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnterSerialNumberFragment :
  Hilt_EnterSerialNumberFragment<FragmentEnterSerialNumberBinding>(FragmentEnterSerialNumberBinding::inflate),
  OnBarcodeReadListener, EnterSerialNumberManuallyFragment.OnSerialNumberEnteredListener {

  @Inject lateinit var sharedPrefsWrapper: SharedPrefsWrapper

  var listener: OnSerialNumberReadyListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The QR reader is used only when the device has a camera and the permission is already
    // granted; otherwise manual entry is shown.
    if (savedInstanceState == null) {
      if (activity?.hasDeviceCamera == true && hasCameraPermission()) {
        showQrReader()
      } else {
        showManualEntry()
      }
    }

    (activity as? DeleteSyncModuleActivity)?.let { activity ->
      listener = activity
    }

    (activity as? FirmwareUpdateActivity)?.let { activity ->
      listener = activity
    }
  }

  /**
   * Uses the same trim and comma cut as onBarcodeRead, so " ABC,123 " is checked as "ABC"; it is
   * valid only if the factory can parse it.
   */
  override fun isSerialNumberValid(rawValue: String): Boolean {
    val value = rawValue.trim().filterBefore { it == ',' }
    val model = DeviceSerialNumberFactory.fromSerialNumber(value)
      ?: return false
    return true
  }

  override fun onBarcodeRead(rawValue: String) {
    val value = rawValue.trim().filterBefore { it == ',' }

    // Under DeleteSyncModuleActivity a scan does not move on; it opens manual entry with the value
    // prefilled if the listener accepts it.
    if (activity is DeleteSyncModuleActivity) {
      showManualEntry(serialNumber = value)
    } else {
      listener?.onValidNextButtonPressed(value, true)
    }
  }

  override fun onRequestScanQrCode() {
    when {
      // The camera was denied before and the system now offers no rationale, so a new request
      // would not be shown; the user is sent to the app settings instead.
      !hasCameraPermission() && hasDeniedCameraPreviously() && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ->
        AlertDialog.Builder(requireActivity())
          .setMessage(getString(R.string.qr_go_to_settings))
          .setPositiveButton(R.string.go_to_settings) { _, _ -> goToAppSettings() }
          .setNegativeButton(R.string.cancel) { _, _ -> }
          .show()
      // The camera was denied before but can still be asked for, so the reason is explained first
      // and the request follows on OK.
      hasDeniedCameraPreviously() && !hasCameraPermission() ->
        AlertDialog.Builder(requireActivity())
          .setMessage(getString(R.string.qr_camera_permission_request))
          .setPositiveButton(R.string.ok) { _, _ ->
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSION_REQUEST)
          }
          .show()
      // Never asked before: request the permission directly.
      !hasCameraPermission() ->
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSION_REQUEST)
      else -> showQrReader()
    }
  }

  private fun hasCameraPermission() =
    PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

  private fun goToAppSettings() {
    val intent = Intent().apply {
      action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      data = Uri.fromParts("package", activity?.packageName, null)
    }
    startActivity(intent)
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    when (requestCode) {
      // The result is saved for the next onRequestScanQrCode; on a grant the reader replaces the
      // current child, and on a denial the current child stays.
      REQUEST_CODE_PERMISSION_REQUEST -> {
        // An interrupted request delivers no results
        if (grantResults.isEmpty()) return
        // Only the first result is read, because only CAMERA is requested.
        val hasPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
        sharedPrefsWrapper.setHasDeniedCameraPermission(!hasPermission)
        if (hasPermission) {
          showQrReader()
        }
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

  private fun hasDeniedCameraPreviously() = sharedPrefsWrapper.hasDeniedCameraPermission()

  /**
   * Clears the serial-number field if it is present in this fragment's view tree.
   */
  fun onError() {
    view?.findViewById<TextField>(R.id.enter_serial_number)?.run {
      text = ""
    }
  }

  private fun showQrReader() {
    // The screen view is tracked only in the add-device flow.
    if (activity is AddDeviceFlowActivity) {
      eventTracker.track(TrackingEvent.ScreenView(SCREEN_NAME_ONBOARDING_QR_SCAN))
      eventTracker(ScreenViewEvent(SCREEN_NAME_ONBOARDING_QR_SCAN))
    }

    ReadQrCodeFragment.newInstance().apply {
      listener = this@EnterSerialNumberFragment
    }.also {
      // commit is asynchronous, so the new child is not attached until the transaction runs.
      childFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, it)
        .commit()
    }
  }

  private fun showManualEntry(serialNumber: String? = null) {
    // Defaults to false when there are no arguments; newInstance sets none.
    val syncModuleOnly = arguments?.getBoolean(EXTRA_IS_DELETE_SYNC_MODULE, false) ?: false
    // A given serial number is only passed on if the listener accepts it
    val validSerialNumber = serialNumber?.let {
      // No value stays null, while a value the listener rejects becomes "", for example a scanned
      // serial that fails isSerialNumberCorrect.
      it.takeIf { listener?.isSerialNumberCorrect(it) == true } ?: ""
    }

    EnterSerialNumberManuallyFragment.newInstance(syncModuleOnly, validSerialNumber).apply {
      listener = this@EnterSerialNumberFragment
    }.also {
      childFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, it)
        .commit()
    }
  }

  /**
   * Only a child that implements Resettable is reset; any other child is left as it is.
   */
  fun reset() {
    val fragment =
      childFragmentManager.findFragmentById(R.id.fragment_container)
    if (fragment is Resettable) {
      fragment.reset()
    }
  }

  // Returns the part before the first character matching the condition
  private inline fun String.filterBefore(desiredCondition: (Char) -> Boolean): String {
    // Returns at the first match, so "AB,CD" gives "AB"; with no match the whole string is
    // returned, and an empty string stays empty.
    forEachIndexed { i, ch ->
      if (desiredCondition(ch)) {
        return substring(0, i)
      }
    }

    return this
  }

  companion object {
    /**
     * Matched against requestCode in onRequestPermissionsResult.
     */
    private const val REQUEST_CODE_PERMISSION_REQUEST = 2
    private const val EXTRA_IS_DELETE_SYNC_MODULE = "EXTRA_IS_DELETE_SYNC_MODULE"

    @JvmStatic
    fun newInstance() = EnterSerialNumberFragment()
  }

  /**
   * Implemented by the host activity; isSerialNumberCorrect decides whether a serial is prefilled
   * into manual entry.
   */
  interface OnSerialNumberReadyListener {
    fun isSerialNumberCorrect(serialNumber: String): Boolean
    /**
     * qrCodeScan is true when the value came from the reader.
     */
    fun onValidNextButtonPressed(serialNumber: String, qrCodeScan: Boolean = false)
  }
}
