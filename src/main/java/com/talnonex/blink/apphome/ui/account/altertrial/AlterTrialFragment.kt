/*
 * Shows a screen where the user either cancels or restarts a trial, chosen by the alterTrialAction
 * navigation argument. onViewCreated sets up the toolbar and Up handling, then shows the image,
 * warning, description and buttons that match the action. It also observes three LiveData values
 * from AlterTrialViewModel. The free-trial flag sets the wording through setTitle, setDescription
 * and setSecondaryButtonText, each of which checks the action first and the flag second. The
 * action buttons show a progress indicator and call the view model; the result observer then
 * leaves the screen and shows a snackbar, and the error observer shows a dialog.
 */
package com.talnonex.blink.apphome.ui.account.altertrial

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.databinding.FragmentAlterTrialBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlterTrialFragment :
    Hilt_AlterTrialFragment(FragmentAlterTrialBinding::inflate) {
    /**
     * Navigation arguments; alterTrialAction is read both in onViewCreated and again inside each
     * helper.
     */
    private val args: AlterTrialFragmentArgs by navArgs()
    private val viewModel: AlterTrialViewModel by viewModels()

    private companion object {
        // Passed to Snackbar.make as a custom duration in milliseconds, so 6000 keeps the
        // confirmation up for six seconds.
        const val TRIAL_CANCELLED_SNACKBAR_DURATION = 6000
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize toolbar
        (activity as? HomeAppActivity)?.run {
            // When the host is not HomeAppActivity this block is skipped; the title cleared here
            // is filled later by setTitle from the free-trial observer.
            setSupportActionBar(binding.alterTrialToolbarContainer.toolbar)
            supportActionBar?.setTitle(null)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Handle menu item presses
        (activity as? MenuHost)?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
                // Only the Up item is handled; returning false lets other providers act on other
                // items. The provider is bound to viewLifecycleOwner, so it is removed with the
                // view.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        android.R.id.home -> {
                            findNavController().popBackStack()
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
        )

        val alterTrialAction = args.alterTrialAction

        // Observes if the trial is free
        val describeTrialAsFree = viewModel.describeTrialAsFree
        // The RENEW_TRIAL case ignores isFree and takes the last branch. For example, isFree true
        // with CANCEL_TRIAL_SUBS_AVAILABLE takes the first branch, giving cancel_free_trial as the
        // title and end_my_free_trial on the end button. The restart branch leaves the end button
        // text alone because that button stays hidden in that flow.
        describeTrialAsFree.observe(viewLifecycleOwner) { isFree ->
            if (isFree && alterTrialAction != AlterTrialAction.RENEW_TRIAL) {
                setTitle(true)
                binding.alterTrialPrompt.setText(R.string.cancel_trial_prompt)
                setDescription(true)
                setSecondaryButtonText(true)
                binding.endTrialButton.setText(R.string.end_my_free_trial)
            } else if (!isFree && alterTrialAction != AlterTrialAction.RENEW_TRIAL) {
                setTitle(false)
                binding.alterTrialPrompt.setText(R.string.cancel_trial_prompt_no_free)
                setDescription(false)
                setSecondaryButtonText(false)
                binding.endTrialButton.setText(R.string.end_my_trial)
            } else {
                // The helpers get their default false here, but each checks RENEW_TRIAL before the
                // flag, so the flag has no effect in this branch.
                setTitle()
                binding.alterTrialPrompt.setText(R.string.restart_trial_prompt)
                setDescription()
                setSecondaryButtonText()
            }
        }
        // Asks the view model to work out describeTrialAsFree; the observer above applies the
        // result once it is posted.
        viewModel.determineTrialDescription()

        // Set image for restart or cancel flow
        if (alterTrialAction == AlterTrialAction.RENEW_TRIAL) {
            // Restart trial image
            binding.alterTrialImage.setImageResource(R.drawable.plus_trial)
            binding.alterTrialImage.contentDescription = getString(R.string.restart_trial_image)
        } else {
            // Cancel trial image
            binding.alterTrialImage.setImageResource(R.drawable.cancel_trial)
            binding.alterTrialImage.contentDescription = getString(R.string.cancel_trial_image)
        }

        // Set warning for restart or cancel flow
        if (alterTrialAction == AlterTrialAction.RENEW_TRIAL) {
            // Restart trial warning
            binding.alterTrialWarning.setText(R.string.restart_trial_warning)
            binding.alterTrialWarning.isVisible = true
        } else if (alterTrialAction == AlterTrialAction.CANCEL_TRIAL_SUBS_AVAILABLE) {
            // Cancel trial warning
            binding.alterTrialWarning.setText(R.string.cancel_trial_warning)
            // Any other action, such as CANCEL_TRIAL_SUBS_NOT_AVAILABLE, leaves the warning's
            // visibility as the layout defines it.
            binding.alterTrialWarning.isVisible = true
        }

        // Hide second description for restart trial flow
        if (alterTrialAction == AlterTrialAction.CANCEL_TRIAL_SUBS_AVAILABLE ||
            alterTrialAction == AlterTrialAction.CANCEL_TRIAL_SUBS_NOT_AVAILABLE
        ) {
            // For RENEW_TRIAL nothing is set, so the second description keeps its layout
            // visibility.
            binding.alterTrialDescription2.isVisible = true
        }

        // Show restart button for restart flow and end button for cancel flow
        if (alterTrialAction == AlterTrialAction.RENEW_TRIAL) {
            // Exactly one of the two action buttons is made visible, so only the click listener
            // that fits the flow can be reached.
            binding.restartTrialButton.isVisible = true
        } else {
            binding.endTrialButton.isVisible = true
        }

        // Handles cancelling or restarting the trial
        val alteredTrial = viewModel.alteredTrial

        // Every result pops this screen. RESTARTED and CANCELLED pop a second time, leaving the
        // screen below as well. For example, CANCELLED gives two pops and a snackbar, while
        // NOT_ALTERED gives one pop and no snackbar.
        alteredTrial.observe(viewLifecycleOwner) { trialAltered ->
            // Pop back twice when the trial was restarted or cancelled
            findNavController().popBackStack()
            if (trialAltered == AlterTrialAltered.RESTARTED ||
                trialAltered == AlterTrialAltered.CANCELLED
            ) {
                findNavController().popBackStack()
            }

            if (trialAltered != AlterTrialAltered.NOT_ALTERED) {
                showConfirmationSnackbar(trialAltered!!)
            }
        }

        // Handle errors
        val errorAlteringTrial = viewModel.errorAlteringTrial
        // Hides the progress indicator that the button handlers showed, then reports the cloud
        // error in a dialog.
        errorAlteringTrial.observe(viewLifecycleOwner) { cloudError ->
            binding.alterTrialLoadingIndicator.hideProgressIndicator()
            BlinkCloudErrorDialog.create(requireContext(), cloudError!!).show()
        }

        // Button handling
        binding.alterTrialSecondaryButton.setOnClickListener {
            // Leaves without calling the view model, so the trial stays unchanged.
            findNavController().popBackStack()
        }

        binding.restartTrialButton.setOnClickListener {
            // The indicator stays up until the error observer hides it or the result observer
            // navigates away.
            binding.alterTrialLoadingIndicator.showProgressIndicator()
            viewModel.restartTrial()
        }

        binding.endTrialButton.setOnClickListener {
            binding.alterTrialLoadingIndicator.showProgressIndicator()
            viewModel.cancelTrial()
        }
    }

    // Creates a confirmation snackbar for altered or canceled trials
    private fun showConfirmationSnackbar(trialAltered: AlterTrialAltered) {
        // Reads the current free flag, where null counts as not free. For example, CANCELLED with
        // the flag true gives free_trial_canceled, and RESTARTED gives free_trial_active.
        val message = if (trialAltered == AlterTrialAltered.CANCELLED) {
            if (viewModel.describeTrialAsFree.value == true) {
                R.string.free_trial_canceled
            } else {
                R.string.trial_canceled
            }
        } else {
            R.string.free_trial_active
        }

        // Anchored to the view with id bottom_navigation_view so the snackbar is placed above it.
        Snackbar.make(binding.root, message, TRIAL_CANCELLED_SNACKBAR_DURATION)
            .setAnchorView(R.id.bottom_navigation_view)
            .show()
    }

    // Sets the title based on state of the trial
    private fun setTitle(describeTrialAsFree: Boolean = false) {
        (activity as? HomeAppActivity)?.run {
            // The action is checked before the flag, so RENEW_TRIAL always gives
            // restart_free_trial.
            val title = if (args.alterTrialAction == AlterTrialAction.RENEW_TRIAL) {
                R.string.restart_free_trial
            } else if (describeTrialAsFree) {
                R.string.cancel_free_trial
            } else {
                R.string.cancel_trial
            }
            supportActionBar?.setTitle(title)
        }
    }

    // Sets the description based on state of the trial
    private fun setDescription(describeTrialAsFree: Boolean = false) {
        // The same order applies as in setTitle: restart text first, then the free or non-free
        // cancel text.
        val descriptionId =
            if (args.alterTrialAction == AlterTrialAction.RENEW_TRIAL) {
                R.string.restart_trial_description
            } else if (describeTrialAsFree) {
                R.string.cancel_trial_description
            } else {
                R.string.cancel_trial_description_no_free
            }

        // Depends only on whether the action is CANCEL_TRIAL_SUBS_AVAILABLE; both RENEW_TRIAL and
        // CANCEL_TRIAL_SUBS_NOT_AVAILABLE get TRIAL_MANAGEMENT_SUBS_UNAVAILABLE.
        val manageLinkKey =
            if (args.alterTrialAction == AlterTrialAction.CANCEL_TRIAL_SUBS_AVAILABLE) {
                UrlKey.TRIAL_MANAGEMENT_SUBS_AVAILABLE
            } else {
                UrlKey.TRIAL_MANAGEMENT_SUBS_UNAVAILABLE
            }

        // Runs in the fragment's lifecycleScope, so the coroutine follows the fragment's lifecycle
        // rather than the view's.
        lifecycleScope.launch {
            binding.alterTrialDescription1.setTextWithUrls(
                descriptionId,
                manageLinkKey,
            )
        }
    }

    // Sets the text of second button based on state of the trial
    private fun setSecondaryButtonText(describeTrialAsFree: Boolean = false) {
        // The action is checked before the flag, so RENEW_TRIAL always gives never_mind.
        val text = if (args.alterTrialAction == AlterTrialAction.RENEW_TRIAL) {
            R.string.never_mind
        } else if (describeTrialAsFree) {
            R.string.keep_my_free_trial
        } else {
            R.string.keep_my_trial
        }
        binding.alterTrialSecondaryButton.setText(text)
    }
}
