/*
 * Drives the account and privacy settings screen by binding the view model to the layout and
 * wiring each settings cell to a navigation action, an external URL or a view-model call. The view
 * model's LiveData streams feed back into dialogs, row labels, a badge, the progress indicator and
 * the verify-PIN activity. Navigation clicks first check that the nav controller still points at
 * this fragment, so extra taps made while a navigation is under way do nothing. The customer
 * support row is chosen per view by a feature-flag check in a coroutine, and sign-out runs the
 * injected logout use case only after a confirmation dialog.
 */
package com.talnonex.blink.settings

import android.app.AlertDialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity
import com.talnonex.blink.common.account.auth.LogoutUseCase
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentAccountAndPrivacyBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class AccountAndPrivacyFragment :
    Hilt_AccountAndPrivacyFragment(FragmentAccountAndPrivacyBinding::inflate) {

    /**
     * Scoped to this fragment, so its LiveData streams last across view recreation but not past
     * the fragment itself.
     */
    private val viewModel: AccountAndPrivacyViewModel by viewModels()

    override val safeThemeOverride: Boolean
        get() = true

    override val screenName: String
        get() = "account_privacy_setting"

    /**
     * Invoked only from the sign-out dialog's positive button, inside lifecycleScope.
     */
    @Inject
    lateinit var logout: LogoutUseCase

    /**
     * Invoked as a function inside a coroutine to decide which customer support access row is
     * shown.
     */
    @Inject
    lateinit var featureResolver: FeatureResolver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's data-binding expressions access to the view model before any observer
        // below fires.
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.manageMobileDevices.setOnClickListener {
            viewModel.onManageDevices()
        }

        binding.accountManagementCell.setOnClickListener {
            // Guards against double navigation: after a first tap moves to the account management
            // screen, the current destination class name is that screen's, not this fragment's, so
            // a second quick tap fails the check and no second navigate call is made. The same
            // guard is repeated for every navigation row below.
            if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                val action =
                    AccountAndPrivacyFragmentDirections.navigateToAccountManagementFragment()
                findNavController().navigate(action)
            }
        }

        binding.amazonAccountLinking.setOnClickListener {
            if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                val action =
                    AccountAndPrivacyFragmentDirections.navigateToAmazonLinkingFragment()
                findNavController().navigate(action)
            }
        }

        binding.linkAlexa.setOnClickListener {
            if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                val action = AccountAndPrivacyFragmentDirections.navigateToAlexaLinkingFragment()
                findNavController().navigate(action)
            }
        }

        binding.neighborsApp.setOnClickListener {
            if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                val action = AccountAndPrivacyFragmentDirections.navigateToNeighborsFragment()
                findNavController().navigate(action)
            }
        }

        binding.contactPreferences.setOnClickListener {
            if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                val action =
                    AccountAndPrivacyFragmentDirections.navigateToContactPreferencesFragment()
                findNavController().navigate(action)
            }
        }

        // The flag is resolved after the view is built, so both rows keep their layout visibility
        // until the check returns; afterwards exactly one of them is visible.
        lifecycleScope.launch {
            if (featureResolver(Feature.GRANT_CS_ACCESS_V2)) {
                binding.customerSupportAccess.setOnClickListener {
                    // The qualified receiver is needed because inside the coroutine lambda a bare
                    // javaClass would refer to the coroutine scope, and the check would never
                    // match.
                    if (this@AccountAndPrivacyFragment.javaClass.name == findNavController().getCurrentDestinationClassName()) {
                        val action =
                            AccountAndPrivacyFragmentDirections.navigateToGrantCustomerSupportAccessFragment()
                        findNavController().navigate(action)
                    }
                }
                binding.customerSupportAccess.visibility = View.VISIBLE
                binding.customerSupportAccessToggle.visibility = View.GONE
            } else {
                binding.customerSupportAccess.visibility = View.GONE
                binding.customerSupportAccessToggle.visibility = View.VISIBLE
            }
        }

        binding.enableCrashReporting.setButtonOnClickListener {
            openUrl(UrlKey.CRASH_REPORTING_INFO)
        }

        binding.softwareSecurityUpdates.setOnClickListener {
            openUrl(UrlKey.DEVICE_SUPPORT)
        }

        binding.generalPrivacy.setOnClickListener {
            openUrl(UrlKey.PRIVACY_POLICY)
        }

        binding.signOut.setOnClickListener {
            showSignOutPrompt()
        }

        // Each PIN response starts the verification activity for the ManageClients flow, passing
        // on the resend delay and the email and phone channels from the response.
        viewModel.pinCodeResponse.observe(viewLifecycleOwner, { response ->
            startActivity(
                VerifyPinActivity.newIntent(
                    requireContext(),
                    BaseVerifyFragment.VerificationType.ManageClients,
                    pinResendSeconds = response.allowPinResendSeconds,
                    verificationChannel = response.verificationChannel,
                    phoneVerificationChannel = response.phoneVerificationChannel,
                )
            )
        })

        viewModel.amazonAccountLinked.observe(viewLifecycleOwner) {
            // A false value leaves the row's value text as it was, so the label is never reset to
            // unlinked here.
            if (it) {
                binding.amazonAccountLinking.valueText = getString(R.string.linked)
            }
        }

        viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) {
            // True shows a badge with the uppercased link string and false removes the badge, so
            // the row reflects the latest value.
            binding.amazonAccountLinking.badge = if (it) {
                Badge(requireContext()).apply {
                    text = resources.getString(R.string.link).uppercase()
                }
            } else {
                null
            }
        }

        // unlockedUntil is given to formatDateTime as epoch milliseconds and shown as a numeric
        // date that includes the year inside the granted-access message.
        viewModel.unlockExpirationTime.observe(viewLifecycleOwner) { unlockedUntil ->
            DialogFragment.newBuilder()
                .title(R.string.account_access_is_granted)
                .description(
                    R.string.tiv_unlocked_message,
                    DateUtils.formatDateTime(
                        context,
                        unlockedUntil,
                        DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
                    )
                )
                .addPrimaryButton(
                    Button.Builder()
                        .setTextRes(R.string.ok)
                        .build()
                )
                .build()
                .show(childFragmentManager)
        }

        // The error is logged before the dialog so the failure is recorded even if the dialog is
        // dismissed at once.
        viewModel.lockError.observe(viewLifecycleOwner) { e ->
            Timber.e(e, "Could not change TIV lock status")

            DialogFragment.newBuilder()
                .title(R.string.account_access_failed)
                .description(R.string.tiv_set_status_failure)
                .addPrimaryButton(
                    Button.Builder()
                        .setTextRes(R.string.ok)
                        .build()
                )
                .build()
                .show(childFragmentManager)
        }

        // Network failures are shown through the shared cloud error dialog, built from the
        // throwable itself.
        viewModel.networkError.observe(viewLifecycleOwner) { e ->
            BlinkCloudErrorDialog.create(requireContext(), e)
                .show()
        }

        // Each loading value is forwarded to the child fragment manager, which shows or hides the
        // progress indicator.
        viewModel.progress.observe(viewLifecycleOwner) { loading ->
            childFragmentManager.setProgress(loading)
        }

        // Called last, after every observer is registered, so the results it produces reach the
        // observers above.
        viewModel.updateSoftwareUpdateEmails()
    }

    /**
     * The positive button launches logout in lifecycleScope, so it is cancelled if this fragment's
     * lifecycle is destroyed; the negative button has no listener and only closes the dialog.
     */
    private fun showSignOutPrompt() {
        AlertDialog.Builder(context)
            .setTitle(R.string.sign_out)
            .setMessage(R.string.logout_confirmation_message)
            .setPositiveButton(R.string.sign_out) { _, _ ->
                lifecycleScope.launch { logout() }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    // Class name of the current fragment or dialog destination, used to skip navigation when already away
    private fun NavController.getCurrentDestinationClassName(): String? =
        (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
}
