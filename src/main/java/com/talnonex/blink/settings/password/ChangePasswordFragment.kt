/*
 * Collects a new password twice, checks it against the server's password rules, and submits it
 * either as a signed-in password change or as a token-based reset. Focus and text listeners keep
 * the field errors and the next button's enabled state in step as the user types. The next button
 * runs a final match check, then server validation, then the change or reset call. On success, app
 * data is wiped, navigation goes to login, and this screen pops itself if it is still current. The
 * cancel path shows a dialog whose dismissal pops the screen the same way.
 */
package com.talnonex.blink.settings.password

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.account.password.PasswordResetApi
import com.talnonex.blink.account.password.ResetPasswordPostBody
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.auth.ValidatePasswordPostBody
import com.talnonex.blink.common.navigation.Destination
import com.talnonex.blink.common.navigation.GlobalNavigation
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.databinding.FragmentChangePasswordBinding
import com.talnonex.blink.utils.DisableCutCopySelectionCallback
import com.talnonex.blink.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment(FragmentChangePasswordBinding::inflate) {

    @Inject
    lateinit var credentialRepository: CredentialRepository

    @Inject
    lateinit var authApi: AuthApi

    @Inject
    lateinit var passwordResetApi: PasswordResetApi

    @Inject
    lateinit var passwordChangeApi: PasswordChangeApi

    @Inject
    lateinit var wipeAppData: WipeAppDataUseCase

    @Inject
    lateinit var globalNavigation: GlobalNavigation

    override val screenName: String = "update_password"


    /**
     * Read only when the arguments bundle has no EXTRA_TOKEN, meaning the fragment was not built
     * through newInstance.
     */
    private val args: ChangePasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaving a non-empty password field asks the server to check the rules. Gaining focus, or
        // leaving an empty field, clears any rule error so the user can retype.
        binding.password.setOnFocusChangeListener { view, hasFocus ->
            val password = binding.password.text.toString()

            if (!hasFocus && password.isNotEmpty()) {
                validatePasswordPattern(password)
            } else {
                binding.editPasswordLayout.error = null
            }
        }

        // Returning false keeps the default handling of the editor action as well as the simulated
        // click.
        binding.confirmPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.nextButton.performClick()
                binding.confirmPassword.clearFocus()
            }
            false
        }

        binding.confirmPassword.setOnFocusChangeListener { view, hasFocus ->

            val password = binding.password.text.toString()
            val confirmPassword = binding.confirmPassword.text.toString()

            // The mismatch error waits until the confirm field loses focus and only appears when
            // something was typed into it.
            if (!hasFocus && password != confirmPassword && confirmPassword.isNotEmpty()) {
                binding.confirmPasswordLayout.error = getString(R.string.password_does_not_match)
            } else {
                // When the password is empty, an existing mismatch error is left in place rather
                // than cleared.
                if (password.isNotEmpty()) binding.confirmPasswordLayout.error = null
            }
        }

        // Starts disabled; only the two text watchers below turn it on, and only when both fields
        // match and are non-empty.
        binding.nextButton.isEnabled = false
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            // Re-evaluates the match on every password edit. Unlike the confirm watcher, a match
            // here enables the button without looking at a pending rule error on the password
            // field.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val password = binding.password.text.toString()
                val confirmPassword = binding.confirmPassword.text.toString()
                if (!TextUtils.isEmpty(confirmPassword)) {
                    if (password != confirmPassword) {
                        binding.confirmPasswordLayout.error = getString(R.string.password_does_not_match)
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

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val password = binding.password.text.toString()
                val confirmPassword = binding.confirmPassword.text.toString()
                if (!TextUtils.isEmpty(confirmPassword)) {
                    if (password != confirmPassword) {
                        binding.confirmPasswordLayout.error = getString(R.string.password_does_not_match)
                        binding.nextButton.isEnabled = false
                    } else {
                        binding.confirmPasswordLayout.error = null
                        // A rule error from server validation keeps the button disabled even on a
                        // match. For example, if the server rejected "abc", typing "abc" into both
                        // fields still leaves the button off.
                        if (binding.editPasswordLayout.error == null) {
                            binding.nextButton.isEnabled = true
                        }
                    }
                } else {
                    binding.nextButton.isEnabled = false
                    binding.confirmPasswordLayout.error = null
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.cancelButton.setOnClickListener { onBackPressed() }

        // One callback instance is shared by both fields, so cut and copy are blocked in each.
        val noCopyPasteActionCallback = DisableCutCopySelectionCallback()
        binding.password.customSelectionActionModeCallback = noCopyPasteActionCallback
        binding.confirmPassword.customSelectionActionModeCallback = noCopyPasteActionCallback

        binding.nextButton.setOnClickListener {
            val newPassword = binding.password.text.toString()

            // An empty password returns without showing any error.
            if (newPassword.isEmpty()) {
                return@setOnClickListener
            }

            val confirmPassword = binding.confirmPassword.text.toString()

            // hides the keyboard
            KeyboardUtils.hideKeyboard(activity!!)

            // The fields are compared again inside, because the button can also be reached through
            // the editor action.
            validatePasswordThenChangePassword(newPassword, confirmPassword)
        }
    }

    /**
     * The dialog has only an OK button. Any dismissal, whether by OK, back, or touching outside,
     * runs the listener that may pop this screen.
     */
    fun onBackPressed() {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(getString(R.string.account_password_not_changed_message))
            .setPositiveButton(R.string.ok) { _, _ -> }
            .setOnDismissListener {
                // If the destination is still ChangePasswordFragment after the dialog is closed, call navigateUp()
                val navController = findNavController()
                // The current destination can be a plain fragment or a dialog destination. Any
                // other type yields null, the comparison fails, and nothing is popped.
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this.javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            }
            .create()

        dialog.show()
    }

    private fun validatePasswordPattern(password: String) {
        // The field stays disabled while the request runs, so the text being checked cannot change
        // underneath it. Both outcomes enable it again.
        binding.password.isEnabled = false
        lifecycleScope.launch {
            val result = authApi.postValidatePassword(ValidatePasswordPostBody(password))

            if (result.isSuccess) {
                // The request can finish after the view is destroyed, so the UI is only touched
                // while a view exists.
                if (view == null) return@launch
                binding.editPasswordLayout.error = null
                binding.password.isEnabled = true
            }

            if (result.isFailure) {
                if (view == null) return@launch
                binding.editPasswordLayout.error = getString(R.string.password_must_meet_requirements)
                binding.password.isEnabled = true
            }
        }
    }

    private fun validatePasswordThenChangePassword(newPassword: String, confirmPassword: String) {
        // Old errors are cleared first, so only this attempt's outcome is shown.
        binding.editPasswordLayout.error = null
        binding.confirmPasswordLayout.error = null
        if (newPassword != confirmPassword) {
            binding.confirmPasswordLayout.error = getString(R.string.password_does_not_match)
            return
        }

        setLoading(true)
        // A token from newInstance takes precedence over the navigation argument.
        val token = arguments?.getString(EXTRA_TOKEN) ?: args.token

        lifecycleScope.launch {
            // The same rule check as on blur runs again here, so a submission is not sent on the
            // strength of an earlier, possibly stale result.
            val validationResult = authApi.postValidatePassword(ValidatePasswordPostBody(newPassword))

            if (validationResult.isSuccess) {
                if (view != null) {
                    binding.editPasswordLayout.error = null
                    binding.confirmPasswordLayout.error = null
                }
                // Loading stays visible; changePassword hides it only on failure, since success
                // navigates away.
                changePassword(newPassword, token)
            }

            if (validationResult.isFailure) {
                setLoading(false)
                if (view != null) binding.editPasswordLayout.error = getString(R.string.password_must_meet_requirements)
            }
        }
    }

    private fun changePassword(newPassword: String, token: String) {
        lifecycleScope.launch {
            val body = ResetPasswordPostBody(token, newPassword)
            // A signed-in user goes through the change API with just the token and password.
            // Otherwise the reset API also gets the email from EXTRA_USERNAME, which is null when
            // it was not supplied, plus the client name and a device identifier.
            val result = if (credentialRepository.isAuthenticated()) {
                passwordChangeApi.changePassword(body)
            } else {
                body.email = arguments?.getString(EXTRA_USERNAME)
                body.clientName = requireContext().clientName
                // The format is "manufacturer model,brand/device"; for example, values Maker, M1,
                // maker and m1 give "Maker M1,maker/m1".
                body.deviceIdentifier = Build.MANUFACTURER + " " + Build.MODEL + "," +
                    Build.BRAND + "/" + Build.DEVICE

                passwordResetApi.postPasswordReset(body)
            }

            if (result.isSuccess) {
                // App data is wiped before navigating to login.
                wipeAppData()
                globalNavigation.navigate(Destination.Login())
                // After the global navigation, this screen pops itself only if it is still the
                // current destination, using the same check as the cancel dialog.
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this@ChangePasswordFragment.javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            }

            // On failure only the loading indicator is hidden; no error message is shown, and the
            // user can submit again.
            if (result.isFailure) {
                setLoading(false)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Called from coroutines that may outlive the view, so it does nothing once the view is
        // gone.
        if (view == null) return
        binding.progressIndicator.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /**
         * Both keys are written by newInstance and read back from arguments when the token is
         * resolved and when the reset body is built.
         */
        const val EXTRA_TOKEN = "EXTRA_TOKEN"
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
        private const val TAG = "ChangePasswordFragment"

        /**
         * The username may be left null. It is only used as the reset email when no user is signed
         * in.
         */
        fun newInstance(token: String, username: String? = null): ChangePasswordFragment {
            val args = Bundle().apply {
                putString(EXTRA_TOKEN, token)
                putString(EXTRA_USERNAME, username)
            }

            return ChangePasswordFragment().apply {
                arguments = args
            }
        }
    }
}
