/*
 * Holds a reference to each child view of the fragment_device_settings_temperature layout, so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and then hands the root to bind, or from bind directly on an existing root
 * view. bind looks up each required child by ID and fails fast if any is absent, and the private
 * constructor only stores what bind found. After construction every field is final, and getRoot
 * returns the same root view that was bound.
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
import com.quarolor.android.safe.cell.HintCell;
import com.quarolor.android.safe.cell.RoundButtonCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentDeviceSettingsTemperatureBinding implements ViewBinding {
  /**
   * Same object as deviceSettingsTemperatureRoot, because bind casts the one root view to
   * SafeLinearLayout and passes it for both parameters.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final HeaderView accountHeaderView;

  @NonNull
  public final HeaderView calibrateHeaderView;

  @NonNull
  public final RoundButtonCell cameraTemperatureCell;

  @NonNull
  public final RoundButtonCell coldAlertCell;

  @NonNull
  public final HintCell deviceNameCell;

  /**
   * Not looked up by ID: bind takes the root view itself, so this field never refers to a child.
   */
  @NonNull
  public final SafeLinearLayout deviceSettingsTemperatureRoot;

  @NonNull
  public final RoundButtonCell heatAlertCell;

  @NonNull
  public final HintCell sunlightWarning;

  @NonNull
  public final ToggleCell temperatureAlertCell;

  @NonNull
  public final HintCell temperatureInstructions;

  @NonNull
  public final SafeLinearLayout temperatureLinearLayout;

  @NonNull
  public final SafeToolbar toolbar;

  private FragmentDeviceSettingsTemperatureBinding(@NonNull SafeLinearLayout rootView,
      @NonNull HeaderView accountHeaderView, @NonNull HeaderView calibrateHeaderView,
      @NonNull RoundButtonCell cameraTemperatureCell, @NonNull RoundButtonCell coldAlertCell,
      @NonNull HintCell deviceNameCell, @NonNull SafeLinearLayout deviceSettingsTemperatureRoot,
      @NonNull RoundButtonCell heatAlertCell, @NonNull HintCell sunlightWarning,
      @NonNull ToggleCell temperatureAlertCell, @NonNull HintCell temperatureInstructions,
      @NonNull SafeLinearLayout temperatureLinearLayout, @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.accountHeaderView = accountHeaderView;
    this.calibrateHeaderView = calibrateHeaderView;
    this.cameraTemperatureCell = cameraTemperatureCell;
    this.coldAlertCell = coldAlertCell;
    this.deviceNameCell = deviceNameCell;
    this.deviceSettingsTemperatureRoot = deviceSettingsTemperatureRoot;
    this.heatAlertCell = heatAlertCell;
    this.sunlightWarning = sunlightWarning;
    this.temperatureAlertCell = temperatureAlertCell;
    this.temperatureInstructions = temperatureInstructions;
    this.temperatureLinearLayout = temperatureLinearLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingsTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is not added to any container, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingsTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because
    // LayoutInflater returns the parent rather than the inflated layout when it attaches; this way
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_device_settings_temperature, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation, or
    // addView cannot be reached on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingsTemperatureBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the code after the block can name the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labelled block into the error path below; reaching the
    // return at its end means all eleven ID lookups succeeded.
    missingId: {
      id = R.id.account_header_view;
      // The generic result is cast to the declared type, so a view that has the right ID but a
      // different class fails with ClassCastException rather than with the missing-view error.
      HeaderView accountHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderView == null) {
        break missingId;
      }

      id = R.id.calibrate_header_view;
      HeaderView calibrateHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (calibrateHeaderView == null) {
        break missingId;
      }

      id = R.id.camera_temperature_cell;
      RoundButtonCell cameraTemperatureCell = ViewBindings.findChildViewById(rootView, id);
      if (cameraTemperatureCell == null) {
        break missingId;
      }

      id = R.id.cold_alert_cell;
      RoundButtonCell coldAlertCell = ViewBindings.findChildViewById(rootView, id);
      if (coldAlertCell == null) {
        break missingId;
      }

      id = R.id.device_name_cell;
      HintCell deviceNameCell = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameCell == null) {
        break missingId;
      }

      // The root is the container itself and needs no ID check, but the cast throws
      // ClassCastException if the layout's top element is not a SafeLinearLayout.
      SafeLinearLayout deviceSettingsTemperatureRoot = (SafeLinearLayout) rootView;

      id = R.id.heat_alert_cell;
      RoundButtonCell heatAlertCell = ViewBindings.findChildViewById(rootView, id);
      if (heatAlertCell == null) {
        break missingId;
      }

      id = R.id.sunlight_warning;
      HintCell sunlightWarning = ViewBindings.findChildViewById(rootView, id);
      if (sunlightWarning == null) {
        break missingId;
      }

      id = R.id.temperature_alert_cell;
      ToggleCell temperatureAlertCell = ViewBindings.findChildViewById(rootView, id);
      if (temperatureAlertCell == null) {
        break missingId;
      }

      id = R.id.temperature_instructions;
      HintCell temperatureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInstructions == null) {
        break missingId;
      }

      id = R.id.temperature_linear_layout;
      SafeLinearLayout temperatureLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDeviceSettingsTemperatureBinding((SafeLinearLayout) rootView,
          accountHeaderView, calibrateHeaderView, cameraTemperatureCell, coldAlertCell,
          deviceNameCell, deviceSettingsTemperatureRoot, heatAlertCell, sunlightWarning,
          temperatureAlertCell, temperatureInstructions, temperatureLinearLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, so the message
    // names the absent view, for example the toolbar entry when the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch another
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
