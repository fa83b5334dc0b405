/*
 * Wraps the fragment_adding_device layout in a ViewBinding that holds its root and four child
 * views. Both inflate methods end in bind, which looks up each child by id and either builds the
 * binding or throws. Nothing is looked up after construction, so the fields keep the same views
 * for the binding's whole life.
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

import com.talnonex.blink.R;

/**
 * Binding for the adding-device screen: the progress text and spinner, the positioning tips and
 * the done button.
 */
public final class FragmentAddingDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView lookingForDeviceTextView;

  @NonNull
  public final ConstraintLayout positioningSection;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Private, so only bind creates instances, and by then every view passed in has been checked for
   * null.
   */
  private FragmentAddingDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull TextView lookingForDeviceTextView,
      @NonNull ConstraintLayout positioningSection, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.lookingForDeviceTextView = lookingForDeviceTextView;
    this.positioningSection = positioningSection;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false and adds the root by hand afterwards, so the
   * parent's layout params still apply. parent must be non-null when attachToParent is true, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAddingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adding_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddingDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves the id of the first
    // missing view, for example R.id.positioning_section if only that one is absent, for the
    // message below.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.looking_for_device_text_view;
      TextView lookingForDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lookingForDeviceTextView == null) {
        break missingId;
      }

      id = R.id.positioning_section;
      ConstraintLayout positioningSection = ViewBindings.findChildViewById(rootView, id);
      if (positioningSection == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new FragmentAddingDeviceBinding((ConstraintLayout) rootView, doneButton,
        lookingForDeviceTextView, positioningSection, progressIndicator);
    }
    // getResourceName gives the full package:type/name form of the id, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
