/*
 * Wraps fragment_debug_flags: a RecyclerView for the flags list and a nav_bar view bound through a
 * nested LeftAlignedToolbarBinding. bind looks up flags_list first, then nav_bar, and hands
 * nav_bar's subtree to the nested bind. The first absent id ends the lookup with a
 * NullPointerException naming it.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentDebugFlagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flagsList;

  @NonNull
  public final LeftAlignedToolbarBinding navBar;

  private FragmentDebugFlagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flagsList, @NonNull LeftAlignedToolbarBinding navBar) {
    this.rootView = rootView;
    this.flagsList = flagsList;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to attachToParent. A true flag needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_debug_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugFlagsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flags_list;
      // Checked before nav_bar, so a layout missing both reports flags_list.
      RecyclerView flagsList = ViewBindings.findChildViewById(rootView, id);
      if (flagsList == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught and pass straight to the caller.
      LeftAlignedToolbarBinding binding_navBar = LeftAlignedToolbarBinding.bind(navBar);

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException after both lookups have succeeded.
      return new FragmentDebugFlagsBinding((ConstraintLayout) rootView, flagsList, binding_navBar);
    }
    // id holds the lookup that broke the block. For example, a missing nav_bar with flags_list
    // present yields the resource name of nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
