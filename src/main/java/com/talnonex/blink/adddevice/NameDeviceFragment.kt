/*
 * Lets the user name a newly added device in the add-device flow. When the view is created, the
 * name field is filled with the serial number, and that serial is sent to the backend at once as
 * the camera name. The Next button is enabled only while the field is not blank. Next, or the
 * keyboard's Next action, moves on to camera placement for cameras and finishes the activity for
 * any other device type. Device type, id, serial and the resulting command id are all shared
 * through addDeviceViewModel.
 */
package com.talnonex.blink.adddevice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.models.Command
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.showKeyboard
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class NameDeviceFragment : BaseAddDeviceFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_name_device, container, false)
  }

  override fun hasCloseButton() = true
  override fun hasMuteButton() = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The device type's shortName is lower-cased into the heading string, and the `!!` throws if
    // that type has no short name.
    requireView().findViewById<TextView>(R.id.deviceNameTextView).text =
      getString(
        R.string.name_your_device, addDeviceViewModel.getDeviceType().shortName!!.toLowerCase()
      )

    requireView().findViewById<EditText>(R.id.deviceNameEditText)
      .addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(s: Editable?) {
            // The button state is recomputed from the field after every edit. The watcher is
            // attached before the serial is set below, so that initial setText already enables
            // Next when the serial is non-blank.
            requireView().findViewById<Button>(R.id.nextButton).isEnabled =
              requireView().findViewById<EditText>(R.id.deviceNameEditText).text.isNotBlank()
          }

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
      )

    requireView().findViewById<EditText>(R.id.deviceNameEditText)
      .setOnEditorActionListener { v, actionId, event ->
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          if (requireView().findViewById<EditText>(R.id.deviceNameEditText).text.isNotBlank()) {
            goToNextScreen()
          }
          // The action is reported as handled even when the field is blank, so the keyboard's Next
          // is consumed and nothing else happens.
          handled = true
        }
        handled
      }

    // Both getSerialNumber results are read from the view model, and the `!!` on the second throws
    // if no serial is present.
    requireView().findViewById<EditText>(R.id.deviceNameEditText)
      .setText(addDeviceViewModel.getSerialNumber())
    // Set default device name on backend
    saveCameraName(addDeviceViewModel.getSerialNumber()!!)

    val editText = requireView().findViewById<EditText>(R.id.deviceNameEditText)
    showKeyboard(editText)

    requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
      requireView().findViewById<EditText>(R.id.deviceNameEditText).text?.toString()?.let {
        saveDeviceName(it)
        goToNextScreen()
      }
    }
  }

  override val title: String get() {
    return getString(R.string.name_device, addDeviceViewModel.getDeviceType().shortName)
  }

  private fun saveDeviceName(deviceName: String) {
    if (addDeviceViewModel.getDeviceType().isCamera()) {
      saveCameraName(deviceName)
    }
  }

  /**
   * The device id fills both the camera and id fields, and the last network id is used for the
   * body and the request alike. The call runs on the IO scheduler and delivers its result on the
   * main thread.
   */
  private fun saveCameraName(cameraName: String) {
    val updateCameraBody = UpdateCameraBody()
    updateCameraBody.setCamera(addDeviceViewModel.getDeviceId()!!)
    updateCameraBody.setId(addDeviceViewModel.getDeviceId()!!)
    updateCameraBody.setNetwork(BlinkApp.getApp().getLastNetworkId())
    updateCameraBody.setName(cameraName)

    addSubscription(
      webService.saveCameraSettings(
        updateCameraBody, BlinkApp.getApp().tierSelector.selectTier(),
        BlinkApp.getApp().getLastNetworkId(), addDeviceViewModel.getDeviceId()!!
      )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : LoggingSubscriber<Command>(
        TAG,
        true,
        activity
      ) {
        override fun onNext(data: Command?) {
          // The returned command id is stored in the shared view model, where later steps of the
          // flow can read it.
          addDeviceViewModel.activeCommandId = data?.id
        }

        override fun onError(e: Throwable?) {
          // The error is passed to LoggingSubscriber's own handling first and then logged again
          // through Timber.
          super.onError(e)
          Timber.d(e)
        }
      })
    )
  }

  private fun goToNextScreen() {
    if (addDeviceViewModel.getDeviceType().isCamera()) {
      NavHostFragment.findNavController(this)
        .navigate(R.id.action_nameDeviceFragment_to_cameraPlacementFragment)
    } else {
      // The safe call does nothing if the fragment is no longer attached to an activity.
      activity?.finish()
    }
  }

  companion object {
    private val TAG = NameDeviceFragment::class.java.name
  }
}
