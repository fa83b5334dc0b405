/*
 * Provides typed access to the fragment_create_new_system layout: a CoordinatorLayout root with a
 * StickyButtonModule, a TextField and a TextView. inflate builds the tree, optionally attaches it,
 * and then calls bind. bind looks up the three children and constructs the binding only if all of
 * them exist. The fields are final and set once, so a binding always refers to the same views.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.textfield.TextField;

public final class FragmentCreateNewSystemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyButtonModule continueButton;

  @NonNull
  public final TextField systemNameTextField;

  @NonNull
  public final TextView titleTextView;

  private FragmentCreateNewSystemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyButtonModule continueButton, @NonNull TextField systemNameTextField,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.systemNameTextField = systemNameTextField;
    this.titleTextView = titleTextView;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_new_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewSystemBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported if any required view is missing.
    int id;
    // Lookups stop at the first missing id. For example, a layout with neither
    // system_name_text_field nor title_text_view reports only system_name_text_field.
    missingId: {
      id = R.id.continue_button;
      StickyButtonModule continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.system_name_text_field;
      TextField systemNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (systemNameTextField == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentCreateNewSystemBinding((CoordinatorLayout) rootView, continueButton,
          systemNameTextField, titleTextView);
    }
    // This line runs only when the labeled block was left by a break, since a full set of lookups
    // returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
