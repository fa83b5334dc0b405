/*
 * Inflates the post-onboarding trial storage layout and keeps final, typed references to its root
 * LinearLayout, a button, two images, three text views, an image container and a nested toolbar
 * binding. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and only then calls the private constructor. As a result, a returned instance never holds
 * a null view. If any lookup comes back null, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class PostOnboardingTrialStorageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView grandfatherTrialImage;

  @NonNull
  public final TextView trialExplanation;

  @NonNull
  public final TextView trialExplanationNote;

  @NonNull
  public final ImageView trialImage;

  @NonNull
  public final FrameLayout trialImageView;

  @NonNull
  public final TextView trialMessage;

  /**
   * Unlike the other fields, this holds a LeftAlignedToolbarBinding built from the view with id
   * trial_toolbar_container, not that view itself.
   */
  @NonNull
  public final LeftAlignedToolbarBinding trialToolbarContainer;

  private PostOnboardingTrialStorageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneButton, @NonNull ImageView grandfatherTrialImage,
      @NonNull TextView trialExplanation, @NonNull TextView trialExplanationNote,
      @NonNull ImageView trialImage, @NonNull FrameLayout trialImageView,
      @NonNull TextView trialMessage, @NonNull LeftAlignedToolbarBinding trialToolbarContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.grandfatherTrialImage = grandfatherTrialImage;
    this.trialExplanation = trialExplanation;
    this.trialExplanationNote = trialExplanationNote;
    this.trialImage = trialImage;
    this.trialImageView = trialImageView;
    this.trialMessage = trialMessage;
    this.trialToolbarContainer = trialToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOnboardingTrialStorageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOnboardingTrialStorageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, and bind needs that root. Parent, when given, still supplies the layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.post_onboarding_trial_storage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOnboardingTrialStorageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.grandfather_trial_image;
      ImageView grandfatherTrialImage = ViewBindings.findChildViewById(rootView, id);
      if (grandfatherTrialImage == null) {
        break missingId;
      }

      id = R.id.trial_explanation;
      TextView trialExplanation = ViewBindings.findChildViewById(rootView, id);
      if (trialExplanation == null) {
        break missingId;
      }

      id = R.id.trial_explanation_note;
      TextView trialExplanationNote = ViewBindings.findChildViewById(rootView, id);
      if (trialExplanationNote == null) {
        break missingId;
      }

      id = R.id.trial_image;
      ImageView trialImage = ViewBindings.findChildViewById(rootView, id);
      if (trialImage == null) {
        break missingId;
      }

      id = R.id.trial_image_view;
      FrameLayout trialImageView = ViewBindings.findChildViewById(rootView, id);
      if (trialImageView == null) {
        break missingId;
      }

      id = R.id.trial_message;
      TextView trialMessage = ViewBindings.findChildViewById(rootView, id);
      if (trialMessage == null) {
        break missingId;
      }

      id = R.id.trial_toolbar_container;
      View trialToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (trialToolbarContainer == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar sub-layout propagates as is, outside the
      // missing-id message below.
      LeftAlignedToolbarBinding binding_trialToolbarContainer = LeftAlignedToolbarBinding.bind(trialToolbarContainer);

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new PostOnboardingTrialStorageFragmentBinding((LinearLayout) rootView, doneButton,
          grandfatherTrialImage, trialExplanation, trialExplanationNote, trialImage, trialImageView,
          trialMessage, binding_trialToolbarContainer);
    }
    // Reached only by a break, so id holds the first id whose lookup failed. getResourceName turns
    // it into the package:type/entry form, for example ending in id/trial_message when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
