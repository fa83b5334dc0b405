/*
 * Holds typed references to the views of the instruction_layout layout. There are four arrow
 * views, an inner main ConstraintLayout, and the root ConstraintLayout, which is kept twice.
 * inflate builds the tree unattached and hands it to bind. bind finds each child by id in a fixed
 * order and throws on the first one missing, naming its resource.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class InstructionLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The arrows are typed as plain View, so callers get only View methods without a cast.
   */
  public final View bottomArrow;

  public final View leftArrow;

  public final ConstraintLayout mainLayout;

  public final View rightArrow;

  /**
   * Set from the root view itself, so it and getRoot always refer to the same ConstraintLayout.
   */
  public final ConstraintLayout rootLayoutInstuctionView;

  public final View topArrow;

  private InstructionLayoutBinding(ConstraintLayout rootView, View bottomArrow,
      View leftArrow, ConstraintLayout mainLayout, View rightArrow,
      ConstraintLayout rootLayoutInstuctionView, View topArrow) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.leftArrow = leftArrow;
    this.mainLayout = mainLayout;
    this.rightArrow = rightArrow;
    this.rootLayoutInstuctionView = rootLayoutInstuctionView;
    this.topArrow = topArrow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InstructionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InstructionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout itself. It is added to parent
    // afterwards only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.instruction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InstructionLayoutBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // id is set again before each lookup, so after a break it names the failed view. For
      // example, a missing rightArrow leaves id at that resource.
      id = R.id.bottomArrow;
      View bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      View leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      View rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // No lookup happens here, so this field can never be missing. id is left unchanged, so this
      // step never affects the error message.
      ConstraintLayout rootLayoutInstuctionView = (ConstraintLayout) rootView;

      id = R.id.topArrow;
      View topArrow = ViewBindings.findChildViewById(rootView, id);
      if (topArrow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The same cast a few lines
      // above would already have failed otherwise.
      return new InstructionLayoutBinding((ConstraintLayout) rootView, bottomArrow, leftArrow,
          mainLayout, rightArrow, rootLayoutInstuctionView, topArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
