/*
 * Builds the account settings screen: onViewCreated wires every row's click handler and observes
 * ManageAccountViewModel LiveData, turning each emission into a dialog, an activity launch or a
 * navigation action. Email and phone changes go through a password dialog, then
 * viewModel.authenticatePassword, and come back through authenticatedPassword to launch the
 * matching activity. Logout, the change-password PIN request and account deletion call webService
 * directly on the io scheduler, observe on the main thread and register the subscription with
 * addSubscription. Some view-model requests are made only after their observer is attached, and
 * onStart re-syncs the account each time the screen becomes visible. TIV lock state, Amazon
 * linking state and the client id are read from SharedPrefsWrapper, and PIN resend timing is
 * written to the LoginManager singleton.
 */
package com.talnonex.blink.apphome.ui.account

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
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
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction
import com.talnonex.blink.country.dialog.CountryUtil
import com.talnonex.blink.databinding.FragmentManageAccountBinding
import com.talnonex.blink.db.AccountRepository
import com.talnonex.blink.home.WhatsNewActivity
import com.talnonex.blink.home.trial.TrialSummaryFragment
import com.talnonex.blink.home.trial.TrialSummaryFragmentArgs
import com.talnonex.blink.models.AmazonAccountLinkingViewState
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.SettingsNetworksAdapter
import com.talnonex.blink.utils.clientoption.ClientOptionsWrapper
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import com.talnonex.blink.views.Banner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Hilt injects the fields of this fragment, such as accountRepository, before onViewCreated runs,
 * so they can be used there.
 */
@AndroidEntryPoint
class ManageAccountFragment : Hilt_ManageAccountFragment(R.layout.fragment_manage_account) {

    /**
     * The binding is created from requireView(), so it is usable only while the view exists (from
     * onViewCreated on); reading it earlier would throw.
     */
    private val binding by viewBinding { FragmentManageAccountBinding.bind(requireView()) }
    /**
     * The view model is scoped to this fragment, so its LiveData outlives view recreation and
     * observers re-attach to it with viewLifecycleOwner.
     */
    private val viewModel: ManageAccountViewModel by viewModels()

    @Inject
    lateinit var accountRepository: AccountRepository

    private var settingsNetworksAdapter: SettingsNetworksAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment in to the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarContainer.hackTitle.setText(R.string.account)

            // Logout runs only from the positive button; the negative button has a null listener
            // and just dismisses the dialog.
            logoutButton.setOnClickListener {
                AlertDialog.Builder(view.context)
                        .setTitle(R.string.logout_button_label)
                        .setMessage(R.string.logout_confirmation_message)
                        .setPositiveButton(R.string.logout_button_label) { _, _ -> logout() }
                        .setNegativeButton(R.string.cancel_button, null)
                        .create()
                        .show()
            }

            // Read once when the view is created, so a user name change made while this view
            // exists is not shown until the view is rebuilt.
            editEmail.setText(BlinkApp.getApp().userName)
            // Email change flow: password dialog, then viewModel.authenticatePassword, then the
            // authenticatedPassword observer below opens EmailChangeActivity.
            manageAccountEmail.setOnClickListener { showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_EMAIL) }

            // Changing the password does not ask for the current password; it goes through a PIN
            // confirmation instead (see changePassword).
            manageAccountPassword.setOnClickListener { changePassword() }


            // Same password-gated flow as email, ending in ChangePhoneActivity.
            manageAccountPhone.setOnClickListener { showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_PHONE) }

            manageAccountCountry.setOnClickListener { showCountryPicker() }

            deleteAccountButton.setOnClickListener { confirmDeleteAccount() }

            // The resend window is stored in LoginManager before VerifyPinActivity is launched, so
            // the value is set before the new activity starts.
            viewModel.generateManageClientsPinCodeResponse.observe(viewLifecycleOwner) {
                // Store time we are allowed to resend our code.
                LoginManager.getInstance().allowPinResendSeconds = it.allowPinResendSeconds

                // Launch the VerifyPinActivity
                with(VerifyPinActivity.newIntent(
                    requireContext(),
                    BaseVerifyFragment.VerificationType.ManageClients,
                    null, false, null, null,
                    it.verificationChannel, it.phoneVerificationChannel, false
                )) { startActivity(this) }
            }

            // Any failure of the manage-clients PIN request is shown as a cloud error dialog, and
            // no activity is launched.
            viewModel.generateManageClientsPinCodeErrors.observe(viewLifecycleOwner) { error: Throwable ->
                BlinkCloudErrorDialog.create(requireContext(), error).show()
            }

            // The tap only starts the PIN request; the verification screen opens from the
            // generateManageClientsPinCodeResponse observer above when the response arrives.
            manageClients.setOnClickListener {
                viewModel.generateManageClientsPinCode()
            }

            //Prefill phone number
            editPhone.setText(viewModel.maskedPhoneNumber)

            //Setup about blink ui
            aboutBlink.settingIcon.setImageResource(R.drawable.ic_about_blink)
            aboutBlink.settingIcon.visibility = View.VISIBLE
            aboutBlink.titleText.setText(R.string.about_blink)
            aboutBlink.rootLayout.setOnClickListener {
                findNavController().navigate(R.id.action_navigation_account_to_aboutBlinkActivity)
            }

            //Setup whats new ui
            whatsNew.settingIcon.setImageResource(R.drawable.ic_whats_new)
            whatsNew.settingIcon.visibility = View.VISIBLE
            whatsNew.titleText.setText(R.string.whats_new)
            // Passes the locally stored What's New version along with the URL; if UrlManager has
            // no URL for this entry, the tap does nothing.
            whatsNew.rootLayout.setOnClickListener { clickView: View ->
                val currentWhatsNewVersion = SharedPrefsWrapper.getWhatsNewVersion()
                UrlManager.getUrl(BlinkUrlEntry.WHATS_NEW).url?.let { url ->
                    val launcher = WhatsNewActivity.newIntent(clickView.context, url, currentWhatsNewVersion)
                    startActivity(launcher)
                }
            }
            //Setup Get Help ui
            getHelp.settingIcon.setImageResource(R.drawable.ic_get_help)
            getHelp.settingIcon.visibility = View.VISIBLE
            getHelp.titleText.setText(R.string.contact_customer_support)
            getHelp.rootLayout.setOnClickListener {
                findNavController().navigate(R.id.action_navigation_account_to_customerSupportActivity)
            }

            //Setup Shop Blink UI
            shopBlink.settingIcon.setImageResource(R.drawable.ic_shop_blink)
            shopBlink.settingIcon.visibility = View.VISIBLE
            shopBlink.titleText.setText(R.string.shop_blink)

            // UrlManager resolves the entry and opens it with the tapped view's context; the
            // Community Forum row below works the same way.
            shopBlink.rootLayout.setOnClickListener { clickView: View ->
                UrlManager.getUrl(BlinkUrlEntry.SHOP_BLINK).open(clickView.context)
            }

            //Setup Community Forum UI
            communityForum.settingIcon.setImageResource(R.drawable.forum_blac_logo)
            communityForum.settingIcon.visibility = View.VISIBLE
            communityForum.titleText.setText(R.string.community_forum)

            communityForum.rootLayout.setOnClickListener { clickView: View ->
                UrlManager.getUrl(BlinkUrlEntry.COMMUNITY_FORUM).open(clickView.context)
            }


            // The pair's first value selects the follow-up screen and its second value is handed
            // to that activity. Any request type other than CHANGE_EMAIL or CHANGE_PHONE is
            // ignored here.
            viewModel.authenticatedPassword.observe(viewLifecycleOwner) {
                when (it.first) {
                    AuthenticatePasswordRequestType.CHANGE_EMAIL -> {
                        val checkEmailIntent = EmailChangeActivity
                                .newIntent(requireContext(), it.second)
                        startActivity(checkEmailIntent)
                    }
                    AuthenticatePasswordRequestType.CHANGE_PHONE -> {
                        val changePhoneIntent =
                                ChangePhoneActivity.newIntent(requireContext(), it.second)
                        startActivity(changePhoneIntent)
                    }
                    else -> Unit //no event trigger
                }


            }


            // Network failures reported by the view model are shown as a dialog built from the
            // Throwable.
            viewModel.networkError.observe(viewLifecycleOwner) {

                BlinkCloudErrorDialog.create(requireContext(), it).show()
            }


            // Each state replaces the click listener on blinkPlansView, so only the action of the
            // most recent state runs. For example, SHOW_UNATTACHED_BASIC_PLANS_TAB records
            // unattachedPlansTapped and then navigates to the attach-plans host. The three manage
            // states and the no-plans state all open the manage-plans host with the same label.
            viewModel.planTabState.observe(viewLifecycleOwner) {
                when (it) {
                    ManageAccountViewModel.PlanTabState.SHOW_ALL_BASIC_PLANS_ATTACHED_TAB -> {
                        blinkPlansView.setOnClickListener { clickView: View ->
                            viewModel.plansAttachedTapped()
                            UrlManager.getUrl(BlinkUrlEntry.YOUR_MEMBERSHIPS_AND_SUBSCRIPTIONS)
                                    .open(clickView.context)
                        }
                        blinkPlansTextView.setText(R.string.blink_plan_attached)
                        blinkPlansView.visibility = View.VISIBLE
                        blinkPlansDivider.visibility = View.VISIBLE

                    }
                    ManageAccountViewModel.PlanTabState.SHOW_UNATTACHED_BASIC_PLANS_TAB -> {

                        blinkPlansView.setOnClickListener {
                            viewModel.unattachedPlansTapped()
                            findNavController().navigate(
                                    ManageAccountFragmentDirections.actionNavigationAccountToAttachPlansHostFragment()
                            )
                        }
                        blinkPlansTextView.setText(R.string.unattached_blink_plans)
                        blinkPlansView.visibility = View.VISIBLE
                        blinkPlansDivider.visibility = View.VISIBLE
                    }
                    ManageAccountViewModel.PlanTabState.SHOW_MANAGE_BLINK_PLUS_PLAN_TAB -> {

                        blinkPlansView.setOnClickListener {
                            findNavController().navigate(
                                    ManageAccountFragmentDirections.actionNavigationAccountToManagePlansHostFragment()
                            )
                        }
                        blinkPlansTextView.setText(R.string.manage_blink_plans)
                        blinkPlansView.visibility = View.VISIBLE
                        blinkPlansDivider.visibility = View.VISIBLE
                    }
                    ManageAccountViewModel.PlanTabState.SHOW_MANAGE_BLINK_BASIC_PLANS_TAB -> {

                        blinkPlansView.setOnClickListener {
                            findNavController().navigate(
                                    ManageAccountFragmentDirections.actionNavigationAccountToManagePlansHostFragment()
                            )
                        }
                        blinkPlansTextView.setText(R.string.manage_blink_plans)
                        blinkPlansView.visibility = View.VISIBLE
                        blinkPlansDivider.visibility = View.VISIBLE
                    }
                    ManageAccountViewModel.PlanTabState.SHOW_NO_PLANS_TAB -> {

                        blinkPlansView.setOnClickListener {
                            findNavController().navigate(
                                    ManageAccountFragmentDirections.actionNavigationAccountToManagePlansHostFragment()
                            )
                        }
                        blinkPlansTextView.setText(R.string.manage_blink_plans)
                        blinkPlansView.visibility = View.VISIBLE
                        blinkPlansDivider.visibility = View.VISIBLE
                    }
                    else -> {
                        blinkPlansView.visibility = View.GONE
                        blinkPlansDivider.visibility = View.GONE
                    }
                }
            }

            // Starts the check whose result drives planTabState and is rendered by the observer
            // above.
            viewModel.determineHasUnattachedPlans()

            alexaLinkView.setOnClickListener {
                findNavController().navigate(
                        ManageAccountFragmentDirections.actionNavigationAccountToAlexaLinkingFragment()
                )
            }

            // With no stored account, the linked-state observer is never registered, and
            // amazonAccountLinkView keeps whatever visibility the layout gives it.
            val account = accountRepository.getAccountOrNull()
            account?.let {
                accountRepository.getIsAmazonAccountLinkedLiveData(account.id).observe(viewLifecycleOwner,
                {
                    // Visibility comes from the preference read at the moment the LiveData emits,
                    // not from the emitted value. The emitted linked flag only picks the label in
                    // AVAILABLE: true shows amazon_account_is_linked, and false or null shows
                    // link_to_amazon_account. A preference change alone does not refresh this
                    // until the next emission.
                    when (SharedPrefsWrapper.getAmazonAccountLinkingViewState()) {
                        AmazonAccountLinkingViewState.AVAILABLE -> {
                            amazonAccountLinkView.visibility = View.VISIBLE
                            amazonLinkCaret.visibility = View.VISIBLE
                            amazonLinkInformationCarrot.visibility = View.GONE
                            if (it == true) {
                                amazonAccountLinkingTextView.setText(R.string.amazon_account_is_linked)
                            } else {
                                amazonAccountLinkingTextView.setText(R.string.link_to_amazon_account)
                            }
                        }
                        AmazonAccountLinkingViewState.NOT_AVAILABLE -> {
                            amazonAccountLinkView.visibility = View.GONE
                        }
                        // The row is shown with an information icon instead of the caret, and its
                        // text is left unchanged.
                        AmazonAccountLinkingViewState.NOT_AVAILABLE_YET -> {
                            amazonAccountLinkView.visibility = View.VISIBLE
                            amazonLinkCaret.visibility = View.GONE
                            amazonLinkInformationCarrot.visibility = View.VISIBLE
                        }
                    }
                })
            }

            // FLAG_ACTIVITY_CLEAR_TOP brings an existing AmazonLinkingActivity in the back stack
            // to the front and clears activities above it, instead of stacking another copy.
            amazonAccountLinkView.setOnClickListener {
                val intent = Intent(activity, AmazonLinkingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }

            //Switch observes positives, lock status is negative, so use NOT
            tivSwitch.isChecked = !SharedPrefsWrapper.isTivLocked()
            // A click listener is used rather than a checked-change listener, so setting isChecked
            // in code (the initial value here and the revert on error) never calls
            // setTivLockStatus. Tapping to checked sends lock status false.
            tivSwitch.setOnClickListener {
                //Switch observes positives, lock status is negative, so use NOT
                viewModel.setTivLockStatus(!tivSwitch.isChecked)
            }

            // Branch order matters: isVisible wins over isRenewalEnabled, and when both are false
            // the banner and link are hidden.
            viewModel.trialBanner.observe(viewLifecycleOwner) { trialBannerInformation ->
                when {
                    trialBannerInformation.isVisible -> {
                        alterTrialLink.setText(R.string.cancel_trial_link_text)
                        alterTrialLink.setOnClickListener {
                            // The cancel action depends on subscription availability in the user's
                            // country, for example CANCEL_TRIAL_SUBS_NOT_AVAILABLE when it is
                            // false.
                            findNavController().navigate(
                                    ManageAccountFragmentDirections.actionNavigationAccountToAlterTrialFragment(
                                            if (trialBannerInformation.isSubsAvailableInCountry) AlterTrialAction.CANCEL_TRIAL_SUBS_AVAILABLE
                                            else AlterTrialAction.CANCEL_TRIAL_SUBS_NOT_AVAILABLE
                                    )
                            )
                        }
                        alterTrialLink.visibility = View.VISIBLE
                        trialCoverageBanner.setBanner(Banner(
                                iconOrWarning = Banner.IconOrWarning.Icon(R.drawable.blink_plus),
                                title = getString(R.string.free_trial_banner_title)
                        ))
                        // The subtitle and tap-to-summary are set only when subscriptions are
                        // available and an expiration date exists; otherwise this branch sets
                        // neither.
                        if (trialBannerInformation.isSubsAvailableInCountry && trialBannerInformation.expirationDate != null) {
                            trialCoverageBanner.subtitle = getString(R.string.until_date, trialBannerInformation.expirationDate)
                            trialCoverageBanner.setOnClickListener {
                                // The summary is shown as a dialog on the parent fragment manager,
                                // receiving the expiration date through its generated args bundle.
                                TrialSummaryFragment().apply {
                                    arguments = TrialSummaryFragmentArgs
                                            .Builder(trialBannerInformation.expirationDate)
                                            .build()
                                            .toBundle()
                                }
                                        .show(parentFragmentManager, null)
                            }
                        }
                        trialCoverageBanner.visibility = View.VISIBLE
                    }
                    // Shown when the trial banner is not visible but renewal is allowed; the link
                    // renews the trial instead of cancelling it.
                    trialBannerInformation.isRenewalEnabled -> {
                        alterTrialLink.setText(R.string.restart_my_free_trial)
                        alterTrialLink.setOnClickListener {
                            findNavController().navigate(
                                    ManageAccountFragmentDirections.actionNavigationAccountToAlterTrialFragment(
                                            AlterTrialAction.RENEW_TRIAL
                                    )
                            )
                        }
                        alterTrialLink.visibility = View.VISIBLE
                        trialCoverageBanner.setBanner(Banner(
                                iconOrWarning = Banner.IconOrWarning.Icon(R.drawable.blink_plus),
                                title = getString(R.string.free_trial_eligible_banner_title)
                        ))
                        trialCoverageBanner.visibility = View.VISIBLE
                    }
                    else -> hideTrialViews()
                }
            }

            // Requests the trial state rendered by the trialBanner observer above.
            viewModel.setupTrialCoverageBanner()


            // A dialog appears only when the result is Ok, the signal is non-null, the status is
            // unlocked and an expiration exists. The date is formatted numerically with the year
            // in the device locale. Locked, null or expiration-less results show nothing.
            viewModel.lockResult.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Ok -> {
                        val signal = result.value
                        if (signal != null && !signal.tivLockStatus.locked) {
                            signal.tivLockStatus.expiration?.let { expiration ->
                                val formattedTime = DateUtils.formatDateTime(
                                        context,
                                        expiration.toInstant().toEpochMilli(),
                                        DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
                                )
                                val message = getString(R.string.tiv_unlocked_message, formattedTime)
                                AlertDialog.Builder(context)
                                        .setMessage(message)
                                        .setPositiveButton(R.string.ok_button, null)
                                        .show()
                            }
                        }
                    }
                    is Err -> {
                        // On failure the switch is reset from the stored lock flag, because the
                        // user's tap has already toggled it visually.
                        Timber.e(result.error, "Could not change TIV lock status")
                        Snackbar.make(root, R.string.tiv_set_status_failure, Snackbar.LENGTH_LONG).show()
                        //Revert the switch to the actual state
                        //Switch observes positives, lock status is negative, so use NOT
                        tivSwitch.isChecked = !SharedPrefsWrapper.isTivLocked()
                    }
                }
            }

            //Update country picker UI
            viewModel.user?.observe(viewLifecycleOwner) { user ->
                user?.country?.let { countryCode ->
                    editCountry.setText(CountryUtil.getCountryForRegionCode(countryCode).name)
                }
            }

            // Breadcrumb dots follow the view model's booleans: true shows the dot and false
            // removes it from layout.
            viewModel.unattachedPlansBreadcrumb.observe(viewLifecycleOwner) { show ->
                blinkPlansBreadcrumbCircle.visibility = if (show) View.VISIBLE else View.GONE
            }

            viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) { show ->
                amazonLinkBreadcrumbCircle.visibility = if (show) View.VISIBLE else View.GONE
            }

            // The app-rating debug text is observed only in debug mode; otherwise the view is
            // hidden and never updated.
            val isDebugMode = viewModel.isDebugMode
            if (isDebugMode) {
                appRatingPromptDebugInfo.visibility = View.VISIBLE
                viewModel.appRatingPromptDebugInfo.observe(viewLifecycleOwner) {
                    appRatingPromptDebugInfo.text = it
                }
            } else {
                appRatingPromptDebugInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on every start, including returning from the email, phone or verification activities,
     * so the account data is refetched after those flows.
     */
    override fun onStart() {
        super.onStart()
        // Fetch latest account info
        viewModel.syncAccount()
    }

    override fun onResume() {
        super.onResume()

        // Sets the window status bar colour each time the fragment resumes; it is not restored
        // here when the fragment leaves.
        activity?.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary, null)
    }

    override fun onPause() {
        super.onPause()
        // Client options are pushed only when an adapter exists and has flagged
        // updateClientOptions; otherwise pausing does nothing extra.
        settingsNetworksAdapter?.let {
            if (it.updateClientOptions) ClientOptionsWrapper().updateClientOptions()
        }
    }

    /**
     * The server logout is fire-and-forget: local navigation below runs immediately without
     * waiting for the request. With no account id, the request is skipped but the user is still
     * sent to MainActivity.
     */
    private fun logout() {
        val accountId = BlinkApp.getApp().accountId
        if (accountId != null) {
            addSubscription((webService.logout(accountId, SharedPrefsWrapper.getClientId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoggingSubscriber<BlinkData>("") {})))
        }


        // CLEAR_TASK with NEW_TASK replaces the whole task with a fresh MainActivity that carries
        // the "logout" extra set to true.
        val main = Intent(context, MainActivity::class.java).apply {
            putExtra("logout", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(main)
        activity?.finish()
    }

    private fun hideTrialViews() {
        binding.trialCoverageBanner.visibility = View.GONE
        binding.alterTrialLink.visibility = View.GONE
    }

    /**
     * The dialog returns early if the fragment is not attached to an activity. Whatever is typed,
     * including an empty string, is sent to viewModel.authenticatePassword with the request type.
     * The result arrives through authenticatedPassword.
     */
    private fun showPasswordDialog(requestType: AuthenticatePasswordRequestType) {
        val activity: Activity = activity ?: return
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.please_enter_password)
        // The layout root is cast to LinearLayout; a different root type would throw
        // ClassCastException here.
        var view: View = LayoutInflater.from(activity).inflate(R.layout.item_verify_password_edit_text, null)
        val linearLayout = view as LinearLayout
        linearLayout.orientation = LinearLayout.VERTICAL
        val editPasswordLayout: TextInputLayout = view.findViewById(R.id.edit_password_layout)
        val editText: EditText = view.findViewById(R.id.edit_password)
        // The password variation masks the typed characters.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The dimension is converted to pixels and truncated to Int, then applied only as
        // horizontal padding.
        val padding: Int = resources.getDimension(R.dimen.dialog_padding).toInt()
        view.setPadding(padding, 0, padding, 0)
        builder.setView(view)
        // A placeholder listener is used at build time because the real one can only be attached
        // after show(). Before show, getButton returns null.
        builder.setPositiveButton(R.string.submit
        ) { _, _ -> }
        builder.setNegativeButton(
            R.string.cancel_button
        ) { dialog: DialogInterface, _ -> dialog.cancel() }
        // Forgot password leads to the same PIN-based change-password flow as the password row.
        builder.setNeutralButton(R.string.forgot_password
        ) { _, _ -> changePassword() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        // Overriding the button's own listener removes AlertDialog's automatic dismiss, so the
        // handler dismisses the dialog itself after submitting.
        val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(View.OnClickListener {
            viewModel.authenticatePassword(requestType, editText.text.toString())

            alertDialog.dismiss()
        })
    }

    /**
     * After the user accepts the consequences message, a change-password PIN is requested for the
     * stored client id. On success, the resend window is stored before VerifyPinActivity opens
     * with ChangePassword as the type, matching the manage-clients flow but calling webService
     * directly.
     */
    private fun changePassword() {
        val activity: Activity = activity ?: return
        AlertDialog.Builder(activity)
                .setMessage(R.string.forgot_password_consequences)
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    addSubscription((webService.generateChangePasswordPinCode(SharedPrefsWrapper.getClientId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : LoggingSubscriber<SendPinResponse>(ManageAccountFragment::class.simpleName, true, activity) {
                                override fun onNext(response: SendPinResponse) {
                                    // Store time we are allowed to resend our code.
                                    LoginManager.getInstance().allowPinResendSeconds = response.allowPinResendSeconds

                                    // Launch the VerifyPinActivity
                                    startActivity(VerifyPinActivity.newIntent(
                                            activity, BaseVerifyFragment.VerificationType.ChangePassword, null,
                                            false, null, null,
                                            response.verificationChannel, response.phoneVerificationChannel,
                                            false
                                    ))
                                }
                            })))
                }
                .show()
    }

    private fun showCountryPicker() {
        findNavController().navigate(
                ManageAccountFragmentDirections.actionNavigationAccountToModifyCountryFragment()
        )
    }

    /**
     * Asks for confirmation, then prompts for the password before executing the request to
     * delete the account.
     */
    private fun confirmDeleteAccount() {
        // Returns early when detached. The password dialog is built first but shown only from the
        // first dialog's positive button, so the user confirms twice before any request is made.
        val activity = activity ?: return

        val passwordDialogView = View.inflate(activity, R.layout.alert_password, null)
        val password = passwordDialogView.findViewById<EditText>(R.id.password)

        val passwordDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.account_delete_title)
            .setNegativeButton(R.string.cancel_button, null)
            .setPositiveButton(R.string.account_delete_positive_button) { _, _ ->
                deleteAccount(password.text.toString())
            }
            .create()
        // setView after create() still works because the dialog has not been shown yet.
        passwordDialog.setView(passwordDialogView)

        AlertDialog.Builder(activity)
            .setTitle(R.string.account_delete_title)
            .setMessage(R.string.account_delete_message)
            .setNegativeButton(R.string.no_button, null)
            .setPositiveButton(R.string.account_delete_positive_button) { _, _ ->
                passwordDialog.show()
            }
            .create()
            .show()
    }

    /**
     * Sends the typed password in a DeleteAccountBody. On success, local user data is cleared
     * first, then LoginActivity replaces the whole task and the current activity finishes.
     */
    private fun deleteAccount(password: String) {
        val deleteAccountBody = DeleteAccountBody().apply { this.password = password }

        val subscription = webService.deleteAccount(deleteAccountBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSubscriber<BlinkData>("", true, context) {
                override fun onNext(data: BlinkData) {
                    BlinkApp.getApp().clearUserData()
                    // Inside the anonymous subscriber, this refers to the subscriber, so the
                    // fragment's context and activity are reached through the labelled this.
                    val intent = Intent(this@ManageAccountFragment.context, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    this@ManageAccountFragment.activity?.finish()
                }
            })

        // Like the other requests here, the subscription is handed to addSubscription instead of
        // being kept in a field.
        addSubscription(subscription)
    }
}
