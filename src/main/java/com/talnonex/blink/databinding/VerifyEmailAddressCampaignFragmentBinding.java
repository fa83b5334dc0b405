/*
 * Binds the verify-email campaign fragment layout, exposing fourteen of its views as public final
 * fields. bind looks up each view by id in a fixed order and stops at the first one not found,
 * reporting that id's resource name in a NullPointerException. Only when all fourteen are present
 * is the binding built around the ConstraintLayout root. inflate inflates detached, optionally
 * adds the view to the parent, then calls bind.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class VerifyEmailAddressCampaignFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bulletPoint1;

  public final TextView bulletPoint2;

  /**
   * Declared as TextView, so the layout may supply any TextView subclass for the cancel view,
   * including a Button.
   */
  public final TextView cancelButton;

  public final TextView emailNotVerifiedTextView;

  public final TextView hackTitle;

  /**
   * Typed as Button, unlike the cancel view, so the layout must provide a Button or subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  public final Button resendEmailButton;

  public final TextView tapForMoreInfo;

  public final TextView toVerifyTapResend;

  /**
   * A FrameLayout looked up by its own id, separate from the toolbar field below; both must exist
   * in the layout.
   */
  public final FrameLayout toolBarView;

  public final Toolbar toolbar;

  public final ScrollView verifyemailaddress;

  public final TextView whatIsVerifiedEmailAndWhyTextView;

  public final TextView whatIsVerifiedEmailTextView;

  public final TextView whyVerifiedEmailRequiredTextView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private VerifyEmailAddressCampaignFragmentBinding(ConstraintLayout rootView,
      TextView bulletPoint1, TextView bulletPoint2,
      TextView cancelButton, TextView emailNotVerifiedTextView,
      TextView hackTitle, Button resendEmailButton,
      TextView tapForMoreInfo, TextView toVerifyTapResend,
      FrameLayout toolBarView, Toolbar toolbar,
      ScrollView verifyemailaddress, TextView whatIsVerifiedEmailAndWhyTextView,
      TextView whatIsVerifiedEmailTextView,
      TextView whyVerifiedEmailRequiredTextView) {
    this.rootView = rootView;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.cancelButton = cancelButton;
    this.emailNotVerifiedTextView = emailNotVerifiedTextView;
    this.hackTitle = hackTitle;
    this.resendEmailButton = resendEmailButton;
    this.tapForMoreInfo = tapForMoreInfo;
    this.toVerifyTapResend = toVerifyTapResend;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.verifyemailaddress = verifyemailaddress;
    this.whatIsVerifiedEmailAndWhyTextView = whatIsVerifiedEmailAndWhyTextView;
    this.whatIsVerifiedEmailTextView = whatIsVerifiedEmailTextView;
    this.whyVerifiedEmailRequiredTextView = whyVerifiedEmailRequiredTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VerifyEmailAddressCampaignFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerifyEmailAddressCampaignFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own ConstraintLayout; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.verify_email_address_campaign_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerifyEmailAddressCampaignFragmentBinding bind(View rootView) {
    // Some ids come from the com.talnonex.android.blink resource class.
    int id;
    // When a lookup fails, id still holds that view's id, so the error after the block names only
    // the first missing view; later views are never checked.
    missingId: {
      // Example: if bullet_point_2 is absent, bulletPoint1 is found, id becomes
      // R.id.bullet_point_2, the null result breaks out, and the message names bullet_point_2.
      id = R.id.bullet_point_1;
      TextView bulletPoint1 = rootView.findViewById(id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point_2;
      TextView bulletPoint2 = rootView.findViewById(id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      // The order of these lookups decides which view gets reported when several are missing at
      // once.
      id = com.talnonex.android.blink.R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.email_not_verified_text_view;
      TextView emailNotVerifiedTextView = rootView.findViewById(id);
      if (emailNotVerifiedTextView == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.hack_title;
      TextView hackTitle = rootView.findViewById(id);
      if (hackTitle == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.resend_email_button;
      // findViewById's generic result is cast at this assignment, so a non-Button view with this
      // id throws ClassCastException here rather than breaking out.
      Button resendEmailButton = rootView.findViewById(id);
      if (resendEmailButton == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.tap_for_more_info;
      TextView tapForMoreInfo = rootView.findViewById(id);
      if (tapForMoreInfo == null) {
        break missingId;
      }

      id = R.id.to_verify_tap_resend;
      TextView toVerifyTapResend = rootView.findViewById(id);
      if (toVerifyTapResend == null) {
        break missingId;
      }

      id = R.id.toolBar_view;
      FrameLayout toolBarView = rootView.findViewById(id);
      if (toolBarView == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyemailaddress;
      ScrollView verifyemailaddress = rootView.findViewById(id);
      if (verifyemailaddress == null) {
        break missingId;
      }

      id = R.id.what_is_verified_email_and_why_text_view;
      TextView whatIsVerifiedEmailAndWhyTextView = rootView.findViewById(id);
      if (whatIsVerifiedEmailAndWhyTextView == null) {
        break missingId;
      }

      id = R.id.what_is_verified_email_text_view;
      TextView whatIsVerifiedEmailTextView = rootView.findViewById(id);
      if (whatIsVerifiedEmailTextView == null) {
        break missingId;
      }

      id = R.id.why_verified_email_required_text_view;
      TextView whyVerifiedEmailRequiredTextView = rootView.findViewById(id);
      if (whyVerifiedEmailRequiredTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new VerifyEmailAddressCampaignFragmentBinding((ConstraintLayout) rootView,
          bulletPoint1, bulletPoint2, cancelButton, emailNotVerifiedTextView, hackTitle,
          resendEmailButton, tapForMoreInfo, toVerifyTapResend, toolBarView, toolbar,
          verifyemailaddress, whatIsVerifiedEmailAndWhyTextView, whatIsVerifiedEmailTextView,
          whyVerifiedEmailRequiredTextView);
    }
    // getResourceName gives the package:type/entry form, and throws Resources.NotFoundException
    // instead if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
