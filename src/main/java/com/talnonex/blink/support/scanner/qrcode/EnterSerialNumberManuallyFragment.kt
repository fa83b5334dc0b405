/*
 * Lets the user type a device serial number by hand, checks it on every edit and passes it to a
 * listener. A TextWatcher parses each change with DeviceSerialNumberFactory. It drops a character
 * that cannot be parsed, rewrites partial input into its displayable form, and when the number is
 * valid hides the keyboard, enables the button and calls onValidSerialNumberEntered. The button
 * and the Done key both run submitSerialNumber, which validates again and sends the dash-free
 * string with the qrCodeScan flag to onNextPressed. The listener is set from outside, and while it
 * is null no result is delivered.
 */
package com.talnonex.blink.support.scanner.qrcode

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.adddevice.SerialNumberScanFragmentDirections
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.hasDeviceCamera
import com.talnonex.blink.databinding.FragmentEnterSerialNumberManuallyBinding
import com.talnonex.blink.serialnumber.DeviceSerialNumberFactory
import dagger.hilt.android.AndroidEntryPoint

//-------------------------------
//- STRINGS
//-------------------------------
private const val SCREEN_NAME_ONBOARDING_MANUAL_ENTRY = "device_onboarding_manual_entry"

@AndroidEntryPoint
class EnterSerialNumberManuallyFragment :
    Hilt_EnterSerialNumberManuallyFragment<FragmentEnterSerialNumberManuallyBinding>(FragmentEnterSerialNumberManuallyBinding::inflate),
    Resettable {
    /**
     * Receives the results of this screen; every call goes through the nullable listener field, so
     * nothing is delivered until a host assigns one.
     */
    interface OnSerialNumberEnteredListener {

        /**
         * Callback for when the user enters a valid serial number, but has not pressed the button
         */
        fun onValidSerialNumberEntered(serialNumber: String)

        /**
         * Callback for when the user submits a valid serial number
         */
        fun onNextPressed(serialNumber: String, qrCodeScan: Boolean = false)

        /**
         * Called from the input's end icon, which gets a click handler only when the device has a
         * camera and the fragment is still attached.
         */
        fun onRequestScanQrCode()
    }

    var listener: OnSerialNumberEnteredListener? = null

    /**
     * True only when a non-empty initial serial number was passed in, so both null and "" give
     * false; it is forwarded unchanged to onNextPressed.
     */
    private var qrCodeScan: Boolean = false

    override val safeThemeOverride: Boolean
        get() {
            return true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Screen views are recorded, through both tracking paths, only when the host is
        // AddDeviceFlowActivity.
        if (activity is AddDeviceFlowActivity) {
            eventTracker.track(TrackingEvent.ScreenView(SCREEN_NAME_ONBOARDING_MANUAL_ENTRY))
            eventTracker(ScreenViewEvent(SCREEN_NAME_ONBOARDING_MANUAL_ENTRY))
        }

        binding.enterSerialButton.setOnClickListener {
            // hide the keyboard
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.enterSerialNumber.windowToken, 0)
            submitSerialNumber()
        }

        binding.enterSerialDescriptionArea.setOnButtonClickListener {
            findNavController().navigate(SerialNumberScanFragmentDirections.navigateToSerialNumberHelpFragment())
        }

        // Missing arguments default to false, which keeps the standard button text and
        // description.
        val isDeleteSyncModule = arguments?.getBoolean(EXTRA_IS_DELETE_SYNC_MODULE) ?: false
        if (isDeleteSyncModule) {
            binding.enterSerialButton.text = getText(R.string.delete_sync_module)
            binding.enterSerialDescriptionArea.setText(R.string.delete_sync_module_serial_number_enter)
        }

        qrCodeScan = arguments?.getString(EXTRA_INITIAL_SERIAL_NUMBER)?.isNotEmpty() ?: false

        binding.enterSerialNumber.error = null

        // Appending with += keeps any existing filters, and AllCaps upper-cases input before the
        // watcher parses it; the !! throws if the layout has no EditText.
        binding.enterSerialNumber.editText!!.filters += InputFilter.AllCaps()
        binding.enterSerialNumber.editText?.addTextChangedListener(object : TextWatcher {
            private var isDelete: Boolean = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Marks edits that removed text: a backspace gives before 1 and count 0, and
                // replacing two characters with one gives before 2, count 1.
                isDelete = count == 0 || before > count
            }

            override fun afterTextChanged(s: Editable?) {
                // The button starts disabled on every change and is enabled again only in the
                // valid branch below.
                binding.enterSerialButton.isEnabled = false
                if (s.isNullOrEmpty()) return
                val serialNumber = DeviceSerialNumberFactory.fromSerialNumber(s.toString())
                // An unparsable string loses its last character; setText runs this watcher again
                // with the shorter text, so trimming repeats until the text parses or is empty.
                if (serialNumber == null) {
                    // remove the wrong input manually
                    binding.enterSerialNumber.editText?.setText(
                        s?.subSequence(
                            0,
                            s.length - 1
                        ).toString()
                    )
                    // setText puts the cursor back at the start, so it is moved to the end of the
                    // remaining text.
                    binding.enterSerialNumber.editText?.setSelection(binding.enterSerialNumber.editText?.length() ?: 0)
                    return
                }

                if (!serialNumber.isValid()) {
                    // A number that is complete but invalid shows an error, while an incomplete
                    // one is only reformatted.
                    if (serialNumber.isComplete()) {
                        binding.enterSerialNumber.error =
                            getString(R.string.invalid_serial_number)
                    } else {
                        // The rewrite is skipped on deletions so a removed separator is not
                        // inserted again; the clear and append re-enter the watcher, which then
                        // finds the text already in display form and stops.
                        if (serialNumber.displayableSerialString != s.toString() && !isDelete) {
                            isDelete = false
                            s.clear()
                            s.append(serialNumber.displayableSerialString)
                        }
                        binding.enterSerialNumber.error = null
                    }
                } else {
                    // hide the keyboard
                    val imm =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.enterSerialNumber.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    // move the focus from the EditText to the button
                    binding.enterSerialNumber.clearFocus()
                    binding.enterSerialButton.visibility = View.VISIBLE
                    binding.enterSerialButton.requestFocus()
                    binding.enterSerialNumber.error = null
                    binding.enterSerialButton.isEnabled = true
                    // This callback gets the text as displayed, which can include dashes, unlike
                    // onNextPressed.
                    listener?.onValidSerialNumberEntered(s.toString())
                }
            }
        })
        binding.enterSerialNumber.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitSerialNumber()
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the submit.
            return@setOnEditorActionListener false
        }

        // clear focus on the edit text
        binding.enterSerialNumber.clearFocus()
        if (activity?.hasDeviceCamera == true) {
            binding.enterSerialNumber.setOnEndIconClickListener {
                // don't hit the listener if the fragment is no longer attached
                if (this@EnterSerialNumberManuallyFragment.activity == null) {
                    return@setOnEndIconClickListener
                }
                listener?.onRequestScanQrCode()
            }
        } else {
            // if we do not have a camera, disable the scan feature
            binding.enterSerialNumber.endIcon = null
        }

        // The prefill is set last so it passes through the filter and watcher already installed; a
        // valid prefill calls onValidSerialNumberEntered at once, and null leaves the field empty,
        // which the watcher ignores.
        binding.enterSerialNumber.editText?.setText(arguments?.getString(EXTRA_INITIAL_SERIAL_NUMBER))
    }

    private fun showError(errorStringResId: Int) {
        binding.enterSerialNumber.error = getString(errorStringResId)
    }

    companion object {
        private const val EXTRA_IS_DELETE_SYNC_MODULE = "EXTRA_IS_DELETE_SYNC_MODULE"
        private const val EXTRA_INITIAL_SERIAL_NUMBER = "EXTRA_INITIAL_SERIAL_NUMBER"

        /**
         * @param initialSerialNumber prefill the serial number input with the provided string
         */
        fun newInstance(
            isDeleteSyncModule: Boolean = false,
            initialSerialNumber: String? = null
        ): EnterSerialNumberManuallyFragment {
            // For example, newInstance(initialSerialNumber = "X") stores false and "X", which
            // later sets qrCodeScan to true.
            val args = Bundle()
            args.putBoolean(EXTRA_IS_DELETE_SYNC_MODULE, isDeleteSyncModule)
            args.putString(EXTRA_INITIAL_SERIAL_NUMBER, initialSerialNumber)
            val fragment = EnterSerialNumberManuallyFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Uses three outcomes: unparsable or complete-but-invalid input shows invalid_serial_number,
     * incomplete input shows serial_number_length_error, and only valid input reaches
     * onNextPressed.
     */
    private fun submitSerialNumber() {
        val serialNumber =
            DeviceSerialNumberFactory.fromSerialNumber(binding.enterSerialNumber.text.toString())
                ?: return showError(R.string.invalid_serial_number)
        if (!serialNumber.isValid()) {
            if (serialNumber.isComplete()) {
                showError(R.string.invalid_serial_number)
            } else {
                showError(R.string.serial_number_length_error)
            }
        } else {
            // the serial number is passed on without dashes
            listener?.onNextPressed(serialNumber.serialString.replace("-", ""), qrCodeScan)
        }
    }

    override fun reset() {
        // When no view exists, the guard skips the call; otherwise clearing the text runs the
        // watcher, which disables the button and returns on empty input.
        if (view == null) return
        binding.enterSerialNumber.editText?.setText("")
    }
}
