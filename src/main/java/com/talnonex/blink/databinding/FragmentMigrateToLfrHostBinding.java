/*
 * Binds the fragment_migrate_to_lfr_host layout to typed fields, including a FragmentContainerView
 * and an appcompat Toolbar. inflate creates the tree and hands it to bind. bind takes the root
 * itself as addDeviceFlowRootLayout, then looks up four children in order and stops at the first
 * one missing. getRoot and addDeviceFlowRootLayout therefore return the same LinearLayout.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentMigrateToLfrHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDeviceFlowRootLayout;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarHeading;

  private FragmentMigrateToLfrHostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDeviceFlowRootLayout, @NonNull FragmentContainerView navHost,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCancel,
      @NonNull TextView toolbarHeading) {
    this.rootView = rootView;
    this.addDeviceFlowRootLayout = addDeviceFlowRootLayout;
    this.navHost = navHost;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarHeading = toolbarHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrateToLfrHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrateToLfrHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_migrate_to_lfr_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrateToLfrHostBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup runs, so a root that is not a LinearLayout fails at
      // once with a ClassCastException. id is still unassigned at this point and is never read on
      // that path.
      LinearLayout addDeviceFlowRootLayout = (LinearLayout) rootView;

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable's type is the androidx.appcompat Toolbar, so a toolbar of another class under
      // this ID fails with a ClassCastException on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_heading;
      TextView toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }

      return new FragmentMigrateToLfrHostBinding((LinearLayout) rootView, addDeviceFlowRootLayout,
          navHost, toolbar, toolbarCancel, toolbarHeading);
    }
    // For example, if nav_host and toolbar are found but toolbar_cancel is absent, id is
    // R.id.toolbar_cancel here. toolbar_heading is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
