/*
 * Hosts a WebView in a fragment, loads the URL from its arguments, and sends back navigation
 * through the WebView history before handing it to the host. A listener is taken in onAttach from
 * the parent fragment or else the activity, and cleared in onDetach. It is told when the WebView
 * is ready, when pages start and when back history changes, and it can take over URL loads. After
 * each history update, the system back callback is enabled only while the WebView can go back, so
 * other back presses reach the activity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quarolor.android.safe.webview

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quarolor.android.safe.webview.databinding.FragmentSafeWebviewBinding

class WebViewFragment : Fragment(R.layout.fragment_safe_webview) {

    private var _binding: FragmentSafeWebviewBinding? = null
    /**
     * Throws if read outside the view lifecycle, which is why the toolbar click checks _binding
     * first.
     */
    private val binding get() = _binding!!

    private var onSafeWebViewListener: OnSafeWebViewListener? = null

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TOOLBAR_ID = "toolbar_id"

        /**
         * Keeps the URL and the id of the activity's toolbar in arguments, so they are still there
         * when the fragment is recreated.
         */
        fun newInstance(url: String, toolbarId: Int): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                    ARG_URL to url,
                    ARG_TOOLBAR_ID to toolbarId
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSafeWebviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts enabled; doUpdateVisitedHistory later sets it from canGoBack. Registering it with
        // viewLifecycleOwner removes it when the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.safeWebView.apply {
            // Together with the next line, this lets page scripts ask to open new windows without
            // a user gesture.
            settings.setSupportMultipleWindows(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            webViewClient = buildWebViewClient(onBackPressedCallback)
        }

        // Runs before loadUrl, so the listener can set up the WebView before the first page
        // starts.
        onSafeWebViewListener?.onWebViewPrepared(binding.safeWebView)

        arguments?.getString(ARG_URL, "")?.let { url ->
            binding.safeWebView.loadUrl(url)
        }

        // getInt gives 0 for a missing key, so this block runs whenever arguments exist. The cast
        // throws if the host activity is not an AppCompatActivity.
        arguments?.getInt(ARG_TOOLBAR_ID)?.let { toolbarId ->
            val toolbar = (activity as AppCompatActivity).findViewById<Toolbar>(toolbarId)
            // The toolbar's navigation click first steps back in WebView history. Only when there
            // is no history left does the listener's onNavigateBack run.
            toolbar?.setNavigationOnClickListener {
                // The toolbar outlives this view and keeps the listener, so a click after
                // onDestroyView must not touch the binding.
                if (_binding == null) return@setNavigationOnClickListener
                if (navigateBack().not()) {
                    onSafeWebViewListener?.onNavigateBack()
                }
            }
        }
    }

    private fun buildWebViewClient(onBackPressedCallback: OnBackPressedCallback): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onSafeWebViewListener?.onPageStarted(view)
            }

            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // Keeps the system back callback in step with history. Enabled, back presses go
                // back in the page; disabled, the activity handles them.
                onBackPressedCallback.isEnabled = view.canGoBack()
                onSafeWebViewListener?.canGoBack(view.canGoBack())
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The listener decides first, and returning true cancels the load. Otherwise the
                // default client behavior applies.
                return if (onSafeWebViewListener?.shouldOverrideUrlLoading(view, request) == true) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    private fun navigateBack(): Boolean {
        // Returns whether there was history and, when there was, goes back one step as a side
        // effect.
        return binding.safeWebView.canGoBack().also { canGoBack ->
            if (canGoBack) binding.safeWebView.goBack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the listener wins over the activity; with neither,
        // events are dropped.
        when {
            parentFragment is OnSafeWebViewListener -> onSafeWebViewListener =
                parentFragment as OnSafeWebViewListener
            context is OnSafeWebViewListener -> onSafeWebViewListener = context
            else -> Unit
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSafeWebViewListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
