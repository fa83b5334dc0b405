/*
 * Holds typed references to the views of the system-offline help screen, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated tree to bind, and both paths end in bind. bind looks up ten required children
 * by id and only then calls the private constructor, so an instance exists only when every lookup
 * succeeded. If any lookup fails, bind throws a NullPointerException that names the missing id
 * instead of returning a half-filled binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivitySystemOfflineHelpBinding implements ViewBinding {

  /**
   * This is the layout root returned by getRoot. It is the same object as systemOfflineRootLayout,
   * because bind passes the root cast to ScrollView for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button systemOfflineChangeWifiButton;

  @NonNull
  public final ConstraintLayout systemOfflineLayout1;

  @NonNull
  public final ConstraintLayout systemOfflineLayout3;

  @NonNull
  public final ConstraintLayout systemOfflineLayout4;

  @NonNull
  public final TextView systemOfflineMessageTextbox;

  @NonNull
  public final TextView systemOfflineMessageTextbox2;

  @NonNull
  public final TextView systemOfflineMessageTextbox3;

  @NonNull
  public final TextView systemOfflineMessageTextbox4;

  @NonNull
  public final Button systemOfflineNotificationSettingsButton;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so it always aliases
   * rootView.
   */
  @NonNull
  public final ScrollView systemOfflineRootLayout;

  @NonNull
  public final Button systemOfflineSendHelpEmailButton;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view, so every field
   * holds a view from the same inflated tree.
   */
  private ActivitySystemOfflineHelpBinding(@NonNull ScrollView rootView,
      @NonNull Button systemOfflineChangeWifiButton,
      @NonNull ConstraintLayout systemOfflineLayout1,
      @NonNull ConstraintLayout systemOfflineLayout3,
      @NonNull ConstraintLayout systemOfflineLayout4,
      @NonNull TextView systemOfflineMessageTextbox,
      @NonNull TextView systemOfflineMessageTextbox2,
      @NonNull TextView systemOfflineMessageTextbox3,
      @NonNull TextView systemOfflineMessageTextbox4,
      @NonNull Button systemOfflineNotificationSettingsButton,
      @NonNull ScrollView systemOfflineRootLayout,
      @NonNull Button systemOfflineSendHelpEmailButton) {
    this.rootView = rootView;
    this.systemOfflineChangeWifiButton = systemOfflineChangeWifiButton;
    this.systemOfflineLayout1 = systemOfflineLayout1;
    this.systemOfflineLayout3 = systemOfflineLayout3;
    this.systemOfflineLayout4 = systemOfflineLayout4;
    this.systemOfflineMessageTextbox = systemOfflineMessageTextbox;
    this.systemOfflineMessageTextbox2 = systemOfflineMessageTextbox2;
    this.systemOfflineMessageTextbox3 = systemOfflineMessageTextbox3;
    this.systemOfflineMessageTextbox4 = systemOfflineMessageTextbox4;
    this.systemOfflineNotificationSettingsButton = systemOfflineNotificationSettingsButton;
    this.systemOfflineRootLayout = systemOfflineRootLayout;
    this.systemOfflineSendHelpEmailButton = systemOfflineSendHelpEmailButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ActivitySystemOfflineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivitySystemOfflineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that it returns the inflated root rather than parent,
    // and bind needs that root. parent is still given so the root's layout attributes resolve
    // against it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_system_offline_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ScrollView with the ten ids below among its descendants.
   * The checks run in a fixed order, so if both the change-wifi button and layout 1 are absent,
   * the error names the change-wifi button's id.
   */
  @NonNull
  public static ActivitySystemOfflineHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.system_offline_change_wifi_button;
      Button systemOfflineChangeWifiButton = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineChangeWifiButton == null) {
        break missingId;
      }

      id = R.id.system_offline_layout_1;
      ConstraintLayout systemOfflineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineLayout1 == null) {
        break missingId;
      }

      id = R.id.system_offline_layout_3;
      ConstraintLayout systemOfflineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineLayout3 == null) {
        break missingId;
      }

      id = R.id.system_offline_layout_4;
      ConstraintLayout systemOfflineLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineLayout4 == null) {
        break missingId;
      }

      id = R.id.system_offline_message_textbox;
      TextView systemOfflineMessageTextbox = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineMessageTextbox == null) {
        break missingId;
      }

      id = R.id.system_offline_message_textbox2;
      TextView systemOfflineMessageTextbox2 = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineMessageTextbox2 == null) {
        break missingId;
      }

      id = R.id.system_offline_message_textbox_3;
      TextView systemOfflineMessageTextbox3 = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineMessageTextbox3 == null) {
        break missingId;
      }

      id = R.id.system_offline_message_textbox_4;
      TextView systemOfflineMessageTextbox4 = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineMessageTextbox4 == null) {
        break missingId;
      }

      id = R.id.system_offline_notification_settings_button;
      Button systemOfflineNotificationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineNotificationSettingsButton == null) {
        break missingId;
      }

      // The root doubles as this field, so it needs no lookup and can never be the missing view.
      // If the root is not a ScrollView, this cast throws ClassCastException.
      ScrollView systemOfflineRootLayout = (ScrollView) rootView;

      id = R.id.system_offline_send_help_email_button;
      Button systemOfflineSendHelpEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineSendHelpEmailButton == null) {
        break missingId;
      }

      return new ActivitySystemOfflineHelpBinding((ScrollView) rootView,
          systemOfflineChangeWifiButton, systemOfflineLayout1, systemOfflineLayout3,
          systemOfflineLayout4, systemOfflineMessageTextbox, systemOfflineMessageTextbox2,
          systemOfflineMessageTextbox3, systemOfflineMessageTextbox4,
          systemOfflineNotificationSettingsButton, systemOfflineRootLayout,
          systemOfflineSendHelpEmailButton);
    }
    // getResourceName turns the int id into its qualified name of the form package:id/name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // When bind throws this, the layout and this class disagree about which views exist. The
    // exception is a NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
