/*
 * Wraps the customer support screen's layout so callers get typed references to its button, text
 * views and inner layout instead of looking each one up. Either inflate overload builds the view
 * tree and hands it to bind, which finds each child by id, wraps the root and throws if any child
 * is absent. getRoot returns that root for use as the screen's content view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callTechSupportButton;

  @NonNull
  public final ConstraintLayout customerSupportRootLayout;

  @NonNull
  public final TextView technicalExplanationTextview;

  @NonNull
  public final TextView technicalSupportEmailTextbox;

  @NonNull
  public final TextView technicalSupportTextView;

  @NonNull
  public final ConstraintLayout technicalSupportView;

  /**
   * Private so instances come only from bind, which has already checked that each child view was
   * found.
   */
  private ActivityCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callTechSupportButton, @NonNull ConstraintLayout customerSupportRootLayout,
      @NonNull TextView technicalExplanationTextview,
      @NonNull TextView technicalSupportEmailTextbox, @NonNull TextView technicalSupportTextView,
      @NonNull ConstraintLayout technicalSupportView) {
    this.rootView = rootView;
    this.callTechSupportButton = callTechSupportButton;
    this.customerSupportRootLayout = customerSupportRootLayout;
    this.technicalExplanationTextview = technicalExplanationTextview;
    this.technicalSupportEmailTextbox = technicalSupportEmailTextbox;
    this.technicalSupportTextView = technicalSupportTextView;
    this.technicalSupportView = technicalSupportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so the returned root is
    // always the layout's own root; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.call_tech_support_button;
      Button callTechSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callTechSupportButton == null) {
        break missingId;
      }

      // The root itself is the customer support root layout, so this is a cast, not a lookup; a
      // root of another type throws ClassCastException here.
      ConstraintLayout customerSupportRootLayout = (ConstraintLayout) rootView;

      id = R.id.technical_explanation_textview;
      TextView technicalExplanationTextview = ViewBindings.findChildViewById(rootView, id);
      if (technicalExplanationTextview == null) {
        break missingId;
      }

      id = R.id.technical_support_email_textbox;
      TextView technicalSupportEmailTextbox = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportEmailTextbox == null) {
        break missingId;
      }

      id = R.id.technical_support_text_view;
      TextView technicalSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportTextView == null) {
        break missingId;
      }

      id = R.id.technical_support_view;
      ConstraintLayout technicalSupportView = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root is passed twice, once as the
      // private root and once as the public layout field.
      return new ActivityCustomerSupportBinding((ConstraintLayout) rootView, callTechSupportButton,
          customerSupportRootLayout, technicalExplanationTextview, technicalSupportEmailTextbox,
          technicalSupportTextView, technicalSupportView);
    }
    // Turns the numeric id into its full resource name so the message names the view that was
    // missing, the first one in lookup order: button, explanation, email, support text, then
    // support view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
