/*
 * Holds typed references into the fragment_bottom_navigation layout: a ConstraintLayout root
 * holding a divider View, a FragmentContainerView and a BottomNavigationView. inflate builds the
 * tree from the layout resource, optionally adds it to a parent, and hands it to bind. bind
 * resolves the three children and creates the binding, or throws if one is absent. The instance
 * only stores the views it was given and adds no behaviour of its own.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnonex.blink.R;

public final class FragmentBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomNavigationDivider;

  @NonNull
  public final FragmentContainerView bottomNavigationNavHost;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private FragmentBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomNavigationDivider, @NonNull FragmentContainerView bottomNavigationNavHost,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationDivider = bottomNavigationDivider;
    this.bottomNavigationNavHost = bottomNavigationNavHost;
    this.bottomNavigationView = bottomNavigationView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; when attachToParent is true the addView below
    // attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported if any required view is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation_divider;
      // The divider is typed as plain View, so any view class carrying this id passes the lookup;
      // only its absence fails.
      View bottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationDivider == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_nav_host;
      // The binding only keeps a reference to this container and does nothing with the fragments
      // it may host.
      FragmentContainerView bottomNavigationNavHost = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationNavHost == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      return new FragmentBottomNavigationBinding((ConstraintLayout) rootView,
          bottomNavigationDivider, bottomNavigationNavHost, bottomNavigationView);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing navigation view is
    // reported as the app package followed by :id/bottom_navigation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
