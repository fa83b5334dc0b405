/*
 * Gives typed access to the views of R.layout.activity_camera_offline: a buttons layout with
 * change-Wi-Fi and delete-camera buttons, a divider and a fragment container, all under a
 * CoordinatorLayout root. inflate builds the tree and passes it to bind. bind resolves five views
 * by id in order and throws NullPointerException naming the first one absent; only after all five
 * succeed does it call the private constructor.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityCameraOfflineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final Button changeWifiButton;

  @NonNull
  public final Button deleteCameraButton;

  /**
   * Declared as plain View, so a view of any class carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout webViewLayout;

  private ActivityCameraOfflineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull Button changeWifiButton,
      @NonNull Button deleteCameraButton, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull CoordinatorLayout webViewLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.changeWifiButton = changeWifiButton;
    this.deleteCameraButton = deleteCameraButton;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's LayoutParams here. Attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraOfflineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.change_wifi_button;
      Button changeWifiButton = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiButton == null) {
        break missingId;
      }

      id = R.id.delete_camera_button;
      Button deleteCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCameraButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is used. A root that is not a
      // CoordinatorLayout fails with ClassCastException instead of the missing-view message.
      CoordinatorLayout webViewLayout = (CoordinatorLayout) rootView;

      return new ActivityCameraOfflineBinding((CoordinatorLayout) rootView, buttonsLayout,
          changeWifiButton, deleteCameraButton, divider, fragmentContainer, webViewLayout);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null, in the
    // order buttons_layout, change_wifi_button, delete_camera_button, divider, fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
