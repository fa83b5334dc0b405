/*
 * Collects a device serial number typed by the user, checks and reformats each edit through
 * DeviceSerialNumberFactory, and reports progress to a listener set by the host. newInstance
 * stores options in the arguments bundle. onViewCreated reads them to relabel the screen, flag a
 * serial that came from a QR scan and pre-fill the field. A single TextWatcher drives all later
 * state: it drops unusable characters, reformats partial input and flags complete but invalid
 * input. On a valid number it hides the keyboard, shows the next button and calls
 * onValidSerialNumberEntered; that button sends the hyphen-stripped text through onNextPressed.
 */
package com.talnonex.blink.qr

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentEnterSerialNumberManuallyBinding
import com.talnonex.blink.serialnumber.DeviceSerialNumberFactory
import com.talnonex.blink.utils.OnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterSerialNumberManuallyFragment : Hilt_EnterSerialNumberManuallyFragment(), Resettable {

    /**
     * Host callbacks for three events: a valid serial was typed, the next button was pressed, or
     * the user asked to scan a QR code instead.
     */
    interface OnSerialNumberEnteredListener {
        fun onValidSerialNumberEntered(serialNumber: String)
        fun onNextPressed(serialNumber: String, qrCodeScan: Boolean = false)
        fun onRequestScanQrCode()
    }

    private val binding by viewBinding(FragmentEnterSerialNumberManuallyBinding::bind)

    var listener: OnSerialNumberEnteredListener? = null

    /**
     * True only when the fragment was opened with a non-empty initial serial; it is passed through
     * unchanged to onNextPressed.
     */
    private var qrCodeScan = false

    companion object {
        private const val EXTRA_IS_DELETE_SYNC_MODULE = "EXTRA_IS_DELETE_SYNC_MODULE"
        private const val EXTRA_INITIAL_SERIAL_NUMBER = "EXTRA_INITIAL_SERIAL_NUMBER"

        fun newInstance(isDeleteSyncModule: Boolean = false, initialSerialNumber: String? = null) =
            EnterSerialNumberManuallyFragment().apply {
                arguments = bundleOf(
                    EXTRA_IS_DELETE_SYNC_MODULE to isDeleteSyncModule,
                    EXTRA_INITIAL_SERIAL_NUMBER to initialSerialNumber,
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_enter_serial_number_manually, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.whereIsSerialNumberText.setOnClickListener {
            SerialNumberHelpFragment().show(childFragmentManager, null)
        }

        // Delete mode only swaps the button and prompt text; validation and the listener callbacks
        // behave the same.
        if (arguments?.getBoolean(EXTRA_IS_DELETE_SYNC_MODULE) == true) {
            binding.enterSerialNumberButton.setText(R.string.delete_sync_module)
            binding.addCameraFirstLinePrompt.setText(R.string.delete_sync_module_serial_number_enter)
        }

        // A null or empty initial serial leaves this false.
        qrCodeScan = arguments?.getString(EXTRA_INITIAL_SERIAL_NUMBER)?.isNotEmpty() == true

        binding.enterDeviceStatusString.visibility = View.GONE

        // Force upper-case input in the text field
        binding.enterSerialNumber.filters = binding.enterSerialNumber.filters + InputFilter.AllCaps()

        binding.enterSerialNumber.addTextChangedListener(object : TextWatcher {
            // Keep track of whether a delete was just performed - we don't want to
            // format the serial number if the user is deleting it.
            private var isDelete: Boolean = false

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Backspacing one character gives before=1 and count=0, so isDelete becomes true;
            // typing one character gives before=0 and count=1, so it becomes false.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Detect if this is a deletion
                isDelete = count == 0 || before > count
            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty text leaves every view as it is, which is why reset hides the button
                // itself.
                if ((editable == null) || (editable.isEmpty())) {
                    return
                }

                val deviceSerialNumber =
                    DeviceSerialNumberFactory.fromSerialNumber(editable.toString())

                // setText re-enters this watcher with the shortened text, so the shorter value is
                // classified again from the start.
                if (deviceSerialNumber == null) {
                    // The character just added isn't valid for the serial format of any devices -
                    // so delete it
                    binding.enterSerialNumber.setText(
                        editable.subSequence(
                            0,
                            editable.length - 1,
                        ).toString(),
                    )
                    // setText resets the cursor, so it is moved back to the end to let typing
                    // continue.
                    binding.enterSerialNumber.setSelection(binding.enterSerialNumber.length())
                } else if (deviceSerialNumber.isValid()) {
                    // We have serial number - advance to the next button
                    val inputMethodManager = activity?.getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.enterSerialNumber.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS,
                    )

                    binding.enterSerialNumber.clearFocus()
                    binding.enterSerialNumberButton.visibility = View.VISIBLE
                    binding.enterSerialNumberButton.requestFocus()
                    // Explicitly clear any validation error string
                    binding.enterDeviceStatusString.visibility = View.GONE

                    // Trigger notification
                    listener?.onValidSerialNumberEntered(editable.toString())
                } else if (deviceSerialNumber.isComplete()) {
                    // If we're here we have a fully entered serial number but it isn't valid -
                    // Indicate this to the user.
                    binding.enterDeviceStatusString.visibility = View.VISIBLE
                    binding.enterDeviceStatusString.text = getString(R.string.invalid_serial_number)
                } else {
                    // This wasn't a deletion so format the user input as the DeviceSerialNumber
                    val formattedNumber = deviceSerialNumber.getDisplayableSerialString()
                    // Reformatting is skipped during deletion, so a backspace over a formatting
                    // character isn't undone at once. clear and append each re-enter this watcher,
                    // which stops changing the text once it matches its formatted form.
                    if ((formattedNumber != editable.toString()) && !isDelete) {
                        // The formatted serial has changed from the user entered value - reformat
                        isDelete = false
                        editable.clear()
                        editable.append(formattedNumber)
                    }

                    // In any case keep the next button disabled if we don't have a valid serial
                    // number
                    binding.enterSerialNumberButton.visibility = View.INVISIBLE
                    binding.enterDeviceStatusString.visibility = View.GONE
                }
            }
        })

        binding.enterSerialNumber.clearFocus()

        binding.enterSerialNumberButton.setOnClickListener {
            // Returns without acting when OnClick.ok() is false.
            if (!OnClick.ok()) return@setOnClickListener

            val inputMethodManager = activity?.getSystemService(
                Context.INPUT_METHOD_SERVICE,
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                binding.enterSerialNumber.windowToken,
                0,
            )

            // Hyphens are removed from the shown text, so "AB-CD" is passed as "ABCD".
            listener?.onNextPressed(binding.enterSerialNumber.text?.toString()!!.replace("-", ""), qrCodeScan)
        }

        // Hidden until the watcher sees a valid serial.
        binding.enterSerialNumberButton.visibility = View.INVISIBLE

        // Without a camera the whole scan option is hidden.
        if (BlinkApp.getApp().hasDeviceCamera()) {
            binding.barcodeButton.setOnClickListener {
                // Guard against having been detached from the activity
                if (activity != null) {
                    listener?.onRequestScanQrCode()
                }
            }
        } else {
            binding.barcodeLayout.visibility = View.GONE
        }

        // This runs after the watcher is attached, so a pre-filled serial goes through the same
        // filtering and may fire onValidSerialNumberEntered at once. A null argument leaves the
        // field empty.
        binding.enterSerialNumber.setText(arguments?.getString(EXTRA_INITIAL_SERIAL_NUMBER))
    }

    /**
     * The view check skips the views when the fragment has none. The button is hidden directly
     * because the watcher ignores the empty text.
     */
    override fun reset() {
        if (view != null) {
            binding.enterSerialNumber.setText("")
            binding.enterSerialNumberButton.visibility = View.INVISIBLE
        }
    }
}
