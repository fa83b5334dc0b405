/*
 * Builds a typed holder for the screen that waits for a blue light, with its circles, light rows,
 * texts, progress area, button module and toolbar. inflate creates
 * activity_onboarding_waiting_for_blue_light unattached and optionally adds it to a parent before
 * calling bind. bind checks each required child in turn and throws on the first missing one,
 * naming it. The holder exposes the root twice: through getRoot() and through
 * onboardingWaitingForBlueLightContainer, which bind takes from the root itself rather than from a
 * lookup.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

/**
 * All references are final and non-null once built. The class has no setters, so showing or hiding
 * the blue or green parts is left to whoever holds the binding.
 */
public final class ActivityOnboardingWaitingForBlueLightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View blueCircle;

  @NonNull
  public final FrameLayout blueCircleContainer;

  @NonNull
  public final View blueCircleFilled;

  @NonNull
  public final VerticalButtonModule blueLightButtons;

  @NonNull
  public final LinearLayout blueLightLayout;

  @NonNull
  public final TextView blueLightText;

  @NonNull
  public final TextView discoverDevice;

  @NonNull
  public final View greenCircle;

  @NonNull
  public final LinearLayout greenLightLayout;

  @NonNull
  public final TextView greenLightText;

  @NonNull
  public final TextView lightsNotReadyText;

  /**
   * This is the same object as rootView, because bind assigns the root view to it instead of
   * searching the children.
   */
  @NonNull
  public final CoordinatorLayout onboardingWaitingForBlueLightContainer;

  @NonNull
  public final TextView plugInDeviceText;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * This is a binding for the included toolbar layout, built from the child with id
   * toolbar_container, not a plain view.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  /**
   * The argument order must match the call at the end of bind; several arguments share the types
   * View, TextView or LinearLayout, so swapping two of them would still compile.
   */
  private ActivityOnboardingWaitingForBlueLightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View blueCircle, @NonNull FrameLayout blueCircleContainer,
      @NonNull View blueCircleFilled, @NonNull VerticalButtonModule blueLightButtons,
      @NonNull LinearLayout blueLightLayout, @NonNull TextView blueLightText,
      @NonNull TextView discoverDevice, @NonNull View greenCircle,
      @NonNull LinearLayout greenLightLayout, @NonNull TextView greenLightText,
      @NonNull TextView lightsNotReadyText,
      @NonNull CoordinatorLayout onboardingWaitingForBlueLightContainer,
      @NonNull TextView plugInDeviceText, @NonNull ProgressLayout progressLayout,
      @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.blueCircle = blueCircle;
    this.blueCircleContainer = blueCircleContainer;
    this.blueCircleFilled = blueCircleFilled;
    this.blueLightButtons = blueLightButtons;
    this.blueLightLayout = blueLightLayout;
    this.blueLightText = blueLightText;
    this.discoverDevice = discoverDevice;
    this.greenCircle = greenCircle;
    this.greenLightLayout = greenLightLayout;
    this.greenLightText = greenLightText;
    this.lightsNotReadyText = lightsNotReadyText;
    this.onboardingWaitingForBlueLightContainer = onboardingWaitingForBlueLightContainer;
    this.plugInDeviceText = plugInDeviceText;
    this.progressLayout = progressLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingWaitingForBlueLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller has to put getRoot() into a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingWaitingForBlueLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_waiting_for_blue_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingWaitingForBlueLightBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of their id names, and each failure breaks out with id
    // still set to the view just tried. If both green_circle and progress_layout are absent, for
    // example, green_circle is the one reported.
    missingId: {
      id = R.id.blue_circle;
      // The blue circle is only required to exist; any View type is accepted.
      View blueCircle = ViewBindings.findChildViewById(rootView, id);
      if (blueCircle == null) {
        break missingId;
      }

      id = R.id.blue_circle_container;
      // The generic lookup returns whatever type is assigned, so a view of another class under
      // this id fails with a ClassCastException, not with the missing-view message.
      FrameLayout blueCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (blueCircleContainer == null) {
        break missingId;
      }

      id = R.id.blue_circle_filled;
      View blueCircleFilled = ViewBindings.findChildViewById(rootView, id);
      if (blueCircleFilled == null) {
        break missingId;
      }

      id = R.id.blue_light_buttons;
      VerticalButtonModule blueLightButtons = ViewBindings.findChildViewById(rootView, id);
      if (blueLightButtons == null) {
        break missingId;
      }

      id = R.id.blue_light_layout;
      LinearLayout blueLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLightLayout == null) {
        break missingId;
      }

      id = R.id.blue_light_text;
      TextView blueLightText = ViewBindings.findChildViewById(rootView, id);
      if (blueLightText == null) {
        break missingId;
      }

      id = R.id.discover_device;
      TextView discoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (discoverDevice == null) {
        break missingId;
      }

      id = R.id.green_circle;
      View greenCircle = ViewBindings.findChildViewById(rootView, id);
      if (greenCircle == null) {
        break missingId;
      }

      id = R.id.green_light_layout;
      LinearLayout greenLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (greenLightLayout == null) {
        break missingId;
      }

      id = R.id.green_light_text;
      TextView greenLightText = ViewBindings.findChildViewById(rootView, id);
      if (greenLightText == null) {
        break missingId;
      }

      id = R.id.lights_not_ready_text;
      TextView lightsNotReadyText = ViewBindings.findChildViewById(rootView, id);
      if (lightsNotReadyText == null) {
        break missingId;
      }

      // No lookup is done and id is not changed here, because the root itself is the container.
      // The cast runs before the remaining lookups, so a root that is not a CoordinatorLayout
      // fails here even when later views are missing.
      CoordinatorLayout onboardingWaitingForBlueLightContainer = (CoordinatorLayout) rootView;

      id = R.id.plug_in_device_text;
      TextView plugInDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (plugInDeviceText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The toolbar is checked last, and it is wrapped only after its own null check has passed.
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The included layout's child views are resolved by LeftAlignedToolbarBinding, not by this
      // class.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      // rootView is passed twice, once as the root and once as
      // onboardingWaitingForBlueLightContainer, after the same cast as before.
      return new ActivityOnboardingWaitingForBlueLightBinding((CoordinatorLayout) rootView,
          blueCircle, blueCircleContainer, blueCircleFilled, blueLightButtons, blueLightLayout,
          blueLightText, discoverDevice, greenCircle, greenLightLayout, greenLightText,
          lightsNotReadyText, onboardingWaitingForBlueLightContainer, plugInDeviceText,
          progressLayout, binding_toolbarContainer);
    }
    // At this point id holds the first id whose lookup returned null, so the message names exactly
    // one view, even if others are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
