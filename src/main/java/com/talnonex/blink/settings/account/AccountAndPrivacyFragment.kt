/*
 * Account and privacy settings screen: each row in the bound layout opens another destination, an
 * external URL or a sign-out prompt, and view model state is written back into those rows. Every
 * navigating click first checks isCurrentDestination, so a tap that arrives after another
 * destination has taken over is ignored. LiveData observers are tied to viewLifecycleOwner. The
 * Alexa link status is collected only while the fragment is resumed and the ALEXA_A2A_LINKING
 * feature resolves true. Sign-out runs the injected LogoutUseCase only after the user confirms in
 * a dialog.
 */
package com.talnonex.blink.settings.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.common.account.auth.LogoutUseCase
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentAccountAndPrivacyBinding
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.badge.Badge
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The superclass takes the binding inflater; binding and eventTracker used below are members
 * inherited from it.
 */
@AndroidEntryPoint
class AccountAndPrivacyFragment : Hilt_AccountAndPrivacyFragment<FragmentAccountAndPrivacyBinding>(
    FragmentAccountAndPrivacyBinding::inflate
) {

    /**
     * Called like a function with a Feature, and only ever inside coroutines in this fragment.
     */
    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var logout: LogoutUseCase

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: AccountAndPrivacyViewModel by viewModels()

    override val screenName: String = "account_privacy_setting"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher rather than popping directly, so any registered back
            // callbacks still get to run.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.manageMobileDevices.setOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToManageDevices())
            }
        }

        binding.accountManagementCell.setOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToAccountManagementFragment())
            }
        }
        
        binding.amazonAccountLinking.setOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToAmazonLinkingFragment(false))
            }
        }

        binding.linkAlexa.setOnClickListener {
            navigateToAlexa()
        }

        binding.neighborsApp.setOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToNeighborsFragment())
            }
        }

        binding.contactPreferences.setOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToContactPreferencesFragment())
            }
        }

        binding.manageData.setOnClickListener {
            navigateToManageData()
        }

        binding.customerSupportAccess.setOnClickListener {
            if (isCurrentDestination()) {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.navigateToGrantCustomerSupportAccessFragment())
            }
        }

        // The listener is set on the cell's button, not on the whole cell.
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

        // Only a true value changes the text, so false or null leaves whatever value text the cell
        // already shows.
        viewModel.amazonAccountLinked.observe(viewLifecycleOwner) { linked ->
            if (linked == true) {
                binding.amazonAccountLinking.valueText = getString(R.string.linked)
            }
        }

        lifecycleScope.launch {
            // The block is cancelled when the fragment pauses and restarts on each resume, so the
            // feature flag is checked again every time and the collection stops while the fragment
            // is not resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (featureResolver(Feature.ALEXA_A2A_LINKING)) {
                    // Null statuses are skipped until one is known; the destructuring reads only
                    // the first component as linked.
                    viewModel.alexaLinkStatus.filterNotNull().collect { (linked) ->
                        binding.linkAlexa.valueText = getString(if (linked) R.string.linked else R.string.unlinked)
                    }
                }
            }
        }

        viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) { shouldShow ->
            binding.amazonAccountLinking.badge = if (shouldShow) {
                Badge(requireContext()).apply {
                    // Uppercasing with Locale.ROOT keeps the badge text from picking up
                    // locale-specific case rules.
                    text = resources.getString(R.string.link).uppercase(Locale.ROOT)
                }
            } else {
                null
            }
        }

        // Each emitted error opens a new dialog, so several errors in a row stack several dialogs.
        viewModel.networkError.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error).show()
        }
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            childFragmentManager.setProgress(progress)
        }

        // Runs on every view creation, including when the user returns from a pushed destination.
        viewModel.updateSoftwareUpdateEmails()
    }

    private fun showSignOutPrompt() {
        // Both tracking events are sent when the prompt opens, before the user confirms or
        // cancels.
        eventTracker(TrackingEvent.ButtonPress("sign_out", EventDataKey.SOURCE to "account_privacy"))
        eventTracker(
            ItemClickEvent(
                itemName = "sign_out",
                source = "account_privacy",
            )
        )
        AlertDialog.Builder(context)
            .setTitle(R.string.sign_out)
            .setMessage(R.string.logout_confirmation_message)
            .setPositiveButton(R.string.sign_out) { _, _ ->
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed
                    // before it finishes.
                    logout()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Returns the launched Job. With the flag on, it tracks the press and passes the current
     * alexaLinkStatus value, which may still be null if nothing has been emitted yet. With the
     * flag off, it opens the legacy destination and sends no tracking events.
     */
    private fun navigateToAlexa() = lifecycleScope.launch {
        if (featureResolver(Feature.ALEXA_A2A_LINKING)) {
            eventTracker(TrackingEvent.ButtonPress("account_and_privacy_alexa"))
            eventTracker(ItemClickEvent(itemName = "account_and_privacy_alexa"))
            if (isCurrentDestination()) {
                findNavController().navigate(
                    AccountAndPrivacyFragmentDirections.navigateToAlexaLinkingFragment(viewModel.alexaLinkStatus.value)
                )
            }
        } else {
            if (isCurrentDestination()) {
                findNavController().navigate(
                    AccountAndPrivacyFragmentDirections.navigateToAlexaLinkingFragmentLegacy()
                )
            }
        }
    }

    private fun navigateToManageData() {
        eventTracker.trackButtonPress("account_and_privacy_manage_user_data")
        if (isCurrentDestination()) {
            // Uses the activity's primary navigation fragment's controller because the destination
            // belongs to SecondaryMainNavGraphDirections. If there is no primary navigation
            // fragment, nothing happens.
            requireActivity().supportFragmentManager.primaryNavigationFragment?.findNavController()
                ?.navigate(SecondaryMainNavGraphDirections.navigateToManageDataFragment())
        }
    }

    // True when the nav controller's current fragment or dialog destination is this fragment.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Fragment destinations are tried first, then dialog destinations. Any other destination
        // type, or a null current destination, gives null, and the comparison below returns false.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

}

private const val SIGN_OUT_BUTTON_PRESS = "sign_out"

private const val MANAGE_DATA_BUTTON_PRESS = "account_and_privacy_manage_user_data"

private const val ALEXA_BUTTON_PRESS = "account_and_privacy_alexa"

private const val SOURCE_ACCOUNT_PRIVACY = "account_privacy"
