/*
 * Shows a screen inflated from FragmentWhatsNewBinding, reports the screen name "whats_new" and
 * sets safeThemeOverride to true. Once the view exists, it wires two clicks. The toolbar's
 * navigation icon pops the navigation back stack, and the shopBlink view opens the URL looked up
 * under UrlKey.SHOP_BLINK.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentWhatsNewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNewFragment :
    Hilt_WhatsNewFragment(FragmentWhatsNewBinding::inflate) {
    override val screenName: String = "whats_new"
    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun setupListeners() {
            with(binding) {
                toolbar.setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
                shopBlink.setOnClickListener {
                    openUrl(UrlKey.SHOP_BLINK)
                }
            }
        }

        // The listeners are attached only after super.onViewCreated has returned.
        setupListeners()
    }
}
