/*
 * Inflates or wraps the general device settings layout and keeps typed references to its root and
 * twenty child views found by id, so callers can use the fields without any lookup. Both inflate
 * overloads end in bind, the only place instances are built. bind checks each id in a fixed order
 * and throws on the first view it cannot find, so a returned object has every field filled. The
 * root is stored twice, as rootView behind getRoot and as deviceSettingsGeneralRoot, and both
 * point at the same view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.HintCell;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.RightIconCell;
import com.quarolor.android.safe.cell.TextFieldCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentDeviceSettingsGeneralBinding implements ViewBinding {
  /**
   * Same object as deviceSettingsGeneralRoot: bind passes the cast root view for both, and getRoot
   * returns it.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final IconValueCell batteryExtensionPack;

  @NonNull
  public final RightIconCell batteryExtensionPackUpsell;

  @NonNull
  public final RightIconCell batteryLevelCell;

  @NonNull
  public final IconValueCell buttonLedCell;

  @NonNull
  public final RightIconCell cameraNetworkCell;

  @NonNull
  public final IconValueCell changeWifiCell;

  @NonNull
  public final IconValueCell deleteDeviceCell;

  @NonNull
  public final HeaderView deviceDetailsHeader;

  @NonNull
  public final TextFieldCell deviceNameCell;

  /**
   * Not looked up by id. bind fills it by casting the root view itself, so it is the container
   * that every other field sits inside.
   */
  @NonNull
  public final SafeLinearLayout deviceSettingsGeneralRoot;

  @NonNull
  public final IconValueCell deviceTemperatureCell;

  @NonNull
  public final IconValueCell firmwareCell;

  @NonNull
  public final HintCell lastUpdatedCell;

  @NonNull
  public final HeaderView networkHeader;

  @NonNull
  public final IconValueCell powerStatusCell;

  @NonNull
  public final IconValueCell statusLedCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RightIconCell syncModuleConnectionCell;

  @NonNull
  public final HeaderView temperatureHeader;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final RightIconCell wifiConnectionCell;

  /**
   * Private so that only bind can create an instance, after it has confirmed that no argument is
   * null. The constructor itself only copies the arguments into fields.
   */
  private FragmentDeviceSettingsGeneralBinding(@NonNull SafeLinearLayout rootView,
      @NonNull IconValueCell batteryExtensionPack,
      @NonNull RightIconCell batteryExtensionPackUpsell, @NonNull RightIconCell batteryLevelCell,
      @NonNull IconValueCell buttonLedCell, @NonNull RightIconCell cameraNetworkCell,
      @NonNull IconValueCell changeWifiCell, @NonNull IconValueCell deleteDeviceCell,
      @NonNull HeaderView deviceDetailsHeader, @NonNull TextFieldCell deviceNameCell,
      @NonNull SafeLinearLayout deviceSettingsGeneralRoot,
      @NonNull IconValueCell deviceTemperatureCell, @NonNull IconValueCell firmwareCell,
      @NonNull HintCell lastUpdatedCell, @NonNull HeaderView networkHeader,
      @NonNull IconValueCell powerStatusCell, @NonNull IconValueCell statusLedCell,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RightIconCell syncModuleConnectionCell, @NonNull HeaderView temperatureHeader,
      @NonNull SafeToolbar toolbar, @NonNull RightIconCell wifiConnectionCell) {
    this.rootView = rootView;
    this.batteryExtensionPack = batteryExtensionPack;
    this.batteryExtensionPackUpsell = batteryExtensionPackUpsell;
    this.batteryLevelCell = batteryLevelCell;
    this.buttonLedCell = buttonLedCell;
    this.cameraNetworkCell = cameraNetworkCell;
    this.changeWifiCell = changeWifiCell;
    this.deleteDeviceCell = deleteDeviceCell;
    this.deviceDetailsHeader = deviceDetailsHeader;
    this.deviceNameCell = deviceNameCell;
    this.deviceSettingsGeneralRoot = deviceSettingsGeneralRoot;
    this.deviceTemperatureCell = deviceTemperatureCell;
    this.firmwareCell = firmwareCell;
    this.lastUpdatedCell = lastUpdatedCell;
    this.networkHeader = networkHeader;
    this.powerStatusCell = powerStatusCell;
    this.statusLedCell = statusLedCell;
    this.swipeRefresh = swipeRefresh;
    this.syncModuleConnectionCell = syncModuleConnectionCell;
    this.temperatureHeader = temperatureHeader;
    this.toolbar = toolbar;
    this.wifiConnectionCell = wifiConnectionCell;
  }

  /**
   * Returns the same view that bind received, which is the view a caller puts on screen.
   */
  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree, so the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentDeviceSettingsGeneralBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingsGeneralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes the parent, so LayoutInflater can
    // build layout params for the root from it. Attaching is then done by hand, so the inflated
    // root, not the parent, is what gets bound. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated and does not inflate anything itself. Each lookup
   * goes through ViewBindings.findChildViewById under rootView, and a null result stops the scan
   * at once. The reported id is therefore the first missing one in this order: if both the toolbar
   * and the Wi-Fi connection cell are absent, only toolbar is named.
   */
  @NonNull
  public static FragmentDeviceSettingsGeneralBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.battery_extension_pack;
      IconValueCell batteryExtensionPack = ViewBindings.findChildViewById(rootView, id);
      if (batteryExtensionPack == null) {
        break missingId;
      }

      id = R.id.battery_extension_pack_upsell;
      RightIconCell batteryExtensionPackUpsell = ViewBindings.findChildViewById(rootView, id);
      if (batteryExtensionPackUpsell == null) {
        break missingId;
      }

      id = R.id.battery_level_cell;
      RightIconCell batteryLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelCell == null) {
        break missingId;
      }

      id = R.id.button_led_cell;
      IconValueCell buttonLedCell = ViewBindings.findChildViewById(rootView, id);
      if (buttonLedCell == null) {
        break missingId;
      }

      id = R.id.camera_network_cell;
      RightIconCell cameraNetworkCell = ViewBindings.findChildViewById(rootView, id);
      if (cameraNetworkCell == null) {
        break missingId;
      }

      id = R.id.change_wifi_cell;
      IconValueCell changeWifiCell = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiCell == null) {
        break missingId;
      }

      id = R.id.delete_device_cell;
      IconValueCell deleteDeviceCell = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceCell == null) {
        break missingId;
      }

      id = R.id.device_details_header;
      HeaderView deviceDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsHeader == null) {
        break missingId;
      }

      id = R.id.device_name_cell;
      TextFieldCell deviceNameCell = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameCell == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If rootView is not a SafeLinearLayout this throws
      // ClassCastException instead of the missing-view error. Its place between the lookups does
      // not matter, because it can never fail as a missing view.
      SafeLinearLayout deviceSettingsGeneralRoot = (SafeLinearLayout) rootView;

      id = R.id.device_temperature_cell;
      IconValueCell deviceTemperatureCell = ViewBindings.findChildViewById(rootView, id);
      if (deviceTemperatureCell == null) {
        break missingId;
      }

      id = R.id.firmware_cell;
      IconValueCell firmwareCell = ViewBindings.findChildViewById(rootView, id);
      if (firmwareCell == null) {
        break missingId;
      }

      id = R.id.last_updated_cell;
      HintCell lastUpdatedCell = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedCell == null) {
        break missingId;
      }

      id = R.id.network_header;
      HeaderView networkHeader = ViewBindings.findChildViewById(rootView, id);
      if (networkHeader == null) {
        break missingId;
      }

      id = R.id.power_status_cell;
      IconValueCell powerStatusCell = ViewBindings.findChildViewById(rootView, id);
      if (powerStatusCell == null) {
        break missingId;
      }

      id = R.id.status_led_cell;
      IconValueCell statusLedCell = ViewBindings.findChildViewById(rootView, id);
      if (statusLedCell == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.sync_module_connection_cell;
      RightIconCell syncModuleConnectionCell = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleConnectionCell == null) {
        break missingId;
      }

      id = R.id.temperature_header;
      HeaderView temperatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifi_connection_cell;
      RightIconCell wifiConnectionCell = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectionCell == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, which is what lets every field be marked
      // non-null.
      return new FragmentDeviceSettingsGeneralBinding((SafeLinearLayout) rootView,
          batteryExtensionPack, batteryExtensionPackUpsell, batteryLevelCell, buttonLedCell,
          cameraNetworkCell, changeWifiCell, deleteDeviceCell, deviceDetailsHeader,
          deviceNameCell, deviceSettingsGeneralRoot, deviceTemperatureCell, firmwareCell,
          lastUpdatedCell, networkHeader, powerStatusCell, statusLedCell, swipeRefresh,
          syncModuleConnectionCell, temperatureHeader, toolbar, wifiConnectionCell);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // exception names the view. For example, a missing toolbar gives a message ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
