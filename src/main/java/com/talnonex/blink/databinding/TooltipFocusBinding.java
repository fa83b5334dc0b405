/*
 * Binds the tooltip focus layout, whose FrameLayout root also serves as the focus container, to
 * the target view inside it. bind casts the root to fill the container field, then looks up
 * tooltip_target. If that child is missing, bind throws a NullPointerException with the id's
 * resource name. getRoot and tooltipFocusContainer return the same object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class TooltipFocusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView; both fields are set from the one view passed to bind.
   */
  @NonNull
  public final FrameLayout tooltipFocusContainer;

  @NonNull
  public final View tooltipTarget;

  private TooltipFocusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tooltipFocusContainer, @NonNull View tooltipTarget) {
    this.rootView = rootView;
    this.tooltipFocusContainer = tooltipFocusContainer;
    this.tooltipTarget = tooltipTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tooltip_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipFocusBinding bind(@NonNull View rootView) {
    // The root view itself is the focus container.
    FrameLayout tooltipFocusContainer = (FrameLayout) rootView;

    // The root was cast before this lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before a missing target can be reported.
    int id = R.id.tooltip_target;
    View tooltipTarget = ViewBindings.findChildViewById(rootView, id);
    if (tooltipTarget == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TooltipFocusBinding((FrameLayout) rootView, tooltipFocusContainer, tooltipTarget);
  }
}
