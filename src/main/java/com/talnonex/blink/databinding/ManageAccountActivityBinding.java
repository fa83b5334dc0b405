/*
 * Binds the views of the manage_account_activity layout to typed final fields, so callers reach
 * each widget without repeated lookups. inflate() builds the view tree, optionally attaches it to
 * a parent, then hands the root to bind(). bind() searches the root for every required ID in a
 * fixed order. It either returns a fully populated instance or throws, naming the first ID it
 * could not find. The constructor is private and only stores references, so bind() is the sole way
 * to obtain an instance.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

/**
 * Every field is assigned once in the constructor and never reassigned. The instance holds only
 * references into the view tree under rootView and keeps no state of its own.
 */
public final class ManageAccountActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot(). It is the very View passed to bind(), cast to ScrollView, so the
   * layout's top element must be a ScrollView or binding fails.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView biometricUnlockDescription;

  @NonNull
  public final View biometricUnlockDivider;

  @NonNull
  public final TextView biometricUnlockLabel;

  @NonNull
  public final Switch biometricUnlockSwitch;

  /**
   * Row containers are bound alongside their child widgets, so a caller can change a whole row,
   * such as its visibility, through one reference.
   */
  @NonNull
  public final ConstraintLayout biometricUnlockView;

  @NonNull
  public final View cameraUsageDivider;

  @NonNull
  public final ConstraintLayout cameraUsageView;

  @NonNull
  public final Switch cameraUsageWarning;

  @NonNull
  public final Switch crashReporting;

  /**
   * Barrier is a ConstraintLayout helper rather than a drawn widget, yet it is looked up like any
   * other view, so its ID must still exist in the layout or bind() fails.
   */
  @NonNull
  public final Barrier crashReportingBarrier;

  @NonNull
  public final View crashReportingDivider;

  @NonNull
  public final MaterialButton crashReportingHelp;

  @NonNull
  public final TextView crashReportingLabel;

  @NonNull
  public final ConstraintLayout crashReportingView;

  @NonNull
  public final ConstraintLayout currentTier;

  @NonNull
  public final TextView currentTierName;

  @NonNull
  public final TextView currentTierTextbox;

  @NonNull
  public final RadioButton darkModeDarkButton;

  @NonNull
  public final View darkModeDivider;

  /**
   * Flow is also a ConstraintLayout helper. A missing Flow ID fails binding just as a missing
   * visible widget would.
   */
  @NonNull
  public final Flow darkModeFlow;

  @NonNull
  public final TextView darkModeLabel;

  @NonNull
  public final RadioButton darkModeLightButton;

  /**
   * Typed as RadioGroup despite the name. The three dark-mode RadioButton fields are bound
   * separately, so code can read the group's checked ID or address a single button directly.
   */
  @NonNull
  public final RadioGroup darkModeSwitch;

  @NonNull
  public final RadioButton darkModeSystemButton;

  @NonNull
  public final ConstraintLayout darkModeView;

  @NonNull
  public final TextView debugLabel;

  @NonNull
  public final Switch debugOverrideSwitch;

  @NonNull
  public final ConstraintLayout debugOverrideView;

  /**
   * findViewById also finds views that are hidden or GONE, so hiding a section keeps binding
   * working; only removing its ID breaks it.
   */
  @NonNull
  public final LinearLayout debugSection;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button deleteFromNotificationHelpButton;

  @NonNull
  public final Switch deleteFromNotificationSwitch;

  @NonNull
  public final ConstraintLayout deleteFromNotificationView;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final ImageView emailCaret;

  @NonNull
  public final ImageView emailVerifiedCheckMark;

  @NonNull
  public final View firmwareUpdateDivider;

  @NonNull
  public final ConstraintLayout firmwareUpdateView;

  @NonNull
  public final MaterialButton forceCrash;

  @NonNull
  public final ImageView fwUpdateCaret;

  /**
   * Field names track the ID names in camel case, for example linearLayout for R.id.linearLayout
   * and emailVerifiedCheckMark for R.id.email_verified_checkMark.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout manageAccountEmail;

  @NonNull
  public final ConstraintLayout manageAccountPassword;

  @NonNull
  public final ImageView notificationsCaret;

  @NonNull
  public final ConstraintLayout notificationsView;

  @NonNull
  public final ImageView passwordCaret;

  @NonNull
  public final View resendVerificationDivider;

  @NonNull
  public final TextView resendVerificationTextView;

  @NonNull
  public final ConstraintLayout resendVerificationView;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final ConstraintLayout serverOverride;

  @NonNull
  public final View serverOverrideDivider;

  @NonNull
  public final TextView serverOverrideTextbox;

  @NonNull
  public final RelativeLayout supportContainer;

  @NonNull
  public final RadioButton tempUnitsCSwitch;

  @NonNull
  public final RadioButton tempUnitsFSwitch;

  @NonNull
  public final TextView tempUnitsLabel;

  @NonNull
  public final RadioGroup tempUnitsSwitch;

  @NonNull
  public final ConstraintLayout temperatureUnitsView;

  /**
   * Named after R.id.textView33. Nothing in this class indicates what text it holds.
   */
  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind() is the only caller. It stores each argument unchanged with no null checks
   * of its own, relying on bind() having verified every view first.
   */
  private ManageAccountActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView biometricUnlockDescription, @NonNull View biometricUnlockDivider,
      @NonNull TextView biometricUnlockLabel, @NonNull Switch biometricUnlockSwitch,
      @NonNull ConstraintLayout biometricUnlockView, @NonNull View cameraUsageDivider,
      @NonNull ConstraintLayout cameraUsageView, @NonNull Switch cameraUsageWarning,
      @NonNull Switch crashReporting, @NonNull Barrier crashReportingBarrier,
      @NonNull View crashReportingDivider, @NonNull MaterialButton crashReportingHelp,
      @NonNull TextView crashReportingLabel, @NonNull ConstraintLayout crashReportingView,
      @NonNull ConstraintLayout currentTier, @NonNull TextView currentTierName,
      @NonNull TextView currentTierTextbox, @NonNull RadioButton darkModeDarkButton,
      @NonNull View darkModeDivider, @NonNull Flow darkModeFlow, @NonNull TextView darkModeLabel,
      @NonNull RadioButton darkModeLightButton, @NonNull RadioGroup darkModeSwitch,
      @NonNull RadioButton darkModeSystemButton, @NonNull ConstraintLayout darkModeView,
      @NonNull TextView debugLabel, @NonNull Switch debugOverrideSwitch,
      @NonNull ConstraintLayout debugOverrideView, @NonNull LinearLayout debugSection,
      @NonNull Button deleteAccountButton, @NonNull Button deleteFromNotificationHelpButton,
      @NonNull Switch deleteFromNotificationSwitch,
      @NonNull ConstraintLayout deleteFromNotificationView, @NonNull TextView editEmail,
      @NonNull TextView editPassword, @NonNull ImageView emailCaret,
      @NonNull ImageView emailVerifiedCheckMark, @NonNull View firmwareUpdateDivider,
      @NonNull ConstraintLayout firmwareUpdateView, @NonNull MaterialButton forceCrash,
      @NonNull ImageView fwUpdateCaret, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout manageAccountEmail,
      @NonNull ConstraintLayout manageAccountPassword, @NonNull ImageView notificationsCaret,
      @NonNull ConstraintLayout notificationsView, @NonNull ImageView passwordCaret,
      @NonNull View resendVerificationDivider, @NonNull TextView resendVerificationTextView,
      @NonNull ConstraintLayout resendVerificationView, @NonNull TextView serverName,
      @NonNull ConstraintLayout serverOverride, @NonNull View serverOverrideDivider,
      @NonNull TextView serverOverrideTextbox, @NonNull RelativeLayout supportContainer,
      @NonNull RadioButton tempUnitsCSwitch, @NonNull RadioButton tempUnitsFSwitch,
      @NonNull TextView tempUnitsLabel, @NonNull RadioGroup tempUnitsSwitch,
      @NonNull ConstraintLayout temperatureUnitsView, @NonNull TextView textView33,
      @NonNull TextView textView9) {
    // The parameter order must match bind()'s call exactly. Many neighbouring parameters share a
    // type, such as the TextView and ConstraintLayout ones, so a swapped pair would still compile
    // and bind the wrong view to a field.
    this.rootView = rootView;
    this.biometricUnlockDescription = biometricUnlockDescription;
    this.biometricUnlockDivider = biometricUnlockDivider;
    this.biometricUnlockLabel = biometricUnlockLabel;
    this.biometricUnlockSwitch = biometricUnlockSwitch;
    this.biometricUnlockView = biometricUnlockView;
    this.cameraUsageDivider = cameraUsageDivider;
    this.cameraUsageView = cameraUsageView;
    this.cameraUsageWarning = cameraUsageWarning;
    this.crashReporting = crashReporting;
    this.crashReportingBarrier = crashReportingBarrier;
    this.crashReportingDivider = crashReportingDivider;
    this.crashReportingHelp = crashReportingHelp;
    this.crashReportingLabel = crashReportingLabel;
    this.crashReportingView = crashReportingView;
    this.currentTier = currentTier;
    this.currentTierName = currentTierName;
    this.currentTierTextbox = currentTierTextbox;
    this.darkModeDarkButton = darkModeDarkButton;
    this.darkModeDivider = darkModeDivider;
    this.darkModeFlow = darkModeFlow;
    this.darkModeLabel = darkModeLabel;
    this.darkModeLightButton = darkModeLightButton;
    this.darkModeSwitch = darkModeSwitch;
    this.darkModeSystemButton = darkModeSystemButton;
    this.darkModeView = darkModeView;
    this.debugLabel = debugLabel;
    this.debugOverrideSwitch = debugOverrideSwitch;
    this.debugOverrideView = debugOverrideView;
    this.debugSection = debugSection;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteFromNotificationHelpButton = deleteFromNotificationHelpButton;
    this.deleteFromNotificationSwitch = deleteFromNotificationSwitch;
    this.deleteFromNotificationView = deleteFromNotificationView;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.emailCaret = emailCaret;
    this.emailVerifiedCheckMark = emailVerifiedCheckMark;
    this.firmwareUpdateDivider = firmwareUpdateDivider;
    this.firmwareUpdateView = firmwareUpdateView;
    this.forceCrash = forceCrash;
    this.fwUpdateCaret = fwUpdateCaret;
    this.linearLayout = linearLayout;
    this.manageAccountEmail = manageAccountEmail;
    this.manageAccountPassword = manageAccountPassword;
    this.notificationsCaret = notificationsCaret;
    this.notificationsView = notificationsView;
    this.passwordCaret = passwordCaret;
    this.resendVerificationDivider = resendVerificationDivider;
    this.resendVerificationTextView = resendVerificationTextView;
    this.resendVerificationView = resendVerificationView;
    this.serverName = serverName;
    this.serverOverride = serverOverride;
    this.serverOverrideDivider = serverOverrideDivider;
    this.serverOverrideTextbox = serverOverrideTextbox;
    this.supportContainer = supportContainer;
    this.tempUnitsCSwitch = tempUnitsCSwitch;
    this.tempUnitsFSwitch = tempUnitsFSwitch;
    this.tempUnitsLabel = tempUnitsLabel;
    this.tempUnitsSwitch = tempUnitsSwitch;
    this.temperatureUnitsView = temperatureUnitsView;
    this.textView33 = textView33;
    this.textView9 = textView9;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get a ScrollView without a cast.
   * It is the same object that was passed to bind().
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater builds no layout
   * parameters for the root from a container, and nothing is attached.
   */
  @NonNull
  public static ManageAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then delegates to bind(). A missing ID therefore surfaces here
   * as bind()'s NullPointerException. Passing attachToParent as true needs a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static ManageAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point because LayoutInflater.inflate with attach true
    // returns the parent rather than the new root, and bind() needs the root itself. The parent is
    // still passed, so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.manage_account_activity, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation so that root stays the inflated view. addView with one
      // argument appends it as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after any attachment. If bind() throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any View whose own class is ScrollView and whose tree holds every listed ID, including
   * a tree inflated elsewhere. findViewById searches rootView and its descendants, and can match
   * rootView itself.
   */
  @NonNull
  public static ManageAccountActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // The labeled block works as a forward jump. Any null check breaks out, skipping the return
    // and landing on the error path, and the block returns only when every lookup succeeds. For
    // example, if biometric_unlock_description is found but biometric_unlock_divider is not, the
    // break leaves id equal to R.id.biometric_unlock_divider.
    missingId: {
      // Every step assigns id before its lookup, so the value is current whenever a break happens.
      id = R.id.biometric_unlock_description;
      // findViewById is generic, so the result is cast to the declared type. A view that has this
      // ID but is of another class throws ClassCastException here instead of reaching the null
      // check.
      TextView biometricUnlockDescription = rootView.findViewById(id);
      if (biometricUnlockDescription == null) {
        break missingId;
      }

      id = R.id.biometric_unlock_divider;
      // Bound as plain View, so any widget class with this ID is accepted. Only the more specific
      // types, such as TextView, Switch or the layout classes, constrain what the layout may use.
      View biometricUnlockDivider = rootView.findViewById(id);
      if (biometricUnlockDivider == null) {
        break missingId;
      }

      id = R.id.biometric_unlock_label;
      TextView biometricUnlockLabel = rootView.findViewById(id);
      if (biometricUnlockLabel == null) {
        break missingId;
      }

      id = R.id.biometric_unlock_switch;
      Switch biometricUnlockSwitch = rootView.findViewById(id);
      if (biometricUnlockSwitch == null) {
        break missingId;
      }

      // If an ID appears more than once under the root, findViewById returns the first match it
      // reaches while walking the tree, and only that view is bound.
      id = R.id.biometric_unlock_view;
      ConstraintLayout biometricUnlockView = rootView.findViewById(id);
      if (biometricUnlockView == null) {
        break missingId;
      }

      id = R.id.camera_usage_divider;
      View cameraUsageDivider = rootView.findViewById(id);
      if (cameraUsageDivider == null) {
        break missingId;
      }

      id = R.id.camera_usage_view;
      ConstraintLayout cameraUsageView = rootView.findViewById(id);
      if (cameraUsageView == null) {
        break missingId;
      }

      id = R.id.camera_usage_warning;
      Switch cameraUsageWarning = rootView.findViewById(id);
      if (cameraUsageWarning == null) {
        break missingId;
      }

      id = R.id.crash_reporting;
      Switch crashReporting = rootView.findViewById(id);
      if (crashReporting == null) {
        break missingId;
      }

      // Helpers such as this Barrier are found by ID like ordinary views, so removing a helper
      // from the layout also requires removing its lookup and field.
      id = R.id.crash_reporting_barrier;
      Barrier crashReportingBarrier = rootView.findViewById(id);
      if (crashReportingBarrier == null) {
        break missingId;
      }

      id = R.id.crash_reporting_divider;
      View crashReportingDivider = rootView.findViewById(id);
      if (crashReportingDivider == null) {
        break missingId;
      }

      id = R.id.crash_reporting_help;
      MaterialButton crashReportingHelp = rootView.findViewById(id);
      if (crashReportingHelp == null) {
        break missingId;
      }

      id = R.id.crash_reporting_label;
      TextView crashReportingLabel = rootView.findViewById(id);
      if (crashReportingLabel == null) {
        break missingId;
      }

      id = R.id.crash_reporting_view;
      ConstraintLayout crashReportingView = rootView.findViewById(id);
      if (crashReportingView == null) {
        break missingId;
      }

      id = R.id.current_tier;
      ConstraintLayout currentTier = rootView.findViewById(id);
      if (currentTier == null) {
        break missingId;
      }

      id = R.id.current_tier_name;
      TextView currentTierName = rootView.findViewById(id);
      if (currentTierName == null) {
        break missingId;
      }

      id = R.id.current_tier_textbox;
      TextView currentTierTextbox = rootView.findViewById(id);
      if (currentTierTextbox == null) {
        break missingId;
      }

      id = R.id.dark_mode_dark_button;
      RadioButton darkModeDarkButton = rootView.findViewById(id);
      if (darkModeDarkButton == null) {
        break missingId;
      }

      id = R.id.dark_mode_divider;
      View darkModeDivider = rootView.findViewById(id);
      if (darkModeDivider == null) {
        break missingId;
      }

      // Same rule for the Flow helper: its class must be Flow or a subclass of it, or the cast on
      // assignment throws.
      id = R.id.dark_mode_flow;
      Flow darkModeFlow = rootView.findViewById(id);
      if (darkModeFlow == null) {
        break missingId;
      }

      id = R.id.dark_mode_label;
      TextView darkModeLabel = rootView.findViewById(id);
      if (darkModeLabel == null) {
        break missingId;
      }

      id = R.id.dark_mode_light_button;
      RadioButton darkModeLightButton = rootView.findViewById(id);
      if (darkModeLightButton == null) {
        break missingId;
      }

      // Must be a RadioGroup. A Switch or other widget carrying this ID would fail the cast
      // despite the field's name.
      id = R.id.dark_mode_switch;
      RadioGroup darkModeSwitch = rootView.findViewById(id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.dark_mode_system_button;
      RadioButton darkModeSystemButton = rootView.findViewById(id);
      if (darkModeSystemButton == null) {
        break missingId;
      }

      id = R.id.dark_mode_view;
      ConstraintLayout darkModeView = rootView.findViewById(id);
      if (darkModeView == null) {
        break missingId;
      }

      id = R.id.debug_label;
      TextView debugLabel = rootView.findViewById(id);
      if (debugLabel == null) {
        break missingId;
      }

      id = R.id.debug_override_switch;
      Switch debugOverrideSwitch = rootView.findViewById(id);
      if (debugOverrideSwitch == null) {
        break missingId;
      }

      id = R.id.debug_override_view;
      ConstraintLayout debugOverrideView = rootView.findViewById(id);
      if (debugOverrideView == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields, so when several IDs are absent, the
      // error reports whichever comes first in this sequence.
      id = R.id.debug_section;
      LinearLayout debugSection = rootView.findViewById(id);
      if (debugSection == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      Button deleteAccountButton = rootView.findViewById(id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_from_notification_help_button;
      Button deleteFromNotificationHelpButton = rootView.findViewById(id);
      if (deleteFromNotificationHelpButton == null) {
        break missingId;
      }

      id = R.id.delete_from_notification_switch;
      Switch deleteFromNotificationSwitch = rootView.findViewById(id);
      if (deleteFromNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.delete_from_notification_view;
      ConstraintLayout deleteFromNotificationView = rootView.findViewById(id);
      if (deleteFromNotificationView == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextView editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.email_caret;
      ImageView emailCaret = rootView.findViewById(id);
      if (emailCaret == null) {
        break missingId;
      }

      // The ID keeps its mixed-case spelling, email_verified_checkMark, and the lookup must use
      // exactly that name.
      id = R.id.email_verified_checkMark;
      ImageView emailVerifiedCheckMark = rootView.findViewById(id);
      if (emailVerifiedCheckMark == null) {
        break missingId;
      }

      id = R.id.firmware_update_divider;
      View firmwareUpdateDivider = rootView.findViewById(id);
      if (firmwareUpdateDivider == null) {
        break missingId;
      }

      id = R.id.firmware_update_view;
      ConstraintLayout firmwareUpdateView = rootView.findViewById(id);
      if (firmwareUpdateView == null) {
        break missingId;
      }

      // MaterialButton is a Button subclass. A plain Button with this ID would fail the cast here,
      // though it would pass the Button-typed lookups above.
      id = R.id.force_crash;
      MaterialButton forceCrash = rootView.findViewById(id);
      if (forceCrash == null) {
        break missingId;
      }

      id = R.id.fw_update_caret;
      ImageView fwUpdateCaret = rootView.findViewById(id);
      if (fwUpdateCaret == null) {
        break missingId;
      }

      // The ID name is linearLayout itself, so the field carries the same name.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.manage_account_email;
      ConstraintLayout manageAccountEmail = rootView.findViewById(id);
      if (manageAccountEmail == null) {
        break missingId;
      }

      id = R.id.manage_account_password;
      ConstraintLayout manageAccountPassword = rootView.findViewById(id);
      if (manageAccountPassword == null) {
        break missingId;
      }

      id = R.id.notifications_caret;
      ImageView notificationsCaret = rootView.findViewById(id);
      if (notificationsCaret == null) {
        break missingId;
      }

      id = R.id.notifications_view;
      ConstraintLayout notificationsView = rootView.findViewById(id);
      if (notificationsView == null) {
        break missingId;
      }

      id = R.id.password_caret;
      ImageView passwordCaret = rootView.findViewById(id);
      if (passwordCaret == null) {
        break missingId;
      }

      id = R.id.resend_verification_divider;
      View resendVerificationDivider = rootView.findViewById(id);
      if (resendVerificationDivider == null) {
        break missingId;
      }

      id = R.id.resend_verification_text_view;
      TextView resendVerificationTextView = rootView.findViewById(id);
      if (resendVerificationTextView == null) {
        break missingId;
      }

      id = R.id.resend_verification_view;
      ConstraintLayout resendVerificationView = rootView.findViewById(id);
      if (resendVerificationView == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.server_override;
      ConstraintLayout serverOverride = rootView.findViewById(id);
      if (serverOverride == null) {
        break missingId;
      }

      id = R.id.server_override_divider;
      View serverOverrideDivider = rootView.findViewById(id);
      if (serverOverrideDivider == null) {
        break missingId;
      }

      id = R.id.server_override_textbox;
      TextView serverOverrideTextbox = rootView.findViewById(id);
      if (serverOverrideTextbox == null) {
        break missingId;
      }

      // A RelativeLayout, unlike the ConstraintLayout rows. Changing the container class in the
      // layout means changing this type and its field together.
      id = R.id.support_container;
      RelativeLayout supportContainer = rootView.findViewById(id);
      if (supportContainer == null) {
        break missingId;
      }

      id = R.id.temp_units_c_switch;
      RadioButton tempUnitsCSwitch = rootView.findViewById(id);
      if (tempUnitsCSwitch == null) {
        break missingId;
      }

      id = R.id.temp_units_f_switch;
      RadioButton tempUnitsFSwitch = rootView.findViewById(id);
      if (tempUnitsFSwitch == null) {
        break missingId;
      }

      id = R.id.temp_units_label;
      TextView tempUnitsLabel = rootView.findViewById(id);
      if (tempUnitsLabel == null) {
        break missingId;
      }

      id = R.id.temp_units_switch;
      RadioGroup tempUnitsSwitch = rootView.findViewById(id);
      if (tempUnitsSwitch == null) {
        break missingId;
      }

      id = R.id.temperature_units_view;
      ConstraintLayout temperatureUnitsView = rootView.findViewById(id);
      if (temperatureUnitsView == null) {
        break missingId;
      }

      // textView33 comes before textView9 here, matching the order of the fields and the
      // constructor parameters.
      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means every local is non-null, which is what
      // lets the constructor's @NonNull parameters hold.
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ScrollView throws
      // ClassCastException here, after all the lookups have passed.
      return new ManageAccountActivityBinding((ScrollView) rootView, biometricUnlockDescription,
          biometricUnlockDivider, biometricUnlockLabel, biometricUnlockSwitch, biometricUnlockView,
          cameraUsageDivider, cameraUsageView, cameraUsageWarning, crashReporting,
          crashReportingBarrier, crashReportingDivider, crashReportingHelp, crashReportingLabel,
          crashReportingView, currentTier, currentTierName, currentTierTextbox, darkModeDarkButton,
          darkModeDivider, darkModeFlow, darkModeLabel, darkModeLightButton, darkModeSwitch,
          darkModeSystemButton, darkModeView, debugLabel, debugOverrideSwitch, debugOverrideView,
          debugSection, deleteAccountButton, deleteFromNotificationHelpButton,
          deleteFromNotificationSwitch, deleteFromNotificationView, editEmail, editPassword,
          emailCaret, emailVerifiedCheckMark, firmwareUpdateDivider, firmwareUpdateView, forceCrash,
          fwUpdateCaret, linearLayout, manageAccountEmail, manageAccountPassword,
          notificationsCaret, notificationsView, passwordCaret, resendVerificationDivider,
          resendVerificationTextView, resendVerificationView, serverName, serverOverride,
          serverOverrideDivider, serverOverrideTextbox, supportContainer, tempUnitsCSwitch,
          tempUnitsFSwitch, tempUnitsLabel, tempUnitsSwitch, temperatureUnitsView, textView33,
          textView9);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, such as package:id/biometric_unlock_divider, so the message names
    // the layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull return type. Lookups after the
    // failed one never run, so only the first missing ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
