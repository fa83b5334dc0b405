/*
 * Inflates and binds the device settings main screen, giving typed access to its toolbar and its
 * settings cells, each an IconValueCell. Both inflate overloads funnel into bind, which looks up
 * every required child by id in a fixed order and builds the binding only when all are found. A
 * missing child stops the lookup at once and is reported by its resource name. The layout root is
 * exposed twice, as rootView through getRoot and as the public deviceSettingsRoot field, and both
 * hold the same object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentDeviceSettingsMainBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the very view passed in, so it is the same instance as
   * deviceSettingsRoot.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final IconValueCell audioSettings;

  @NonNull
  public final IconValueCell deviceSettingsHelp;

  /**
   * Not looked up among the children: bind casts the root itself, so this always equals the value
   * returned by getRoot.
   */
  @NonNull
  public final SafeLinearLayout deviceSettingsRoot;

  @NonNull
  public final IconValueCell doorbellAndChimeSettings;

  @NonNull
  public final IconValueCell floodlightSettings;

  @NonNull
  public final IconValueCell generalSettings;

  @NonNull
  public final IconValueCell motionSettings;

  @NonNull
  public final IconValueCell panTiltSettings;

  @NonNull
  public final IconValueCell privacySettings;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final IconValueCell videoAndPhoto;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every field is
   * non-null.
   */
  private FragmentDeviceSettingsMainBinding(@NonNull SafeLinearLayout rootView,
      @NonNull IconValueCell audioSettings, @NonNull IconValueCell deviceSettingsHelp,
      @NonNull SafeLinearLayout deviceSettingsRoot,
      @NonNull IconValueCell doorbellAndChimeSettings, @NonNull IconValueCell floodlightSettings,
      @NonNull IconValueCell generalSettings, @NonNull IconValueCell motionSettings,
      @NonNull IconValueCell panTiltSettings, @NonNull IconValueCell privacySettings,
      @NonNull SafeToolbar toolbar, @NonNull IconValueCell videoAndPhoto) {
    this.rootView = rootView;
    this.audioSettings = audioSettings;
    this.deviceSettingsHelp = deviceSettingsHelp;
    this.deviceSettingsRoot = deviceSettingsRoot;
    this.doorbellAndChimeSettings = doorbellAndChimeSettings;
    this.floodlightSettings = floodlightSettings;
    this.generalSettings = generalSettings;
    this.motionSettings = motionSettings;
    this.panTiltSettings = panTiltSettings;
    this.privacySettings = privacySettings;
    this.toolbar = toolbar;
    this.videoAndPhoto = videoAndPhoto;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no parent; the inflated view has no parent layout params and is
   * not attached.
   */
  @NonNull
  public static FragmentDeviceSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when attachToParent is true, so the inflater only uses
    // parent to build layout params and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_device_settings_main, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a bind failure leaves the view already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids; the root must itself be a
   * SafeLinearLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentDeviceSettingsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed, so
    // only the first missing view in this order is reported; for example, if both toolbar and
    // video_and_photo are absent, the message names toolbar.
    missingId: {
      id = R.id.audio_settings;
      IconValueCell audioSettings = ViewBindings.findChildViewById(rootView, id);
      if (audioSettings == null) {
        break missingId;
      }

      id = R.id.device_settings_help;
      IconValueCell deviceSettingsHelp = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsHelp == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot fail and does not change id.
      SafeLinearLayout deviceSettingsRoot = (SafeLinearLayout) rootView;

      id = R.id.doorbell_and_chime_settings;
      IconValueCell doorbellAndChimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (doorbellAndChimeSettings == null) {
        break missingId;
      }

      id = R.id.floodlight_settings;
      IconValueCell floodlightSettings = ViewBindings.findChildViewById(rootView, id);
      if (floodlightSettings == null) {
        break missingId;
      }

      id = R.id.general_settings;
      IconValueCell generalSettings = ViewBindings.findChildViewById(rootView, id);
      if (generalSettings == null) {
        break missingId;
      }

      id = R.id.motion_settings;
      IconValueCell motionSettings = ViewBindings.findChildViewById(rootView, id);
      if (motionSettings == null) {
        break missingId;
      }

      id = R.id.pan_tilt_settings;
      IconValueCell panTiltSettings = ViewBindings.findChildViewById(rootView, id);
      if (panTiltSettings == null) {
        break missingId;
      }

      id = R.id.privacy_settings;
      IconValueCell privacySettings = ViewBindings.findChildViewById(rootView, id);
      if (privacySettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_and_photo;
      IconValueCell videoAndPhoto = ViewBindings.findChildViewById(rootView, id);
      if (videoAndPhoto == null) {
        break missingId;
      }

      return new FragmentDeviceSettingsMainBinding((SafeLinearLayout) rootView, audioSettings,
          deviceSettingsHelp, deviceSettingsRoot, doorbellAndChimeSettings, floodlightSettings,
          generalSettings, motionSettings, panTiltSettings, privacySettings, toolbar,
          videoAndPhoto);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message ends with something like ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
