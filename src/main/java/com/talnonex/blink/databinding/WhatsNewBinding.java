/*
 * Wraps the inflated what's-new layout, exposing its progress bar, web view and root. Inflation
 * ends in bind, which looks up the two children by ID and throws on the first one absent.
 * whatsNewRootLayout is not looked up but is the root view itself, so it and getRoot refer to the
 * same ConstraintLayout.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class WhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout whatsNewRootLayout;

  private WhatsNewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView, @NonNull ConstraintLayout whatsNewRootLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.whatsNewRootLayout = whatsNewRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching by hand keeps the returned root the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.whats_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported by name.
    int id;
    // A missing child breaks to the throw below; success returns from inside the block.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout whatsNewRootLayout = (ConstraintLayout) rootView;

      return new WhatsNewBinding((ConstraintLayout) rootView, progressBar, webView,
          whatsNewRootLayout);
    }
    // If the web view is missing, id is R.id.web_view here, because the progress-bar lookup
    // already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
