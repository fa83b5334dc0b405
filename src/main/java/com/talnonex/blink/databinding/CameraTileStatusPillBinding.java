/*
 * Binds a merge layout that contributes seven image views and one text view to a caller-supplied
 * parent, which then serves as the binding's root. inflate rejects a null parent, inflates the
 * children into it and calls bind on that same parent. bind can also wrap a parent that already
 * contains the views. The lookups run in a fixed order, and the first missing view ends the search
 * with an exception carrying its resource name. All eight fields are therefore non-null once
 * construction succeeds.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

/**
 * Binding for a merge layout: it is inflated into the given parent, which becomes the root.
 */
public final class CameraTileStatusPillBinding implements ViewBinding {
  /**
   * This is the parent given to bind, not a view created by the layout, because merge layouts have
   * no single top view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView batteryStatus;

  @NonNull
  public final AppCompatImageView floodlightBatteryStatus;

  @NonNull
  public final AppCompatImageView floodlightOfflineStatus;

  @NonNull
  public final AppCompatImageView lowLfrSignalStatus;

  @NonNull
  public final AppCompatImageView lowWifiSignalStatusBattery;

  @NonNull
  public final AppCompatImageView lowWifiSignalStatusWired;

  @NonNull
  public final AppCompatTextView remainingCountText;

  @NonNull
  public final AppCompatImageView thumbnailUnavailableStatus;

  private CameraTileStatusPillBinding(@NonNull View rootView,
      @NonNull AppCompatImageView batteryStatus,
      @NonNull AppCompatImageView floodlightBatteryStatus,
      @NonNull AppCompatImageView floodlightOfflineStatus,
      @NonNull AppCompatImageView lowLfrSignalStatus,
      @NonNull AppCompatImageView lowWifiSignalStatusBattery,
      @NonNull AppCompatImageView lowWifiSignalStatusWired,
      @NonNull AppCompatTextView remainingCountText,
      @NonNull AppCompatImageView thumbnailUnavailableStatus) {
    this.rootView = rootView;
    this.batteryStatus = batteryStatus;
    this.floodlightBatteryStatus = floodlightBatteryStatus;
    this.floodlightOfflineStatus = floodlightOfflineStatus;
    this.lowLfrSignalStatus = lowLfrSignalStatus;
    this.lowWifiSignalStatusBattery = lowWifiSignalStatusBattery;
    this.lowWifiSignalStatusWired = lowWifiSignalStatusWired;
    this.remainingCountText = remainingCountText;
    this.thumbnailUnavailableStatus = thumbnailUnavailableStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTileStatusPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent the merged children would have nowhere to go, so inflating is refused up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the children to it
    // immediately.
    inflater.inflate(R.layout.camera_tile_status_pill, parent);
    // Binding the parent works because the inflated views are now its descendants and can be found
    // there by id.
    return bind(parent);
  }

  @NonNull
  public static CameraTileStatusPillBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id of the lookup that failed.
    missingId: {
      id = R.id.battery_status;
      // findChildViewById is generic, so the assignment casts the found view to the declared type.
      // A view with the right id but another class throws ClassCastException rather than returning
      // null.
      AppCompatImageView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.floodlight_battery_status;
      AppCompatImageView floodlightBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (floodlightBatteryStatus == null) {
        break missingId;
      }

      id = R.id.floodlight_offline_status;
      AppCompatImageView floodlightOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (floodlightOfflineStatus == null) {
        break missingId;
      }

      id = R.id.low_lfr_signal_status;
      AppCompatImageView lowLfrSignalStatus = ViewBindings.findChildViewById(rootView, id);
      if (lowLfrSignalStatus == null) {
        break missingId;
      }

      id = R.id.low_wifi_signal_status_battery;
      AppCompatImageView lowWifiSignalStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (lowWifiSignalStatusBattery == null) {
        break missingId;
      }

      id = R.id.low_wifi_signal_status_wired;
      AppCompatImageView lowWifiSignalStatusWired = ViewBindings.findChildViewById(rootView, id);
      if (lowWifiSignalStatusWired == null) {
        break missingId;
      }

      // This is the one text view among the eight. Its declared type AppCompatTextView must match
      // the view's actual class for the implicit cast to succeed.
      id = R.id.remaining_count_text;
      AppCompatTextView remainingCountText = ViewBindings.findChildViewById(rootView, id);
      if (remainingCountText == null) {
        break missingId;
      }

      id = R.id.thumbnail_unavailable_status;
      AppCompatImageView thumbnailUnavailableStatus = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailUnavailableStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, so every final field is set.
      return new CameraTileStatusPillBinding(rootView, batteryStatus, floodlightBatteryStatus,
          floodlightOfflineStatus, lowLfrSignalStatus, lowWifiSignalStatusBattery,
          lowWifiSignalStatusWired, remainingCountText, thumbnailUnavailableStatus);
    }
    // Only a break leads here. The numeric id is turned into its resource name so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
