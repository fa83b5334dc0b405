/*
 * Holds typed references to the views of the notification settings layout, whose root is a
 * ScrollView. inflate builds the view tree and hands it to bind. bind looks up each of the eleven
 * child views by id in a fixed order and creates the binding only when every one is found. The
 * first view that is missing ends the search and raises a NullPointerException naming that view's
 * resource id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch cameraBatteryLowNotificationSwitch;

  @NonNull
  public final Switch cameraOfflineSwitch;

  @NonNull
  public final Switch deviceOfflineSwitch;

  @NonNull
  public final View doorbellDivider;

  @NonNull
  public final RelativeLayout doorbellSection;

  @NonNull
  public final Switch doorbellSwitch;

  @NonNull
  public final TextView doorbellSwitchText;

  @NonNull
  public final Switch enableMotionSwitch;

  @NonNull
  public final Button notificationSound;

  @NonNull
  public final Switch scheduleArmDisarmNotificationSwitch;

  @NonNull
  public final Switch vibrateOnNotification;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ever holds null.
   */
  private ActivityNotificationSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Switch cameraBatteryLowNotificationSwitch, @NonNull Switch cameraOfflineSwitch,
      @NonNull Switch deviceOfflineSwitch, @NonNull View doorbellDivider,
      @NonNull RelativeLayout doorbellSection, @NonNull Switch doorbellSwitch,
      @NonNull TextView doorbellSwitchText, @NonNull Switch enableMotionSwitch,
      @NonNull Button notificationSound, @NonNull Switch scheduleArmDisarmNotificationSwitch,
      @NonNull Switch vibrateOnNotification) {
    this.rootView = rootView;
    this.cameraBatteryLowNotificationSwitch = cameraBatteryLowNotificationSwitch;
    this.cameraOfflineSwitch = cameraOfflineSwitch;
    this.deviceOfflineSwitch = deviceOfflineSwitch;
    this.doorbellDivider = doorbellDivider;
    this.doorbellSection = doorbellSection;
    this.doorbellSwitch = doorbellSwitch;
    this.doorbellSwitchText = doorbellSwitchText;
    this.enableMotionSwitch = enableMotionSwitch;
    this.notificationSound = notificationSound;
    this.scheduleArmDisarmNotificationSwitch = scheduleArmDisarmNotificationSwitch;
    this.vibrateOnNotification = vibrateOnNotification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a window or
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, addView attaches it
    // separately, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, whichever inflate overload was
    // used.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.camera_battery_low_notification_switch;
      // The search runs among the children of rootView. A null result means the inflated layout
      // has no view with this id, and the break skips every lookup after it.
      Switch cameraBatteryLowNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraBatteryLowNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.camera_offline_switch;
      Switch cameraOfflineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraOfflineSwitch == null) {
        break missingId;
      }

      id = R.id.device_offline_switch;
      Switch deviceOfflineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineSwitch == null) {
        break missingId;
      }

      id = R.id.doorbell_divider;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View doorbellDivider = ViewBindings.findChildViewById(rootView, id);
      if (doorbellDivider == null) {
        break missingId;
      }

      id = R.id.doorbell_section;
      // The result is assigned to a RelativeLayout, so a view of another class with this id fails
      // the cast here rather than returning null.
      RelativeLayout doorbellSection = ViewBindings.findChildViewById(rootView, id);
      if (doorbellSection == null) {
        break missingId;
      }

      id = R.id.doorbell_switch;
      Switch doorbellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doorbellSwitch == null) {
        break missingId;
      }

      id = R.id.doorbell_switch_text;
      TextView doorbellSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (doorbellSwitchText == null) {
        break missingId;
      }

      id = R.id.enable_motion_switch;
      Switch enableMotionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableMotionSwitch == null) {
        break missingId;
      }

      id = R.id.notification_sound;
      Button notificationSound = ViewBindings.findChildViewById(rootView, id);
      if (notificationSound == null) {
        break missingId;
      }

      id = R.id.schedule_arm_disarm_notification_switch;
      Switch scheduleArmDisarmNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scheduleArmDisarmNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.vibrate_on_notification;
      Switch vibrateOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (vibrateOnNotification == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the root passed in to be a
      // ScrollView, otherwise it throws ClassCastException.
      return new ActivityNotificationSettingsBinding((ScrollView) rootView,
          cameraBatteryLowNotificationSwitch, cameraOfflineSwitch, deviceOfflineSwitch,
          doorbellDivider, doorbellSection, doorbellSwitch, doorbellSwitchText, enableMotionSwitch,
          notificationSound, scheduleArmDisarmNotificationSwitch, vibrateOnNotification);
    }
    // This gives the full resource name in package:id/entry form, so a missing doorbell switch
    // would be reported as ending in id/doorbell_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
