/*
 * Gives typed access to the splash layout's logo view inside its ConstraintLayout root. The
 * inflate overloads produce the view tree, and bind checks that the logo exists before
 * constructing the binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class BlinkSplashBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View logo;

  private BlinkSplashBinding(@NonNull ConstraintLayout rootView, @NonNull View logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlinkSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlinkSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so root stays the layout's own
    // root for bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.blink_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlinkSplashBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a missing logo throws immediately with the id's resource name.
    int id = R.id.logo;
    View logo = ViewBindings.findChildViewById(rootView, id);
    if (logo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new BlinkSplashBinding((ConstraintLayout) rootView, logo);
  }
}
