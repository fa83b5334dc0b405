/*
 * Gives typed access to the views of the activity_enter_wifi_credentials layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and wraps the two included sub-layouts in
 * their own binding classes. It builds the holder only when every lookup succeeds; otherwise it
 * stops at the first gap and throws with that view's resource name, so a broken layout fails at
 * bind time rather than on later field use.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.textfield.SecureTextField;
import com.quarolor.android.safe.textfield.TextField;

public final class ActivityEnterWifiCredentialsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final DescriptionArea descriptionArea;

  @NonNull
  public final SafeLinearLayout enterPasswordView;

  @NonNull
  public final TextField enterWifiName;

  @NonNull
  public final SecureTextField enterWifiPassword;

  @NonNull
  public final TextView incorrectPassword;

  /**
   * Nested binding over the included layout, not a plain view; its own fields reach the views
   * inside it.
   */
  @NonNull
  public final FragmentLotusHardwareSetupOptInBinding lotusSuccessLayout;

  @NonNull
  public final TextView onboardingFailureMessage;

  @NonNull
  public final TextField onboardingFailurePassword;

  @NonNull
  public final SafeLinearLayout onboardingFailureView;

  @NonNull
  public final TextField onboardingFailureWifiName;

  @NonNull
  public final StickyButtonModule primaryButton;

  /**
   * Nested binding for the included toolbar layout, built by LeftAlignedToolbarBinding.bind.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  @NonNull
  public final ImageView warningIcon;

  private ActivityEnterWifiCredentialsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull DescriptionArea descriptionArea,
      @NonNull SafeLinearLayout enterPasswordView, @NonNull TextField enterWifiName,
      @NonNull SecureTextField enterWifiPassword, @NonNull TextView incorrectPassword,
      @NonNull FragmentLotusHardwareSetupOptInBinding lotusSuccessLayout,
      @NonNull TextView onboardingFailureMessage, @NonNull TextField onboardingFailurePassword,
      @NonNull SafeLinearLayout onboardingFailureView,
      @NonNull TextField onboardingFailureWifiName, @NonNull StickyButtonModule primaryButton,
      @NonNull LeftAlignedToolbarBinding toolbarContainer, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionArea = descriptionArea;
    this.enterPasswordView = enterPasswordView;
    this.enterWifiName = enterWifiName;
    this.enterWifiPassword = enterWifiPassword;
    this.incorrectPassword = incorrectPassword;
    this.lotusSuccessLayout = lotusSuccessLayout;
    this.onboardingFailureMessage = onboardingFailureMessage;
    this.onboardingFailurePassword = onboardingFailurePassword;
    this.onboardingFailureView = onboardingFailureView;
    this.onboardingFailureWifiName = onboardingFailureWifiName;
    this.primaryButton = primaryButton;
    this.toolbarContainer = toolbarContainer;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterWifiCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterWifiCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters to the root. Attaching is
    // done explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_wifi_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterWifiCredentialsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the container, so it is cast rather than searched for; a root that is
      // not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Each id is stored before its lookup so that on break it still names the view that was not
      // found. For example, if both enter_wifi_name and warning_icon are missing, the message
      // names enter_wifi_name because it is checked first.
      id = R.id.description_area;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // id, which is what triggers the break.
      DescriptionArea descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.enter_password_view;
      SafeLinearLayout enterPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordView == null) {
        break missingId;
      }

      id = R.id.enter_wifi_name;
      TextField enterWifiName = ViewBindings.findChildViewById(rootView, id);
      if (enterWifiName == null) {
        break missingId;
      }

      id = R.id.enter_wifi_password;
      SecureTextField enterWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterWifiPassword == null) {
        break missingId;
      }

      id = R.id.incorrect_password;
      TextView incorrectPassword = ViewBindings.findChildViewById(rootView, id);
      if (incorrectPassword == null) {
        break missingId;
      }

      id = R.id.lotus_success_layout;
      // Fetched as a plain View and handed to FragmentLotusHardwareSetupOptInBinding.bind, which
      // builds the nested binding. An exception from that call escapes this method directly
      // instead of reaching the missing-id message below.
      View lotusSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotusSuccessLayout == null) {
        break missingId;
      }
      FragmentLotusHardwareSetupOptInBinding binding_lotusSuccessLayout = FragmentLotusHardwareSetupOptInBinding.bind(lotusSuccessLayout);

      id = R.id.onboarding_failure_message;
      TextView onboardingFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFailureMessage == null) {
        break missingId;
      }

      id = R.id.onboarding_failure_password;
      TextField onboardingFailurePassword = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFailurePassword == null) {
        break missingId;
      }

      id = R.id.onboarding_failure_view;
      SafeLinearLayout onboardingFailureView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFailureView == null) {
        break missingId;
      }

      id = R.id.onboarding_failure_wifi_name;
      TextField onboardingFailureWifiName = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFailureWifiName == null) {
        break missingId;
      }

      id = R.id.primary_button;
      StickyButtonModule primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Handled like lotus_success_layout: the found view is passed to
      // LeftAlignedToolbarBinding.bind.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is passed twice, once as
      // rootView and once through container.
      return new ActivityEnterWifiCredentialsBinding((CoordinatorLayout) rootView, container,
          descriptionArea, enterPasswordView, enterWifiName, enterWifiPassword, incorrectPassword,
          binding_lotusSuccessLayout, onboardingFailureMessage, onboardingFailurePassword,
          onboardingFailureView, onboardingFailureWifiName, primaryButton, binding_toolbarContainer,
          warningIcon);
    }
    // Only reached via break, when id holds the missing view's id; getResourceName turns it into a
    // readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
