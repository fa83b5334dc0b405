/*
 * Shows a contact-support screen built from a description-area template. onViewCreated builds one
 * config with a toolbar, a description area and a primary button, and sets it on the binding
 * before the base onViewCreated runs. Each handler either navigates back or opens a URL looked up
 * by UrlKey.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerServiceFragment :
    Hilt_CustomerServiceFragment<FragmentDescriptionAreaTemplateBinding>(
        FragmentDescriptionAreaTemplateBinding::inflate,
    ) {
    override val screenName = "contact_support"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.descriptionAreaTemplate.setConfig(
            DescriptionAreaTemplateConfig.Builder().apply {
                toolbar {
                    title(R.string.contact_support)
                    // With the close button off, navigateUp on the back arrow is the only way out
                    // from the toolbar.
                    isCloseButtonEnabled = false
                    onBackButtonClickListener { findNavController().navigateUp() }
                }
                descriptionArea {
                    text(R.string.technical_support)
                    subText(R.string.technical_support_explanation)
                    // The label shows TECH_SUPPORT_LINK, while a click opens the address for
                    // UrlKey.SUPPORT. They are set separately, so editing one leaves the other
                    // unchanged.
                    buttonText(TECH_SUPPORT_LINK)
                    onContentButtonClickListener { openUrl(UrlKey.SUPPORT) }
                }
                buttonModule {
                    primaryButton(R.string.call_tech_support)
                    onPrimaryButtonClickListener { openUrl(UrlKey.CALL_CS) }
                }
            }.build()
        )
        super.onViewCreated(view, savedInstanceState)
    }
}
