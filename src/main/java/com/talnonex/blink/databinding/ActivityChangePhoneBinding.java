/*
 * Binds the activity_change_phone layout, whose root is a FragmentContainerView and the only view
 * this binding exposes. bind does no child lookups. It casts the root and stores it both as the
 * private root and as changePhoneFragmentContainer, so both fields refer to the same object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView changePhoneFragmentContainer;

  private ActivityChangePhoneBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView changePhoneFragmentContainer) {
    this.rootView = rootView;
    this.changePhoneFragmentContainer = changePhoneFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The check is explicit because, with no lookups, nothing else dereferences rootView; casting
    // null succeeds and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FragmentContainerView changePhoneFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityChangePhoneBinding((FragmentContainerView) rootView,
        changePhoneFragmentContainer);
  }
}
