/*
 * Binds the view_button_round_cell layout, a ConstraintLayout root holding two RoundButtons, an
 * icon, two text views, an anchor view and a barrier, to typed fields. Both inflate overloads
 * create a new root from the layout and then bind it, and the caller's flag decides whether it is
 * added to a parent. bind resolves each child by ID in a fixed order and throws naming the first
 * ID it cannot find. The root is exposed twice, through getRoot and through constraintLayout.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.round.RoundButton;
import com.quarolor.android.safe.cell.R;

public final class ViewButtonRoundCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton additionalRoundButton;

  @NonNull
  public final View anchorView;

  @NonNull
  public final Barrier buttonsBarrier;

  /**
   * The same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundButton roundButton;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  private ViewButtonRoundCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton additionalRoundButton, @NonNull View anchorView,
      @NonNull Barrier buttonsBarrier, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView iconView, @NonNull RoundButton roundButton,
      @NonNull TextView subTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.additionalRoundButton = additionalRoundButton;
    this.anchorView = anchorView;
    this.buttonsBarrier = buttonsBarrier;
    this.constraintLayout = constraintLayout;
    this.iconView = iconView;
    this.roundButton = roundButton;
    this.subTextView = subTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonRoundCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonRoundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent; the add happens
    // below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_button_round_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonRoundCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // id is set before each lookup, so the break leaves the failing view's ID in it. For example,
    // if roundButton is missing, the first three lookups and the root cast succeed, id is
    // R.id.roundButton, and subTextView and textView are never looked up.
    missingId: {
      id = R.id.additionalRoundButton;
      RoundButton additionalRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalRoundButton == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.buttonsBarrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      // The root is not searched for by ID. This cast throws ClassCastException if rootView is not
      // a ConstraintLayout, and because it comes after the first three lookups, a missing
      // additionalRoundButton, anchorView or buttonsBarrier is reported before a wrong root type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.roundButton;
      RoundButton roundButton = ViewBindings.findChildViewById(rootView, id);
      if (roundButton == null) {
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

      // The root is cast again for the typed rootView parameter, so rootView and constraintLayout
      // refer to one object.
      return new ViewButtonRoundCellBinding((ConstraintLayout) rootView, additionalRoundButton,
          anchorView, buttonsBarrier, constraintLayout, iconView, roundButton, subTextView,
          textView);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
