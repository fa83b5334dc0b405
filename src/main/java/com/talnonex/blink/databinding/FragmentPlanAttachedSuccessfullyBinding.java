/*
 * Holds direct references to the views of the plan-attached confirmation layout under a
 * ConstraintLayout root. These are a checkmark image and a message, a covered-device divider,
 * image, name and title, and a done button. inflate creates the view tree and passes it to bind,
 * which looks up each view by id. bind builds the holder only when all seven views are found;
 * otherwise it throws, naming the first id it did not find. No values are observed: callers read
 * the public fields and set content themselves.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentPlanAttachedSuccessfullyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root only as the layout's top
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachSuccessfulCheckmark;

  @NonNull
  public final TextView attachSuccessfulMessage;

  @NonNull
  public final View deviceCoveredDivider;

  @NonNull
  public final ImageView deviceCoveredImage;

  @NonNull
  public final TextView deviceCoveredName;

  @NonNull
  public final TextView deviceCoveredTitle;

  @NonNull
  public final Button planAttachedDoneButton;

  private FragmentPlanAttachedSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachSuccessfulCheckmark, @NonNull TextView attachSuccessfulMessage,
      @NonNull View deviceCoveredDivider, @NonNull ImageView deviceCoveredImage,
      @NonNull TextView deviceCoveredName, @NonNull TextView deviceCoveredTitle,
      @NonNull Button planAttachedDoneButton) {
    this.rootView = rootView;
    this.attachSuccessfulCheckmark = attachSuccessfulCheckmark;
    this.attachSuccessfulMessage = attachSuccessfulMessage;
    this.deviceCoveredDivider = deviceCoveredDivider;
    this.deviceCoveredImage = deviceCoveredImage;
    this.deviceCoveredName = deviceCoveredName;
    this.deviceCoveredTitle = deviceCoveredTitle;
    this.planAttachedDoneButton = planAttachedDoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanAttachedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is not in any container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanAttachedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. bind then always receives the inflated
    // root itself, never the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_plan_attached_successfully, parent, false);
    // A parent must be given whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanAttachedSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id still holding the id that was not found, which
    // the code after the block reports.
    missingId: {
      id = R.id.attach_successful_checkmark;
      ImageView attachSuccessfulCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (attachSuccessfulCheckmark == null) {
        break missingId;
      }

      id = R.id.attach_successful_message;
      TextView attachSuccessfulMessage = ViewBindings.findChildViewById(rootView, id);
      if (attachSuccessfulMessage == null) {
        break missingId;
      }

      id = R.id.device_covered_divider;
      View deviceCoveredDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceCoveredDivider == null) {
        break missingId;
      }

      id = R.id.device_covered_image;
      ImageView deviceCoveredImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceCoveredImage == null) {
        break missingId;
      }

      id = R.id.device_covered_name;
      TextView deviceCoveredName = ViewBindings.findChildViewById(rootView, id);
      if (deviceCoveredName == null) {
        break missingId;
      }

      id = R.id.device_covered_title;
      TextView deviceCoveredTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceCoveredTitle == null) {
        break missingId;
      }

      id = R.id.plan_attached_done_button;
      Button planAttachedDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (planAttachedDoneButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here.
      return new FragmentPlanAttachedSuccessfullyBinding((ConstraintLayout) rootView,
          attachSuccessfulCheckmark, attachSuccessfulMessage, deviceCoveredDivider,
          deviceCoveredImage, deviceCoveredName, deviceCoveredTitle, planAttachedDoneButton);
    }
    // Turns the int id into its resource name for the message. Example: if device_covered_image is
    // absent, the fourth lookup breaks, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
