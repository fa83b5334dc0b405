/*
 * Binds the safe_loading_skeleton_icon_cell layout to an anchor view and three SkeletonView
 * children. inflate places the layout's views into the given parent and binds that parent, so the
 * parent is the binding's root. bind checks the four ids in order and throws on the first one that
 * is absent, never building a partial binding.
 */
package com.quarolor.android.safe.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.loading.R;
import com.quarolor.android.safe.loading.SkeletonView;

public final class SafeLoadingSkeletonIconCellBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the parent, which may also hold views from
   * outside this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final SkeletonView bottomRow;

  @NonNull
  public final SkeletonView iconView;

  @NonNull
  public final SkeletonView topRow;

  private SafeLoadingSkeletonIconCellBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull SkeletonView bottomRow, @NonNull SkeletonView iconView,
      @NonNull SkeletonView topRow) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.bottomRow = bottomRow;
    this.iconView = iconView;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeLoadingSkeletonIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent cannot be accepted because there would be no view to attach to or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.safe_loading_skeleton_icon_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeLoadingSkeletonIconCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // anchorView accepts any view type that carries this id. The SkeletonView lookups below
      // throw ClassCastException at assignment if the view found is of another type.
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bottomRow;
      SkeletonView bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.iconView;
      SkeletonView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.topRow;
      SkeletonView topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      return new SafeLoadingSkeletonIconCellBinding(rootView, anchorView, bottomRow, iconView,
          topRow);
    }
    // Example: with anchorView, bottomRow and iconView present but topRow absent, id still holds
    // topRow, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
