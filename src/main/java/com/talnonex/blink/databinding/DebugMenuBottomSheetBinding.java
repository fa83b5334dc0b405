/*
 * Wraps the debug_menu_bottom_sheet layout: a root ConstraintLayout, also exposed as
 * debugBottomSheet, a fragment container and a bottom navigation view. The inflate overloads only
 * build the view tree and pass it to bind. bind checks the container before the navigation view
 * and reports the first missing one by resource name.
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

public final class DebugMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout debugBottomSheet;

  @NonNull
  public final FragmentContainerView debugNavHostFragment;

  @NonNull
  public final BottomNavigationView debugNavView;

  private DebugMenuBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout debugBottomSheet,
      @NonNull FragmentContainerView debugNavHostFragment,
      @NonNull BottomNavigationView debugNavView) {
    this.rootView = rootView;
    this.debugBottomSheet = debugBottomSheet;
    this.debugNavHostFragment = debugNavHostFragment;
    this.debugNavView = debugNavView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached. It is added to the parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The sheet is the root cast, not a child, so it needs no id check and can never trigger the
      // missing-view error.
      ConstraintLayout debugBottomSheet = (ConstraintLayout) rootView;

      id = R.id.debug_nav_host_fragment;
      // When both children are absent, only debug_nav_host_fragment is reported, because the
      // lookups stop at the first failure.
      FragmentContainerView debugNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (debugNavHostFragment == null) {
        break missingId;
      }

      id = R.id.debug_nav_view;
      BottomNavigationView debugNavView = ViewBindings.findChildViewById(rootView, id);
      if (debugNavView == null) {
        break missingId;
      }

      return new DebugMenuBottomSheetBinding((ConstraintLayout) rootView, debugBottomSheet,
          debugNavHostFragment, debugNavView);
    }
    // id is left on whichever lookup broke out of the block, and its full resource name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
