/*
 * View binding for the verify_pin_fragment layout, built without data-binding variables. bind
 * looks up seventeen child views by id under the given root and returns a binding that holds them,
 * with the root cast to ConstraintLayout. If any lookup fails, it throws a NullPointerException
 * naming that view's resource. The inflate overloads inflate the layout first and then call bind.
 * After construction the binding holds only final view references.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talnonex.blink.R;
import com.talnonex.blink.views.PinEntryEditText;
import com.talnonex.blink.views.ProgressLayout;

public final class VerifyPinFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, with the layout's ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCreatedExplanationTextView;

  @NonNull
  public final TextView accountCreatedTextView;

  @NonNull
  public final TextView contactCs;

  @NonNull
  public final FrameLayout countdownTimeA11yHack;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView pinCodeResendTimerText;

  /**
   * A custom view type from the app, found and cast like the platform widgets.
   */
  @NonNull
  public final PinEntryEditText pinTextEntry;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * A ConstraintLayout helper that takes no input; it is still a required lookup, so bind throws
   * if it is missing.
   */
  @NonNull
  public final Barrier resendBarrier;

  @NonNull
  public final Button resendEmailButton;

  @NonNull
  public final FrameLayout toolBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCheckBox trustThisDeviceCheckbox;

  @NonNull
  public final ImageButton trustThisDeviceHelp;

  @NonNull
  public final Button verifyPinButton;

  @NonNull
  public final ScrollView verifyemailaddress;

  /**
   * Private, so bind is the only way to build one, and every field is non-null once it returns.
   */
  private VerifyPinFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCreatedExplanationTextView,
      @NonNull TextView accountCreatedTextView, @NonNull TextView contactCs,
      @NonNull FrameLayout countdownTimeA11yHack, @NonNull TextView heading,
      @NonNull TextView logoutButton, @NonNull TextView pinCodeResendTimerText,
      @NonNull PinEntryEditText pinTextEntry, @NonNull ProgressLayout progressLayout,
      @NonNull Barrier resendBarrier, @NonNull Button resendEmailButton,
      @NonNull FrameLayout toolBarView, @NonNull Toolbar toolbar,
      @NonNull MaterialCheckBox trustThisDeviceCheckbox, @NonNull ImageButton trustThisDeviceHelp,
      @NonNull Button verifyPinButton, @NonNull ScrollView verifyemailaddress) {
    this.rootView = rootView;
    this.accountCreatedExplanationTextView = accountCreatedExplanationTextView;
    this.accountCreatedTextView = accountCreatedTextView;
    this.contactCs = contactCs;
    this.countdownTimeA11yHack = countdownTimeA11yHack;
    this.heading = heading;
    this.logoutButton = logoutButton;
    this.pinCodeResendTimerText = pinCodeResendTimerText;
    this.pinTextEntry = pinTextEntry;
    this.progressLayout = progressLayout;
    this.resendBarrier = resendBarrier;
    this.resendEmailButton = resendEmailButton;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.trustThisDeviceCheckbox = trustThisDeviceCheckbox;
    this.trustThisDeviceHelp = trustThisDeviceHelp;
    this.verifyPinButton = verifyPinButton;
    this.verifyemailaddress = verifyemailaddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately. That way root is the
    // layout's own root, not the parent, and bind runs on it; the parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.verify_pin_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPinFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If, say, heading is the first view that cannot be found, id still holds R.id.heading when
    // the break runs, so the message below names heading.
    missingId: {
      id = R.id.account_created_explanation_text_view;
      TextView accountCreatedExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedExplanationTextView == null) {
        break missingId;
      }

      id = R.id.account_created_text_view;
      TextView accountCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedTextView == null) {
        break missingId;
      }

      id = R.id.contact_cs;
      TextView contactCs = ViewBindings.findChildViewById(rootView, id);
      if (contactCs == null) {
        break missingId;
      }

      id = R.id.countdown_time_a11y_hack;
      FrameLayout countdownTimeA11yHack = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeA11yHack == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.pin_code_resend_timer_text;
      TextView pinCodeResendTimerText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeResendTimerText == null) {
        break missingId;
      }

      id = R.id.pin_text_entry;
      PinEntryEditText pinTextEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinTextEntry == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.resend_barrier;
      // Any failed lookup here stops the checks on the remaining ids, so only the first missing
      // view is ever reported.
      Barrier resendBarrier = ViewBindings.findChildViewById(rootView, id);
      if (resendBarrier == null) {
        break missingId;
      }

      id = R.id.resend_email_button;
      Button resendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailButton == null) {
        break missingId;
      }

      id = R.id.toolBar_view;
      FrameLayout toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trust_this_device_checkbox;
      MaterialCheckBox trustThisDeviceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trustThisDeviceCheckbox == null) {
        break missingId;
      }

      id = R.id.trust_this_device_help;
      ImageButton trustThisDeviceHelp = ViewBindings.findChildViewById(rootView, id);
      if (trustThisDeviceHelp == null) {
        break missingId;
      }

      id = R.id.verify_pin_button;
      Button verifyPinButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyPinButton == null) {
        break missingId;
      }

      id = R.id.verifyemailaddress;
      ScrollView verifyemailaddress = ViewBindings.findChildViewById(rootView, id);
      if (verifyemailaddress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new VerifyPinFragmentBinding((ConstraintLayout) rootView,
          accountCreatedExplanationTextView, accountCreatedTextView, contactCs,
          countdownTimeA11yHack, heading, logoutButton, pinCodeResendTimerText, pinTextEntry,
          progressLayout, resendBarrier, resendEmailButton, toolBarView, toolbar,
          trustThisDeviceCheckbox, trustThisDeviceHelp, verifyPinButton, verifyemailaddress);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // view as it appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a null field, so callers never see a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
