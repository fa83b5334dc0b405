/*
 * Holds typed references to the six child views of the step cell layout so callers reach them
 * without repeated lookups. inflate adds the layout's views into the given parent and then binds
 * against that parent, so the parent becomes the binding's root. bind finds each child by id and
 * throws on the first one that is absent, so a returned binding always has all six views set.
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

public final class ViewStepCellBinding implements ViewBinding {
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

  private ViewStepCellBinding(@NonNull View rootView, @NonNull View anchorView,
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
  public static ViewStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are attached to it and it then serves as
    // the root; a null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_step_cell, parent);
    // bind receives the parent rather than the inflated view, so getRoot() returns the same
    // ViewGroup the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewStepCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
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

      // Reached only when all six lookups found their view.
      return new ViewStepCellBinding(rootView, anchorView, bottomSpace, iconView, subTextView,
          textView, topSpace);
    }
    // id still holds the lookup that failed, for example R.id.iconView when the icon is absent,
    // and getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
