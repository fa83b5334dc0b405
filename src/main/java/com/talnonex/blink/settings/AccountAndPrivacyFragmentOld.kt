/*
 * Builds the account and privacy settings screen. It wires each row to navigation, a dialog or a
 * view-model call, and turns view-model LiveData events into activities, dialogs, window flags and
 * progress state. Email and phone changes go through a password dialog, then
 * `authenticatePassword`, then the `authenticatedPassword` observer, which opens the matching edit
 * screen. Password reset and account deletion are multi-step confirmation dialogs that finish in
 * an RxJava PIN request or a coroutine use case. Sign-out and deletion run in `lifecycleScope`, so
 * they are tied to the fragment's lifecycle.
 */
package com.talnonex.blink.settings

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.common.account.auth.LogoutUseCase
import com.talnonex.blink.common.account.delete.DeleteAccountUseCase
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentAccountAndPrivacyOldBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberFragmentArgs
import com.talnonex.blink.rx.LoggingSubscriber
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Hilt injects the three `lateinit` fields below when the fragment attaches, so click handlers can
 * use them without null checks.
 */
@AndroidEntryPoint
class AccountAndPrivacyFragmentOld :
    Hilt_AccountAndPrivacyFragmentOld<FragmentAccountAndPrivacyOldBinding>(FragmentAccountAndPrivacyOldBinding::inflate) {

    /**
     * This view model is scoped to this fragment instance, so its LiveData streams end when the
     * fragment is removed.
     */
    private val viewModel: AccountAndPrivacyViewModelOld by viewModels()

    override val screenName: String = "account_privacy_setting"
    override val safeThemeOverride: Boolean = true

    @Inject
    lateinit var passwordChangeApi: PasswordChangeApi

    @Inject
    lateinit var deleteAccount: DeleteAccountUseCase

    @Inject
    lateinit var logout: LogoutUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The data-binding layout reads its displayed values from this view model, so this must be
        // set before the observers below fire.
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        binding.email.setOnClickListener { showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_EMAIL) }

        binding.password.setOnClickListener { changePassword() }

        binding.phoneNumber.setOnClickListener { showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_PHONE) }

        binding.country.setOnClickListener {
            findNavController().navigate(AccountAndPrivacyFragmentOldDirections.navigateToModifyCountryFragment())
        }

        binding.linkAmazon.setOnClickListener {
            findNavController().navigate(AccountAndPrivacyFragmentOldDirections.navigateToAmazonLinkingFragment())
        }

        binding.linkAlexa.setOnClickListener {
            findNavController().navigate(AccountAndPrivacyFragmentOldDirections.navigateToAlexaLinkingFragment())
        }

        binding.neighborsApp.setOnClickListener {
            findNavController().navigate(AccountAndPrivacyFragmentOldDirections.navigateToNeighborsFragment())
        }

        binding.enableCrashReporting.setButtonOnClickListener {
            openUrl(UrlKey.CRASH_REPORTING_INFO)
        }

        binding.contactPreferences.setOnClickListener {
            // Only navigate while this fragment is still the current destination
            if (javaClass.name == findNavController().let {
                    (it.currentDestination as? FragmentNavigator.Destination)?.className ?: (it.currentDestination as? DialogFragmentNavigator.Destination)?.className
                }) {
                findNavController().navigate(AccountAndPrivacyFragmentOldDirections.navigateToContactPreferencesFragment())
            }
        }

        binding.signOut.setOnClickListener { showSignOutPrompt() }

        binding.deleteAccount.setOnClickListener { showDeleteAccountPrompt() }

        // One badge instance is created per view and attached or removed as the breadcrumb flag
        // toggles.
        val badge = Badge(requireContext()).apply { text = resources.getString(R.string.link).uppercase() }
        viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) { errorsExist ->
            binding.linkAmazon.badge = if (errorsExist) badge else null
        }

        // Each PIN response opens PIN verification for client management, passing on the resend
        // delay and delivery channels from that response.
        viewModel.pinCodeResponse.observe(viewLifecycleOwner) { sendPinResponse ->
            startActivity(
                VerifyPinActivity.newIntent(
                    requireContext(),
                    BaseVerifyFragment.VerificationType.ManageClients,
                    allowPinResendSeconds = sendPinResponse.allowPinResendSeconds,
                    verificationChannel = sendPinResponse.verificationChannel,
                    phoneVerificationChannel = sendPinResponse.phoneVerificationChannel,
                )
            )
        }

        // The event carries both the request type and the typed password. The password is
        // forwarded to the next screen, so the user is not asked for it again there.
        viewModel.authenticatedPassword.observe(viewLifecycleOwner) { (requestType, password) ->
            when (requestType) {
                AuthenticatePasswordRequestType.CHANGE_EMAIL ->
                    findNavController().navigate(AccountAndPrivacyFragmentOldDirections.navigateToChangeEmailFragment(password))
                // The phone screen is opened by action id plus a hand-built argument bundle, so
                // title, cancel, up and password can all be set on the builder.
                AuthenticatePasswordRequestType.CHANGE_PHONE ->
                    findNavController().navigate(
                        AccountAndPrivacyFragmentOldDirections.navigateToEnterPhoneNumberFragment().actionId,
                        EnterPhoneNumberFragmentArgs.Builder()
                            .setTitle(R.string.phone_number)
                            .setAllowCancel(true).setAllowUp(true)
                            .setPassword(password)
                            .build().toBundle()
                    )
            }
        }

        // `FLAG_SECURE` is set on the whole activity window, not just this view, so it blocks
        // screenshots and screen capture of everything in that window while biometric unlock is
        // on.
        viewModel.biometricUnlockEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            else
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        viewModel.unlockExpirationTime.observe(viewLifecycleOwner) { unlockExpirationTimestamp ->
            DialogFragment.newBuilder().apply {
                title(R.string.account_access_is_granted)
                // The expiry timestamp is formatted as a numeric date with the year, in the device
                // locale.
                description(R.string.tiv_unlocked_message, DateUtils.formatDateTime(context, unlockExpirationTimestamp, DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR))
                addPrimaryButton(Button.Builder().apply { textRes = R.string.ok }.build())
            }.build().show(childFragmentManager)
        }

        viewModel.lockError.observe(viewLifecycleOwner) { error ->
            Timber.e(error, "Could not change TIV lock status")
            DialogFragment.newBuilder().apply {
                title(R.string.account_access_failed)
                description(R.string.tiv_set_status_failure)
                addPrimaryButton(Button.Builder().apply { textRes = R.string.ok }.build())
            }.build().show(childFragmentManager)
        }

        // Network failures are shown in the shared cloud error dialog, built from the throwable.
        viewModel.networkError.observe(viewLifecycleOwner) { throwable ->
            BlinkCloudErrorDialog.create(requireContext(), throwable).show()
        }
        viewModel.progress.observe(viewLifecycleOwner) { progress -> childFragmentManager.setProgress(progress) }

        // `distinctUntilChanged` means the software-update email setting is refreshed on the first
        // country value and then only when the country actually changes, not on repeated equal
        // emissions.
        viewModel.country.distinctUntilChanged().observe(viewLifecycleOwner) {
            viewModel.updateSoftwareUpdateEmails()
        }
    }

    /**
     * Asks for the current password before an email or phone change, then hands it to the view
     * model, which checks it and emits `authenticatedPassword` on success.
     */
    private fun showPasswordDialog(requestType: AuthenticatePasswordRequestType) {
        val activity = activity ?: return
        // Inflating with a null parent means the layout's root layout params are dropped, which is
        // why orientation and padding are set by hand below.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_verify_password_edit_text, null) as LinearLayout
        view.orientation = LinearLayout.VERTICAL
        val padding = view.resources.getDimension(R.dimen.dialog_padding).toInt()
        view.setPadding(padding, 0, padding, 0)

        val passwordEditText = view.findViewById<EditText>(R.id.edit_password).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setTitle(R.string.please_enter_password)
            .setPositiveButton(R.string.submit) { _, _ -> }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setNeutralButton(R.string.forgot_password_question_underline) { _, _ ->
                changePassword()
            }
            .create()
        // `show()` must come before `getButton`, because AlertDialog creates its buttons only when
        // shown; before that the lookup returns null.
        dialog.show()
        // This listener replaces the placeholder set on the builder. The password is submitted
        // first and the dialog is then dismissed explicitly.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            viewModel.authenticatePassword(requestType, passwordEditText.text.toString())
            dialog.dismiss()
        }
    }

    /**
     * Shows a warning about the reset's consequences. On OK, it requests a change-password PIN on
     * the IO scheduler and handles the result on the main thread.
     */
    private fun changePassword() {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.forgot_password_consequences)
            .setPositiveButton(R.string.ok) { _, _ ->
                passwordChangeApi.generateChangePasswordPinCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoggingSubscriber<SendPinResponse>(TAG, true, activity) {

                        // A successful PIN request opens PIN verification in change-password mode,
                        // using the response's resend delay and channels.
                        override fun onNext(data: SendPinResponse) = startActivity(VerifyPinActivity.newIntent(activity, BaseVerifyFragment.VerificationType.ChangePassword,
                            allowPinResendSeconds = data.allowPinResendSeconds, verificationChannel = data.verificationChannel, phoneVerificationChannel = data.phoneVerificationChannel))

                        // The base subscriber's error handling runs first, then the error is also
                        // logged with its own message.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            Timber.e(e, "Error generating change password PIN")
                        }

                    }).also { addSubscription(it) }
            }
            .show()
    }

    /**
     * The confirmation has a single action. A null negative listener just closes the dialog.
     */
    private fun showSignOutPrompt() {
        AlertDialog.Builder(context)
            .setTitle(R.string.sign_out)
            .setMessage(R.string.logout_confirmation_message)
            .setPositiveButton(R.string.sign_out) { _, _ ->
                lifecycleScope.launch {
                    // `logout` is suspending and runs in the fragment's lifecycle scope, so it is
                    // cancelled if the fragment's lifecycle is destroyed first.
                    logout()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Deletion takes two dialogs: a warning first, then a password prompt. The second builder is
     * prepared up front but shown only after the user confirms the first.
     */
    private fun showDeleteAccountPrompt() {
        val activity = activity ?: return
        val view = View.inflate(activity, R.layout.alert_password, null)
        val passwordEditText = view.findViewById<EditText>(R.id.password)
        val passwordConformationDialog = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.delete_account).uppercase())
            .setPositiveButton(getString(R.string.delete).uppercase()) { _, _ ->
                deleteAccountAndLogout(passwordEditText.text.toString())
            }
            .setNegativeButton(R.string.cancel, null)
            .apply {
                // The password field view is attached to the builder here. It is read only when
                // the second dialog's delete button is pressed.
                setView(view)
            }
        AlertDialog.Builder(activity)
            .setTitle(getString(R.string.delete_account).uppercase())
            .setMessage(R.string.account_delete_message)
            .setPositiveButton(getString(R.string.delete).uppercase()) { _, _ -> passwordConformationDialog.show() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /**
     * Deletion runs as a coroutine, and only the failure branch is handled here: its throwable is
     * shown in the cloud error dialog. The success path does nothing further in this method.
     */
    private fun deleteAccountAndLogout(password: String) {
        lifecycleScope.launch {
            deleteAccount(password).onFailure { throwable ->
                BlinkCloudErrorDialog.create(requireContext(), throwable).show()
            }
        }
    }

    private companion object {
        /**
         * `TAG` is passed as the log tag to the password-reset subscriber.
         */
        @Deprecated("")
        const val TAG = "AccountAndPrivacyFragment"
    }
}
