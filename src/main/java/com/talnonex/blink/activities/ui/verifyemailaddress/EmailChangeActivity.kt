/*
 * Takes a new email address, checks it locally and then with the server, submits the change with
 * the password passed in through newIntent, and then hands off to PIN verification. A text watcher
 * enables the next button only for non-empty, email-shaped text. The button, or the keyboard's
 * Done action, checks the format again, calls authApi to validate the address and, on success,
 * chains to emailChangeApi. When the change request succeeds, this screen opens VerifyPinActivity
 * for ChangeEmail and finishes. Any failure hides the progress indicator and shows the
 * RetrofitError message under the email field.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthApi
import com.talnonex.blink.account.email.EmailChangeApi
import com.talnonex.blink.api.retrofit.ChangeEmailRequest
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.createaccount.ValidateEmailBody
import com.talnonex.blink.databinding.ActivityChangeAccountEmailBinding
import com.talnonex.blink.utils.DisableCutCopySelectionCallback
import com.talnonex.blink.utils.KeyboardUtils
import com.talnonex.blink.utils.isEmailAddress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class EmailChangeActivity : Hilt_EmailChangeActivity() {

    /**
     * The binding finds its views under this root id, so it is used only after setContentView in
     * onCreate has inflated the layout.
     */
    private val binding by viewBinding(
        ActivityChangeAccountEmailBinding::bind,
        R.id.change_account_email_root_layout
    )

    @Inject
    lateinit var authApi: AuthApi

    @Inject
    lateinit var emailChangeApi: EmailChangeApi

    override fun onCreate(savedInstanceState: Bundle?) {
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_account_email)
        val activity = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.emailAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text disables the button without showing an error. Non-empty text that
                // isn't an email address disables it and shows invalid_email. Anything else
                // enables it and clears the error.
                val result = if (s.isNullOrEmpty()) {
                    Pair(false, null)
                } else if (!s.isEmailAddress()) {
                    Pair(false, getString(R.string.invalid_email))
                } else {
                    Pair(true, null)
                }
                val (isValid, error) = result
                binding.nextButton.isEnabled = isValid
                binding.emailSection.error = error
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Done runs the same click handler as the button, so the same check and request follow.
        // Other actions return false, leaving them to the default handling.
        binding.emailAddress.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.nextButton.performClick()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        binding.nextButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
            val email = binding.emailAddress.text.toString()

            // Don't bother validating email address with the server if it isn't valid
            if (!email.isEmailAddress()) {
                // performClick from the Done action reaches this listener even while the button is
                // disabled, so the format is checked again here before any request is sent.
                binding.emailAddress.requestFocus()
                binding.emailSection.error = getString(R.string.invalid_email)
            } else {
                // email address is valid so continue with server validation
                validateEmailViaService(email, true)
            }
        }

        // Disable Cut Copy selection actions on email field
        binding.emailAddress.customSelectionActionModeCallback =
            DisableCutCopySelectionCallback()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Whether the dialog is closed with OK or cancelled, its dismiss listener finishes the
        // activity, so leaving always goes through this warning.
        if (id == android.R.id.home) {
            val activity = this
            // If the user leaves the screen without entering a pin the email won't be changed
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.account_email_not_changed_message))
                .setPositiveButton(R.string.ok_button) { _, _ -> }
                .setOnDismissListener {
                    activity.finish()
                }
                .create()
                .show()

            // Returning true consumes the up action, so the superclass never handles it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The only caller passes true. With false, a successful validation would just clear the error
     * and the loading indicator. With true, loading stays on until the change request finishes or
     * fails.
     */
    private fun validateEmailViaService(emailText: String, goToPinVerification: Boolean = false) {
        val activity = this
        setLoading(true)
        addSubscription(
            authApi.validateEmailAddress(ValidateEmailBody(emailText))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    binding.emailSection.error = null
                    if (goToPinVerification) {
                        submitChangeEmailRequest(emailText)
                    } else {
                        setLoading(false)
                    }
                }) { throwable: Throwable? ->
                    activity.setLoading(false)

                    val error = RetrofitError(
                        throwable, activity, false
                    )
                    // The response can arrive after the activity is destroyed, so the view is only
                    // touched while it is still alive.
                    if (!activity.isDestroyed) {
                        binding.emailSection.error = error.message
                    }
                }
        )
    }

    private fun submitChangeEmailRequest(email: String) {
        // This throws if the activity was started without the extra. newIntent always puts it
        // there.
        val password = intent.getStringExtra(EXTRA_PASSWORD)!!
        val request = ChangeEmailRequest(email, password)
        // The account and client ids go into the path through the client's injected placeholders.
        addSubscription(
            emailChangeApi.changeEmailOld(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    startActivity(
                        VerifyPinActivity.newIntent(
                            this, BaseVerifyFragment.VerificationType.ChangeEmail, email
                        )
                    )
                    // The activity finishes once the verification screen starts, so back from PIN
                    // verification won't return here. overridePendingTransition(0, 0) turns off
                    // the closing animation.
                    finish()
                    overridePendingTransition(0, 0)
                }) { throwable: Throwable? ->
                    setLoading(false)
                    val error = RetrofitError(throwable, this, false)
                    binding.emailSection.error = error.message
                }
        )
    }

    private fun setLoading(isLoading: Boolean) {
        // Both request callbacks call this, and they may run after the activity is destroyed, so
        // this check keeps the progress indicator from being touched then.
        if (!isDestroyed) {
            binding.progressIndicator.isVisible = isLoading
        }
    }

    companion object {
        const val EXTRA_PASSWORD = "EXTRA_PASSWORD"

        /**
         * @param password Password is required for email verification
         */
        @JvmStatic
        fun newIntent(context: Context, password: String): Intent {
            // The password travels only as this extra, and submitChangeEmailRequest reads it back
            // to build the ChangeEmailRequest.
            val intent = Intent(context, EmailChangeActivity::class.java)
            intent.putExtra(EXTRA_PASSWORD, password)
            return intent
        }
    }
}
