/*
 * Shows the failure screen of the Amazon account linking flow as a configured description-area
 * template. The error message comes from the navigation arguments. "Try again" steps back up the
 * nav stack, and "Cancel" leaves the flow, through MainActivity's home screen when hosted there
 * and otherwise through the nav graph's navigateOut action.
 */
package com.talnonex.blink.activities.ui.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.AmazonLinkNavGraphDirections
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmazonLinkingErrorFragment :
    Hilt_AmazonLinkingErrorFragment<FragmentDescriptionAreaTemplateBinding>(
        FragmentDescriptionAreaTemplateBinding::inflate
    ) {

    /**
     * These navigation arguments are read lazily, and message may be null.
     */
    private val args by navArgs<AmazonLinkingErrorFragmentArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.descriptionAreaTemplate.config = DescriptionAreaTemplateConfig.Builder().apply {
            toolbar {
                title(R.string.link_accounts)
                // Both toolbar buttons are turned off, so the button module below offers the only
                // ways out.
                isBackButtonEnabled = false
                isCloseButtonEnabled = false
            }
            descriptionArea {
                icon(R.drawable.ic_error_linking)
                // If no message was passed, the text line stays unset and only the icon and
                // support sub-text are shown.
                args.message?.let { text(it) }
                subText(R.string.please_try_again_or_reach_out_to_customer_support_for_more_help)
            }
            buttonModule {
                primaryButton(R.string.try_again)
                onPrimaryButtonClickListener {
                    // Returns to the previous destination in the nav stack.
                    findNavController().navigateUp()
                }
                secondaryButton(R.string.cancel)
                onSecondaryButtonClickListener {
                    // The way out depends on the host: MainActivity goes to its home screen, and
                    // any other host follows navigateOut out of the Amazon link graph.
                    if (activity is MainActivity) {
                        (activity as MainActivity).goToHomeScreen()
                    } else {
                        findNavController().navigate(AmazonLinkNavGraphDirections.navigateOut())
                    }
                }
            }
        }.build()
    }
}
