/*
 * Runs the sign-up screen: it checks the email and password fields, registers with the web service
 * using the app's device token, stores the returned auth token and account, then caches the
 * account id and opens MainActivity in a fresh task. createAccount calls updateAccounts only after
 * registration succeeds. If either request fails, isCreatingAccount(false) re-enables the button
 * and back navigation. Both requests run on the io scheduler, deliver on the main thread and are
 * registered through addSubscription. The username field is trimmed when it loses focus and may be
 * prefilled from the launching intent.
 */
package com.talnonex.blink.createaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.LoginActivity
import com.talnonex.blink.activities.MainActivity
import com.talnonex.blink.activities.account.CreateAccountActivity
import com.talnonex.blink.api.retrofit.RegisterBody
import com.talnonex.blink.api.retrofit.RegisterResponse
import com.talnonex.blink.models.AccountRetrievalResponse
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.BlinkTextUtils
import com.talnonex.blink.utils.ChromeCustomTabUtil
import com.talnonex.blink.utils.ClearEditText
import com.talnonex.blink.utils.ClientOption.ClientOptionsWrapper
import com.talnonex.blink.utils.KeyboardUtils
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.Validation
import com.talnonex.blink.utils.keystore.AccountUtil
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CreateAccountMainFragment : BaseCreateAccountFragment() {

    /**
     * validateInputs compares the raw character count against this value, so a 5-character
     * password is rejected and a 6-character one passes, spaces included.
     */
    private val MIN_PASSWORD_LENGTH = 6

    companion object {
        /**
         * Passed to each LoggingSubscriber below to label its log output.
         */
        val tag: String = CreateAccountMainFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //this will initialize the view model
        getCreateAccountViewModel()
        return inflater.inflate(R.layout.fragment_create_account_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ClearEditText>(R.id.username)
            .setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    (view as EditText).let {
                        // trim whitespace on next line
                        it.setText(it.text.toString().trim { it <= ' ' })
                        it.error = null
                    }
                }
            }
        requireView().findViewById<Button>(R.id.create_account).setOnClickListener { createAccount() }
        requireView().findViewById<ClearEditText>(R.id.username).clearFocus()

        // This needs the fragment to be attached to an activity that has an intent, because the !!
        // throws when the safe-call chain yields null.
        if (activity?.intent?.hasExtra(LoginActivity.TEMP_USERNAME)!!) {
            requireView().findViewById<ClearEditText>(R.id.username)
                .setText(activity?.intent?.getStringExtra(LoginActivity.TEMP_USERNAME))
        }

        // The second link depends on region: European users get the two-year warranty URL and
        // everyone else gets the one-year URL.
        val terms_and_conditions =
            getString(
                R.string.terms_and_conditions_create_account,
                UrlManager.getUrl(BlinkUrlEntry.TERMS_OF_SERVICE).url,
                if (BlinkTextUtils.isUserFromEuropeanCountry())
                    UrlManager.getUrl(BlinkUrlEntry.TWO_YEAR_WARRANTY).url
                else
                    UrlManager.getUrl(BlinkUrlEntry.ONE_YEAR_WARRANTY).url
            )

        val textView = requireView().findViewById<TextView>(R.id.terms_and_conditions)
        BlinkTextUtils.setTextViewHTML(textView, terms_and_conditions, object : BlinkTextUtils.OnSpanClickedListener {
            override fun onSpanClicked(span: URLSpan) {
                val urlClicked = span.url
                // Only links containing "terms-of-service" or "warranties" are localized and shown
                // in a custom tab. Any other link is handed to whatever app handles ACTION_VIEW
                // for it.
                if (urlClicked.contains("terms-of-service")) {
                    ChromeCustomTabUtil().openTab(context, BlinkTextUtils.localizeUrl(urlClicked))
                } else if (urlClicked.contains("warranties")) {
                    ChromeCustomTabUtil().openTab(context, BlinkTextUtils.localizeUrl(urlClicked))
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlClicked))
                    startActivity(intent)
                }
            }
        })

        // Either an Enter key event or the Done IME action submits the form. Returning false
        // leaves the event unconsumed, so the editor's default handling still runs.
        requireView().findViewById<EditText>(R.id.password).setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER ||
                actionId == EditorInfo.IME_ACTION_DONE) {
                createAccount()
            }
            false
        }

    }

    /**
     * Shows or hides the busy state. The keyboard is hidden only when the busy state turns on. The
     * cast means the host activity must be a CreateAccountActivity.
     */
    fun isCreatingAccount(state: Boolean) {
        if (state) {
            requireView().findViewById<ConstraintLayout>(R.id.create_account_progress_bar).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.create_account).isEnabled = false;
            KeyboardUtils.hideKeyboard(requireActivity())
            (requireActivity() as CreateAccountActivity).setDisableBackButton(true)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.create_account_progress_bar).visibility = View.GONE
            requireView().findViewById<Button>(R.id.create_account).isEnabled = true;
            (requireActivity() as CreateAccountActivity).setDisableBackButton(false)
        }
    }
    /**
     * The request starts only after validation passes. The UI stays busy until a failure calls
     * isCreatingAccount(false) or the next screen replaces this one.
     */
    private fun createAccount() {
        if (validateInputs()) {
            isCreatingAccount(true)
            val app = BlinkApp.getApp()
            // The field values are read inside flatMapObservable, so they are taken when the
            // device token arrives, not when the button is pressed.
            addSubscription(app.deviceToken
                .flatMapObservable { device_token ->
                    val email = requireView().findViewById<ClearEditText>(R.id.username).text.toString()
                    val password = requireView().findViewById<EditText>(R.id.password).text.toString()
                    // The confirmation value is read from the same password field, so it always
                    // equals the password.
                    val confirmPassword = requireView().findViewById<EditText>(R.id.password).text.toString()
                    val body = RegisterBody(
                        email,
                        password,
                        confirmPassword,
                        device_token,
                        client_configuration_version = -1,
                        unique_id = ""
                    )
                    webService.register(body, app.tierSelector.selectTier()).subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<RegisterResponse>(
                    tag,
                    true,
                    activity
                ) {
                    // On success, the auth token is stored first so the later getAccount call can
                    // use it. The email and password are then saved as the app account, and
                    // lastNetworkId is reset to 0 before the account lookup and home-screen sync.
                    // The busy state is deliberately left on.
                    override fun onNext(registerResponse: RegisterResponse) {
                        BlinkApp.getApp().authToken = registerResponse.authtoken.authtoken
                        val email = requireView().findViewById<ClearEditText>(R.id.username).text.toString()
                        val password = requireView().findViewById<EditText>(R.id.password).text.toString()
                        val account = AccountUtil.addBlinkAccount(email, password, BlinkApp.getApp().applicationContext)
                        BlinkApp.getApp().account = account
                        val app = BlinkApp.getApp()
                        app.lastNetworkId = 0
                        updateAccounts()
                        SyncManager.getInstance().requestImmediateHomeScreenSync()
                    }

                    override fun onError(e: Throwable) {
                        // The base LoggingSubscriber handling runs before the UI is re-enabled.
                        super.onError(e)
                        isCreatingAccount(false)
                    }
                })
            )
        }
    }

    /**
     * Called only from a successful registration. On success it leaves this screen; on failure it
     * re-enables the form so the user can retry.
     */
    private fun updateAccounts() {
        // Cache Account Id Here
        addSubscription(
            webService.getAccount(BlinkApp.getApp().tierSelector.selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<AccountRetrievalResponse>(
                    tag,
                    true,
                    requireActivity()
                ) {
                    override fun onNext(data: AccountRetrievalResponse) {
                        // The account id and timestamps are cached before the account and client
                        // options are fetched.
                        BlinkApp.getApp().setAccountId(data.id, data.created_at, data.updated_at)
                        LoginManager.getInstance().fetchAccountOptions()
                        ClientOptionsWrapper().fetchClientOptions()
                        val intent = Intent(requireActivity(), MainActivity::class.java)
                        // Clear task and set new task for user
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        // Together with the clear-task flags, finishing here leaves MainActivity
                        // as the only screen, so back navigation cannot return to sign-up.
                        requireActivity().finish()

                    }

                    override fun onError(e: Throwable?) {
                        // Unlike the registration handler, this one restores the UI before the
                        // base error handling runs.
                        isCreatingAccount(false)
                        super.onError(e)
                    }
                })
        )
    }

    /**
     * Checks stop at the first failure. An invalid email puts the error on the username field and
     * focuses it. A short password puts the error on the enclosing TextInputLayout without moving
     * focus. The password is checked only once the email is valid.
     */
    private fun validateInputs(): Boolean {
        if (!Validation.validateEmail(requireView().findViewById<ClearEditText>(R.id.username).text.toString())) {
            val error = getString(R.string.invalid_email)
            requireView().findViewById<ClearEditText>(R.id.username).requestFocus()
            requireView().findViewById<ClearEditText>(R.id.username).error = error
            return false
        } else if (requireView().findViewById<EditText>(R.id.password).text.length < MIN_PASSWORD_LENGTH) {
            val error = getString(R.string.invalid_password)
            requireView().findViewById<TextInputLayout>(R.id.edit_password_layout).error = error
            return false
        }
        return true
    }
}
