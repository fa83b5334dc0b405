/*
 * Binds the phone-verification layout to typed view references. inflate inflates the layout
 * resource and hands its root to bind. bind looks up each required child by id and builds a holder
 * whose public final fields expose the views. The constructor is private, so callers go through
 * inflate or bind. bind fails fast with a NullPointerException naming the first id it cannot find,
 * so a layout edit that drops or renames a view shows up at bind time rather than at first use.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talnonex.blink.R;
import com.talnonex.blink.views.PinEntryEditText;
import com.talnonex.blink.views.ProgressLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and verifyPhoneProgress refers to the same
   * object.
   */
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final TextView changeNumber;

  @NonNull
  public final Barrier resendBarrier;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView resendCodeCountdown;

  @NonNull
  public final MaterialCheckBox trustThisDeviceCheckbox;

  @NonNull
  public final ImageButton trustThisDeviceHelp;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final TextView verifyPhoneDesc;

  @NonNull
  public final PinEntryEditText verifyPhonePin;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final ProgressLayout verifyPhoneProgress;

  @NonNull
  public final TextView verifyPhoneTitle;

  @NonNull
  public final SafeToolbar verifyPhoneToolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references and does no checks of its own.
   */
  private FragmentVerifyPhoneNumberBinding(@NonNull ProgressLayout rootView,
      @NonNull TextView changeNumber, @NonNull Barrier resendBarrier, @NonNull TextView resendCode,
      @NonNull TextView resendCodeCountdown, @NonNull MaterialCheckBox trustThisDeviceCheckbox,
      @NonNull ImageButton trustThisDeviceHelp, @NonNull Button verifyButton,
      @NonNull TextView verifyPhoneDesc, @NonNull PinEntryEditText verifyPhonePin,
      @NonNull ProgressLayout verifyPhoneProgress, @NonNull TextView verifyPhoneTitle,
      @NonNull SafeToolbar verifyPhoneToolbar) {
    this.rootView = rootView;
    this.changeNumber = changeNumber;
    this.resendBarrier = resendBarrier;
    this.resendCode = resendCode;
    this.resendCodeCountdown = resendCodeCountdown;
    this.trustThisDeviceCheckbox = trustThisDeviceCheckbox;
    this.trustThisDeviceHelp = trustThisDeviceHelp;
    this.verifyButton = verifyButton;
    this.verifyPhoneDesc = verifyPhoneDesc;
    this.verifyPhonePin = verifyPhonePin;
    this.verifyPhoneProgress = verifyPhoneProgress;
    this.verifyPhoneTitle = verifyPhoneTitle;
    this.verifyPhoneToolbar = verifyPhoneToolbar;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; attaching is done by hand next, which keeps bind working on the layout root in both
    // cases. When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed and the error
    // below can name it.
    int id;
    // Labeled block: each missing view breaks out to the throw after it, so only the first missing
    // id in lookup order is reported; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.change_number;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic return type lets each result be assigned to the declared widget type without a
      // cast.
      TextView changeNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.resend_barrier;
      Barrier resendBarrier = ViewBindings.findChildViewById(rootView, id);
      if (resendBarrier == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.resend_code_countdown;
      TextView resendCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeCountdown == null) {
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

      id = R.id.verify_button;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verify_phone_desc;
      TextView verifyPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneDesc == null) {
        break missingId;
      }

      id = R.id.verify_phone_pin;
      PinEntryEditText verifyPhonePin = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhonePin == null) {
        break missingId;
      }

      // The root carries this view, and findChildViewById does not match the root, so the root is
      // cast instead; a root that is not a ProgressLayout throws ClassCastException here.
      ProgressLayout verifyPhoneProgress = (ProgressLayout) rootView;

      id = R.id.verify_phone_title;
      TextView verifyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTitle == null) {
        break missingId;
      }

      id = R.id.verify_phone_toolbar;
      SafeToolbar verifyPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneToolbar == null) {
        break missingId;
      }

      return new FragmentVerifyPhoneNumberBinding((ProgressLayout) rootView, changeNumber,
          resendBarrier, resendCode, resendCodeCountdown, trustThisDeviceCheckbox,
          trustThisDeviceHelp, verifyButton, verifyPhoneDesc, verifyPhonePin, verifyPhoneProgress,
          verifyPhoneTitle, verifyPhoneToolbar);
    }
    // Converts the numeric id into its resource name, such as
    // com.talnonex.blink:id/verify_phone_pin, so the message identifies the view; this runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
