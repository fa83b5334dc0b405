/*
 * Wraps the inflated verify_email_address_activity layout in a typed holder whose root FrameLayout
 * is also exposed as container. Both inflate overloads inflate without attaching, optionally add
 * the view to the parent, then pass it to bind, which casts it and builds the holder.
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

import java.util.Objects;

public final class VerifyEmailAddressActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private VerifyEmailAddressActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // receives the inflated view; attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.verify_email_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailAddressActivityBinding bind(@NonNull View rootView) {
    // A null view stops here with the message rootView; a root that is not a FrameLayout would
    // fail at the cast instead.
    Objects.requireNonNull(rootView, "rootView");
    // The root view doubles as the container.
    FrameLayout container = (FrameLayout) rootView;

    return new VerifyEmailAddressActivityBinding(container, container);
  }
}
