/*
 * Holds typed references to the views of the activity_change_account_email layout. inflate creates
 * the layout and hands its root to bind. bind treats that root itself as
 * changeAccountEmailRootLayout, then looks up five children by id in field order and throws a
 * NullPointerException naming the first absent id. Only a fully resolved binding is constructed,
 * and its final fields never change afterwards.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.ClearEditText;

public final class ActivityChangeAccountEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private rootView, since bind fills both from the one root
   * view. This field is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout changeAccountEmailRootLayout;

  @NonNull
  public final ClearEditText emailAddress;

  @NonNull
  public final TextInputLayout emailSection;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangeAccountEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeAccountEmailRootLayout, @NonNull ClearEditText emailAddress,
      @NonNull TextInputLayout emailSection, @NonNull TextView heading, @NonNull Button nextButton,
      @NonNull ProgressBar progressIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeAccountEmailRootLayout = changeAccountEmailRootLayout;
    this.emailAddress = emailAddress;
    this.emailSection = emailSection;
    this.heading = heading;
    this.nextButton = nextButton;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent.
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_account_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root fills this field without any lookup, so this cast runs before any child is
      // checked. A root that is not a LinearLayout fails with ClassCastException even if children
      // are also missing.
      LinearLayout changeAccountEmailRootLayout = (LinearLayout) rootView;

      // Each id is stored before its lookup so that a break leaves it naming the missing view.
      // With email_address absent, the message ends in id/email_address.
      id = R.id.email_address;
      ClearEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_section;
      TextInputLayout emailSection = ViewBindings.findChildViewById(rootView, id);
      if (emailSection == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AndroidX appcompat class, so a framework android.widget.Toolbar under
      // this id would fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChangeAccountEmailBinding((LinearLayout) rootView,
          changeAccountEmailRootLayout, emailAddress, emailSection, heading, nextButton,
          progressIndicator, toolbar);
    }
    // Reached only through a break, when id holds the R.id constant of the first missing view, so
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
