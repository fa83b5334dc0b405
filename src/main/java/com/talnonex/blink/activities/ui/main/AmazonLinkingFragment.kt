/*
 * Shows the Amazon account linking screen and switches between three layouts (linking available,
 * linking unavailable, already linked) as the view model's linkingViewFlow emits. Linking runs
 * through the view model; its progress LiveData drives a progress indicator that either navigates
 * to the success screen or restores the linking layout, and both error streams go to the error
 * screen. Unlinking takes three steps: the unlink button opens a warning dialog, its primary
 * button reaches onPrimaryButtonClick, and that opens a password dialog whose Submit calls
 * viewModel.unlinkAccount. The createAccountFlow argument decides the back button, the Skip button
 * and whether the breadcrumb is dismissed.
 */
package com.talnonex.blink.activities.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.quarolor.android.safe.button.module.ButtonStyle
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects this fragment, and the base class is given the binding's inflate function, which
 * supplies the binding used by the show methods.
 */
@AndroidEntryPoint
class AmazonLinkingFragment : Hilt_AmazonLinkingFragment<FragmentDescriptionAreaTemplateBinding>(
    FragmentDescriptionAreaTemplateBinding::inflate
), OnPrimaryButtonClickListener {

    /**
     * Navigation arguments; createAccountFlow is read both in onViewCreated and when building the
     * linking-available layout.
     */
    private val args by navArgs<AmazonLinkingFragmentArgs>()
    /**
     * The view model is scoped to this fragment, so its state lasts as long as this fragment
     * instance.
     */
    private val viewModel by viewModels<AmazonLinkingViewModel>()

    override val screenName = "link_amazon"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // asLiveData ties collection of the flow to the view lifecycle; any value other than the
        // three handled ones falls to the else branch and leaves the current layout unchanged.
        viewModel.linkingViewFlow.asLiveData().observe(viewLifecycleOwner) { linkingView ->
            when (linkingView) {
                AmazonLinkingViewModel.LinkingView.LINKING_AVAILABLE -> showLinkingAvailable()
                AmazonLinkingViewModel.LinkingView.LINKING_UNAVAILABLE -> showLinkingUnavailable()
                AmazonLinkingViewModel.LinkingView.UNLINK -> showUnlink()
                else -> {}
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            childFragmentManager.setProgress(it) {
                // If the progress is linked, navigate to success fragment.
                if (it is AmazonLinkingViewModel.Linked) {
                    findNavController()
                        .navigate(AmazonLinkingFragmentDirections.navigateToLinkingSuccessFragment())
                } else {
                    // Any finished state other than Linked shows the linking-available layout
                    // again, so the user can retry.
                    showLinkingAvailable()
                }
            }
        }
        // AlreadyLinkedError is shown with a localized string; every other error passes its own
        // message, which may be null, and navigateToErrorFragment accepts that.
        viewModel.cloudLinkingError.observe(viewLifecycleOwner) { error ->
            navigateToErrorFragment(
                when (error) {
                    AmazonLinkingViewModel.AlreadyLinkedError -> getString(R.string.amazon_email_already_linked)
                    else -> error.message
                }
            )
        }

        // The library error is logged in full, but the user only sees a generic message.
        viewModel.amazonLibraryLinkingError.observe(viewLifecycleOwner) {
            Timber.e(it)
            navigateToErrorFragment(
                getString(R.string.amazon_map_library_generic_message)
            )
        }

        // remove the breadcrumb if it's not coming from the account creation flow
        if (args.createAccountFlow.not()) {
            viewModel.dismissAccountLinkingBreadcrumb()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Neither dialogId nor payload is checked; the unlink warning is the only dialog this class
     * shows, so its Continue button leads here.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        openPasswordConfirmationDialogBox()
    }

    private fun showLinkingAvailable() {
        // lifecycleScope follows the fragment rather than its view, so this coroutine is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch {
            binding.descriptionAreaTemplate
                .findViewById<TextView>(R.id.subTextView)
                .setTextWithUrls(
                    R.string.linking_blink_amazon_explanation,
                    UrlKey.PRIVACY_POLICY,
                    UrlKey.AMAZON_CONDITIONS_OF_USE
                )
        }
        binding.descriptionAreaTemplate.setConfig(
            DescriptionAreaTemplateConfig.Builder().apply {
                toolbar {
                    title(R.string.link_to_amazon_account)
                    // During account creation the back button is hidden, and a Skip button is
                    // offered instead.
                    isBackButtonEnabled = args.createAccountFlow.not()
                    isCloseButtonEnabled = false
                    onBackButtonClickListener { findNavController().navigateUp() }
                }
                descriptionArea {
                    image(R.drawable.ic_link)
                    text(R.string.link_blink_amazon_account)
                    buttonText(R.string.learn_more)
                    onContentButtonClickListener { navigateToAccountLinkingFaq() }
                }
                buttonModule {
                    primaryButton(R.string.agree_and_continue)
                    onPrimaryButtonClickListener {
                        viewModel.startAmazonAccountLinkingProcess(requireActivity())
                    }
                    if (args.createAccountFlow) {
                        secondaryButton(R.string.skip)
                        onSecondaryButtonClickListener {
                            // Clear the back stack
                            val intent = Intent(requireContext(), MainActivity::class.java).apply {
                                // NEW_TASK with CLEAR_TASK replaces the whole task with a fresh
                                // MainActivity, so Back cannot return to the account creation
                                // screens.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            }
                            startActivity(intent)
                        }
                    }
                }
            }.build()
        )
    }

    /**
     * This layout has no button module, so the only actions are Back and Learn more.
     */
    private fun showLinkingUnavailable() {
        binding.descriptionAreaTemplate.setConfig(
            DescriptionAreaTemplateConfig.Builder().apply {
                toolbar {
                    title(R.string.link_to_amazon_account)
                    isBackButtonEnabled = true
                    isCloseButtonEnabled = false
                    onBackButtonClickListener { findNavController().navigateUp() }
                }
                descriptionArea {
                    image(R.drawable.ic_link)
                    text(R.string.linking_not_available)
                    subText(R.string.linking_not_available_message)
                    buttonText(R.string.learn_more)
                    onContentButtonClickListener { navigateToAccountLinkingFaq() }
                }
            }.build()
        )
    }

    private fun showUnlink() {
        binding.descriptionAreaTemplate.setConfig(
            DescriptionAreaTemplateConfig.Builder().apply {
                toolbar {
                    title(R.string.amazon_account_linked)
                    isBackButtonEnabled = true
                    isCloseButtonEnabled = false
                    onBackButtonClickListener { findNavController().navigateUp() }
                }
                descriptionArea {
                    image(R.drawable.ic_linksuccess)
                    text(R.string.amazon_account_is_linked_to_blink)
                    subText(R.string.unlinking_benefits_explanation)
                    buttonText(R.string.learn_more)
                    onContentButtonClickListener { navigateToAccountLinkingFaq() }
                }
                buttonModule {
                    // The alternate style keeps the unlink action from looking like the main
                    // positive action.
                    primaryButtonStyled(R.string.unlink_your_account, ButtonStyle.DEFAULT_ALTERNATE)
                    onPrimaryButtonClickListener {
                        showUnlinkPrompt()
                    }
                }
            }.build()
        )
    }

    /**
     * Continue is not given a click handler here; this class implements
     * OnPrimaryButtonClickListener, and that callback opens the password dialog.
     */
    private fun showUnlinkPrompt() {
        DialogFragment.newBuilder().apply {
            title(R.string.unlinking_account_warning_title)
            description(R.string.unlinking_account_warning_message)
            addPrimaryButton(Button.Builder().setTextRes(R.string.continue_).build())
            addSecondaryButton(Button.Builder().setTextRes(R.string.cancel).build())
        }.build().show(childFragmentManager)
    }

    /**
     * All three layouts use this for their Learn more button.
     */
    private fun navigateToAccountLinkingFaq() = openUrl(UrlKey.ACCOUNT_LINKING_FAQ)

    /**
     * The message, possibly null, is passed as a navigation argument to the error screen.
     */
    private fun navigateToErrorFragment(errorMessage: String?) {
        findNavController()
            .navigate(
                AmazonLinkingFragmentDirections.navigateToLinkingErrorFragment(
                    errorMessage
                )
            )
    }

    private fun openPasswordConfirmationDialogBox() {
        //Get the input dialog setup
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.amazon_account_unlink_enter_blink_password)
            setMessage(R.string.amazon_account_linking_enter_password_explanation)

            // Inflating with a null parent drops the root's layout params from XML, which is why
            // orientation and padding are set in code below.
            val inputView = LayoutInflater.from(activity)
                .inflate(R.layout.item_verify_password_edit_text, null)

            (inputView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                // A password variation with the text class masks the typed characters.
                val passwordEditText = findViewById<EditText>(R.id.edit_password).apply {
                    inputType =
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }

                // getDimension returns pixels as a Float; toInt truncates, so for example 20.75
                // becomes 20.
                val paddingValue =
                    this@AmazonLinkingFragment.resources.getDimension(R.dimen.dialog_padding).toInt()
                setPadding(paddingValue, 0, paddingValue, 0)

                // This is inside LinearLayout.apply, but the view has no setView method, so this
                // call and the button and create calls below resolve to the outer
                // AlertDialog.Builder.
                setView(inputView)

                // The password is read only when Submit is pressed and is passed as typed, even if
                // it is empty.
                setPositiveButton(R.string.submit) { _, _ ->
                    viewModel.unlinkAccount(passwordEditText.text.toString())
                }

                setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }

                // Show the dialog and make its window scrollable.
                create().apply {
                    show()
                    // The window exists only after show, and the safe call skips the scroll setup
                    // if it is null.
                    window?.run { makeScrollable(requireContext()) }
                }
            }
        }
    }
}
