/*
 * Binds the inactive_plan_view layout, whose ConstraintLayout root holds a caret image, a plan
 * image, a name, a description and a divider. Both inflate overloads end in bind, which resolves
 * those five children by ID and returns the filled instance, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class InactivePlanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inactivePlanCaret;

  @NonNull
  public final TextView inactivePlanDescription;

  /**
   * Declared as View, so the divider may be any view class.
   */
  @NonNull
  public final View inactivePlanDivider;

  @NonNull
  public final ImageView inactivePlanImage;

  @NonNull
  public final TextView inactivePlanName;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout inactivePlanView;

  private InactivePlanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inactivePlanCaret, @NonNull TextView inactivePlanDescription,
      @NonNull View inactivePlanDivider, @NonNull ImageView inactivePlanImage,
      @NonNull TextView inactivePlanName, @NonNull ConstraintLayout inactivePlanView) {
    this.rootView = rootView;
    this.inactivePlanCaret = inactivePlanCaret;
    this.inactivePlanDescription = inactivePlanDescription;
    this.inactivePlanDivider = inactivePlanDivider;
    this.inactivePlanImage = inactivePlanImage;
    this.inactivePlanName = inactivePlanName;
    this.inactivePlanView = inactivePlanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactivePlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactivePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes the root's layout params, and the
    // addView below, used when attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.inactive_plan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactivePlanViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order caret, description, divider, image, name, each after storing its
    // ID; if both the divider and the name are missing, the message names inactive_plan_divider.
    missingId: {
      id = R.id.inactive_plan_caret;
      ImageView inactivePlanCaret = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlanCaret == null) {
        break missingId;
      }

      id = R.id.inactive_plan_description;
      TextView inactivePlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlanDescription == null) {
        break missingId;
      }

      id = R.id.inactive_plan_divider;
      View inactivePlanDivider = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlanDivider == null) {
        break missingId;
      }

      id = R.id.inactive_plan_image;
      ImageView inactivePlanImage = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlanImage == null) {
        break missingId;
      }

      id = R.id.inactive_plan_name;
      TextView inactivePlanName = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlanName == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported ahead of a wrong root type, which
      // would otherwise throw ClassCastException here.
      ConstraintLayout inactivePlanView = (ConstraintLayout) rootView;

      return new InactivePlanViewBinding((ConstraintLayout) rootView, inactivePlanCaret,
          inactivePlanDescription, inactivePlanDivider, inactivePlanImage, inactivePlanName,
          inactivePlanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
