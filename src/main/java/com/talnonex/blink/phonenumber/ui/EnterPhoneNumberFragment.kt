/*
 * Screen where the user enters a new phone number, picks its country and submits it for
 * verification by SMS or call. Typed text goes to EnterPhoneNumberViewModel, and that view model's
 * state LiveData drives everything visible: the submit button's enabled flag, the country label,
 * the number formatter, the progress indicator, error handling and navigation on success. Country
 * choices reach this screen through the activity-scoped PhoneCountryViewModel and are forwarded to
 * the screen's own view model. The formatting watcher is replaced each time a state reports a
 * country, so the input always formats for the latest country.
 */
package com.talnonex.blink.phonenumber.ui

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
import com.talnonex.blink.R
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.databinding.FragmentEnterPhoneNumberBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.phonenumber.PhoneNumber
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberViewModel.State
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryViewModel
import com.talnonex.blink.phonenumber.ui.dialog.SearchablePhoneCountryListDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
class EnterPhoneNumberFragment :
    Hilt_EnterPhoneNumberFragment<FragmentEnterPhoneNumberBinding>(FragmentEnterPhoneNumberBinding::inflate) {

    override val screenName: String = "update_phone_number"

    private val args by navArgs<EnterPhoneNumberFragmentArgs>()
    private val viewModel by viewModels<EnterPhoneNumberViewModel>()
    /**
     * Activity-scoped, so a country chosen by another component in the same activity reaches this
     * screen through its phoneCountry LiveData.
     */
    private val phoneCountryViewModel by activityViewModels<PhoneCountryViewModel>()
    private val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }
    /**
     * Holds the current PhoneNumberFormattingTextWatcher so countryChanged can detach it before
     * attaching a new one. It stays null until the first PhoneValid or PhoneInvalid state arrives.
     */
    private var textChangedListener: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            enterPhoneToolbar.setNavigationOnClickListener {
                // Navigates up only while this fragment class is still the current destination,
                // whether it is registered as a fragment or as a dialog. A tap that arrives after
                // navigation has already moved on does nothing.
                if (this@EnterPhoneNumberFragment.javaClass.name == findNavController().currentDestination?.let { it as? FragmentNavigator.Destination }?.className ||
                    this@EnterPhoneNumberFragment.javaClass.name == findNavController().currentDestination?.let { it as? DialogFragmentNavigator.Destination }?.className
                ) {
                    findNavController().navigateUp()
                }
            }

            countryCodeButton.setOnClickListener {
                SearchablePhoneCountryListDialogFragment().show(parentFragmentManager, null)
            }

            changeNumberActionButton.setOnClickListener {
                submitPhoneNumber()
            }

            phoneNumberTextInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // This runs for every edit, including the edits the formatting watcher makes, so
                // the view model receives the full text with any formatting characters in it.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setPhoneNumberInput(s.toString())
                }
            })

            phoneNumberTextInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard's Done action submits the same way the button does, then hides
                    // the soft keyboard.
                    submitPhoneNumber()
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            view.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS,
                        )
                    // Returning true marks the Done action as handled.
                    true
                } else {
                    // Returning false lets every other IME action keep its default behaviour.
                    false
                }
            }

            // Runs in lifecycleScope on the main thread and is cancelled with the fragment.
            lifecycleScope.launch {
                phoneNumberDisclaimer.setTextWithUrls(
                    R.string.phone_number_disclaimer,
                    UrlKey.TERMS_OF_SERVICE,
                    UrlKey.PRIVACY_POLICY,
                )
            }

            // Waits synchronously for the last four digits so the current-number line is filled
            // within onViewCreated.
            val phoneNumberLastFour = runBlocking { viewModel.getPhoneNumberLastFour() }
            // The string resource contains HTML markup, which is rendered into styled text.
            editPhoneNumberCurrentNumber.text = HtmlCompat.fromHtml(
                getString(
                    R.string.change_phone_current_phone_number,
                    phoneNumberLastFour,
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )
        }

        // Keep the view model's country in sync with the selected phone country
        phoneCountryViewModel.phoneCountry.observe(viewLifecycleOwner) {
            // Each selected country is forwarded; the state that follows updates the label and the
            // formatter through countryChanged.
            viewModel.setCountry(it)
        }

        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.apply {
                // The indicator is hidden on every emission, so only the Loading state leaves it
                // visible.
                enterPhoneProgress.hideProgressIndicator()
                when (state) {
                    State.Loading -> {
                        enterPhoneProgress.showProgressIndicator(R.string.loading_ellipsis)
                    }
                    is State.PhoneValid -> {
                        // Both the valid and the invalid state re-run countryChanged, so the
                        // formatter watcher is rebuilt on each such state.
                        changeNumberActionButton.isEnabled = true
                        countryChanged(country = state.country)
                    }
                    is State.PhoneInvalid -> {
                        changeNumberActionButton.isEnabled = false
                        countryChanged(country = state.country)
                    }
                    is State.Success -> {
                        // Passes the verification method, the resend delay in seconds, a
                        // structured PhoneNumber (ISO country code, calling code as a string and
                        // the unformatted digits) and a display string. The password from the
                        // arguments is carried forward.
                        findNavController().navigate(
                            EnterPhoneNumberFragmentDirections.navigateToVerifyPhoneNumberFragment(
                                state.confirmationMethod,
                                state.allowPinResendSeconds,
                                PhoneNumber(
                                    state.country.countryCode,
                                    state.country.callingCode.toString(),
                                    state.phoneNumberUnformatted,
                                ),
                                formatPhoneNumber(
                                    countryCode = state.country.countryCode,
                                    phoneNumber = state.phoneNumberUnformatted,
                                ),
                            ).setPassword(args.password),
                        )
                    }
                    is State.Error -> {
                        // HTTP failures show an error dialog. Any other failure is only logged and
                        // leaves the screen unchanged.
                        if (state.e is HttpException) {
                            BlinkCloudErrorDialog.create(requireContext(), state.e).show()
                        } else {
                            Timber.e(state.e, "Unexpected error occurred")
                        }
                    }
                }
            }
        }
    }

    private fun countryChanged(country: Country) {
        binding.apply {
            countryCodeButton.text = getString(
                R.string.phone_country_code_pattern,
                country.flagEmoji,
                country.callingCode.toString(),
            )

            // Removes old listener and adds new formatter.
            textChangedListener?.let { listener ->
                phoneNumberTextInput.removeTextChangedListener(listener)
            }

            // Removing the old watcher first keeps exactly one formatting watcher attached. The
            // plain TextWatcher added in onViewCreated is separate and is never removed.
            textChangedListener =
                PhoneNumberFormattingTextWatcher(country.countryCode).also {
                    phoneNumberTextInput.addTextChangedListener(it)
                }
        }
    }

    /**
     * SMS is chosen only when the text option is checked. Any other selection, including none (id
     * -1), means CALL.
     */
    private fun submitPhoneNumber() {
        viewModel.submitPhoneNumber(
            if (binding.receiveCodeByRadioGroup.checkedRadioButtonId == binding.receiveCodeByText.id)
                PhoneVerificationChannel.SMS
            else
                PhoneVerificationChannel.CALL,
            args.password,
        )
    }

    /**
     * The country code acts as the default region for digits with no leading plus sign. For
     * example, region "US" with "2015550123" gives "+1 201-555-0123". Input that cannot be parsed
     * throws, and nothing here catches it.
     */
    private fun formatPhoneNumber(countryCode: String, phoneNumber: String): String {
        val phone = phoneNumberUtil.parse(phoneNumber, countryCode)
        return phoneNumberUtil.format(phone, INTERNATIONAL)
    }
}
