/*
 * Binds the change account email layout: inflate builds the view tree from the layout resource,
 * and bind looks up eight required child views by id and stores them in final fields. The lookups
 * run in a fixed order and stop at the first missing view, which raises a NullPointerException
 * naming that id's resource. getRoot returns the root view, which bind casts to LinearLayout.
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

import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.ClearEditText;

public final class FragmentChangeAccountEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText confirmEmailAddress;

  @NonNull
  public final TextInputLayout confirmEmailSection;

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

  private FragmentChangeAccountEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText confirmEmailAddress, @NonNull TextInputLayout confirmEmailSection,
      @NonNull ClearEditText emailAddress, @NonNull TextInputLayout emailSection,
      @NonNull TextView heading, @NonNull Button nextButton,
      @NonNull ProgressBar progressIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmEmailAddress = confirmEmailAddress;
    this.confirmEmailSection = confirmEmailSection;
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
  public static FragmentChangeAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so root stays the
    // layout's own view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_change_account_email, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAccountEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the labeled block, skipping the constructor, with id still holding the
    // failed lookup's id; for example, if heading is missing, id stays R.id.heading and the
    // message names it.
    missingId: {
      id = com.talnonex.android.blink.R.id.confirm_email_address;
      ClearEditText confirmEmailAddress = rootView.findViewById(id);
      if (confirmEmailAddress == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.confirm_email_section;
      TextInputLayout confirmEmailSection = rootView.findViewById(id);
      if (confirmEmailSection == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.email_address;
      ClearEditText emailAddress = rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.email_section;
      TextInputLayout emailSection = rootView.findViewById(id);
      if (emailSection == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.progress_indicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentChangeAccountEmailBinding((LinearLayout) rootView, confirmEmailAddress,
          confirmEmailSection, emailAddress, emailSection, heading, nextButton, progressIndicator,
          toolbar);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
