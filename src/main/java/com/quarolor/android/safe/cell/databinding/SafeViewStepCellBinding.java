/*
 * Gives typed access to the six child views of the safe_view_step_cell layout, so callers can
 * reach them without their own ID lookups. inflate adds the layout's views straight into the
 * caller's parent and then passes that parent to bind, so the parent itself becomes the root. bind
 * can also be called directly on a view that already holds these children. bind resolves every
 * child before it builds the object, so an instance has all six references set.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;

public final class SafeViewStepCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Space topSpace;

  private SafeViewStepCellBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull Space bottomSpace, @NonNull ImageView iconView, @NonNull TextView subTextView,
      @NonNull TextView textView, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.bottomSpace = bottomSpace;
    this.iconView = iconView;
    this.subTextView = subTextView;
    this.textView = textView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so a null parent fails here with a message
    // naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. The
    // return value is not kept because bind finds the children under parent.
    inflater.inflate(R.layout.safe_view_step_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeViewStepCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so at the first null the break
    // leaves id holding that view's ID and skips the later lookups. For example, if iconView is
    // absent, anchorView and bottomSpace resolve, id is R.id.iconView, and the exception below
    // names it.
    missingId: {
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new SafeViewStepCellBinding(rootView, anchorView, bottomSpace, iconView, subTextView,
          textView, topSpace);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
