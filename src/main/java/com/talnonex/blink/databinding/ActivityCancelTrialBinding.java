/*
 * Connects the cancel-trial layout to typed view references. inflate builds the view tree from
 * R.layout.activity_cancel_trial and passes it to bind. bind looks up every required child by id
 * and fails with the resource name of the first one missing. Otherwise it returns one object that
 * holds the root and each child as final fields, so callers never look views up themselves.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

public final class ActivityCancelTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTrialDescription;

  @NonNull
  public final ImageView cancelTrialImage;

  @NonNull
  public final TextView cancelTrialPrompt;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout cancelTrialRootLayout;

  @NonNull
  public final ScrollView cancelTrialScrollView;

  @NonNull
  public final TextView cancelTrialWarning;

  @NonNull
  public final Button endTrialButton;

  @NonNull
  public final MaterialButton keepTrialButton;

  private ActivityCancelTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTrialDescription, @NonNull ImageView cancelTrialImage,
      @NonNull TextView cancelTrialPrompt, @NonNull ConstraintLayout cancelTrialRootLayout,
      @NonNull ScrollView cancelTrialScrollView, @NonNull TextView cancelTrialWarning,
      @NonNull Button endTrialButton, @NonNull MaterialButton keepTrialButton) {
    this.rootView = rootView;
    this.cancelTrialDescription = cancelTrialDescription;
    this.cancelTrialImage = cancelTrialImage;
    this.cancelTrialPrompt = cancelTrialPrompt;
    this.cancelTrialRootLayout = cancelTrialRootLayout;
    this.cancelTrialScrollView = cancelTrialScrollView;
    this.cancelTrialWarning = cancelTrialWarning;
    this.endTrialButton = endTrialButton;
    this.keepTrialButton = keepTrialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only then added by hand, so it is added to the
    // parent just once while still getting layout params from the parent. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancel_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelTrialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id and breaks out of this block when findViewById returns
    // null, so after the block id names the missing view. A complete tree returns from inside the
    // block instead.
    missingId: {
      id = R.id.cancel_trial_description;
      TextView cancelTrialDescription = rootView.findViewById(id);
      if (cancelTrialDescription == null) {
        break missingId;
      }

      id = R.id.cancel_trial_image;
      ImageView cancelTrialImage = rootView.findViewById(id);
      if (cancelTrialImage == null) {
        break missingId;
      }

      id = R.id.cancel_trial_prompt;
      TextView cancelTrialPrompt = rootView.findViewById(id);
      if (cancelTrialPrompt == null) {
        break missingId;
      }

      // The root view itself serves as cancel_trial_root_layout. It must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      ConstraintLayout cancelTrialRootLayout = (ConstraintLayout) rootView;

      id = R.id.cancel_trial_scroll_view;
      ScrollView cancelTrialScrollView = rootView.findViewById(id);
      if (cancelTrialScrollView == null) {
        break missingId;
      }

      id = R.id.cancel_trial_warning;
      TextView cancelTrialWarning = rootView.findViewById(id);
      if (cancelTrialWarning == null) {
        break missingId;
      }

      id = R.id.end_trial_button;
      Button endTrialButton = rootView.findViewById(id);
      if (endTrialButton == null) {
        break missingId;
      }

      id = R.id.keep_trial_button;
      MaterialButton keepTrialButton = rootView.findViewById(id);
      if (keepTrialButton == null) {
        break missingId;
      }

      return new ActivityCancelTrialBinding((ConstraintLayout) rootView, cancelTrialDescription,
          cancelTrialImage, cancelTrialPrompt, cancelTrialRootLayout, cancelTrialScrollView,
          cancelTrialWarning, endTrialButton, keepTrialButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; when
    // the warning text is absent, the message ends in id/cancel_trial_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
