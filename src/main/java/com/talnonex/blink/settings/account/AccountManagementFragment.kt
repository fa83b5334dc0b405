/*
 * Shows the account settings screen: it binds rows for email, phone, country, password, biometric
 * unlock and account deletion to dialogs and navigation, and mirrors the view model's state into
 * those rows. To change email or phone, the user enters a password in a dialog, which goes to
 * viewModel.authenticatePassword. The view model's authenticatedPassword stream then emits the
 * request type with the password, and this screen navigates on with it. Every navigation first
 * checks isShowingAccountManagement, so it only happens while this fragment is the current
 * destination. Account deletion takes two dialogs, and then the injected use case runs in
 * lifecycleScope.
 */
package com.talnonex.blink.settings.account

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType.CHANGE_EMAIL
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType.CHANGE_PHONE
import com.talnonex.blink.common.account.delete.DeleteAccountUseCase
import com.talnonex.blink.databinding.FragmentAccountManagementBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A fragment for managing the user's account.
 */
@AndroidEntryPoint
class AccountManagementFragment :
    Hilt_AccountManagementFragment(FragmentAccountManagementBinding::inflate) {
    override val screenName: String = "account_management"
    override val safeThemeOverride: Boolean
        get() = true

    /**
     * Hilt sets this field before the view exists; it is called like a function with the password
     * and returns a Result whose failure is shown to the user.
     */
    @Inject
    lateinit var deleteAccount: DeleteAccountUseCase

    /**
     * Scoped to this fragment, so the state survives configuration changes while the fragment
     * stays on the back stack.
     */
    private val viewModel: AccountManagementViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Skips navigation when another destination is already current, e.g. after a quick
            // double tap has already left this screen; a second navigateUp would otherwise pop one
            // screen too many.
            if (isShowingAccountManagement) {
                findNavController().navigateUp()
            }
        }

        binding.changeEmailCell.setOnClickListener {
            showPasswordDialog(CHANGE_EMAIL)
        }
        binding.changePhoneNumber.setOnClickListener {
            showPasswordDialog(CHANGE_PHONE)
        }
        binding.changePasswordCell.setOnClickListener {
            changePassword()
        }
        binding.country.setOnClickListener {
            if (isShowingAccountManagement) {
                findNavController().navigate(AccountManagementFragmentDirections.navigateToModifyCountryFragment())
            }
        }
        binding.deleteAccount.setOnClickListener {
            showDeleteAccountPrompt()
        }

        viewModel.email.observe(viewLifecycleOwner) {
            binding.changeEmailCell.setSubText(it)
        }

        viewModel.canBiometricallyAuthenticate.observe(viewLifecycleOwner) {
            binding.biometricUnlock.isVisible = it
        }

        viewModel.biometricUnlockEnabled.observe(viewLifecycleOwner) {
            binding.biometricUnlock.toggleChecked = it
            // FLAG_SECURE applies to the whole activity window, blocking screenshots and hiding
            // content in the recents view while biometric unlock is on; turning it off clears the
            // flag again.
            if (it) {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        binding.biometricUnlock.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onToggleBiometricUnlock(isChecked)
        }

        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            // A null phone number shows the localized "none" text instead of an empty value.
            binding.changePhoneNumber.valueText = it ?: getString(R.string.none)
        }

        viewModel.country.observe(viewLifecycleOwner) {
            binding.country.valueText = it
        }

        // Each emission pairs the request type (first) with the password the user typed (second),
        // which the next screen receives as an argument; any other request type is ignored.
        viewModel.authenticatedPassword.asLiveData().observe(viewLifecycleOwner) {
            when (it.first) {
                CHANGE_EMAIL -> if (isShowingAccountManagement) {
                    findNavController().navigate(
                        AccountManagementFragmentDirections.navigateToChangeEmailFragment(
                            it.second,
                        ),
                    )
                }

                CHANGE_PHONE -> {
                    // The enter-phone action carries no password argument of its own, so the
                    // password goes in a separately built args bundle, and navigation uses the
                    // action's id with that bundle.
                    val builder = EnterPhoneNumberFragmentArgs.Builder()
                    builder.setPassword(it.second)
                    val enterPhoneNumberFragmentArgs = builder.build()
                    if (isShowingAccountManagement) {
                        findNavController().navigate(
                            AccountManagementFragmentDirections.navigateToEnterPhoneNumberFragment().actionId,
                            enterPhoneNumberFragmentArgs.toBundle(),
                        )
                    }
                }
            }
        }

        // Each network error from the view model opens a new error dialog.
        viewModel.networkError.asLiveData().observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireContext(), it).show()
        }
    }

    private fun showPasswordDialog(authenticatePasswordRequestType: AuthenticatePasswordRequestType) {
        // If the fragment is not attached to an activity, no dialog is shown.
        val context: Context = activity ?: return

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            R.layout.item_verify_password_edit_text,
            null,
        ) as LinearLayout

        // Pad the inflated layout horizontally to line up with the dialog content
        view.orientation = LinearLayout.VERTICAL
        val padding = view.resources.getDimension(R.dimen.dialog_padding).toInt()
        view.setPadding(padding, 0, padding, 0)

        val editText: EditText = view.findViewById(R.id.edit_password)
        // Password variation masks the typed characters.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // The positive button gets a placeholder listener here; the real one is set after show().
        // The neutral "forgot password" button leads to the same change-password prompt as the
        // password row.
        val alertDialog = AlertDialog.Builder(context).setView(view)
            .setTitle(R.string.please_enter_password)
            .setPositiveButton(R.string.submit) { _, _ ->
                // we need to override the listener, or the dialog will dismiss
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setNeutralButton(R.string.forgot_password_question_underline) { _, _ ->
                changePassword()
            }.create()
        alertDialog.show()

        // getButton only returns the button after show(), and replacing its listener stops the
        // automatic dismiss, so this handler dismisses the dialog itself after submitting. An
        // empty field is submitted as "".
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {
                viewModel.authenticatePassword(
                    authenticatePasswordRequestType,
                    editText.text.toString(),
                )
                alertDialog.dismiss()
            }
    }

    /**
     * Explains the consequences first; only OK navigates, and dismissing the message does nothing.
     */
    private fun changePassword() {
        val activity = activity ?: return

        AlertDialog.Builder(activity).setMessage(R.string.forgot_password_consequences)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (isShowingAccountManagement) {
                    findNavController().navigate(
                        AccountManagementFragmentDirections.navigateToChangePassword(),
                    )
                }
            }.show()
    }

    private fun showDeleteAccountPrompt() {
        val context: Context = activity ?: return

        // This password prompt is built but not shown yet; it only appears when the user confirms
        // the first dialog below.
        val promptView: View = View.inflate(context, R.layout.alert_password, null)
        val editText: EditText = promptView.findViewById(R.id.password)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            .setTitle(
                getString(R.string.delete_account).uppercase(),
            )
            .setPositiveButton(
                getString(R.string.delete).uppercase(),
            ) { _, _ -> deleteAccountAndLogout(editText.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
        builder.setView(promptView)
        // Deletion takes two steps: this confirmation dialog, then Delete opens the password
        // dialog built above, whose Delete starts the deletion.
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.delete_account).uppercase())
            .setMessage(R.string.account_delete_message)
            .setPositiveButton(getString(R.string.delete).uppercase()) { _, _ -> builder.show() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /**
     * Deletes the account through [deleteAccount] and shows an error dialog if it fails
     *
     * @param password password to verify through deleteAccount
     */
    private fun deleteAccountAndLogout(password: String) {
        // Runs in the fragment's lifecycle scope, so the call is cancelled if the fragment is
        // destroyed; success shows nothing here, only a failure opens an error dialog.
        lifecycleScope.launch {
            val exception = deleteAccount(password).exceptionOrNull()
            exception?.apply {
                BlinkCloudErrorDialog.create(requireContext(), this).show()
            }
        }
    }

    /**
     * Check that the current destination is "AccountManagementFragment"
     */
    private val isShowingAccountManagement: Boolean
        get() = AccountManagementFragment::class.java.name == findNavController().currentDestination.let {
            // A null destination or one of another navigator type maps to null, which never equals
            // this class name, so the property returns false.
            when {
                it is FragmentNavigator.Destination -> it.className
                it is DialogFragmentNavigator.Destination -> it.className
                else -> null
            }
        }

    private companion object {
        const val TAG = "AccountManagementFragment"
    }
}
