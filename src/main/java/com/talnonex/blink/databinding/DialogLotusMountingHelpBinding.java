/*
 * Binds the lotus mounting-help dialog, whose children are two included layouts and a
 * ProgressLayout. Each included layout's root is found as a plain View by id and then wrapped by
 * that layout's own binding class. bind proceeds through content, progress_layout and
 * toolbar_container in order and throws a NullPointerException naming the first id not found.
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
import com.talnonex.blink.views.ProgressLayout;

public final class DialogLotusMountingHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its root is the child with id content.
   */
  @NonNull
  public final FragmentLotusStepBinding content;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * A nested binding whose root is the child with id toolbar_container.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  private DialogLotusMountingHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentLotusStepBinding content, @NonNull ProgressLayout progressLayout,
      @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.content = content;
    this.progressLayout = progressLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotusMountingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotusMountingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the dialog's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_lotus_mounting_help, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotusMountingHelpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before progress_layout is
      // looked up. Any error it raises surfaces ahead of a missing progress_layout.
      FragmentLotusStepBinding binding_content = FragmentLotusStepBinding.bind(content);

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Wrapped only after progress_layout has been found, keeping failures in layout order.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogLotusMountingHelpBinding((ConstraintLayout) rootView, binding_content,
          progressLayout, binding_toolbarContainer);
    }
    // id names the include root or view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
