/*
 * Holds typed references to the manage-plans host layout: a linear-layout root with a fragment
 * container and a toolbar. Callers either inflate the layout, which then hands the new root to
 * bind, or pass an already inflated root to bind directly, which fails on the first required child
 * it cannot find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentManagePlansHostBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final FragmentContainerView managePlansNavHostFragment;

  @NonNull
  public final SafeToolbar toolbar;

  private FragmentManagePlansHostBinding(@NonNull SafeLinearLayout rootView,
      @NonNull FragmentContainerView managePlansNavHostFragment, @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.managePlansNavHostFragment = managePlansNavHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePlansHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagePlansHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so parent only supplies layout parameters.
    // Attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_plans_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePlansHostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. Because id always holds the
    // last ID searched, the message names the first missing view: if the container is found but
    // the toolbar is not, it ends with the toolbar's resource name.
    missingId: {
      id = R.id.manage_plans_nav_host_fragment;
      FragmentContainerView managePlansNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (managePlansNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentManagePlansHostBinding((SafeLinearLayout) rootView, managePlansNavHostFragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
