/*
 * Wraps fragment_debug_entitlements, whose only bound child is the nav_bar view, which is itself
 * wrapped in a nested LeftAlignedToolbarBinding. inflate creates the tree and calls bind. bind
 * locates nav_bar by id, passes that subtree to the nested binding's bind, and throws naming
 * nav_bar if it is absent.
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

public final class FragmentDebugEntitlementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftAlignedToolbarBinding navBar;

  private FragmentDebugEntitlementsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDebugEntitlementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugEntitlementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.fragment_debug_entitlements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugEntitlementsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nav_bar;
      // Fetched as a plain View, because its typed children are reached through the nested binding
      // rather than through this class.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here, so it escapes directly instead of
      // going through the missing-id message below.
      LeftAlignedToolbarBinding binding_navBar = LeftAlignedToolbarBinding.bind(navBar);

      return new FragmentDebugEntitlementsBinding((ConstraintLayout) rootView, binding_navBar);
    }
    // Only nav_bar can be named here, since it is the single id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
