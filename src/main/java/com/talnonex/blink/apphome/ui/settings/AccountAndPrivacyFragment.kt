/*
 * Shows the account and privacy settings screen, binding its layout to AccountAndPrivacyViewModel
 * and turning row clicks into dialogs, navigation actions or new activities. Email and phone
 * changes first ask for the password, pass it to viewModel.authenticatePassword, and open the
 * change screen only when the view model's authenticatedPassword emits. Password reset, sign-out
 * and account deletion call webService directly with RxJava, doing the work on the IO scheduler,
 * delivering results on the main thread and registering each subscription through addSubscription.
 * Other view-model LiveData (PIN responses, unlock time, lock and network errors) is observed with
 * the view lifecycle and shown as dialogs or new screens.
 */
package com.talnonex.blink.apphome.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.activities.LoginActivity
import com.talnonex.blink.activities.MainActivity
import com.talnonex.blink.activities.linking.AmazonLinkingActivity
import com.talnonex.blink.activities.phone.ChangePhoneActivity
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment
import com.talnonex.blink.activities.ui.verifyemailaddress.EmailChangeActivity
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity
import com.talnonex.blink.api.retrofit.DeleteAccountBody
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.databinding.FragmentAccountAndPrivacyBinding
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.IntentUtil
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@AndroidEntryPoint
class AccountAndPrivacyFragment: Hilt_AccountAndPrivacyFragment(R.layout.fragment_account_and_privacy) {
    private companion object {
        /**
         * Used as the log tag for the reset-PIN subscriber in changePassword.
         */
        const val TAG = "SettingsV2Fragment"
    }

    /**
     * The delegate binds requireView(), so the binding may be read only from onViewCreated onward;
     * reading it before onCreateView returns a view throws IllegalStateException.
     */
    private val binding by viewBinding { FragmentAccountAndPrivacyBinding.bind(requireView()) }
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val viewModel: AccountAndPrivacyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var themeInflater = inflater

        // Wrapping the activity in the NoActionBar theme makes views inflated below resolve their
        // attributes from that theme rather than from the activity's own theme.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
        themeInflater = inflater.cloneInContext(contextThemeWrapper)

        // Inflate the layout for this fragment
        return themeInflater.inflate(R.layout.fragment_account_and_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mutate() gives the icon its own drawable state, so the tint does not spread to other
        // users of the same resource; with no navigation icon nothing is tinted.
        binding.toolbar.navigationIcon?.mutate()?.setTint(requireContext().getColor(R.color.blink_content_constant_base))

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Layout binding expressions need an owner to observe viewModel LiveData, and the view
        // lifecycle stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The email screen is not opened here; the authenticatedPassword observer opens it once a
        // password has been submitted.
        binding.email.setOnClickListener {
            showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_EMAIL)
        }

        // The password row skips the password dialog and goes straight to the reset-PIN flow.
        binding.password.setOnClickListener { changePassword() }

        binding.phoneNumber.setOnClickListener { showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_PHONE) }
        binding.country.setOnClickListener { findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToModifyCountryFragment()) }

        binding.linkAmazon.setOnClickListener {
            val intent = Intent(activity, AmazonLinkingActivity::class.java)
            // With CLEAR_TOP, an instance of the linking activity already in the task is brought
            // forward with the activities above it closed, instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        binding.linkAlexa.setOnClickListener { findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToAlexaLinkingFragment()) }

        binding.neighborsApp.setOnClickListener {
            findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToNeighborsFragment())
        }

        binding.enableCrashReporting.setButtonOnClickListener {
            val url = UrlManager.getUrl(BlinkUrlEntry.CRASH_REPORTING_INFO)
            url.open(requireContext())
        }

        binding.signOut.setOnClickListener { showSignOutPrompt() }
        binding.deleteAccount.setOnClickListener { showDeleteAccountPrompt() }

        // Built once and reused on every emission below; assigning null removes it from the row.
        val accountLinkingBadge = Badge(requireContext()).apply {
            text = resources.getString(R.string.link).uppercase()
        }
        viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) { linkAmazonShouldShowBreadcrumb ->
            binding.linkAmazon.badge = if (linkAmazonShouldShowBreadcrumb) accountLinkingBadge else null
        }
        // The resend delay is stored on the LoginManager singleton before the verify activity
        // starts, so the value is already set when that screen opens.
        viewModel.pinCodeResponse.observe(viewLifecycleOwner) { response ->
            LoginManager.getInstance().setAllowPinResendSeconds(response.allowPinResendSeconds)
            startActivity(
                VerifyPinActivity.newIntent(
                    context = requireContext(),
                    verificationType = BaseVerifyFragment.VerificationType.ManageClients,
                    verificationChannel = response.verificationChannel,
                    phoneVerificationChannel = response.phoneVerificationChannel
                )
            )
        }
        // The pair is destructured into request type and password; only the email and phone types
        // open a screen, and the password is forwarded in that screen's intent.
        viewModel.authenticatedPassword.observe(viewLifecycleOwner) { (type, password) ->
            when (type) {
                AuthenticatePasswordRequestType.CHANGE_EMAIL ->
                    startActivity(EmailChangeActivity.newIntent(requireContext(), password))
                AuthenticatePasswordRequestType.CHANGE_PHONE ->
                    startActivity(ChangePhoneActivity.newIntent(requireContext(), password))
                else -> { }
            }
        }
        viewModel.unlockExpirationTime.observe(viewLifecycleOwner) {
            val context = context
            // The value is a millisecond timestamp, formatted as a numeric date that includes the
            // year, in the order the current locale uses.
            val expirationText = DateUtils.formatDateTime(
                context,
                it,
                DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR
            )
            val confirmationDialog = DialogFragment.newBuilder().apply {
                title(R.string.account_access_granted)
                description(R.string.tiv_unlocked_message, expirationText)
                addPrimaryButton(
                    Button.Builder().apply { setTextRes(R.string.ok) }.build()
                )
            }.build()
            // Showing through childFragmentManager ties the dialog to this fragment rather than to
            // the activity.
            confirmationDialog.show(childFragmentManager)
        }
        viewModel.lockError.observe(viewLifecycleOwner) {
            // The throwable is logged, but the dialog shows only a generic failure text, not the
            // error detail.
            Timber.e(it, "Could not change TIV lock status")
            val errorDialog = DialogFragment.newBuilder().apply {
                title(R.string.account_access_failed)
                description(R.string.tiv_set_status_failure)
                addPrimaryButton(
                    Button.Builder().apply { setTextRes(R.string.ok) }.build()
                )
            }.build()
            errorDialog.show(childFragmentManager)
        }
        viewModel.networkError.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireContext(), it).show()
        }
        // The fragment computes this flag itself and writes it into the view model; all four
        // checks must pass: some app can open the URL, ads are not hidden, the app-level device
        // flag is false, and the default locale country is US. A US user with ads hidden therefore
        // gets false.
        viewModel.supportsNeighbors.apply {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(UrlManager.getUrl(BlinkUrlEntry.NEIGHBORS).url)
            val supported = IntentUtil.canDeviceHandleIntent(intent, requireContext()) &&
                !SharedPrefsWrapper.isHideAds() &&
                !BlinkApp.getApp().isAmazonDevice &&
                Locale.getDefault().country == Locale.US.country
            value = supported
        }
        // onViewCreated runs each time the view is recreated, so returning to this screen from the
        // back stack records another screen view.
        viewModel.trackScreenView()
    }

    private fun showPasswordDialog(request: AuthenticatePasswordRequestType) {
        // Returns without showing anything when the fragment is no longer attached to an activity.
        val context = activity ?: return
        // Inflated without a parent, so the root's XML layout params are ignored; orientation and
        // horizontal padding are set in code instead.
        val layout = LayoutInflater.from(context).inflate(R.layout.item_verify_password_edit_text, null) as LinearLayout
        layout.orientation = LinearLayout.VERTICAL
        val padding = layout.resources.getDimension(R.dimen.dialog_padding).toInt()
        layout.setPadding(padding, 0, padding, 0)

        val editText = layout.findViewById<View>(R.id.edit_password) as EditText
        // The password variation combined with the text class masks typed characters.
        editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        // The positive button gets an empty listener so the dialog creates the button; its real
        // handler is attached after show().
        val changeDialog = AlertDialog.Builder(context)
            .setView(layout)
            .setTitle(R.string.please_enter_password)
            .setPositiveButton(R.string.submit) { _: DialogInterface?, _: Int -> }
            .setNegativeButton(R.string.cancel_button) { dialog: DialogInterface, _: Int -> dialog.cancel() }
            .setNeutralButton(R.string.forgot_password) { _, _ ->
                changePassword()
            }
            .create()

        // AlertDialog creates its buttons during show(), so getButton must come after this call or
        // it returns null.
        changeDialog.show()
        // Submit handled here so the dialog is dismissed only after the password is sent
        changeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // The text is sent exactly as typed, including an empty string.
            viewModel.authenticatePassword(request, editText.text.toString())
            changeDialog.dismiss()
        }
    }

    /**
     * Reached from the password row and from the forgot-password button of the password dialog; no
     * request is made until the user confirms with OK.
     */
    private fun changePassword() {

        val context = activity ?: return

        AlertDialog.Builder(context).setMessage(R.string.forgot_password_consequences)
            .setPositiveButton(R.string.ok_button) { _, _ ->
                addSubscription(webService.generateChangePasswordPinCode(SharedPrefsWrapper.getClientId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoggingSubscriber<SendPinResponse>(TAG, true, context) {
                        public override fun onNext(data: SendPinResponse) {
                            // Same order as the PIN observer in onViewCreated: store the resend
                            // delay, then open the verify screen, here of the ChangePassword type.
                            LoginManager.getInstance().setAllowPinResendSeconds(data.allowPinResendSeconds)
                            startActivity(
                                VerifyPinActivity.newIntent(
                                    context = context,
                                    verificationType = BaseVerifyFragment.VerificationType.ChangePassword,
                                    verificationChannel = data.verificationChannel,
                                    phoneVerificationChannel = data.phoneVerificationChannel
                                )
                            )
                        }
                    })
                )
            }.show()
    }

    //Sign Out

    private fun showSignOutPrompt() {

        // The cancel button's listener is null, so it only dismisses the prompt.
        AlertDialog.Builder(context).setTitle(R.string.logout_button_label)
            .setMessage(R.string.logout_confirmation_message)
            .setPositiveButton(R.string.logout_button_label) { _: android.content.DialogInterface, _: Int ->
                signOut()
            }
            .setNegativeButton(R.string.cancel_button, null).show()
    }

    private fun signOut() {
        val accountId = BlinkApp.getApp().accountId
        // Logout is requested only when an account id exists, and its subscriber does nothing with
        // the result; navigation below runs at once either way and does not wait for the response.
        if (accountId != null) {
            addSubscription(webService
                .logout(accountId, SharedPrefsWrapper.getClientId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData?>("") {})
            )
        }

        val intent = Intent(context, MainActivity::class.java)
        // Tells MainActivity that it was started by a sign-out.
        intent.putExtra("logout", true)
        // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to this
        // settings screen.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
        // Finishing the hosting activity also closes it if it is not part of the cleared task.
        activity?.finish()
    }

    //Delete


    private fun showDeleteAccountPrompt() {
        // Deletion takes two steps: a yes or no confirmation, then a password dialog that is built
        // up front but shown only after the first Yes.
        val context = activity ?: return

        val alert = View.inflate(context, R.layout.alert_password, null)
        val password = alert.findViewById<View>(R.id.password) as EditText
        val dlgAlert = AlertDialog.Builder(context).setTitle(R.string.account_delete_title)
                .setPositiveButton(R.string.account_delete_positive_button) { _: DialogInterface?, _: Int ->
                    deleteAccount(password.text.toString())
                }
            .setNegativeButton(R.string.cancel_button, null)
        dlgAlert.setView(alert)

        AlertDialog.Builder(context).setTitle(R.string.account_delete_title)
            .setMessage(R.string.account_delete_message)
            .setPositiveButton(R.string.account_delete_positive_button) { _: DialogInterface?, _: Int ->
                dlgAlert.show()
            }
            .setNegativeButton(R.string.no_button, null).show()
    }

    private fun deleteAccount(password: String) {
        // The password goes in the request body; the logout, local cleanup and navigation in
        // onNext run only when the server reports success.
        addSubscription(webService.deleteAccount(DeleteAccountBody().apply { this.password = password })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSubscriber<BlinkData>("", true, context) {
                public override fun onNext(data: BlinkData) {
                    // Local user data is cleared before the login screen starts, and CLEAR_TASK
                    // plus NEW_TASK removes every screen behind it.
                    BlinkApp.getApp().clearUserData()
                    startActivity(Intent(context, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    activity?.finish()
                }
            }))
    }
}
