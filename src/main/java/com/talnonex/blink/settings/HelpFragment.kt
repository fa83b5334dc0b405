/*
 * Shows the help screen, whose rows either navigate inside the nav graph to customer service or
 * legal screens or open external pages through openUrl by key. The toolbar pops the back stack,
 * and a footer line shows version and build text.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment :
    Hilt_HelpFragment(FragmentHelpBinding::inflate) {

    override val screenName = "help_settings"

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.contactSupport.setOnClickListener {
            findNavController().navigate(HelpFragmentDirections.navigateToCustomerServiceFragment())
        }
        binding.helpArticles.setOnClickListener {
            openUrl(UrlKey.SUPPORT)
        }
        binding.communityForum.setOnClickListener {
            openUrl(UrlKey.COMMUNITY_FORUM)
        }
        binding.legalAndCompliance.setOnClickListener {
            findNavController().navigate(HelpFragmentDirections.navigateToLegalFragment())
        }
        // The version line fills the format string with two literal values, so this text changes
        // only when these literals are edited.
        binding.versionHintCell.text = (
            getString(
                R.string.version_x_pipe_build_number_y,
                "48.1",
                "29312391"
            )
        )
    }
}
