/*
 * Wraps the password step of account creation. It inflates that layout inside a ScrollView root
 * and resolves ten required child views: the password and confirmation fields, their
 * TextInputLayout wrappers, the prompt, requirement and recommendation texts, the terms text, the
 * next button and the progress bar. The inflate overloads feed into bind, which checks each lookup
 * in the listed order. It stops at the first missing view with a NullPointerException that names
 * it, so a returned instance never holds a null field.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.R;

public final class FragmentCreateAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordPrompt;

  @NonNull
  public final TextView passwordRecommendation;

  @NonNull
  public final LinearLayout passwordRequirements;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView termsAndConditions;

  private FragmentCreateAccountPasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText confirmPassword, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputLayout editPasswordLayout, @NonNull Button nextButton,
      @NonNull EditText password, @NonNull TextView passwordPrompt,
      @NonNull TextView passwordRecommendation, @NonNull LinearLayout passwordRequirements,
      @NonNull ProgressBar progressIndicator, @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.editPasswordLayout = editPasswordLayout;
    this.nextButton = nextButton;
    this.password = password;
    this.passwordPrompt = passwordPrompt;
    this.passwordRecommendation = passwordRecommendation;
    this.passwordRequirements = passwordRequirements;
    this.progressIndicator = progressIndicator;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, so
    // inflate hands back the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_create_account_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // path, carrying the failing id in id.
    missingId: {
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

      // findChildViewById searches only beneath rootView, so an id such as next_button that other
      // layouts also use resolves to this layout's own view.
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

      id = R.id.password_prompt;
      TextView passwordPrompt = ViewBindings.findChildViewById(rootView, id);
      if (passwordPrompt == null) {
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

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a layout whose root is another type makes this throw
      // ClassCastException. Arguments follow the constructor's parameter order, which is
      // alphabetical by field name. A swap between two views of the same type, such as password
      // and confirmPassword, would not be caught by the compiler.
      return new FragmentCreateAccountPasswordBinding((ScrollView) rootView, confirmPassword,
          confirmPasswordLayout, editPasswordLayout, nextButton, password, passwordPrompt,
          passwordRecommendation, passwordRequirements, progressIndicator, termsAndConditions);
    }
    // Converts the failing id to its resource name for the exception message. For example, a
    // missing terms_and_conditions view is reported by that entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
