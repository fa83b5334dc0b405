/*
 * Runs the screen where the user enters a six-character verification PIN. Subclasses supply the
 * network calls, header texts and success handling. newInstance picks a subclass by
 * VerificationType and packs its inputs into the fragment arguments, and lazy properties read them
 * back. onViewCreated connects the views to VerifyPinViewModel: submitting hands the
 * subclass-built Observable to viewModel.verifyPinCode, the resend button hands over
 * resendVerificationCodeObservable, and LiveData observers drive the countdown, dialogs, errors
 * and the success callback. fullCountdownAnnounced is shared by the countdown observer and
 * onResume to limit how often screen readers hear the remaining time.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.PhoneVerificationChannel
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.auth.LogoutUseCase
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.account.verification.VerificationChannel
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.core.view.BaseFragment
import com.talnonex.blink.databinding.VerifyPinFragmentBinding
import com.talnonex.blink.utils.BlinkTextUtils
import com.talnonex.blink.utils.KeyboardUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.threeten.bp.Duration
import rx.Observable

/**
 * Concrete screens extend this class. The companion's newInstance is the only place shown that
 * chooses among them.
 */
abstract class BaseVerifyFragment :
    BaseFragment<VerifyPinFragmentBinding>(
        VerifyPinFragmentBinding::inflate
    ) {

    /**
     * viewModels() scopes the view model to this fragment instance, so the timer and verification
     * state belong to one screen.
     */
    protected val viewModel: VerifyPinViewModel by viewModels()

    @Inject
    lateinit var accountApi: AccountApi

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var clientApi: ClientApi

    @Inject
    lateinit var logout: LogoutUseCase

    @Inject
    lateinit var phoneNumberRepository: PhoneNumberRepository

    /**
     * Stays false until the countdown observer first writes a spoken description. onResume resets
     * it, so the full time is announced again after the screen returns.
     */
    private var fullCountdownAnnounced = false


    /**
     * The !! throws if the arguments or EXTRA_USERNAME are missing. newInstance always stores a
     * username.
     */
    val username: String
        get() = (arguments?.getString(EXTRA_USERNAME))!!

    /**
     * Null when the argument is absent, because newInstance stores a null name for a null channel.
     * valueOf throws IllegalArgumentException for a name that matches no constant.
     */
    private val verificationChannel: VerificationChannel? by lazy {
        arguments?.getString(EXTRA_VERIFICATION_CHANNEL, null)
            ?.let { VerificationChannel.valueOf(it) }
    }

    private val phoneVerificationChannel: PhoneVerificationChannel? by lazy {
        arguments?.getString(EXTRA_PHONE_VERIFICATION_CHANNEL, null)
            ?.let { PhoneVerificationChannel.valueOf(it) }
    }

    /**
     * Bundle.getBoolean gives false for a missing key, so this is null only when the arguments
     * bundle itself is null.
     */
    private val trustClientDeviceEnabled: Boolean? by lazy {
        arguments?.getBoolean(EXTRA_TRUST_DEVICE_ENABLED)
    }

    /**
     * Bundle.getInt gives 0 for a missing key. The value is therefore non-null whenever arguments
     * exist, and a missing key makes the timer start at 0.
     */
    private val resendPinSeconds: Int? by lazy {
        arguments?.getInt(EXTRA_PIN_RESEND_SECONDS)
    }

    /**
     * The cancel/logout button calls this. The default does nothing, so that button has no effect
     * unless a subclass overrides it.
     */
    open fun onBackPressed() = Unit

    /**
     * Each constant maps to exactly one subclass in newInstance, so adding a constant needs a
     * matching when branch there.
     */
    enum class VerificationType {
        Email,
        Client,
        ChangeEmail,
        ChangePassword,
        ChangePasswordUnauthenticated,
        ManageClients
    }

    /**
     * When true, the email explanation shows BlinkTextUtils.maskEmail(username) instead of the raw
     * username.
     */
    abstract val obscureEmailAddress: Boolean
    abstract val supportsToolbarBackButton: Boolean
    /**
     * A null value hides accountCreatedTextView instead of setting its text.
     */
    abstract val topHeaderResourceId: Int?
    abstract val verificationType: VerificationType

    /**
     * Returning null hides the logout button, and a resource id becomes its label.
     */
    @StringRes
    abstract fun getCancelButtonResourceId(): Int?

    @StringRes
    abstract fun getToolbarTitleResourceId(): Int

    /**
     * Fills the timer values before the observers are attached, so the first countdown emission
     * already reflects the configured length.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup action bar
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)

        // Set the config provided timer state
        resendPinSeconds?.let {
            // Both values are set so the countdown starts full. For example, 60 makes the timer
            // run from 60 down.
            viewModel.resendVerificationEmailInitialSeconds = it
            viewModel.resendVerificationEmailRemainingSeconds = it
        }

        // Setup the resend timer button
        binding.resendEmailButton.setOnClickListener { viewModel.resendPin(resendVerificationCodeObservable()) }

        // Setup the trust this device preference (only present for client verification)
        if (verificationType == VerificationType.Client && trustClientDeviceEnabled == true) {
            // Only a Client verification with trust enabled shows the checkbox and its help link.
            // Every other case hides both.
            binding.trustThisDeviceHelp.visibility = View.VISIBLE
            binding.trustThisDeviceCheckbox.visibility = View.VISIBLE
            binding.trustThisDeviceHelp.setOnClickListener {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.trust_this_device)
                    .setMessage(R.string.manage_clients_trust_device_help_message)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        } else {
            binding.trustThisDeviceHelp.visibility = View.GONE
            binding.trustThisDeviceCheckbox.visibility = View.GONE
        }

        // Setup the submit button and enable when a code is entered
        binding.verifyPinButton.setOnClickListener { verifyPinCode() }
        // The button is enabled only at exactly PIN_SIZE characters, so 5 or 7 characters leave it
        // disabled.
        binding.pinTextEntry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.verifyPinButton.isEnabled = (s?.length ?: 0) == PIN_SIZE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The Done key is consumed by returning true. verifyPinCode repeats the length check, so a
        // short entry submitted this way is ignored.
        binding.pinTextEntry.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyPinCode()
                true
            } else {
                false
            }
        }

        // OBSERVERS
        viewModel.resendVerificationEmailTimeRemaining.observe(viewLifecycleOwner) {
            // While seconds remain, the resend button is hidden and the countdown container is
            // shown in its place.
            if (it > 0) {
                val timeDuration = Duration.ofSeconds(it.toLong())

                binding.resendEmailButton.visibility = View.INVISIBLE
                binding.countdownTimeA11yHack.visibility = View.VISIBLE
                // Skip annotating the time for screen readers if:
                //   1 The full countdown has already been vocalised
                //   2 The remaining seconds are not a multiple of five
                if (fullCountdownAnnounced && it % 5 != 0) {
                    // A null description keeps screen readers quiet. After the first announcement,
                    // 59 is skipped while 55 is spoken again.
                    binding.countdownTimeA11yHack.contentDescription = null
                } else {
                    fullCountdownAnnounced = true
                    // The parts are split from one Duration. 125 seconds gives 2 minutes and 5
                    // seconds, spoken as the combined minutes-and-seconds string, while 45 seconds
                    // has a minutes part of 0 and uses only the seconds text.
                    val secondsText = timeDuration.toSecondsPart().let { s ->
                        resources.getQuantityString(R.plurals.x_seconds, s, s)
                    }
                    val timeDurationText = timeDuration.toMinutesPart().let {
                        if (it > 0) {
                            val minutesText = resources.getQuantityString(
                                R.plurals.x_minutes,
                                it,
                                it
                            )
                            getString(R.string.x_minutes_y_seconds, minutesText, secondsText)
                        } else {
                            secondsText
                        }
                    }
                    binding.countdownTimeA11yHack.contentDescription =
                        getString(R.string.code_resend_timer, timeDurationText)
                }
                // Prevent the regularly updating child text view from announcing itself to
                // accessibility services as it makes the "Code resent" button un-usable in Talkback.
                ViewCompat.setImportantForAccessibility(
                    binding.pinCodeResendTimerText,
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
                // The visible text uses DateUtils.formatElapsedTime, so 125 seconds shows as 2:05.
                binding.pinCodeResendTimerText.text =
                    getString(
                        R.string.code_resend_timer,
                        DateUtils.formatElapsedTime(timeDuration.seconds)
                    )
            } else {
                // At zero or below, the resend button returns and the countdown container is
                // hidden.
                binding.resendEmailButton.visibility = View.VISIBLE
                binding.countdownTimeA11yHack.visibility = View.INVISIBLE
            }
        }
        // Every emission opens a fresh non-cancelable confirmation. The emitted value itself is
        // ignored.
        viewModel.resendVerificationEmail.observe(viewLifecycleOwner) { _ ->
            AlertDialog.Builder(activity)
                .setMessage(getString(R.string.resend_verification_email_success))
                .setPositiveButton(R.string.ok, null)
                .setCancelable(false)
                .create()
                .show()
        }

        binding.logoutButton.setOnClickListener {
            onBackPressed()
        }

        // true hands control to the subclass. false or null hides the progress indicator and
        // clears the entry, and through the TextWatcher that also disables the submit button.
        viewModel.verificationStatus.observe(viewLifecycleOwner) {
            if (it == true) {
                onSuccessfulVerification()
            } else {
                binding.progressLayout.hideProgressIndicator()
                binding.pinTextEntry.setText("")
            }
        }

        // Hides the progress shown by verifyPinCode before showing the error's message in a
        // dialog.
        viewModel.restError.observe(viewLifecycleOwner) {
            binding.progressLayout.hideProgressIndicator()
            AlertDialog.Builder(activity)
                .setMessage(it.message)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(false)
                .create()
                .show()
        }

        // Header
        binding.heading.setText(getToolbarTitleResourceId())
        // The home/up arrow is only enabled. Handling it depends on the activity or subclass.
        if (supportsToolbarBackButton) {
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        getCancelButtonResourceId()
            ?.let { binding.logoutButton.setText(it) }
            ?: run { binding.logoutButton.visibility = View.GONE }
        topHeaderResourceId
            ?.let { binding.accountCreatedTextView.setText(it) }
            ?: run { binding.accountCreatedTextView.visibility = View.GONE }
        binding.accountCreatedExplanationTextView.apply {
            // Any channel other than PHONE, including null, falls through to the email wording.
            if (verificationChannel == VerificationChannel.PHONE) {
                // SMS uses the text wording. Any other value, including a null phone channel, uses
                // the voice call wording.
                val channelName = phoneVerificationChannel
                    ?.takeIf { it == PhoneVerificationChannel.SMS }
                    ?.let { getString(R.string.text) }
                    ?: getString(R.string.voice_call)
                // runBlocking waits on the calling thread for the first emission. firstOrNull
                // gives null if the stream completes empty.
                val maskedNumber = runBlocking { phoneNumberRepository.getMaskedNumberStream().firstOrNull() }
                if (maskedNumber.isNullOrEmpty()) {
                    text = getString(R.string.phone_verify_no_number_desc, channelName)
                } else {
                    text = getString(R.string.phone_verify_desc, channelName, maskedNumber)
                    // The visible text keeps the masked number. The content description instead
                    // passes the four characters separately through a format string, so they are
                    // spoken one at a time.
                    val lastFour = runBlocking { phoneNumberRepository.getLastFourNumbersStream().firstOrNull() }
                    if (lastFour != null) {
                        // Spell out the last four digits one by one for screen readers
                        val lastFourString = getString(
                            R.string.phone_last_four_digits_content_description,
                            lastFour[0],
                            lastFour[1],
                            lastFour[2],
                            lastFour[3]
                        )
                        contentDescription = getString(R.string.phone_verify_desc, channelName, lastFourString)
                    }
                }
            } else {
                // maskEmail is applied only to the displayed text, and the username argument
                // itself is unchanged.
                val emailAddress = if (obscureEmailAddress) {
                    BlinkTextUtils.maskEmail(username)
                } else {
                    username
                }
                text = getString(R.string.please_enter_pin_code, emailAddress)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The PIN field takes focus and the soft keyboard is forced open each time the screen
        // resumes.
        binding.pinTextEntry.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        fullCountdownAnnounced = false
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that onResume forced open.
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Submits only at exactly PIN_SIZE characters. The progress indicator shown here is hidden
     * again by the verificationStatus false/null path or by restError.
     */
    private fun verifyPinCode() {
        if ((binding.pinTextEntry.text?.length ?: 0) == PIN_SIZE) {
            val pinCode = binding.pinTextEntry.text.toString()
            binding.progressLayout.showProgressIndicator()
            // trustClientDeviceEnabled == true turns a null flag into false. The checkbox state is
            // read even when the checkbox is hidden.
            viewModel.verifyPinCode(
                verifyPinCodeObservable(
                    pinCode,
                    trustClientDeviceEnabled == true,
                    binding.trustThisDeviceCheckbox.isChecked
                )
            )
        }
    }

    abstract fun onSuccessfulVerification()

    abstract fun resendVerificationCodeObservable(): Observable<SendPinResponse>

    /**
     * trustDeviceEnabled carries the argument flag and trustDevice carries the checkbox state.
     * Implementations get both and decide how to combine them.
     */
    abstract fun verifyPinCodeObservable(pinCode: String, trustDeviceEnabled: Boolean, trustDevice: Boolean): Observable<PinVerificationResponse>

    companion object {
        private const val EXTRA_TRUST_DEVICE_ENABLED = "EXTRA_TRUST_DEVICE_ENABLED"
        private const val EXTRA_USERNAME = "EXTRA_USERNAME"
        private const val EXTRA_PHONE_VERIFICATION_CHANNEL = "EXTRA_PHONE_VERIFICATION_CHANNEL"
        private const val EXTRA_VERIFICATION_CHANNEL = "EXTRA_VERIFICATION_CHANNEL"
        private const val EXTRA_PIN_RESEND_SECONDS = "EXTRA_PIN_RESEND_SECONDS"

        // Shared by the TextWatcher and verifyPinCode, so changing it changes both the enable rule
        // and the submit guard.
        private const val PIN_SIZE = 6

        fun newInstance(
            verificationType: VerificationType,
            username: String,
            verificationChannel: VerificationChannel?,
            phoneVerificationChannel: PhoneVerificationChannel?,
            trustDeviceEnabled: Boolean,
            pinResendSeconds: Int,
        ): BaseVerifyFragment {
            // The when covers every VerificationType, so the compiler requires a branch for each
            // new constant.
            val fragment = when(verificationType) {
                VerificationType.Email -> VerifyEmailAddressFragment()
                VerificationType.Client -> VerifyClientFragment()
                VerificationType.ChangeEmail -> VerifyEmailChangeFragment()
                VerificationType.ChangePassword -> VerifyPasswordChangeFragment()
                VerificationType.ChangePasswordUnauthenticated -> VerifyPasswordChangeUnauthenticatedFragment()
                VerificationType.ManageClients -> VerifyManageClientsFragment()
            }
            // Enum channels are stored by name and rebuilt with valueOf in the lazy properties. A
            // null channel is stored as null, which keeps the lazy value null.
            fragment.arguments = bundleOf(
                EXTRA_USERNAME to username,
                EXTRA_VERIFICATION_CHANNEL to verificationChannel?.name,
                EXTRA_PHONE_VERIFICATION_CHANNEL to phoneVerificationChannel?.name,
                EXTRA_TRUST_DEVICE_ENABLED to trustDeviceEnabled,
                EXTRA_PIN_RESEND_SECONDS to pinResendSeconds,
            )
            return fragment
        }
    }
}
