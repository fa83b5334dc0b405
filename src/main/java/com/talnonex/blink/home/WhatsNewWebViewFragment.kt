/*
 * Shows the What's New page in a WebView as a home-screen popup. When the view is created, it
 * hides the host activity's bottom navigation, reports the popup dismissed, records the stored
 * What's New version as viewed and loads the localized page. onDestroyView shows the bar again, so
 * the hide and show calls pair up across the view's lifetime. The toolbar's navigation icon
 * navigates up.
 */
package com.talnonex.blink.home

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.getLocalizedUrl
import com.talnonex.blink.databinding.FragmentWhatsNewWebViewBinding
import com.talnonex.blink.prefs.SharedPrefsWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WhatsNewWebViewFragment : Hilt_WhatsNewWebViewFragment<FragmentWhatsNewWebViewBinding>(
    FragmentWhatsNewWebViewBinding::inflate
), HomescreenPopupFragment {

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        (activity as? HomeAppActivity)?.hideBottomNavigationBar()
        (activity as? HomeAppActivity)?.onPopupDismissed()

        // Mark the current What's New version as viewed.
        context?.let {
            val currentVersion = sharedPrefsWrapper.getWhatsNewVersion()
            // Only a non-zero stored version is written as the highest viewed, with the true flag
            // passed to the prefs wrapper.
            if (currentVersion != 0) {
                sharedPrefsWrapper.setHighestWhatsNewVersionViewed(currentVersion, true)
            }
        }

        val webView = binding.webView
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // Overview mode together with a wide viewport zooms the page out so its full width fits
        // the screen.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        // The load runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends
        // before it starts.
        lifecycleScope.launch {
            webView.loadUrl(requireContext().getLocalizedUrl(UrlKey.WHATS_NEW).url)
        }
    }

    override fun onDestroyView() {
        (activity as? HomeAppActivity)?.showBottomNavigationBar()
        // The bar is restored before the superclass tears the view down, undoing the hide done in
        // onViewCreated.
        super.onDestroyView()
    }
}
