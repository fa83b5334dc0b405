/*
 * Drives the account settings screen: it fills each row, wires its tap to a dialog, activity,
 * navigation action or network call, and keeps the UI in step with ManageAccountViewModel.
 * onViewCreated binds the static rows first. It then registers viewLifecycleOwner observers for
 * plan tab state, trial banner, TIV lock result, PIN responses, password authentication and
 * breadcrumbs, and only after that asks the view model to compute them. Logout, password-change
 * PIN generation and account deletion call BlinkWebService directly through Rx, on the IO
 * scheduler with delivery on the main thread, and pass the subscription to addSubscription. Logout
 * and deletion restart the app in a cleared task.
 */
package com.talnonex.blink.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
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
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.DeleteAccountBody
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.common.util.url.UrlManager
import com.talnonex.blink.common.util.url.open
import com.talnonex.blink.country.dialog.CountryUtil
import com.talnonex.blink.databinding.FragmentManageAccountBinding
import com.talnonex.blink.db.AccountRepository
import com.talnonex.blink.home.WhatsNewActivity
import com.talnonex.blink.home.trial.ScreenVariation
import com.talnonex.blink.models.AmazonAccountLinkingViewState
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.SettingsNetworksAdapter
import com.talnonex.blink.utils.clientoption.ClientOptionsWrapper
import com.talnonex.blink.views.Banner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class ManageAccountFragment : Hilt_ManageAccountFragment(R.layout.fragment_manage_account) {
    /**
     * The binding is taken from the view inflated from fragment_manage_account, so it only exists
     * between onViewCreated and the view's destruction; every listener and observer here touches
     * it only while that view is alive.
     */
    private val binding: FragmentManageAccountBinding by viewBinding(FragmentManageAccountBinding::bind)

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var webService: BlinkWebService

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values survive
     * configuration changes and are redelivered to the new view's observers.
     */
    private val viewModel: ManageAccountViewModel by viewModels()
    private var settingsNetworksAdapter: SettingsNetworksAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into options menu callbacks from its host activity.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContainer.hackTitle.setText(R.string.account)
        // Logout needs an explicit confirmation: only the positive button calls logout(), and the
        // null negative listener just lets the dialog dismiss itself.
        binding.logoutButton.setOnClickListener {
            AlertDialog.Builder(view.context)
                .setTitle(R.string.logout_button_label)
                .setMessage(R.string.logout_confirmation_message)
                .setPositiveButton(R.string.logout_button_label) { _, _ -> logout() }
                .setNegativeButton(R.string.cancel_button, null)
                .create()
                .show()
        }
        // The login user name is what the email field shows.
        val email = loginManager.userName
        binding.editEmail.setText(email)
        // Email and phone changes both need the password first; the result comes back through the
        // authenticatedPassword observer further down, which picks the activity from the request
        // type.
        binding.manageAccountEmail.setOnClickListener { showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_EMAIL) }
        // Password change skips the password prompt and goes straight to the PIN confirmation flow
        // in changePassword().
        binding.manageAccountPassword.setOnClickListener { changePassword() }
        binding.manageAccountPhone.setOnClickListener { showPasswordDialog(AuthenticatePasswordRequestType.CHANGE_PHONE) }
        binding.manageAccountCountry.setOnClickListener { showCountryPicker() }
        binding.deleteAccountButton.setOnClickListener { confirmDeleteAccount() }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers. The resend window is stored on
        // loginManager before VerifyPinActivity opens in ManageClients mode.
        viewModel.generateManageClientsPinCodeResponse.observe(viewLifecycleOwner) {
            loginManager.allowPinResendSeconds = it.allowPinResendSeconds
            startActivity(
                VerifyPinActivity.newIntent(
                    requireContext(),
                    BaseVerifyFragment.VerificationType.ManageClients,
                    loginManager.userName,
                    verificationChannel = it.verificationChannel,
                    phoneVerificationChannel = it.phoneVerificationChannel
                )
            )
        }
        // Errors from the manage-clients PIN request show the shared cloud error dialog.
        viewModel.generateManageClientsPinCodeErrors.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireContext(), it).show()
        }

        // A tap only starts the PIN request; the two observers above handle both the success and
        // the error result.
        binding.manageClients.setOnClickListener {
            viewModel.generateManageClientsPinCode()
        }

        // The masked phone number is read once each time the view is created, so a changed number
        // shows after the view is rebuilt.
        binding.editPhone.setText(viewModel.getMaskedPhoneNumber())

        // Each of the next rows is an included layout with settingIcon, titleText and rootLayout;
        // the icon is made visible explicitly and the whole row takes the click.
        binding.aboutBlink.apply {
            settingIcon.setImageResource(R.drawable.ic_about_blink)
            settingIcon.isVisible = true
            titleText.setText(R.string.about_blink)
            rootLayout.setOnClickListener {
                findNavController().navigate(R.id.action_navigation_account_to_aboutBlinkActivity)
            }
        }

        binding.whatsNew.apply {
            settingIcon.setImageResource(R.drawable.ic_whats_new)
            settingIcon.isVisible = true
            titleText.setText(R.string.whats_new)
            // The version and URL are read at tap time; if the WHATS_NEW entry has no URL, the tap
            // does nothing.
            rootLayout.setOnClickListener { v ->
                val whatsNewVersion = SharedPrefsWrapper.getWhatsNewVersion()
                // The stored What's New version goes along with the URL to WhatsNewActivity.
                UrlManager.getUrl(BlinkUrlEntry.WHATS_NEW).url?.let { url ->
                    startActivity(WhatsNewActivity.newIntent(v.context, url, whatsNewVersion))
                }
            }
        }

        binding.getHelp.apply {
            settingIcon.setImageResource(R.drawable.ic_get_help)
            settingIcon.isVisible = true
            titleText.setText(R.string.contact_customer_support)
            rootLayout.setOnClickListener {
                findNavController().navigate(R.id.action_navigation_account_to_customerSupportActivity)
            }
        }

        binding.shopBlink.apply {
            settingIcon.setImageResource(R.drawable.ic_shop_blink)
            settingIcon.isVisible = true
            titleText.setText(R.string.shop_blink)
            rootLayout.setOnClickListener {
                // Opens the SHOP_BLINK entry through UrlManager's open extension, using the tapped
                // view's context.
                UrlManager.getUrl(BlinkUrlEntry.SHOP_BLINK).open(it.context)
            }
        }

        binding.communityForum.apply {
            settingIcon.setImageResource(R.drawable.forum_blac_logo)
            settingIcon.isVisible = true
            titleText.setText(R.string.community_forum)
            rootLayout.setOnClickListener {
                UrlManager.getUrl(BlinkUrlEntry.COMMUNITY_FORUM).open(it.context)
            }
        }

        // The emitted pair carries the request type first and the value handed to the next
        // activity second; any request type other than CHANGE_EMAIL or CHANGE_PHONE is ignored.
        viewModel.authenticatedPassword.observe(viewLifecycleOwner) {
            when (it.first) {
                AuthenticatePasswordRequestType.CHANGE_EMAIL -> {
                    startActivity(EmailChangeActivity.newIntent(requireContext(), it.second))
                }
                AuthenticatePasswordRequestType.CHANGE_PHONE -> {
                    startActivity(ChangePhoneActivity.newIntent(requireContext(), it.second))
                }
                else -> {}
            }
        }
        // General network errors from the view model use the same cloud error dialog as the PIN
        // errors.
        viewModel.networkError.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireContext(), it).show()
        }
        // Each emission sets the plans row's click target and label again, so the row always
        // matches the latest state. For example, SHOW_UNATTACHED_BASIC_PLANS_TAB shows
        // unattached_blink_plans, and a tap records unattachedPlansTapped before opening the
        // attach-plans host. Any state not listed hides both the row and its divider.
        viewModel.planTabState.observe(viewLifecycleOwner) {
            when (it) {
                ManageAccountViewModel.PlanTabState.SHOW_ALL_BASIC_PLANS_ATTACHED_TAB -> {
                    binding.blinkPlansView.setOnClickListener { v ->
                        viewModel.plansAttachedTapped()
                        // The URL is looked up at tap time, after the tap has been reported to the
                        // view model.
                        val url = UrlManager.getUrl(BlinkUrlEntry.YOUR_MEMBERSHIPS_AND_SUBSCRIPTIONS)
                        url.open(v.context)
                    }
                    binding.blinkPlansTextView.setText(R.string.blink_plan_attached)
                    binding.blinkPlansView.isVisible = true
                    binding.blinkPlansDivider.isVisible = true
                }
                ManageAccountViewModel.PlanTabState.SHOW_UNATTACHED_BASIC_PLANS_TAB -> {
                    binding.blinkPlansView.setOnClickListener {
                        viewModel.unattachedPlansTapped()
                        findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToAttachPlansHostFragment())
                    }
                    binding.blinkPlansTextView.setText(R.string.unattached_blink_plans)
                    binding.blinkPlansView.isVisible = true
                    binding.blinkPlansDivider.isVisible = true
                }
                // The three manage states share the same label and the same manage-plans
                // destination; only the view model tells them apart.
                ManageAccountViewModel.PlanTabState.SHOW_MANAGE_BLINK_PLUS_PLAN_TAB -> {
                    binding.blinkPlansView.setOnClickListener {
                        findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToManagePlansHostFragment())
                    }
                    binding.blinkPlansTextView.setText(R.string.manage_blink_plans)
                    binding.blinkPlansView.isVisible = true
                    binding.blinkPlansDivider.isVisible = true
                }
                ManageAccountViewModel.PlanTabState.SHOW_MANAGE_BLINK_BASIC_PLANS_TAB -> {
                    binding.blinkPlansView.setOnClickListener {
                        findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToManagePlansHostFragment())
                    }
                    binding.blinkPlansTextView.setText(R.string.manage_blink_plans)
                    binding.blinkPlansView.isVisible = true
                    binding.blinkPlansDivider.isVisible = true
                }
                ManageAccountViewModel.PlanTabState.SHOW_NO_PLANS_TAB -> {
                    binding.blinkPlansView.setOnClickListener {
                        findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToManagePlansHostFragment())
                    }
                    binding.blinkPlansTextView.setText(R.string.manage_blink_plans)
                    binding.blinkPlansView.isVisible = true
                    binding.blinkPlansDivider.isVisible = true
                }
                else -> {
                    binding.blinkPlansView.isVisible = false
                    binding.blinkPlansDivider.isVisible = false
                }
            }
        }
        // Called after the planTabState observer is registered, so the computed state reaches this
        // view.
        viewModel.determineHasUnattachedPlans()

        binding.alexaLinkView.setOnClickListener {
            findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToAlexaLinkingFragment())
        }
        // The Amazon row is only updated when an account is loaded; with no account it keeps its
        // layout defaults.
        val account = accountRepository.accountOrNull
        if (account != null) {
            accountRepository.getIsAmazonAccountLinkedLiveData(account.id).observe(viewLifecycleOwner) {
                // The view state is read from preferences on every linked-status emission; a
                // preference change on its own does not refresh the row.
                val amazonLinkingViewState = SharedPrefsWrapper.getAmazonAccountLinkingViewState()
                when (amazonLinkingViewState) {
                    AmazonAccountLinkingViewState.AVAILABLE -> {
                        binding.amazonAccountLinkView.visibility = View.VISIBLE
                        binding.amazonLinkCaret.visibility = View.VISIBLE
                        binding.amazonLinkInformationCarrot.visibility = View.GONE
                        // Comparing with true treats both false and null as not linked, which
                        // shows the link prompt.
                        if (it == true) {
                            binding.amazonAccountLinkingTextView.setText(R.string.amazon_account_is_linked)
                        } else {
                            binding.amazonAccountLinkingTextView.setText(R.string.link_to_amazon_account)
                        }
                    }
                    AmazonAccountLinkingViewState.NOT_AVAILABLE -> {
                        binding.amazonAccountLinkView.visibility = View.GONE
                    }
                    // NOT_AVAILABLE_YET keeps the row visible but swaps the caret for the
                    // information icon and leaves the text unchanged.
                    AmazonAccountLinkingViewState.NOT_AVAILABLE_YET -> {
                        binding.amazonAccountLinkView.visibility = View.VISIBLE
                        binding.amazonLinkCaret.visibility = View.GONE
                        binding.amazonLinkInformationCarrot.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
        // The click listener is set whatever the view state, so a visible row always opens
        // linking; FLAG_ACTIVITY_CLEAR_TOP reuses an existing AmazonLinkingActivity on the back
        // stack instead of stacking another.
        binding.amazonAccountLinkView.setOnClickListener {
            val intent = Intent(activity, AmazonLinkingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        // The switch shows the inverse of the stored lock flag: checked means unlocked.
        binding.tivSwitch.isChecked = !SharedPrefsWrapper.isTivLocked()
        binding.tivSwitch.setOnClickListener {
            // The switch has already toggled when the click listener runs, so the new checked
            // state is inverted into the lock request. Example: locked and unchecked, tap, now
            // checked, so setTivLockStatus(false) asks to unlock.
            viewModel.setTivLockStatus(!binding.tivSwitch.isChecked)
        }

        // Three outcomes: an active trial shows the banner and a cancel link, a renewable trial
        // shows a restart link, and anything else hides both views. Listeners capture the current
        // emission, so each update rebinds them.
        viewModel.trialBanner.observe(viewLifecycleOwner) {
            if (it.isVisible) {
                val linkTextId = if (it.describeTrialAsFree) {
                    R.string.cancel_trial_link_text
                } else {
                    R.string.cancel_trial_link_text_no_free
                }
                binding.alterTrialLink.setText(linkTextId)
                // The parameter is named _ so that it still means the banner state chosen for the
                // action.
                binding.alterTrialLink.setOnClickListener { _ ->
                    val action = if (it.isSubsAvailableInCountry) {
                        AlterTrialAction.CANCEL_TRIAL_SUBS_AVAILABLE
                    } else {
                        AlterTrialAction.CANCEL_TRIAL_SUBS_NOT_AVAILABLE
                    }
                    findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToAlterTrialFragment(action))
                }
                binding.alterTrialLink.visibility = View.VISIBLE
                val bannerTextId = if (it.describeTrialAsFree) {
                    R.string.trial_banner_title
                } else {
                    R.string.trial_banner_title_no_free
                }
                binding.trialCoverageBanner.setBanner(Banner(Banner.IconOrWarning.Icon(R.drawable.blink_plus), getString(bannerTextId)))
                // The end-date subtitle and the tap-through to the trial summary need both a known
                // expiration date and subscriptions being available in the country.
                if (it.isSubsAvailableInCountry && it.expirationDate != null) {
                    binding.trialCoverageBanner.setSubtitle(getString(R.string.until_date, it.expirationDate))
                    binding.trialCoverageBanner.setOnClickListener { _ ->
                        findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToTrialSummaryFragment(ScreenVariation.TRIAL_BANNER_INFO))
                    }
                }
                binding.trialCoverageBanner.visibility = View.VISIBLE
            } else if (it.isRenewalEnabled) {
                binding.alterTrialLink.setText(R.string.restart_my_free_trial)
                binding.alterTrialLink.setOnClickListener { _ ->
                    findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToAlterTrialFragment(AlterTrialAction.RENEW_TRIAL))
                }
                binding.alterTrialLink.visibility = View.VISIBLE
                binding.trialCoverageBanner.setBanner(Banner(Banner.IconOrWarning.Icon(R.drawable.blink_plus), getString(R.string.free_trial_eligible_banner_title)))
                binding.trialCoverageBanner.visibility = View.VISIBLE
            } else {
                hideTrialViews()
            }
        }

        // Starts the trial banner computation once its observer is in place.
        viewModel.setupTrialCoverageBanner()
        // A success carrying an unlocked status with an expiration date shows when the unlock
        // ends. A locked status, a null response or a missing date shows nothing.
        viewModel.lockResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val tivLockPutResponse = it.getOrNull()
                if (tivLockPutResponse != null) {
                    if (!tivLockPutResponse.tivLockStatus.locked) {
                        val expirationDate = tivLockPutResponse.tivLockStatus.expiration
                        if (expirationDate != null) {
                            // The expiration is turned into epoch milliseconds and formatted as a
                            // numeric date with the year, in the device locale.
                            val formattedDate = DateUtils.formatDateTime(context, expirationDate.toInstant().toEpochMilli(), DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR)
                            val message = getString(R.string.tiv_unlocked_message, formattedDate)
                            AlertDialog.Builder(context)
                                .setMessage(message)
                                .setPositiveButton(R.string.ok_button, null)
                                .show()
                        }
                    }
                }
            } else if (it.isFailure) {
                // On failure the switch is set back from the stored lock flag, undoing the user's
                // toggle on screen.
                Timber.e(it.exceptionOrNull(), "Could not change TIV lock status")
                Snackbar.make(binding.root, R.string.tiv_set_status_failure, Snackbar.LENGTH_SHORT).show()
                binding.tivSwitch.isChecked = !SharedPrefsWrapper.isTivLocked()
            }
        }

        //Country
        viewModel.getUser()?.observe(viewLifecycleOwner) {
            // A null user or null country leaves the field unchanged; a region code is turned into
            // a display name through CountryUtil.
            it?.country?.let { countryCode ->
                binding.editCountry.setText(CountryUtil.getCountryForRegionCode(countryCode).name)
            }
        }

        // The breadcrumb dot on the plans row follows the view model's boolean.
        viewModel.unattachedPlansBreadcrumb.observe(viewLifecycleOwner) {
            binding.blinkPlansBreadcrumbCircle.isVisible = it
        }

        // The Amazon linking row has its own breadcrumb dot, driven the same way.
        viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) {
            binding.amazonLinkBreadcrumbCircle.isVisible = it
        }

        // The app-rating debug text is only shown and observed in debug mode; otherwise it stays
        // hidden.
        if (viewModel.isDebugMode) {
            binding.appRatingPromptDebugInfo.isVisible = true

            viewModel.appRatingPromptDebugInfo.observe(viewLifecycleOwner) { newText ->
                binding.appRatingPromptDebugInfo.text = newText
            }
        } else {
            binding.appRatingPromptDebugInfo.isVisible = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the email, phone or country screens triggers an
        // account sync.
        viewModel.syncAccount()
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is set again on each resume because the window belongs to the
        // activity and other screens may change it.
        activity?.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary, null)
    }

    override fun onPause() {
        super.onPause()
        // Client options are pushed only when an adapter exists and reports that an update is
        // pending.
        settingsNetworksAdapter?.let {
            if (it.updateClientOptions!!) {
                ClientOptionsWrapper().updateClientOptions()
            }
        }
    }

    /**
     * The server logout is sent only when an account id is known. Navigation does not wait for its
     * result; MainActivity is started straight away with the logout extra.
     */
    private fun logout() {
        val accountId = BlinkApp.getApp().accountId
        if (accountId != null) {
            addSubscription(
                webService.logout(accountId, SharedPrefsWrapper.getClientId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoggingSubscriber<BlinkData>("") {})
            )
        }
        // go to main activity
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("logout", true)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back cannot return to an
        // account screen after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Used when the trial state has neither an active nor a renewable trial.
     */
    private fun hideTrialViews() {
        binding.trialCoverageBanner.isVisible = false
        binding.alterTrialLink.isVisible = false
    }

    /**
     * Returns early when the fragment is not attached to an activity, because the dialog needs an
     * activity context.
     */
    private fun showPasswordDialog(requestType: AuthenticatePasswordRequestType) {
        val context = activity ?: return
        val alert = AlertDialog.Builder(context)
        alert.setTitle(R.string.please_enter_password)
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, then forced vertical and given horizontal padding only from
        // dialog_padding.
        val linearLayout = (layoutInflater.inflate(R.layout.item_verify_password_edit_text, null) as LinearLayout)
            .apply { orientation = LinearLayout.VERTICAL }
        val editText = linearLayout.findViewById<EditText>(R.id.edit_password).apply {
            // The password variation hides the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val padding = resources.getDimension(R.dimen.dialog_padding)
        linearLayout.setPadding(padding.toInt(), 0, padding.toInt(), 0)
        alert.setView(linearLayout)
        // The empty lambda only makes the button exist; its real listener is set after show(),
        // because getButton returns the button only once the dialog is shown.
        alert.setPositiveButton(R.string.submit) { _, _ -> }
        alert.setNegativeButton(R.string.cancel_button) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        // Forgot password leaves this prompt for the PIN-based password change flow.
        alert.setNeutralButton(R.string.forgot_password) { _, _ -> changePassword() }
        val dialog = alert.create()
        dialog.show()
        // The password is sent with the request type, and the dialog is closed straight away; the
        // outcome comes back through the authenticatedPassword or networkError observers.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            viewModel.authenticatePassword(requestType, editText.text.toString())
            dialog.dismiss()
        }
    }

    /**
     * Shows the consequences of a password change first; the PIN request is only sent after OK,
     * and there is no cancel button.
     */
    private fun changePassword() {
        val context = activity ?: return
        val alert = AlertDialog.Builder(context)
        alert.setMessage(R.string.forgot_password_consequences)
        alert.setPositiveButton(R.string.ok_button) { _, _ ->
            addSubscription(
                webService.generateChangePasswordPinCode(SharedPrefsWrapper.getClientId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoggingSubscriber<SendPinResponse>(ManageAccountFragment::class.java.simpleName, true, context) {
                        // The resend window is stored before VerifyPinActivity opens in
                        // ChangePassword mode, using the channels from the response.
                        public override fun onNext(sendPinResponse: SendPinResponse) {
                            loginManager.allowPinResendSeconds = sendPinResponse.allowPinResendSeconds
                            startActivity(
                                VerifyPinActivity.newIntent(
                                    context,
                                    BaseVerifyFragment.VerificationType.ChangePassword,
                                    loginManager.userName,
                                    verificationChannel = sendPinResponse.verificationChannel,
                                    phoneVerificationChannel = sendPinResponse.phoneVerificationChannel
                                )
                            )
                        }
                    })
            )
        }
        alert.show()
    }

    /**
     * The new country shows up through the getUser observer once the user data changes.
     */
    private fun showCountryPicker() {
        findNavController().navigate(ManageAccountFragmentDirections.actionNavigationAccountToModifyCountryFragment())
    }

    /**
     * Deletion takes two dialogs: a yes/no confirmation, then a password prompt. The prompt is
     * built first but only shown from the confirmation's positive button.
     */
    private fun confirmDeleteAccount() {
        val context = activity ?: return
        val alertPassword = View.inflate(context, R.layout.alert_password, null)
        val etPassword = alertPassword.findViewById<EditText>(R.id.password)
        val passwordAlert = AlertDialog.Builder(context)
            .setTitle(R.string.account_delete_title)
            .setNegativeButton(R.string.cancel_button, null)
            .setPositiveButton(R.string.account_delete_positive_button) { _, _ -> deleteAccount(etPassword.text.toString()) }
            .create()
        passwordAlert.setView(alertPassword)
        val confirmAlert = AlertDialog.Builder(context)
            .setTitle(R.string.account_delete_title)
            .setMessage(R.string.account_delete_message)
            .setNegativeButton(R.string.no_button, null)
            .setPositiveButton(R.string.account_delete_positive_button) { _, _ -> passwordAlert.show() }
            .create()
        confirmAlert.show()
    }

    /**
     * The password goes into a new DeleteAccountBody for the request. Only onNext is overridden,
     * so the user stays on this screen unless the server reports success.
     */
    private fun deleteAccount(password: String) {
        val deleteAccountBody = DeleteAccountBody()
        deleteAccountBody.password = password
        val subscription =
            webService.deleteAccount(deleteAccountBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData>("", true, context) {
                    public override fun onNext(data: BlinkData) {
                        // User data is cleared before the login screen starts, in a cleared task
                        // so that Back cannot return.
                        loginManager.clearUserData()
                        // go to login activity
                        val intent = Intent(this@ManageAccountFragment.context, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        activity?.finish()
                    }
                })
        // The subscription is passed to addSubscription only after it has been created and
        // subscribed.
        addSubscription(subscription)
    }
}
