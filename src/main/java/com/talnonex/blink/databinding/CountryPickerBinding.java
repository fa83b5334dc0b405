/*
 * Binds the country picker layout, whose root is a FrameLayout, to typed references. inflate
 * creates the tree and passes its root to bind. bind finds six children by id in a fixed order and
 * exposes the root twice, through getRoot and as countryPickerRootLayout. The first absent id
 * stops binding with a NullPointerException carrying that id's resource name, so a returned
 * binding has every field set.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton countryPickerButton;

  @NonNull
  public final TextView countryPickerExplanation;

  @NonNull
  public final ImageView countryPickerImage;

  /**
   * A ProgressLayout child found by id, not the root view.
   */
  @NonNull
  public final ProgressLayout countryPickerLoadingIndicator;

  @NonNull
  public final TextView countryPickerPrompt;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout countryPickerRootLayout;

  @NonNull
  public final Button countrySelectedButton;

  private CountryPickerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton countryPickerButton, @NonNull TextView countryPickerExplanation,
      @NonNull ImageView countryPickerImage,
      @NonNull ProgressLayout countryPickerLoadingIndicator, @NonNull TextView countryPickerPrompt,
      @NonNull FrameLayout countryPickerRootLayout, @NonNull Button countrySelectedButton) {
    this.rootView = rootView;
    this.countryPickerButton = countryPickerButton;
    this.countryPickerExplanation = countryPickerExplanation;
    this.countryPickerImage = countryPickerImage;
    this.countryPickerLoadingIndicator = countryPickerLoadingIndicator;
    this.countryPickerPrompt = countryPickerPrompt;
    this.countryPickerRootLayout = countryPickerRootLayout;
    this.countrySelectedButton = countrySelectedButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout root is what bind receives; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.country_picker_button;
      MaterialButton countryPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerButton == null) {
        break missingId;
      }

      id = R.id.country_picker_explanation;
      TextView countryPickerExplanation = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerExplanation == null) {
        break missingId;
      }

      id = R.id.country_picker_image;
      ImageView countryPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerImage == null) {
        break missingId;
      }

      id = R.id.country_picker_loading_indicator;
      // findChildViewById is generic, so the declared type decides the cast; a view of another
      // class under this id throws ClassCastException here instead of returning null.
      ProgressLayout countryPickerLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.country_picker_prompt;
      TextView countryPickerPrompt = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerPrompt == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot trigger the missing-id path.
      FrameLayout countryPickerRootLayout = (FrameLayout) rootView;

      id = R.id.country_selected_button;
      Button countrySelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectedButton == null) {
        break missingId;
      }

      return new CountryPickerBinding((FrameLayout) rootView, countryPickerButton,
          countryPickerExplanation, countryPickerImage, countryPickerLoadingIndicator,
          countryPickerPrompt, countryPickerRootLayout, countrySelectedButton);
    }
    // Example: with country_selected_button absent, id ends as R.id.country_selected_button and
    // the message ends with its id/country_selected_button resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
