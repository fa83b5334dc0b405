/*
 * Shows the no-plans screen, whose header button opens the subscription FAQ.
 */
package com.talnonex.blink.apphome.ui.account.plans

import android.os.Bundle
import android.view.View
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.core.view.BaseFragment
import com.talnonex.blink.databinding.FragmentNoPlansBinding

class NoPlansFragment : BaseFragment<FragmentNoPlansBinding>(FragmentNoPlansBinding::inflate) {

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set each time the view is created, so a recreated view gets it again.
        binding.noPlansHeader.setOnButtonClickListener {
            openUrl(UrlKey.SUBSCRIPTION_FAQ)
        }
    }
}
