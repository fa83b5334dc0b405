/*
 * Runs the password step of account creation, then registers the account and opens the main
 * screen. Focus and text listeners on the password and confirm fields keep the mismatch error, the
 * pattern error and the next button's enabled state in step. Leaving a non-empty password field
 * asks the server to check the pattern. Pressing next checks locally that the two fields match,
 * validates the password on the server again and stores it in createAccountViewModel. It then
 * combines the app's device token with the email already held in that view model to call
 * registerV4. Success saves the account and replaces the activity task; any failure turns the
 * loading state off.
 */
package com.talnonex.blink.createaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.MainActivity
import com.talnonex.blink.api.retrofit.RegisterBody
import com.talnonex.blink.api.retrofit.RegisterResponse
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.BlinkTextUtils
import com.talnonex.blink.utils.ChromeCustomTabUtil
import com.talnonex.blink.utils.DisableCutCopySelectionCallback
import com.talnonex.blink.utils.KeyboardUtils
import com.talnonex.blink.utils.keystore.AccountUtil
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * For creating an account in the app.
 */
class CreateAccountPasswordFragment : BaseCreateAccountFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_account_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLinks()
        // A server pattern check runs only when focus leaves a password field that has text.
        // Gaining focus, or leaving the field empty, clears the pattern error instead, so no stale
        // message shows while the user edits.
        requireView().findViewById<EditText>(R.id.password).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                val password = requireView().findViewById<EditText>(R.id.password)
                val passwordAsString = password.text.toString()
                if (!hasFocus && passwordAsString.isNotEmpty()) {
                    validatePasswordPattern(password.text.toString())
                }
                else {
                    requireView().findViewById<TextInputLayout>(R.id.edit_password_layout).error = null
                }
            }
        }

        // The keyboard's next action on the confirm field does the same as tapping the next
        // button. Returning false leaves the action to the default handling as well.
        requireView().findViewById<EditText>(R.id.confirm_password).setOnEditorActionListener { editText, keycode, _ ->
            if(keycode == EditorInfo.IME_ACTION_NEXT) {
                requireView().findViewById<Button>(R.id.next_button).performClick()
                requireView().findViewById<EditText>(R.id.confirm_password).clearFocus()
            }
            false
        }

        requireView().findViewById<EditText>(R.id.confirm_password).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                val password = requireView().findViewById<EditText>(R.id.password)
                val passwordAsString = password.text.toString()
                val confirmPassword = requireView().findViewById<EditText>(R.id.confirm_password)
                val confirmPasswordAsString = confirmPassword.text.toString()
                // A mismatch is flagged only when focus leaves a non-empty confirm field. For
                // example, password "abc" with confirm "abd" shows the error. The else branch
                // clears the error only when the password has text, so an existing error stays
                // while the password is empty.
                if (!hasFocus && passwordAsString != confirmPasswordAsString && confirmPasswordAsString.isNotEmpty()) { // avoid show error when empty
                    requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                            getString(R.string.password_does_not_match)
                }
                else if (passwordAsString.isNotEmpty()){
                    requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
                }
            }
        }
        val nextButton = requireView().findViewById<Button>(R.id.next_button)
        // The button starts disabled, and only the text watchers below turn it on.
        nextButton.isEnabled = false
        // Re-runs the match check on every password edit, because changing the password can make
        // or break a match with the confirm text. An empty confirm field always disables the
        // button and clears the mismatch error. Unlike the confirm watcher, this one enables the
        // button on a match without looking at the pattern error.
        requireView().findViewById<EditText>(R.id.password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val password = requireView().findViewById<EditText>(R.id.password)
                val passwordAsString = password.text.toString()
                val confirmPassword = requireView().findViewById<EditText>(R.id.confirm_password)
                val confirmPasswordAsString = confirmPassword.text.toString()
                if(!TextUtils.isEmpty(confirmPasswordAsString)) {
                    if (passwordAsString != confirmPasswordAsString) {
                        requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                                getString(R.string.password_does_not_match)
                        requireView().findViewById<Button>(R.id.next_button).isEnabled = false
                    }
                    else {
                        requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
                        requireView().findViewById<Button>(R.id.next_button).isEnabled = true
                    }
                }
                else {
                    requireView().findViewById<Button>(R.id.next_button).isEnabled = false
                    requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
                }
            }
            override fun afterTextChanged(editable: Editable) {
            }
        })
        requireView().findViewById<EditText>(R.id.confirm_password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                val password = requireView().findViewById<EditText>(R.id.password)
                val passwordAsString = password.text.toString()
                val confirmPassword = requireView().findViewById<EditText>(R.id.confirm_password)
                val confirmPasswordAsString = confirmPassword.text.toString()
                if(!TextUtils.isEmpty(confirmPasswordAsString)) {

                    if (passwordAsString != confirmPasswordAsString) {
                        requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                                getString(R.string.password_does_not_match)
                        requireView().findViewById<Button>(R.id.next_button).isEnabled = false
                    }
                    else {
                        requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null

                        // don't enable button if there is an error on the password field
                        val editPasswordLayout = requireView().findViewById<TextInputLayout>(R.id.edit_password_layout)
                        // The pattern error is set by the asynchronous server check in
                        // validatePasswordPattern. A matching confirmation enables the button only
                        // while that error is absent.
                        if (editPasswordLayout.error == null) {
                            requireView().findViewById<Button>(R.id.next_button).isEnabled = true
                        }

                    }

                }
                else {
                    requireView().findViewById<Button>(R.id.next_button).isEnabled = false
                    requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
                }
            }
            override fun afterTextChanged(editable: Editable) {
            }
        })
        // The same callback instance is shared by both password fields.
        val selectionCallback = DisableCutCopySelectionCallback()
        requireView().findViewById<EditText>(R.id.password).customSelectionActionModeCallback = selectionCallback
        requireView().findViewById<EditText>(R.id.confirm_password).customSelectionActionModeCallback = selectionCallback
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener {
            // The click listener ends early on an empty password. This can happen when the
            // keyboard action triggers performClick.
            if(requireView().findViewById<EditText>(R.id.password).text.toString().isEmpty()) {
                return@setOnClickListener
            }

            // The !! throws if the fragment is no longer attached to an activity.
            KeyboardUtils.hideKeyboard(activity!!)
            val password = requireView().findViewById<EditText>(R.id.password).text.toString()
            val confirmPassword = requireView().findViewById<EditText>(R.id.confirm_password).text.toString()
            validatePasswordThenCreateAccount(password, confirmPassword)
        }
    }

    /**
     * Builds the terms text from a string resource that takes two URL arguments: the terms URL,
     * and a warranty URL chosen by the European-country flag. Clicks on links in that text are
     * handed to the listener below.
     */
    private fun setupLinks() {
        val termsUrl = UrlManager.getUrl(BlinkUrlEntry.TERMS_OF_SERVICE).url
        val warrantiesUrl: String
        if (BlinkTextUtils.isUserFromEuropeanCountry) {
            warrantiesUrl = UrlManager.getUrl(BlinkUrlEntry.TWO_YEAR_WARRANTY).url
        } else {
            warrantiesUrl = UrlManager.getUrl(BlinkUrlEntry.ONE_YEAR_WARRANTY).url
        }
        val html = getString(R.string.terms_and_conditions_create_account, termsUrl, warrantiesUrl)
        BlinkTextUtils.setTextViewHTML(requireView().findViewById<View>(R.id.terms_and_conditions) as TextView, html, object : BlinkTextUtils.OnSpanClickedListener {
            override fun onSpanClicked(span: URLSpan) {
                val url = span.url
                // The span URL is compared with the unlocalized URLs, and localizeUrl is applied
                // only when the tab opens. Any other link in the text goes to the default browser
                // through ACTION_VIEW.
                if (url == termsUrl || url == warrantiesUrl) {
                    // Open in Custom Chrome Tab
                    ChromeCustomTabUtil().openTab(context, BlinkTextUtils.localizeUrl(url))
                }
                else {
                    // Open in default web browser
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                }
            }
        })
    }

    /**
     * The password field is disabled while the request runs, so the text cannot change under the
     * check. Both the success and error callbacks enable it again. Any server error, not only a
     * rejected pattern, shows the requirements message.
     */
    private fun validatePasswordPattern(passwordText: String) {
        val password = requireView().findViewById<EditText>(R.id.password)
        password.isEnabled = false
        addSubscription(webService.validatePassword(ValidatePasswordBody(passwordText), BlinkApp.getApp().tierSelector.selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               // The response can arrive after the view is destroyed. requireView
                               // would throw then, so the callback returns early.
                               view ?: return@subscribe
                               requireView().findViewById<TextInputLayout>(R.id.edit_password_layout).error = null
                               requireView().findViewById<EditText>(R.id.password).isEnabled = true
                           },
                           {
                               view ?: return@subscribe
                               requireView().findViewById<TextInputLayout>(R.id.edit_password_layout).error =
                                       getString(R.string.password_must_meet_requirements)
                               requireView().findViewById<EditText>(R.id.password).isEnabled = true
                           })
                           )

    }

    /**
     * Both errors are cleared first, so only the result of this attempt is shown. A local mismatch
     * returns before setLoading, so no request is made and the loading state is never touched.
     */
    private fun validatePasswordThenCreateAccount(password: String, confirmPassword: String) {
        requireView().findViewById<TextInputLayout>(R.id.edit_password_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
        if (password != confirmPassword) {
            requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error =
                    getString(R.string.password_does_not_match)
            return
        }

        // Loading stays on through success and into createAccount. Only failures turn it off.
        setLoading(true)
        addSubscription(
                webService.validatePassword(ValidatePasswordBody(password), BlinkApp.getApp().tierSelector.selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            requireView().findViewById<TextInputLayout>(R.id.edit_password_layout).error = null
                            requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).error = null
                            // This must run before createAccount, which reads the password from
                            // the view model with !!.
                            createAccountViewModel.setPassword(password)
                            createAccount()
                        },
                        {
                            setLoading(false)
                            requireView().findViewById<TextInputLayout>(R.id.edit_password_layout).error =
                                    getString(R.string.password_must_meet_requirements)
                        }
                )
        )
    }

    private fun createAccount() {
        // Both values are read with !!, so this throws if the view model lacks either one. The
        // email is expected to be set before this step.
        val emailAddress = createAccountViewModel.emailAddress!!
        val password = createAccountViewModel.password!!
        // The device token is resolved first. flatMapObservable then turns it into the
        // registration request, with the token as the fourth RegisterBody argument and the
        // password passed for both password fields.
        addSubscription(BlinkApp.getApp().deviceToken.flatMapObservable {
            webService.registerV4(RegisterBody(emailAddress, password, password, it, -1, ""),
                                  BlinkApp.getApp().tierSelector.selectTier())
                    .subscribeOn(Schedulers.io())
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<RegisterResponse>(tag, true, activity) {
                    override fun onNext(registerResponse: RegisterResponse) {
                        // The account is stored only after the server accepts the registration. It
                        // becomes the app's current account, and lastNetworkId is reset to 0L.
                        val account = AccountUtil.addBlinkAccount(
                                emailAddress, password, BlinkApp.getApp().applicationContext)
                        BlinkApp.getApp().account = account
                        BlinkApp.getApp().lastNetworkId = 0L
                        val intent = Intent(activity!!, MainActivity::class.java)
                        // Clearing the task and starting a new one makes MainActivity the only
                        // screen. Back then cannot return to the creation flow.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        activity?.finish()
                    }

                    override fun onError(e: Throwable) {
                        // The superclass handles the error first. Loading is then switched off so
                        // the user can try again.
                        super.onError(e)
                        setLoading(false)
                    }
                })
                )
    }

    /**
     * Adds the progress indicator to the base loading behaviour. INVISIBLE hides the indicator but
     * keeps its layout space, so nearby views do not shift.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        if (isLoading) {
            requireView().findViewById<ProgressBar>(R.id.progress_indicator)?.visibility = View.VISIBLE
        }
        else {
            requireView().findViewById<ProgressBar>(R.id.progress_indicator)?.visibility = View.INVISIBLE
        }
    }
}
