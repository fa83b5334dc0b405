/*
 * Binds the views of the fragment_unattached_plan layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up five required
 * children by id and builds the holder only if all of them are present; otherwise it throws,
 * naming the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentUnattachedPlanBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView activateYourPlanExplanation;

  public final TextView done;

  public final Button learnMoreButton;

  public final ImageView planImageView;

  public final TextView reminderView;

  private FragmentUnattachedPlanBinding(ConstraintLayout rootView,
      TextView activateYourPlanExplanation, TextView done,
      Button learnMoreButton, ImageView planImageView,
      TextView reminderView) {
    this.rootView = rootView;
    this.activateYourPlanExplanation = activateYourPlanExplanation;
    this.done = done;
    this.learnMoreButton = learnMoreButton;
    this.planImageView = planImageView;
    this.reminderView = reminderView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUnattachedPlanBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentUnattachedPlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout itself, because
    // inflating with attach set to true returns the parent instead. parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_unattached_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUnattachedPlanBinding bind(View rootView) {
    // Leave the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. The
      // checks run in this order, so if both done and reminder_view are missing, only done is
      // reported.
      id = R.id.activate_your_plan_explanation;
      TextView activateYourPlanExplanation = ViewBindings.findChildViewById(rootView, id);
      if (activateYourPlanExplanation == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.plan_image_view;
      ImageView planImageView = ViewBindings.findChildViewById(rootView, id);
      if (planImageView == null) {
        break missingId;
      }

      id = R.id.reminder_view;
      TextView reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new FragmentUnattachedPlanBinding((ConstraintLayout) rootView,
          activateYourPlanExplanation, done, learnMoreButton, planImageView, reminderView);
    }
    // getResourceName returns the full package:id/name form, so a missing done view gives a
    // message ending in id/done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
