/*
 * Wraps the accessories panel layout in an object holding a typed, non-null reference to each of
 * its fourteen named child views, plus the ConstraintLayout root. Callers can inflate the layout
 * through either inflate method, both of which end in bind. They can also pass an already inflated
 * view straight to bind. bind resolves every child by resource ID in a fixed order and calls the
 * private constructor only after all of them are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton;

public final class LiveViewV2AccessoriesPanelBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind obtains it by casting the view it was given, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button downButton;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to every view it
   * references in one call.
   */
  @NonNull
  public final Group rosieContainer;

  @NonNull
  public final Group rosieContainerError;

  @NonNull
  public final View rosieControlErrorCenter;

  @NonNull
  public final View rosieControlErrorCenterImage;

  @NonNull
  public final View rosieControlsBase;

  @NonNull
  public final View rosieControlsError;

  @NonNull
  public final Group stormContainer;

  @NonNull
  public final ToggleButton turnOffStormLights;

  @NonNull
  public final ToggleButton turnOnStormLights;

  @NonNull
  public final Button upButton;

  /**
   * Private, so bind is the only way to create an instance, and every field is set from a lookup
   * that already succeeded.
   */
  private LiveViewV2AccessoriesPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button downButton, @NonNull Button homeButton, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull Group rosieContainer,
      @NonNull Group rosieContainerError, @NonNull View rosieControlErrorCenter,
      @NonNull View rosieControlErrorCenterImage, @NonNull View rosieControlsBase,
      @NonNull View rosieControlsError, @NonNull Group stormContainer,
      @NonNull ToggleButton turnOffStormLights, @NonNull ToggleButton turnOnStormLights,
      @NonNull Button upButton) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.homeButton = homeButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rosieContainer = rosieContainer;
    this.rosieContainerError = rosieContainerError;
    this.rosieControlErrorCenter = rosieControlErrorCenter;
    this.rosieControlErrorCenterImage = rosieControlErrorCenterImage;
    this.rosieControlsBase = rosieControlsBase;
    this.rosieControlsError = rosieControlsError;
    this.stormContainer = stormContainer;
    this.turnOffStormLights = turnOffStormLights;
    this.turnOnStormLights = turnOnStormLights;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment, so the root gets no
   * layout params from a parent here.
   */
  @NonNull
  public static LiveViewV2AccessoriesPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation; whether the root is attached
   * is decided separately by attachToParent.
   */
  @NonNull
  public static LiveViewV2AccessoriesPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself, so the value returned is
    // the panel's root and not parent; the optional attach happens below instead.
    View root = inflater.inflate(R.layout.live_view_v2_accessories_panel, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view and searches beneath it for each required ID.
   */
  @NonNull
  public static LiveViewV2AccessoriesPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // IDs are tried in this order, so if both down_button and up_button were absent, the error
      // would name down_button, the first one reached.
      id = R.id.down_button;
      Button downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      Button homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rosie_container;
      Group rosieContainer = ViewBindings.findChildViewById(rootView, id);
      if (rosieContainer == null) {
        break missingId;
      }

      id = R.id.rosie_container_error;
      Group rosieContainerError = ViewBindings.findChildViewById(rootView, id);
      if (rosieContainerError == null) {
        break missingId;
      }

      id = R.id.rosie_control_error_center;
      View rosieControlErrorCenter = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlErrorCenter == null) {
        break missingId;
      }

      id = R.id.rosie_control_error_center_image;
      View rosieControlErrorCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlErrorCenterImage == null) {
        break missingId;
      }

      id = R.id.rosie_controls_base;
      View rosieControlsBase = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsBase == null) {
        break missingId;
      }

      id = R.id.rosie_controls_error;
      View rosieControlsError = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsError == null) {
        break missingId;
      }

      id = R.id.storm_container;
      Group stormContainer = ViewBindings.findChildViewById(rootView, id);
      if (stormContainer == null) {
        break missingId;
      }

      id = R.id.turn_off_storm_lights;
      ToggleButton turnOffStormLights = ViewBindings.findChildViewById(rootView, id);
      if (turnOffStormLights == null) {
        break missingId;
      }

      id = R.id.turn_on_storm_lights;
      ToggleButton turnOnStormLights = ViewBindings.findChildViewById(rootView, id);
      if (turnOnStormLights == null) {
        break missingId;
      }

      id = R.id.up_button;
      Button upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      // Every child was found, so the root is cast and all fourteen references go to the
      // constructor; a root that is not a ConstraintLayout fails here with a ClassCastException.
      return new LiveViewV2AccessoriesPanelBinding((ConstraintLayout) rootView, downButton,
          homeButton, leftButton, rightButton, rosieContainer, rosieContainerError,
          rosieControlErrorCenter, rosieControlErrorCenterImage, rosieControlsBase,
          rosieControlsError, stormContainer, turnOffStormLights, turnOnStormLights, upButton);
    }
    // id still holds the ID whose lookup just failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
