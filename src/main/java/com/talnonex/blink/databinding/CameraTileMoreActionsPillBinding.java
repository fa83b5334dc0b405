/*
 * Binds a layout whose top element is a merge, so its four image views are inflated straight into
 * a caller-supplied parent, and that parent becomes the binding's root. inflate adds the children
 * to the parent and then calls bind on the parent. bind can also be called alone on a parent that
 * already holds them. Every view is required, and bind stops at the first absent one with an
 * exception naming its resource.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

/**
 * Binding for a merge layout: it is inflated into the given parent, which becomes the root.
 */
public final class CameraTileMoreActionsPillBinding implements ViewBinding {
  /**
   * Holds the parent passed to bind rather than a view from the layout, because a merge layout has
   * no top view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView moreActions;

  @NonNull
  public final AppCompatImageView motionDetectionDisabledStatus;

  @NonNull
  public final AppCompatImageView motionDetectionEnabledStatus;

  @NonNull
  public final AppCompatImageView notificationSnoozeStatus;

  private CameraTileMoreActionsPillBinding(@NonNull View rootView,
      @NonNull AppCompatImageView moreActions,
      @NonNull AppCompatImageView motionDetectionDisabledStatus,
      @NonNull AppCompatImageView motionDetectionEnabledStatus,
      @NonNull AppCompatImageView notificationSnoozeStatus) {
    this.rootView = rootView;
    this.moreActions = moreActions;
    this.motionDetectionDisabledStatus = motionDetectionDisabledStatus;
    this.motionDetectionEnabledStatus = motionDetectionEnabledStatus;
    this.notificationSnoozeStatus = notificationSnoozeStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTileMoreActionsPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A merge layout has no root to inflate into without a parent, so a null parent is rejected
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, which places the merged children
    // inside it.
    inflater.inflate(R.layout.camera_tile_more_actions_pill, parent);
    // The parent is bound instead of the inflate result, since the new children now live under
    // parent and are found by id from there.
    return bind(parent);
  }

  @NonNull
  public static CameraTileMoreActionsPillBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that came back null.
    missingId: {
      id = R.id.more_actions;
      AppCompatImageView moreActions = ViewBindings.findChildViewById(rootView, id);
      if (moreActions == null) {
        break missingId;
      }

      id = R.id.motion_detection_disabled_status;
      AppCompatImageView motionDetectionDisabledStatus = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectionDisabledStatus == null) {
        break missingId;
      }

      id = R.id.motion_detection_enabled_status;
      AppCompatImageView motionDetectionEnabledStatus = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectionEnabledStatus == null) {
        break missingId;
      }

      id = R.id.notification_snooze_status;
      AppCompatImageView notificationSnoozeStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationSnoozeStatus == null) {
        break missingId;
      }

      return new CameraTileMoreActionsPillBinding(rootView, moreActions,
          motionDetectionDisabledStatus, motionDetectionEnabledStatus, notificationSnoozeStatus);
    }
    // Reached only through a break, when one of the four lookups returned null; the resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
