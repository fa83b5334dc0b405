/*
 * Wraps fragment_debug_info: a RecyclerView for the info list and a nav_bar view bound through a
 * nested LeftAlignedToolbarBinding. bind finds info_list, then nav_bar, and gives nav_bar's
 * subtree to the nested bind. If either id is missing, it throws with the first missing one's
 * resource name.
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

public final class FragmentDebugInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final LeftAlignedToolbarBinding navBar;

  private FragmentDebugInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView infoList, @NonNull LeftAlignedToolbarBinding navBar) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. With attachToParent set to true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.info_list;
      // Looked up first, so when both children are missing the message names info_list.
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The nested bind's own exceptions are not caught and reach the caller unchanged.
      LeftAlignedToolbarBinding binding_navBar = LeftAlignedToolbarBinding.bind(navBar);

      // The unchecked cast means a root of another type throws ClassCastException only after both
      // children were found.
      return new FragmentDebugInfoBinding((ConstraintLayout) rootView, infoList, binding_navBar);
    }
    // Reached only through a break, with id on the failed lookup, so the message names the exact
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
