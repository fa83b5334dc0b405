/*
 * Collects a new password twice, checks it against the server and submits it as a password change,
 * then wipes app data and sends the user to login. Text watchers and focus listeners on the two
 * fields keep the error labels and the Next button in step. The button leads to
 * validatePasswordThenChangePassword, which validates the password again on the server before
 * changePassword picks the authenticated or unauthenticated API. The token and optional username
 * must arrive in the arguments, as newInstance sets them up.
 */
package com.talnonex.blink.createaccount

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.R
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.account.password.PasswordResetApi
import com.talnonex.blink.api.retrofit.TokenizedChangePassword
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.navigation.Destination
import com.talnonex.blink.common.navigation.GlobalNavigation
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.databinding.FragmentChangePasswordBinding
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.DisableCutCopySelectionCallback
import com.talnonex.blink.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    override val screenName = "update_password"

    @Inject
    lateinit var authApi: AuthApi
    @Inject
    lateinit var passwordChangeApi: PasswordChangeApi
    @Inject
    lateinit var passwordResetApi: PasswordResetApi
    @Inject
    lateinit var credentialRepository: CredentialRepository
    @Inject
    lateinit var globalNavigation: GlobalNavigation
    @Inject
    lateinit var wipeAppData: WipeAppDataUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // acquire action bar
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
        }

        // Server validation runs only when the field loses focus while holding text. Gaining
        // focus, or leaving the field empty, just clears the old pattern error.
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            val newPassword = binding.password.text.toString()
            if (!hasFocus && newPassword.isNotEmpty()) {
                validatePasswordPattern(newPassword)
            }
            else {
                binding.editPasswordLayout.error = null
            }
        }
        // Pressing Next on the keyboard clicks the button and then drops focus, which fires the
        // confirm field's focus listener with hasFocus false. Returning false leaves the event
        // unconsumed.
        binding.confirmPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.nextButton.performClick()
                binding.confirmPassword.clearFocus()
            }
            false
        }

        // A mismatch error appears only on losing focus with a non-empty, differing confirmation.
        // Otherwise the error is cleared, but only when the first field has text, so with "abc"
        // typed the error clears as soon as the confirm field regains focus.
        binding.confirmPassword.setOnFocusChangeListener { _, hasFocus ->
            val editPassword: String = binding.password.text.toString()
            val confirmPassword: String = binding.confirmPassword.text.toString()

            if (!hasFocus && editPassword != confirmPassword && confirmPassword.isNotEmpty()) {
                binding.confirmPasswordLayout.error = getString(R.string.password_does_not_match )
            } else if (editPassword.isNotEmpty()) {
                binding.confirmPasswordLayout.error = null
            }
        }
        // Disabled until both passwords match
        binding.nextButton.isEnabled = false

        // Re-evaluates the match on every edit of the first field. With confirmation "abc", typing
        // "abc" enables Next, and one more letter ("abcd") disables it and shows the mismatch
        // error. An empty confirmation always disables Next and shows no error.
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editPassword: String = binding.password.text.toString()
                val confirmPassword: String = binding.confirmPassword.text.toString()

                if (!TextUtils.isEmpty(confirmPassword)) {
                    if (editPassword != confirmPassword) {
                        binding.confirmPasswordLayout.error = getString(R.string.password_does_not_match )
                        binding.nextButton.isEnabled = false
                    } else {
                        binding.confirmPasswordLayout.error = null
                        binding.nextButton.isEnabled = true
                    }
                } else {
                    binding.nextButton.isEnabled = false
                    binding.confirmPasswordLayout.error = null
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })



        // Same match check as the first field's watcher. On a match it also requires
        // editPasswordLayout to have no error, so a pattern the server rejected keeps Next
        // disabled even when both fields agree.
        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editPassword = binding.password.text.toString()
                val confirmPassword: String =  binding.confirmPassword.text.toString()

                if (!TextUtils.isEmpty(confirmPassword)) {
                    if (editPassword != confirmPassword) {
                        binding.confirmPasswordLayout.error =
                            getString(R.string.password_does_not_match )
                        binding.nextButton.isEnabled = false
                    } else {
                        binding.confirmPasswordLayout.error = null
                        if (binding.editPasswordLayout.error == null) {
                            binding.nextButton.isEnabled = true
                        }
                    }
                } else {
                    binding.nextButton.isEnabled = false
                    binding.confirmPasswordLayout.error = null
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Cancel does not leave at once; it goes through the dialog that tells the user nothing
        // changed.
        binding.cancelButton.setOnClickListener { onBackPressed() }

        // The same callback instance is set on both password fields.
        val selectionCallback = DisableCutCopySelectionCallback()
        binding.password.customSelectionActionModeCallback = selectionCallback
        binding.confirmPassword.customSelectionActionModeCallback = selectionCallback

        // Only the first field is checked for emptiness here; a mismatch is caught in
        // validatePasswordThenChangePassword. activity!! throws if the fragment is detached when
        // clicked.
        binding.nextButton.setOnClickListener {
            // nothing to submit without a password
            if (binding.password.text.toString().isEmpty()) return@setOnClickListener
            // hide the keyboard
            KeyboardUtils.hideKeyboard(activity!!)
            validatePasswordThenChangePassword(
                binding.password.text.toString(),
                binding.confirmPassword.text.toString()
            )
        }
    }

    /**
     * Every dismissal of the dialog, including the OK button, finishes the host activity, so the
     * user always leaves the screen after this message.
     */
    fun onBackPressed() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.account_password_not_changed_message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .setOnDismissListener {
                activity?.finish()
            }
            .create()
            .show()
    }

    /**
     * Disables the field while the request runs, so its text cannot change under the check. Any
     * success clears the error and any failure sets the requirements message. The view != null
     * guard covers replies that arrive after the view is gone.
     */
    private fun validatePasswordPattern(passwordText: String) {
        binding.password.isEnabled = false
        val observable = authApi.validatePassword(ValidatePasswordBody(passwordText))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addSubscription(observable.subscribe({
            if (view != null) {
                binding.editPasswordLayout.error = null
                binding.password.isEnabled = true
            }
        }, {
            if (view != null) {
                binding.editPasswordLayout.error = getString(R.string.password_must_meet_requirements)
                binding.password.isEnabled = true
            }
        }))
    }

    /**
     * Errors are cleared first so that only this attempt's outcome is shown. The match is
     * re-checked because the button can be clicked through the keyboard action as well.
     */
    private fun validatePasswordThenChangePassword(
        password: String,
        confirmPassword: String
    ) {
        binding.editPasswordLayout.error = null
        binding.confirmPasswordLayout.error = null

        if (password != confirmPassword) {
            binding.confirmPasswordLayout.error = getString(R.string.password_does_not_match )
            return
        }
        setLoading(true)
        // A missing token falls back to an empty string rather than aborting the request.
        val token = arguments?.getString(EXTRA_TOKEN) ?: ""

        // The password is validated on the server again even if the focus check already passed.
        // changePassword runs only after this succeeds.
        val observable = authApi.validatePassword(ValidatePasswordBody(password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addSubscription(observable.subscribe({
            // success case
            binding.editPasswordLayout.error = null
            binding.confirmPasswordLayout.error = null
            changePassword(password, token)
        }, {
            // Password validation failed
            setLoading(false)
            // Hides the progress indicator before showing the error, so the user can edit and
            // retry.
            binding.editPasswordLayout.error = getString(R.string.password_must_meet_requirements)
        }))
    }

    /**
     * Builds the request body from the token and new password, then adds fields depending on the
     * path.
     */
    private fun changePassword(password: String, token: String) {
        val changePassword = TokenizedChangePassword(token, password)
        // runBlocking stalls the calling thread, here the main thread, until getPassword returns.
        // A non-null stored password selects the authenticated change API.
        val observable = if (runBlocking { credentialRepository.getPassword() } != null) {
            // authenticated
            passwordChangeApi.changePassword(changePassword)
        } else {
            // unauthenticated: identify the account and the device
            changePassword.email = arguments?.getString(EXTRA_USERNAME)
            changePassword.client_name = requireContext().clientName
            // Yields text shaped like "Maker Model,brand/device", with the manufacturer and model
            // separated by a space and brand and device by a slash.
            changePassword.device_identifier = "${Build.MANUFACTURER} ${Build.MODEL},${Build.BRAND}/${Build.DEVICE}"

            passwordResetApi.changePasswordUnauthenticated(changePassword)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addSubscription(observable.subscribe(object : LoggingSubscriber<BlinkData>(
            TAG,
            true,
            requireContext()
        ) {
            // super.onError runs first, then the spinner is hidden. On success the spinner stays
            // visible until the screen closes.
            override fun onError(t: Throwable) {
                super.onError(t)
                setLoading(false)
            }
            override fun onNext(changePasswordResponse: BlinkData) {
                // Runs in the fragment's lifecycle scope, so it is cancelled if that lifecycle
                // ends first. App data is wiped before navigating to Login, and the activity
                // finishes last so this screen cannot be returned to.
                lifecycleScope.launch {
                    wipeAppData()
                    globalNavigation.navigate(Destination.Login())
                    activity?.finish()
                }
            }

        }))
    }

    /**
     * INVISIBLE keeps the indicator's layout space, so nothing shifts when it toggles. The view
     * check lets the async callbacks call this safely after the view is destroyed.
     */
    fun setLoading(loading: Boolean) {
        if (view != null) {
            binding.progressIndicator.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        private const val TAG = "ChangePasswordFragment"
        const val EXTRA_TOKEN = "EXTRA_TOKEN"
        const val EXTRA_USERNAME = "EXTRA_USERNAME"

        /**
         * When username is left null, EXTRA_USERNAME holds null and the unauthenticated request is
         * sent without an email.
         */
        fun newInstance(
            token: String,
            username: String? = null,
        ): ChangePasswordFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TOKEN, token)
            bundle.putString(EXTRA_USERNAME, username)
            val passwordChangeFragment = ChangePasswordFragment()
            passwordChangeFragment.arguments = bundle
            return passwordChangeFragment
        }
    }
}
