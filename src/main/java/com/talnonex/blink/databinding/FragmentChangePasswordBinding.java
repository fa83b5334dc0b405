/*
 * Exposes the twelve child views of the fragment_change_password layout as public final fields,
 * under a ScrollView root. They are the two password EditTexts with their TextInputLayouts,
 * heading and recommendation texts, a requirements LinearLayout, the cancel and next controls, a
 * ProgressBar, a FrameLayout and a Toolbar. inflate creates the tree and delegates to bind, which
 * checks every id before constructing anything. A binding object therefore exists only when all
 * twelve views were found. Callers read the fields directly; the class keeps no other state and
 * sets no listeners.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * cancelButton is declared as a TextView, whereas nextButton below is a Button, so code working
   * with either should rely on these declared types.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordRecommendation;

  @NonNull
  public final LinearLayout passwordRequirements;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * toolBarView, from id toolBar_view, and toolbar, from id toolbar, are two separate views whose
   * names differ only in case and suffix. Keep the FrameLayout and the Toolbar apart when editing
   * the layout or the lookups.
   */
  @NonNull
  public final FrameLayout toolBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelButton, @NonNull EditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputLayout editPasswordLayout,
      @NonNull TextView heading, @NonNull Button nextButton, @NonNull EditText password,
      @NonNull TextView passwordRecommendation, @NonNull LinearLayout passwordRequirements,
      @NonNull ProgressBar progressIndicator, @NonNull FrameLayout toolBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.editPasswordLayout = editPasswordLayout;
    this.heading = heading;
    this.nextButton = nextButton;
    this.password = password;
    this.passwordRecommendation = passwordRecommendation;
    this.passwordRequirements = passwordRequirements;
    this.progressIndicator = progressIndicator;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView below dereferences it.
    // When it is false, a null parent simply leaves the root without parent-derived layout params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported if any required view is missing.
    int id;
    // The twelve lookups run in field order and stop at the first miss, so when several ids are
    // absent only the earliest is reported. For example, a layout lacking both heading and toolbar
    // yields a message naming heading.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edit_password_layout;
      TextInputLayout editPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLayout == null) {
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

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_recommendation;
      TextView passwordRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecommendation == null) {
        break missingId;
      }

      id = R.id.password_requirements;
      LinearLayout passwordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirements == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Resource ids are case-sensitive names, so toolBar_view and toolbar resolve to different
      // views.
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

      // The root is cast to ScrollView, so a layout whose top element is another type fails with
      // ClassCastException after all twelve lookups succeed.
      return new FragmentChangePasswordBinding((ScrollView) rootView, cancelButton, confirmPassword,
          confirmPasswordLayout, editPasswordLayout, heading, nextButton, password,
          passwordRecommendation, passwordRequirements, progressIndicator, toolBarView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
