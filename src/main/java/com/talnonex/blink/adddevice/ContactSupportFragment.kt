/*
 * Shows a support screen whose body text comes from the statusMessage navigation argument, with a
 * button that opens the CALL_CS URL. The system back press and the toolbar back button both
 * restart HomeAppActivity in a fresh task instead of popping the back stack.
 */
package com.talnonex.blink.adddevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactSupportFragment : Hilt_ContactSupportFragment<FragmentDescriptionAreaTemplateBinding>(FragmentDescriptionAreaTemplateBinding::inflate) {

    private val args: ContactSupportFragmentArgs by navArgs()

    override val safeThemeOverride: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // it is active, it replaces the default back handling, so back never returns to earlier
        // screens of the flow.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateToHome()
        }

        binding.descriptionAreaTemplate.setConfig(DescriptionAreaTemplateConfig.Builder().apply {
            toolbar {
                title(R.string.contact_support)
                isCloseButtonEnabled = false
                onBackButtonClickListener { navigateToHome() }
            }

            descriptionArea {
                text(args.statusMessage)
            }

            buttonModule {
                primaryButton(R.string.call_tech_support)
                onPrimaryButtonClickListener {
                    openUrl(UrlKey.CALL_CS)
                }
            }
        }.build())
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task before
        // HomeAppActivity starts, so back from home cannot reopen this flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
