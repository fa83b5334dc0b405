/*
 * Wraps a layout whose root is itself a fragment container, so there are no children to look up;
 * bind only checks the view and casts it.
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

public final class FragmentAccountAndPrivacyHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView accountAndPrivacyHostFragment;

  private FragmentAccountAndPrivacyHostBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView accountAndPrivacyHostFragment) {
    this.rootView = rootView;
    this.accountAndPrivacyHostFragment = accountAndPrivacyHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAndPrivacyHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAndPrivacyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_and_privacy_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAndPrivacyHostBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, with the parameter name as the message, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the public field are the same object; a root of any other type throws
    // ClassCastException.
    FragmentContainerView accountAndPrivacyHostFragment = (FragmentContainerView) rootView;

    return new FragmentAccountAndPrivacyHostBinding((FragmentContainerView) rootView,
        accountAndPrivacyHostFragment);
  }
}
