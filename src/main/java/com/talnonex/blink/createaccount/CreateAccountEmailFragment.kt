/*
 * Collects an email address for account creation, checks its format locally as the user types, and
 * asks the auth service to validate it when the next button is pressed. The text watcher keeps the
 * inline error and the button's enabled state in step with the input, and the click handler checks
 * the format again before calling the service. A successful check stores the address on the shared
 * view model and moves on to the password step. A failure shows the service's error message under
 * the field. Loading is switched on before the request and off again on both outcomes.
 */
package com.talnonex.blink.createaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.databinding.FragmentCreateAccountEmailBinding
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.talnonex.blink.utils.DisableCutCopySelectionCallback
import com.talnonex.blink.utils.KeyboardUtils
import com.talnonex.blink.utils.isEmailAddress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateAccountEmailFragment : Hilt_CreateAccountEmailFragment<FragmentCreateAccountEmailBinding>(
    FragmentCreateAccountEmailBinding::inflate
) {

    @Inject
    lateinit var authApi: AuthApi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pressing done on the keyboard goes through the button's click handler, so the same check
        // and service call run; returning true marks the action as handled.
        binding.emailAddress.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.nextButton.performClick()
                    true
                }
                else -> false
            }
        }

        binding.nextButton.isEnabled = false
        binding.emailAddress.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // There are three cases. Empty text clears the error and disables the button. A
                // well-formed address clears the error and enables it. Anything else shows the
                // invalid-email message and disables it, so typing "a@" shows the error.
                binding.nextButton.isEnabled = when {
                    TextUtils.isEmpty(text) -> {
                        binding.emailSection.error = null
                        false
                    }
                    text != null && text.isEmailAddress() -> {
                        binding.emailSection.error = null
                        true
                    }
                    else -> {
                        binding.emailSection.error = getString(R.string.invalid_email)
                        false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.nextButton.isEnabled = true
        binding.nextButton.setOnClickListener {
            activity?.let {
                KeyboardUtils.hideKeyboard(it)
            }
            // The format is checked again on click, so an invalid address shows the error instead
            // of reaching the service.
            val email = binding.emailAddress.text.toString()
            if (!email.isEmailAddress()) {
                binding.emailSection.error = getString(R.string.invalid_email)
            } else {
                validateEmailViaService(email, true)
            }
        }

        //Disable cut/copy option in email text field
        val customSelectionCallback = DisableCutCopySelectionCallback()
        binding.emailAddress.customSelectionActionModeCallback = customSelectionCallback
    }

    /**
     * goToPassword decides whether a successful check also stores the address and navigates. The
     * request runs in the fragment's lifecycle scope.
     */
    private fun validateEmailViaService(emailText: String, goToPassword: Boolean = false) {
        setLoading(true)
        lifecycleScope.launch {
            authApi.postValidateEmail(ValidateEmailBody(emailText)).onSuccess { response ->
                if (view == null) return@launch
                setLoading(false)

                binding.emailSection.error = null
                if (goToPassword) {
                    createAccountViewModel.emailAddress = emailText

                    // Navigation happens only while the current destination's class name equals
                    // this fragment's. A result that arrives after the user has left this screen
                    // therefore does not navigate a second time. Both plain and dialog fragment
                    // destinations are checked.
                    if (this@CreateAccountEmailFragment::class.java.name ==
                        this@CreateAccountEmailFragment.findNavController().currentDestination.run {
                            (this as? FragmentNavigator.Destination)?.className ?: (this as? DialogFragmentNavigator.Destination)?.className
                        }) {

                        val action = CreateAccountEmailFragmentDirections.emailToPassword()
                        findNavController().navigate(action)
                    }
                }
            }.onFailure {
                setLoading(false)
                // Once the view is gone the binding is not touched; setLoading above guards itself
                // separately.
                if (view == null) return@launch
                binding.emailSection.error = BlinkCloudErrorMessage.errorToMessage(requireContext(), it)
            }
        }
    }

    /**
     * Adds the progress indicator to the inherited loading behaviour. The view check matters
     * because this runs from coroutine callbacks that can arrive after the view is destroyed.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)

        if (view != null) {
            binding.progressIndicator.isVisible = isLoading
        }
    }
}
