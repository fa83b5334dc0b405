/*
 * Wraps the landscape hover panel layout and exposes its ConstraintLayout root through
 * twenty-seven public fields. One of those fields, landscapeHoverPanel, is the root itself rather
 * than a child. Both inflate methods inflate without attaching and then hand the view to bind.
 * bind looks up the other twenty-six views by ID in a fixed order and calls the private
 * constructor only once every one is found. A missing view ends the lookups at once with a
 * NullPointerException naming its ID, while a view of the wrong type fails its assignment with a
 * ClassCastException.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton;

public final class LiveViewV2LandHoverBinding implements ViewBinding {
  /**
   * Returned by getRoot and, after bind's casts, the same object as landscapeHoverPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton collapseControl;

  @NonNull
  public final ImageView collapseControlBackground;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View disabledMicrophoneTapView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button downButton;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final View homeButtonError;

  @NonNull
  public final View homeButtonErrorBackground;

  /**
   * Not a child: holds the root view, filled by a cast in bind, so anything done through it
   * applies to the whole panel.
   */
  @NonNull
  public final ConstraintLayout landscapeHoverPanel;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final ToggleButton liveViewMicrophone;

  @NonNull
  public final ToggleButton liveViewSaveDiscard;

  @NonNull
  public final View liveViewSaveLocked;

  @NonNull
  public final Button rightButton;

  /**
   * Each of the rosie views in this block is required on its own; bind throws if any single one is
   * absent.
   */
  @NonNull
  public final FrameLayout rosieControls;

  @NonNull
  public final LinearLayout rosieControlsActive;

  @NonNull
  public final FrameLayout rosieControlsActiveError;

  @NonNull
  public final FrameLayout rosieControlsActiveNormal;

  @NonNull
  public final View rosieControlsBase;

  @NonNull
  public final View rosieControlsBaseError;

  @NonNull
  public final ImageButton rosieControlsInactive;

  @NonNull
  public final View sessionControlsBackground;

  /**
   * A ConstraintLayout Group, so visibility set on it reaches every view it references.
   */
  @NonNull
  public final Group stormContainer;

  @NonNull
  public final View stormControlsBackground;

  @NonNull
  public final ToggleButton turnOffStormLights;

  @NonNull
  public final ToggleButton turnOnStormLights;

  @NonNull
  public final Button upButton;

  /**
   * Private; every instance comes from bind after all twenty-six lookups succeed.
   */
  private LiveViewV2LandHoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton collapseControl, @NonNull ImageView collapseControlBackground,
      @NonNull View disabledMicrophoneTapView, @NonNull Button doneButton,
      @NonNull Button downButton, @NonNull Button homeButton, @NonNull View homeButtonError,
      @NonNull View homeButtonErrorBackground, @NonNull ConstraintLayout landscapeHoverPanel,
      @NonNull Button leftButton, @NonNull ToggleButton liveViewMicrophone,
      @NonNull ToggleButton liveViewSaveDiscard, @NonNull View liveViewSaveLocked,
      @NonNull Button rightButton, @NonNull FrameLayout rosieControls,
      @NonNull LinearLayout rosieControlsActive,
      @NonNull FrameLayout rosieControlsActiveError,
      @NonNull FrameLayout rosieControlsActiveNormal, @NonNull View rosieControlsBase,
      @NonNull View rosieControlsBaseError, @NonNull ImageButton rosieControlsInactive,
      @NonNull View sessionControlsBackground, @NonNull Group stormContainer,
      @NonNull View stormControlsBackground, @NonNull ToggleButton turnOffStormLights,
      @NonNull ToggleButton turnOnStormLights, @NonNull Button upButton) {
    this.rootView = rootView;
    this.collapseControl = collapseControl;
    this.collapseControlBackground = collapseControlBackground;
    this.disabledMicrophoneTapView = disabledMicrophoneTapView;
    this.doneButton = doneButton;
    this.downButton = downButton;
    this.homeButton = homeButton;
    this.homeButtonError = homeButtonError;
    this.homeButtonErrorBackground = homeButtonErrorBackground;
    this.landscapeHoverPanel = landscapeHoverPanel;
    this.leftButton = leftButton;
    this.liveViewMicrophone = liveViewMicrophone;
    this.liveViewSaveDiscard = liveViewSaveDiscard;
    this.liveViewSaveLocked = liveViewSaveLocked;
    this.rightButton = rightButton;
    this.rosieControls = rosieControls;
    this.rosieControlsActive = rosieControlsActive;
    this.rosieControlsActiveError = rosieControlsActiveError;
    this.rosieControlsActiveNormal = rosieControlsActiveNormal;
    this.rosieControlsBase = rosieControlsBase;
    this.rosieControlsBaseError = rosieControlsBaseError;
    this.rosieControlsInactive = rosieControlsInactive;
    this.sessionControlsBackground = sessionControlsBackground;
    this.stormContainer = stormContainer;
    this.stormControlsBackground = stormControlsBackground;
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
   * Same as the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static LiveViewV2LandHoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static LiveViewV2LandHoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is this layout's root rather than
    // parent, which is the view bind needs to search beneath.
    View root = inflater.inflate(R.layout.live_view_v2_land_hover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a ConstraintLayout and whose descendants
   * carry all twenty-six IDs checked below.
   */
  @NonNull
  public static LiveViewV2LandHoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are absent the earliest one here is
      // reported; for example, collapse_control is named before up_button.
      id = R.id.collapse_control;
      ImageButton collapseControl = ViewBindings.findChildViewById(rootView, id);
      if (collapseControl == null) {
        break missingId;
      }

      id = R.id.collapse_control_background;
      ImageView collapseControlBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapseControlBackground == null) {
        break missingId;
      }

      id = R.id.disabled_microphone_tap_view;
      View disabledMicrophoneTapView = ViewBindings.findChildViewById(rootView, id);
      if (disabledMicrophoneTapView == null) {
        break missingId;
      }

      id = R.id.done_button;
      // The lookup casts to the declared type, so a view with this ID that is not a Button fails
      // with a ClassCastException rather than the missing-view error.
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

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

      id = R.id.home_button_error;
      View homeButtonError = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonError == null) {
        break missingId;
      }

      id = R.id.home_button_error_background;
      View homeButtonErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonErrorBackground == null) {
        break missingId;
      }

      // No ID lookup: the root is itself the panel, and the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, after the lookups above have already succeeded.
      ConstraintLayout landscapeHoverPanel = (ConstraintLayout) rootView;

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.live_view_microphone;
      // ToggleButton here is the project's own class from the uicomponents package, not
      // android.widget.ToggleButton, so a framework toggle with this ID would fail the cast.
      ToggleButton liveViewMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (liveViewMicrophone == null) {
        break missingId;
      }

      id = R.id.live_view_save_discard;
      ToggleButton liveViewSaveDiscard = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSaveDiscard == null) {
        break missingId;
      }

      id = R.id.live_view_save_locked;
      View liveViewSaveLocked = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSaveLocked == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rosie_controls;
      FrameLayout rosieControls = ViewBindings.findChildViewById(rootView, id);
      if (rosieControls == null) {
        break missingId;
      }

      id = R.id.rosie_controls_active;
      LinearLayout rosieControlsActive = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsActive == null) {
        break missingId;
      }

      // The error and normal variants are both required and looked up separately; neither stands
      // in for the other.
      id = R.id.rosie_controls_active_error;
      FrameLayout rosieControlsActiveError = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsActiveError == null) {
        break missingId;
      }

      id = R.id.rosie_controls_active_normal;
      FrameLayout rosieControlsActiveNormal = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsActiveNormal == null) {
        break missingId;
      }

      id = R.id.rosie_controls_base;
      View rosieControlsBase = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsBase == null) {
        break missingId;
      }

      id = R.id.rosie_controls_base_error;
      View rosieControlsBaseError = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsBaseError == null) {
        break missingId;
      }

      id = R.id.rosie_controls_inactive;
      ImageButton rosieControlsInactive = ViewBindings.findChildViewById(rootView, id);
      if (rosieControlsInactive == null) {
        break missingId;
      }

      id = R.id.session_controls_background;
      View sessionControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (sessionControlsBackground == null) {
        break missingId;
      }

      id = R.id.storm_container;
      Group stormContainer = ViewBindings.findChildViewById(rootView, id);
      if (stormContainer == null) {
        break missingId;
      }

      id = R.id.storm_controls_background;
      View stormControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (stormControlsBackground == null) {
        break missingId;
      }

      id = R.id.turn_off_storm_lights;
      ToggleButton turnOffStormLights = ViewBindings.findChildViewById(rootView, id);
      if (turnOffStormLights == null) {
        break missingId;
      }

      // turn_on_storm_lights and turn_off_storm_lights are two distinct required views, each
      // checked on its own.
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

      // rootView is cast a second time here and also passed as landscapeHoverPanel, so those two
      // fields reference one object.
      return new LiveViewV2LandHoverBinding((ConstraintLayout) rootView, collapseControl,
          collapseControlBackground, disabledMicrophoneTapView, doneButton, downButton, homeButton,
          homeButtonError, homeButtonErrorBackground, landscapeHoverPanel, leftButton,
          liveViewMicrophone, liveViewSaveDiscard, liveViewSaveLocked, rightButton, rosieControls,
          rosieControlsActive, rosieControlsActiveError, rosieControlsActiveNormal,
          rosieControlsBase, rosieControlsBaseError, rosieControlsInactive,
          sessionControlsBackground, stormContainer, stormControlsBackground, turnOffStormLights,
          turnOnStormLights, upButton);
    }
    // id still holds the ID whose lookup returned null, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
