/*
 * Shows the confirmation screen after an Amazon account is linked, built from the description-area
 * template. Its toolbar has no back or close button, so the single Done button is the way out.
 * Inside MainActivity it goes to the home screen, and in any other host it follows the nav graph's
 * navigateOut action.
 */
package com.talnonex.blink.activities.ui.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.AmazonLinkNavGraphDirections
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmazonLinkingSuccessFragment :
    Hilt_AmazonLinkingSuccessFragment<FragmentDescriptionAreaTemplateBinding>(
        FragmentDescriptionAreaTemplateBinding::inflate
    ) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The builder collects the toolbar, description and button sections, and build() produces
        // the config that is assigned to the template view.
        binding.descriptionAreaTemplate.config = DescriptionAreaTemplateConfig.Builder().apply {
            toolbar {
                title(R.string.amazon_account_linked)
                isBackButtonEnabled = false
                isCloseButtonEnabled = false
            }
            descriptionArea {
                image(R.drawable.ic_linksuccess)
                text(R.string.success_accounts_linked)
                subText(R.string.amazon_account_link_success_description)
            }
            buttonModule {
                primaryButton(R.string.done)
                onPrimaryButtonClickListener {
                    // This uses the same host check as the error screen's cancel button, so both
                    // screens leave the flow the same way.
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
