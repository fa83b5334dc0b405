/*
 * Shows the Alexa enabling screen. When the view is created it makes the layout's toolbar the
 * action bar with an Up arrow, maps that arrow to a back-stack pop, fills the step-two text from
 * formatted HTML and sets up two buttons that open URLs.
 */
package com.talnonex.blink.activities.ui.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentAlexaLinkingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlexaLinkingFragment :
    Hilt_AlexaLinkingFragment<FragmentAlexaLinkingBinding>(FragmentAlexaLinkingBinding::inflate) {

    override val screenName: String = "link_alexa"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set supportActionBar in the activity
        (activity as? HomeAppActivity)?.run {
            // This runs only when the host is a HomeAppActivity, so any other host gets no
            // toolbar, title or Up arrow from this screen.
            setSupportActionBar(binding.alexaLinkingToolbarContainer.toolbar)
            supportActionBar?.setTitle(R.string.enable_alexa)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
            // Adds no items, because the provider only reacts to the Up arrow.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // No need to implement
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // android.R.id.home is the Up arrow enabled above, and popping it returns to
                    // the previous destination. Returning false leaves other ids to other
                    // handlers, and because the provider is registered with viewLifecycleOwner it
                    // is removed along with this view.
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner)
        // enable_to_use is passed as the format argument of step2_tap, and the combined string is
        // parsed as HTML so its markup shows as styling.
        binding.step2Text.text = HtmlCompat.fromHtml(
            getString(R.string.step2_tap, getString(R.string.enable_to_use)),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Each button passes a different UrlKey to openUrl: one for enabling Alexa and one for
        // setup troubleshooting.
        binding.openAlexaButton.setOnClickListener {
            openUrl(UrlKey.ENABLE_ALEXA)
        }
        binding.learnMoreAlexaButton.setOnClickListener {
            openUrl(UrlKey.ALEXA_SETUP_TROUBLESHOOT)
        }
    }
}
