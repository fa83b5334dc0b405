/*
 * Wraps the email step of account creation. It inflates that layout and finds its five required
 * child views by id, holding them in final fields beside the ConstraintLayout root. Both inflate
 * overloads end in bind, which does the lookups in a fixed order. If a view is missing, bind
 * throws a NullPointerException naming the first id it cannot find, so any returned instance has
 * every field set.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.ClearEditText;

public final class FragmentCreateAccountEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText emailAddress;

  @NonNull
  public final TextView emailAddressPrompt;

  @NonNull
  public final TextInputLayout emailSection;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressIndicator;

  private FragmentCreateAccountEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText emailAddress, @NonNull TextView emailAddressPrompt,
      @NonNull TextInputLayout emailSection, @NonNull Button nextButton,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.emailAddressPrompt = emailAddressPrompt;
    this.emailSection = emailSection;
    this.nextButton = nextButton;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Passing false for
    // attachToRoot makes it return the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_create_account_email, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this labeled block before the constructor is reached and lands at the
    // error path, with id still holding the lookup that came back null.
    missingId: {
      id = R.id.email_address;
      ClearEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_prompt;
      TextView emailAddressPrompt = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressPrompt == null) {
        break missingId;
      }

      id = R.id.email_section;
      TextInputLayout emailSection = ViewBindings.findChildViewById(rootView, id);
      if (emailSection == null) {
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

      // The root itself must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new FragmentCreateAccountEmailBinding((ConstraintLayout) rootView, emailAddress,
          emailAddressPrompt, emailSection, nextButton, progressIndicator);
    }
    // Resolves the numeric id to its full resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
