/*
 * Binds the action sheet layout, which is rooted in a ConstraintLayout. It exposes a main action
 * button, a round close button, a bottom border view, a footer frame, a RecyclerView and a
 * ShadowableBottom, and also exposes the root as container. inflate builds the layout detached
 * from parent and adds it only when asked. bind then walks the ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.quarolor.android.safe.actionsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.actionsheet.R;
import com.quarolor.android.safe.actionsheet.RoundCloseButton;
import com.quarolor.android.safe.actionsheet.ShadowableBottom;
import com.quarolor.android.safe.button.DefaultMainButton;

public final class ViewActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultMainButton actionButton;

  @NonNull
  public final RoundCloseButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View depthBorderBottom;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowableBottom shadowableBottom;

  private ViewActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultMainButton actionButton, @NonNull RoundCloseButton closeButton,
      @NonNull ConstraintLayout container, @NonNull View depthBorderBottom,
      @NonNull FrameLayout footer, @NonNull RecyclerView recyclerView,
      @NonNull ShadowableBottom shadowableBottom) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.container = container;
    this.depthBorderBottom = depthBorderBottom;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.shadowableBottom = shadowableBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation instead of by the inflater, so the returned View
    // is the layout's own root rather than parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.view_action_sheet, parent, false);
    // A true flag needs a non-null parent, because the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      DefaultMainButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RoundCloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself cast to ConstraintLayout, so it
      // can never be missing. A root of another type throws a ClassCastException here rather than
      // the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.depthBorderBottom;
      // depthBorderBottom is typed as a plain View, so a view of any class with this id is
      // accepted.
      View depthBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (depthBorderBottom == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadowableBottom;
      ShadowableBottom shadowableBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowableBottom == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object as container, so
      // getRoot() and container return one view.
      return new ViewActionSheetBinding((ConstraintLayout) rootView, actionButton, closeButton,
          container, depthBorderBottom, footer, recyclerView, shadowableBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
