/*
 * Binds the linking layout: two image views for the linked and not-linked states, plus a frame
 * layout that is also the root. Both inflate overloads funnel into bind, which resolves the two
 * image views by ID and throws if either is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class AmazonLinkingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView amazonLinkedImageView;

  @NonNull
  public final ImageView amazonNotLinkedImageView;

  /**
   * Not looked up by ID; bind assigns it the root itself, so it and getRoot() refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout logoView;

  private AmazonLinkingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView amazonLinkedImageView, @NonNull ImageView amazonNotLinkedImageView,
      @NonNull FrameLayout logoView) {
    this.rootView = rootView;
    this.amazonLinkedImageView = amazonLinkedImageView;
    this.amazonNotLinkedImageView = amazonNotLinkedImageView;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonLinkingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonLinkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.amazon_linking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonLinkingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the linked view is checked first, so the exception names
    // whichever image view is missing first.
    missingId: {
      id = R.id.amazon_linked_image_view;
      ImageView amazonLinkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (amazonLinkedImageView == null) {
        break missingId;
      }

      id = R.id.amazon_not_linked_image_view;
      ImageView amazonNotLinkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (amazonNotLinkedImageView == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a FrameLayout but also lacks a
      // child reports the missing ID rather than a ClassCastException.
      FrameLayout logoView = (FrameLayout) rootView;

      return new AmazonLinkingLayoutBinding((FrameLayout) rootView, amazonLinkedImageView,
          amazonNotLinkedImageView, logoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
