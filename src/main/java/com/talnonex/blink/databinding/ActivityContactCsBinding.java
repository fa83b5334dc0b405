/*
 * Binds the activity_contact_cs layout, whose ConstraintLayout root holds a button and a message
 * text. inflate builds the tree and passes it to bind, which looks up the two children by ID,
 * reuses the root as a third field, and throws if either child is missing.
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

public final class ActivityContactCsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callTechSupportButton;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout contactCsRootLayout;

  @NonNull
  public final TextView messageText;

  private ActivityContactCsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callTechSupportButton, @NonNull ConstraintLayout contactCsRootLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.callTechSupportButton = callTechSupportButton;
    this.contactCsRootLayout = contactCsRootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as elsewhere. The parent only supplies layout parameters
    // unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_contact_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.call_tech_support_button;
      Button callTechSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callTechSupportButton == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, because findChildViewById
      // searches only descendants and would not match the root's own ID. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contactCsRootLayout = (ConstraintLayout) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ActivityContactCsBinding((ConstraintLayout) rootView, callTechSupportButton,
          contactCsRootLayout, messageText);
    }
    // Reached only by a break. It names whichever lookup failed first, so if both views are
    // missing the button's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
