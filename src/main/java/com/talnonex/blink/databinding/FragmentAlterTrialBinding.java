/*
 * Binds the trial-change screen, whose root is a LinearLayout. The binding keeps typed references
 * to its scroll view, texts, image, buttons, a ProgressLayout loading indicator and an included
 * toolbar. Callers go through either inflate overload or call bind directly on an existing view.
 * bind resolves all eleven ids in a fixed order, with each id stored before its lookup. If a
 * lookup fails, the stored id becomes the subject of the exception. If all succeed, the private
 * constructor receives every reference, so a finished binding never holds a null field.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class FragmentAlterTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alterTrialDescription1;

  @NonNull
  public final TextView alterTrialDescription2;

  @NonNull
  public final ImageView alterTrialImage;

  /**
   * Typed as the project's own ProgressLayout, so the view under this id in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ProgressLayout alterTrialLoadingIndicator;

  @NonNull
  public final TextView alterTrialPrompt;

  @NonNull
  public final ScrollView alterTrialScrollView;

  @NonNull
  public final MaterialButton alterTrialSecondaryButton;

  /**
   * Stores the binding built from the included toolbar container rather than the container view,
   * giving access to the toolbar's child views.
   */
  @NonNull
  public final LeftAlignedToolbarBinding alterTrialToolbarContainer;

  @NonNull
  public final TextView alterTrialWarning;

  @NonNull
  public final Button endTrialButton;

  @NonNull
  public final Button restartTrialButton;

  /**
   * Only bind calls this, after all eleven lookups are non-null. The root is stored privately and
   * exposed through getRoot.
   */
  private FragmentAlterTrialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alterTrialDescription1, @NonNull TextView alterTrialDescription2,
      @NonNull ImageView alterTrialImage, @NonNull ProgressLayout alterTrialLoadingIndicator,
      @NonNull TextView alterTrialPrompt, @NonNull ScrollView alterTrialScrollView,
      @NonNull MaterialButton alterTrialSecondaryButton,
      @NonNull LeftAlignedToolbarBinding alterTrialToolbarContainer,
      @NonNull TextView alterTrialWarning, @NonNull Button endTrialButton,
      @NonNull Button restartTrialButton) {
    this.rootView = rootView;
    this.alterTrialDescription1 = alterTrialDescription1;
    this.alterTrialDescription2 = alterTrialDescription2;
    this.alterTrialImage = alterTrialImage;
    this.alterTrialLoadingIndicator = alterTrialLoadingIndicator;
    this.alterTrialPrompt = alterTrialPrompt;
    this.alterTrialScrollView = alterTrialScrollView;
    this.alterTrialSecondaryButton = alterTrialSecondaryButton;
    this.alterTrialToolbarContainer = alterTrialToolbarContainer;
    this.alterTrialWarning = alterTrialWarning;
    this.endTrialButton = endTrialButton;
    this.restartTrialButton = restartTrialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach: the root is neither given parent
    // layout params nor added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlterTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left false so that the call returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_alter_trial, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, means bind still receives the layout root. A null
      // parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alter_trial_description_1;
      // findChildViewById returns null when nothing beneath rootView carries this id, which leads
      // to the break below.
      TextView alterTrialDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialDescription1 == null) {
        break missingId;
      }

      id = R.id.alter_trial_description_2;
      TextView alterTrialDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialDescription2 == null) {
        break missingId;
      }

      id = R.id.alter_trial_image;
      ImageView alterTrialImage = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialImage == null) {
        break missingId;
      }

      id = R.id.alter_trial_loading_indicator;
      ProgressLayout alterTrialLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.alter_trial_prompt;
      TextView alterTrialPrompt = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialPrompt == null) {
        break missingId;
      }

      id = R.id.alter_trial_scroll_view;
      ScrollView alterTrialScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialScrollView == null) {
        break missingId;
      }

      id = R.id.alter_trial_secondary_button;
      MaterialButton alterTrialSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialSecondaryButton == null) {
        break missingId;
      }

      id = R.id.alter_trial_toolbar_container;
      // Kept as a plain View because it is only handed on to LeftAlignedToolbarBinding.bind next;
      // the binding that call returns is what the constructor stores.
      View alterTrialToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialToolbarContainer == null) {
        break missingId;
      }
      LeftAlignedToolbarBinding binding_alterTrialToolbarContainer = LeftAlignedToolbarBinding.bind(alterTrialToolbarContainer);

      id = R.id.alter_trial_warning;
      TextView alterTrialWarning = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialWarning == null) {
        break missingId;
      }

      id = R.id.end_trial_button;
      Button endTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (endTrialButton == null) {
        break missingId;
      }

      id = R.id.restart_trial_button;
      Button restartTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (restartTrialButton == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException rather than
      // the missing-view exception.
      return new FragmentAlterTrialBinding((LinearLayout) rootView, alterTrialDescription1,
          alterTrialDescription2, alterTrialImage, alterTrialLoadingIndicator, alterTrialPrompt,
          alterTrialScrollView, alterTrialSecondaryButton, binding_alterTrialToolbarContainer,
          alterTrialWarning, endTrialButton, restartTrialButton);
    }
    // Control arrives here only by break, so id names the failed lookup. For example, if
    // alter_trial_warning is missing, the first eight lookups pass, id is left at
    // R.id.alter_trial_warning, and getResourceName turns it into a package:id/alter_trial_warning
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
