/*
 * Wraps fragment_debug_tier_selector, whose only bound child is the nav_bar view, wrapped in a
 * nested LeftAlignedToolbarBinding. inflate builds the tree and calls bind. bind finds nav_bar by
 * id, passes it to the nested bind, and throws naming nav_bar if the id is absent.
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

public final class FragmentDebugTierSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftAlignedToolbarBinding navBar;

  private FragmentDebugTierSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftAlignedToolbarBinding navBar) {
    this.rootView = rootView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugTierSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugTierSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Adding the root requires attachToParent set to true and
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_debug_tier_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugTierSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nav_bar;
      // Kept as a plain View, since its typed children are bound by the nested binding.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught and escape directly to the caller.
      LeftAlignedToolbarBinding binding_navBar = LeftAlignedToolbarBinding.bind(navBar);

      // The root is cast without a check. A root of another type throws ClassCastException here.
      return new FragmentDebugTierSelectorBinding((ConstraintLayout) rootView, binding_navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only nav_bar can appear in this message, since it is the single id this bind looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
