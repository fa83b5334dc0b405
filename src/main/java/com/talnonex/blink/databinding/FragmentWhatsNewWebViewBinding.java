/*
 * Gives typed access to the toolbar and web view of the what's new layout. inflate builds the tree
 * and hands its root to bind. bind finds both children by id and takes the root layout by casting.
 * If a child is missing, it throws with that child's resource name, so an instance always holds
 * all three views.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentWhatsNewWebViewBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final SafeLinearLayout whatsNewRootLayout;

  /**
   * Private, so only bind builds instances, each argument already checked or cast.
   */
  private FragmentWhatsNewWebViewBinding(@NonNull SafeLinearLayout rootView,
      @NonNull SafeToolbar toolbar, @NonNull WebView webView,
      @NonNull SafeLinearLayout whatsNewRootLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.whatsNewRootLayout = whatsNewRootLayout;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_new_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the toolbar is
    // checked first, so it is reported when both views are absent.
    missingId: {
      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root carries this layout's root id, and the child lookup searches only below the root,
      // so it is cast rather than found; whatsNewRootLayout and rootView are then the same object.
      SafeLinearLayout whatsNewRootLayout = (SafeLinearLayout) rootView;

      return new FragmentWhatsNewWebViewBinding((SafeLinearLayout) rootView, toolbar, webView,
          whatsNewRootLayout);
    }
    // The full resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
