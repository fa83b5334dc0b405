/*
 * Wraps the verify PIN layout, whose root FrameLayout is exposed both through getRoot and as the
 * container field.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class ActivityVerifyPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityVerifyPinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView attaches afterwards if asked, and throws a
    // NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.activity_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPinBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently and produce a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same root view, so container and getRoot refer to one FrameLayout and
    // no child lookup happens.
    return new ActivityVerifyPinBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
