/*
 * Holds the three child views of the credential_stuffing_lockout_view layout using view binding.
 * Both inflate overloads inflate the layout, add it to a parent if asked, and call bind on its
 * root. bind looks up the explanation text, the more-info view and the reset button in that order.
 * It returns the binding only when all three are present, and otherwise throws an error naming the
 * first missing id.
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

public final class CredentialStuffingLockoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLockExplanationText;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView moreInfoButton;

  @NonNull
  public final Button resetPasswordButton;

  private CredentialStuffingLockoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLockExplanationText, @NonNull TextView moreInfoButton,
      @NonNull Button resetPasswordButton) {
    this.rootView = rootView;
    this.accountLockExplanationText = accountLockExplanationText;
    this.moreInfoButton = moreInfoButton;
    this.resetPasswordButton = resetPasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialStuffingLockoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialStuffingLockoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root rather than the
    // parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.credential_stuffing_lockout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialStuffingLockoutViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups stop at the first missing view. Because id is updated before each search, it always
    // names the view that failed.
    missingId: {
      id = R.id.account_lock_explanation_text;
      TextView accountLockExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (accountLockExplanationText == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      TextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      // Typed lookup: a view with this id that is not a Button fails at this assignment, not at
      // the null check.
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type that getRoot
      // returns.
      return new CredentialStuffingLockoutViewBinding((ConstraintLayout) rootView,
          accountLockExplanationText, moreInfoButton, resetPasswordButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
