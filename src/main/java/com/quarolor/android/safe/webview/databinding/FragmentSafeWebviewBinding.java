/*
 * Wraps a layout whose root is the module's WebView, exposing that one view both as the binding
 * root and as safeWebView.
 */
package com.quarolor.android.safe.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quarolor.android.safe.webview.R;
import com.quarolor.android.safe.webview.WebView;

public final class FragmentSafeWebviewBinding implements ViewBinding {
    private final WebView rootView;
    public final WebView safeWebView;

    private FragmentSafeWebviewBinding(WebView webView, WebView webView2) {
        this.rootView = webView;
        this.safeWebView = webView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public WebView getRoot() {
        return this.rootView;
    }

    public static FragmentSafeWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since the view is inflated detached and then
     * added to it.
     */
    public static FragmentSafeWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_safe_webview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * No child lookup is needed: the root itself is the WebView, so the same object fills both
     * fields, and a null view fails with an exception naming rootView.
     */
    public static FragmentSafeWebviewBinding bind(View view) {
        if (view != null) {
            WebView webView = (WebView) view;
            return new FragmentSafeWebviewBinding(webView, webView);
        }
        throw new NullPointerException("rootView");
    }
}
