/*
 * Binds the verify-email campaign activity layout, whose root is a FrameLayout that also serves as
 * the container. bind exposes that single view under two names and looks up no child. inflate
 * inflates detached and attaches to the parent itself when asked.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class VerifyEmailAddressCampaignActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private VerifyEmailAddressCampaignActivityBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VerifyEmailAddressCampaignActivityBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerifyEmailAddressCampaignActivityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.verify_email_address_campaign_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerifyEmailAddressCampaignActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and the root are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;
    return new VerifyEmailAddressCampaignActivityBinding((FrameLayout) rootView, container);
  }
}
