/*
 * Shows a themed screen with a toolbar and two links. One link opens an in-app activity with the
 * What's New URL and the stored What's New version, and the other opens the Shop Blink URL.
 * onCreateView inflates the layout through a theme-wrapped inflater. onViewCreated then binds the
 * toolbar's back navigation and the click handlers, and records a screen view through the view
 * model.
 */
package com.talnonex.blink.apphome.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentWhatsNewBinding
import com.talnonex.blink.home.WhatsNewActivity
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNewFragment : Hilt_WhatsNewFragment(R.layout.fragment_whats_new) {

    private val binding by viewBindingFragment<FragmentWhatsNewBinding>()
    private val viewModel by viewModels<WhatsNewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated against this fixed no-action-bar style instead of the host
        // activity's theme, so its attributes resolve from that style.
        val contextThemeWrapper =
            ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_whats_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navigationIcon = binding.toolbar.navigationIcon
        if (navigationIcon != null) {
            // mutate gives this drawable its own state, so the tint does not carry over to other
            // users of the same icon.
            val tintedIcon = navigationIcon.mutate()
            tintedIcon.setTint(requireContext().getColor(R.color.blink_content_constant_base))
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.whatsNew.setOnClickListener {
            // If the entry has no URL, the click does nothing.
            UrlManager.getUrl(BlinkUrlEntry.WHATS_NEW).url?.let { url ->
                startActivity(
                    WhatsNewActivity.newIntent(
                        it.context,
                        url,
                        SharedPrefsWrapper.getWhatsNewVersion()
                    )
                )
            }
        }
        binding.shopBlink.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.SHOP_BLINK).open(it.context)
        }
        // This runs on every view creation, so a recreated view records another screen view.
        viewModel.trackScreenView()
    }
}
