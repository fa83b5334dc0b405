/*
 * Binds the views of the flat right-image cell layout, which is inflated directly into a parent
 * the caller must supply. inflate attaches the layout to that parent and hands the parent to bind,
 * so getRoot returns the caller's ViewGroup. bind resolves eight children by id, among them a Flow
 * helper and two Space views. It builds the binding only when every one is present; otherwise it
 * throws with the name of the first missing id.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;

public final class SafeCellRightImageFlatBinding implements ViewBinding {
  /**
   * The root given to bind; after inflate it is the same object as the parent argument.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final Space anchorView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final ConstraintLayout tagContainer;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is looked up by id
   * like any other child, and a missing one aborts the bind.
   */
  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final Space textMarginBottom;

  @NonNull
  public final TextView textView;

  private SafeCellRightImageFlatBinding(@NonNull View rootView,
      @NonNull TextView actionTextView, @NonNull Space anchorView, @NonNull ImageView imageView,
      @NonNull TextView subTextView, @NonNull ConstraintLayout tagContainer,
      @NonNull Flow tagFlow, @NonNull Space textMarginBottom, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.anchorView = anchorView;
    this.imageView = imageView;
    this.subTextView = subTextView;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
    this.textMarginBottom = textMarginBottom;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCellRightImageFlatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent cannot be accepted because the layout is added into it; the explicit check
    // makes the failure a NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because the views now live inside parent, which bind then
    // searches.
    inflater.inflate(R.layout.safe_cell_right_image_flat, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCellRightImageFlatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null; id is written before each
      // lookup so the code after the block can report it.
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.anchorView;
      Space anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.textMarginBottom;
      Space textMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (textMarginBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SafeCellRightImageFlatBinding(rootView, actionTextView, anchorView, imageView,
          subTextView, tagContainer, tagFlow, textMarginBottom, textView);
    }
    // Reached only through a break; the resource name of the last id assigned identifies which
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
