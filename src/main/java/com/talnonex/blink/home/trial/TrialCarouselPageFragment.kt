/*
 * Shows one trial carousel page. It reads the CarouselPageContent from its navigation arguments
 * and binds that content to the image, header and body views, then reveals the optional help link
 * and footnote only when they are present.
 */
package com.talnonex.blink.home.trial

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentTrialCarouselPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrialCarouselPageFragment : Hilt_TrialCarouselPageFragment<FragmentTrialCarouselPageBinding>(
    FragmentTrialCarouselPageBinding::inflate
) {

    private val args by navArgs<TrialCarouselPageFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content = args.content
        with(binding) {
            topImage.setImageResource(content.topImage)
            // The header string also serves as the image's accessibility description, so the image
            // needs no separate text.
            topImage.contentDescription = getString(content.headerText)
            header.setText(content.headerText)
            body.text = content.bodyText

            // This block only sets isVisible to true and never back to false, so a page without a
            // link leaves the view's visibility as it was.
            content.helpLink?.let { link ->
                helpLink.setText(link.linkText)
                helpLink.setOnClickListener { openUrl(link.url) }
                helpLink.isVisible = true
            }

            content.footnoteText?.let {
                footnoteBody.setText(it)
                footnoteContainer.isVisible = true
            }
        }
    }
}
