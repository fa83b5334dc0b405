/*
 * Settings screen where the user changes email, phone number, password or country, or deletes the
 * account. Email and phone changes first collect the password in a dialog and pass it to the view
 * model; navigation happens only when `authenticatedPassword` later emits that request type with a
 * password. A password change asks for a PIN over Rx and opens `VerifyPinActivity`, while deletion
 * goes through two dialogs and then a coroutine use case. Each navigation first checks that the
 * current destination's class is this fragment, so a repeated tap after leaving the screen does
 * nothing.
 */
package com.talnonex.blink.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.common.account.delete.DeleteAccountUseCase
import com.talnonex.blink.databinding.FragmentAccountManagementBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberFragmentArgs
import com.talnonex.blink.rx.LoggingSubscriber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class AccountManagementFragment : Hilt_AccountManagementFragment(
    FragmentAccountManagementBinding::inflate
) {
    @Inject lateinit var deleteAccount: DeleteAccountUseCase
    @Inject lateinit var passwordChangeApi: PasswordChangeApi
    /**
     * Scoped to this fragment, so the same instance survives configuration changes and backs the
     * data binding set below.
     */
    private val viewModel by viewModels<AccountManagementViewModel>()

    override val screenName = "account_management"
    override val safeThemeOverride = true

    // Class name of the fragment or dialog fragment behind this destination, if any
    private val NavDestination.className: String?
        get() = (this as? FragmentNavigator.Destination)?.className
            ?: (this as? DialogFragmentNavigator.Destination)?.className

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            // `currentDestination` may be null, which makes the names differ; navigating up is
            // then skipped just as when another destination is already on top.
            if (this::class.java.name == findNavController().currentDestination?.className) findNavController().navigateUp()
        }
        binding.changeEmailCell.setOnClickListener {
            showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_EMAIL)
        }
        binding.changePhoneNumber.setOnClickListener {
            showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_PHONE)
        }
        binding.changePasswordCell.setOnClickListener {
            changePassword()
        }
        binding.country.setOnClickListener {
            if (this::class.java.name == findNavController().currentDestination?.className) {
                findNavController().navigate(
                    AccountManagementFragmentDirections.navigateToModifyCountryFragment()
                )
            }
        }
        binding.deleteAccount.setOnClickListener { showDeleteAccountPrompt() }

        // Block screenshots and recents previews while biometric unlock is on
        viewModel.biometricUnlockEnabled.observe(viewLifecycleOwner) { biometricsUnlock ->
            if (biometricsUnlock) {
                // The flag is set on the whole activity window, so it also covers other fragments
                // hosted there until the observer sees false.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        // Each emission carries the request type and the password. Only `CHANGE_EMAIL` and
        // `CHANGE_PHONE` lead to a screen, and both forward the password as a navigation argument.
        viewModel.authenticatedPassword.asLiveData().observe(viewLifecycleOwner) { (requestType, password) ->
            when (requestType) {
                AuthenticatePasswordRequestType.CHANGE_EMAIL -> {
                    if (this::class.java.name == findNavController().currentDestination?.className) {
                        val destinationId = AccountManagementFragmentDirections
                            .navigateToChangeEmailFragment(password)
                        findNavController().navigate(destinationId)
                    }
                }

                AuthenticatePasswordRequestType.CHANGE_PHONE -> {
                    // Arguments are built here and passed as a bundle with the action id. The
                    // directions call is used only for its `actionId`, so any arguments it might
                    // hold are not used.
                    val args = EnterPhoneNumberFragmentArgs.Builder()
                        .setTitle(R.string.phone_number)
                        .setAllowCancel(true)
                        .setAllowUp(true)
                        .setPassword(password)
                        .build()
                    if (this::class.java.name == findNavController().currentDestination?.className) {
                        findNavController().navigate(
                            AccountManagementFragmentDirections.navigateToEnterPhoneNumberFragment().actionId,
                            args.toBundle()
                        )
                    }
                }
            }
        }

        // Each emitted throwable opens its own error dialog, so repeated failures stack dialogs.
        viewModel.networkError.asLiveData().observe(viewLifecycleOwner) { throwable ->
            BlinkCloudErrorDialog.create(requireContext(), throwable).show()
        }
    }

    private fun showPasswordDialog(request: AuthenticatePasswordRequestType) {
        val activity = activity ?: return
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the root's XML layout params are ignored. The cast fails at
        // runtime if the layout root is not a `LinearLayout`.
        val container = inflater.inflate(R.layout.item_verify_password_edit_text, null) as LinearLayout
        container.let { layout ->
            layout.orientation = LinearLayout.VERTICAL
            val spacing = layout.resources.getDimension(R.dimen.dialog_padding).toInt()
            layout.setPadding(spacing, 0, spacing, 0)
        }
        val passwordEditText = container.findViewById<EditText>(R.id.edit_password).apply {
            // The password variation masks the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val dialog = AlertDialog.Builder(activity)
            .setView(container)
            .setTitle(R.string.please_enter_password)
            .setPositiveButton(R.string.submit) { _, _ -> }
            .setNegativeButton(R.string.cancel) { di, _ -> di.cancel() }
            .setNeutralButton(R.string.forgot_password_question_underline) { _, _ ->
                changePassword()
            }
            .create()
        dialog.show()

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // The result is not handled here. Navigation follows from the `authenticatedPassword`
            // observer in `onViewCreated`.
            viewModel.authenticatePassword(request, passwordEditText.text.toString())
            dialog.dismiss()
        }
    }

    private fun changePassword() {
        val activity = activity ?: return
        // Only the OK button starts PIN generation. The dialog has no negative button, so it can
        // only be dismissed.
        AlertDialog.Builder(activity)
            .setMessage(R.string.forgot_password_consequences)
            .setPositiveButton(R.string.ok) { _, _ ->
                addSubscription(
                    passwordChangeApi.generateChangePasswordPinCode()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            object :
                                LoggingSubscriber<SendPinResponse>(TAG, true, activity) {
                                override fun onNext(data: SendPinResponse) {
                                    // The resend delay and the channels from the response are
                                    // passed straight to the verification screen.
                                    startActivity(
                                        VerifyPinActivity.newIntent(
                                            activity,
                                            BaseVerifyFragment.VerificationType.ChangePassword,
                                            allowPinResendSeconds =
                                            data.allowPinResendSeconds,
                                            verificationChannel = data.verificationChannel,
                                            phoneVerificationChannel = data.phoneVerificationChannel
                                        )
                                    )
                                }

                                override fun onError(e: Throwable) {
                                    // The base subscriber's handling runs first, then the error is
                                    // logged with its own message.
                                    super.onError(e)
                                    Timber.e(e, "Error generating change password PIN")
                                }
                            })
                )
            }.show()
    }

    private fun showDeleteAccountPrompt() {
        val activity = activity ?: return
        val view = View.inflate(activity, R.layout.alert_password, null)
        val passwordEditText = view.findViewById<EditText>(R.id.password)
        // Only the builder is made here. The dialog appears when Delete is tapped in the first
        // prompt, and the password is read when its Delete button is pressed.
        val confirmDialog = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.delete_account).uppercase())
            .setPositiveButton(getString(R.string.delete).uppercase()) { _, _ ->
                deleteAccountAndLogout(passwordEditText.text.toString())
            }
            .setNegativeButton(R.string.cancel, null)
        confirmDialog.setView(view)

        val promptDialog = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.delete_account).uppercase())
            .setMessage(R.string.account_delete_message)
            .setPositiveButton(getString(R.string.delete).uppercase()) { _, _ ->
                confirmDialog.show()
            }
            .setNegativeButton(R.string.no, null)
        // Two steps: this warning must be confirmed before the password dialog appears.
        promptDialog.show()
    }

    private fun deleteAccountAndLogout(password: String) {
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed mid-request. Success needs no handling here, and only a failure is surfaced as
        // a dialog.
        lifecycleScope.launch {
            deleteAccount(password).onFailure { throwable ->
                BlinkCloudErrorDialog.create(requireContext(), throwable).show()
            }
        }
    }

    private companion object {
        /**
         * Tag given to `LoggingSubscriber` for the PIN request.
         */
        const val TAG = "AccountManagementFragment"
    }
}
