/*
 * Binds the right section of the image icon cell, a layout whose root is a ConstraintLayout that
 * also fills the rightSection field. The inflate overloads create a detached root, optionally add
 * it to a parent, and pass the root to bind. bind resolves four children by id and casts the root
 * for rightSection between those lookups. It throws with the name of the first id it cannot find.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;

public final class SafeViewImageIconCellRightSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionalRightIconView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageView rightIconView;

  /**
   * Set from the root cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rightSection;

  @NonNull
  public final TextView valueTextView;

  private SafeViewImageIconCellRightSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionalRightIconView, @NonNull FrameLayout badgeContainer,
      @NonNull ImageView rightIconView, @NonNull ConstraintLayout rightSection,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.additionalRightIconView = additionalRightIconView;
    this.badgeContainer = badgeContainer;
    this.rightIconView = rightIconView;
    this.rightSection = rightSection;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewImageIconCellRightSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeViewImageIconCellRightSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding wraps the new root, not the parent; the parent
    // only informs the layout params.
    View root = inflater.inflate(R.layout.safe_view_image_icon_cell_right_section, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeViewImageIconCellRightSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.additionalRightIconView;
      ImageView additionalRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (additionalRightIconView == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      // The root is not looked up but cast; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three children were found.
      ConstraintLayout rightSection = (ConstraintLayout) rootView;

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new SafeViewImageIconCellRightSectionBinding((ConstraintLayout) rootView,
          additionalRightIconView, badgeContainer, rightIconView, rightSection, valueTextView);
    }
    // The resource name of the failing id goes into the message; a missing valueTextView, for
    // example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
