/*
 * Binds the fragment_modify_country layout to typed fields, so callers reach its views without
 * repeated lookups. inflate builds the tree and passes it to bind. bind looks up five children by
 * ID and takes the root itself as modifyCountryRootLayout. It then calls the private constructor,
 * so getRoot and modifyCountryRootLayout return one LinearLayout. A missing child stops binding,
 * and its resource name is reported in a NullPointerException.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class FragmentModifyCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton modifyCountryButton;

  @NonNull
  public final TextView modifyCountryExplanation;

  /**
   * This ProgressLayout is a child found by ID, unlike screens where the root itself is the
   * progress layout.
   */
  @NonNull
  public final ProgressLayout modifyCountryLoadingIndicator;

  @NonNull
  public final LinearLayout modifyCountryRootLayout;

  @NonNull
  public final TextView modifyCountryTitle;

  @NonNull
  public final Toolbar modifyCountryToolbar;

  private FragmentModifyCountryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton modifyCountryButton, @NonNull TextView modifyCountryExplanation,
      @NonNull ProgressLayout modifyCountryLoadingIndicator,
      @NonNull LinearLayout modifyCountryRootLayout, @NonNull TextView modifyCountryTitle,
      @NonNull Toolbar modifyCountryToolbar) {
    this.rootView = rootView;
    this.modifyCountryButton = modifyCountryButton;
    this.modifyCountryExplanation = modifyCountryExplanation;
    this.modifyCountryLoadingIndicator = modifyCountryLoadingIndicator;
    this.modifyCountryRootLayout = modifyCountryRootLayout;
    this.modifyCountryTitle = modifyCountryTitle;
    this.modifyCountryToolbar = modifyCountryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only. Attaching happens below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyCountryBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.modify_country_button;
      MaterialButton modifyCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyCountryButton == null) {
        break missingId;
      }

      id = R.id.modify_country_explanation;
      TextView modifyCountryExplanation = ViewBindings.findChildViewById(rootView, id);
      if (modifyCountryExplanation == null) {
        break missingId;
      }

      id = R.id.modify_country_loading_indicator;
      ProgressLayout modifyCountryLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (modifyCountryLoadingIndicator == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a LinearLayout raises a
      // ClassCastException only after the first three children are found, and it is never reported
      // as a missing ID.
      LinearLayout modifyCountryRootLayout = (LinearLayout) rootView;

      id = R.id.modify_country_title;
      TextView modifyCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifyCountryTitle == null) {
        break missingId;
      }

      id = R.id.modify_country_toolbar;
      Toolbar modifyCountryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (modifyCountryToolbar == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. It is the same object as
      // modifyCountryRootLayout.
      return new FragmentModifyCountryBinding((LinearLayout) rootView, modifyCountryButton,
          modifyCountryExplanation, modifyCountryLoadingIndicator, modifyCountryRootLayout,
          modifyCountryTitle, modifyCountryToolbar);
    }
    // For example, if the button, explanation and loading indicator exist but modify_country_title
    // is absent, id is R.id.modify_country_title and modify_country_toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
