/*
 * Builds the navigation action from the calibrate screen to the spinner screen, carrying a network
 * id, camera id and calibrated flag. The static factory creates a
 * NavigateToRosieCalibrateSpinnerFragment whose setters change that same object and return it. A
 * navigation controller then reads getActionId and getArguments from it.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class RosieCalibrateFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private RosieCalibrateFragmentDirections() {
  }

  @NonNull
  public static NavigateToRosieCalibrateSpinnerFragment navigateToRosieCalibrateSpinnerFragment(
      long networkId, long cameraId, boolean calibrated) {
    return new NavigateToRosieCalibrateSpinnerFragment(networkId, cameraId, calibrated);
  }

  public static class NavigateToRosieCalibrateSpinnerFragment implements NavDirections {
    /**
     * Holds boxed values under the same key names RosieCalibrateSpinnerFragmentArgs.fromBundle
     * reads, so the two must stay in step or that read throws.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToRosieCalibrateSpinnerFragment(long networkId, long cameraId,
        boolean calibrated) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
    }

    /**
     * Setters mutate this object instead of copying it, so anyone holding the same directions sees
     * the change.
     */
    @NonNull
    public NavigateToRosieCalibrateSpinnerFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public NavigateToRosieCalibrateSpinnerFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @NonNull
    public NavigateToRosieCalibrateSpinnerFragment setCalibrated(boolean calibrated) {
      this.arguments.put("calibrated", calibrated);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("network_id")) {
        long networkId = (long) this.arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if (this.arguments.containsKey("camera_id")) {
        long cameraId = (long) this.arguments.get("camera_id");
        __result.putLong("camera_id", cameraId);
      }
      if (this.arguments.containsKey("calibrated")) {
        boolean calibrated = (boolean) this.arguments.get("calibrated");
        __result.putBoolean("calibrated", calibrated);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToRosieCalibrateSpinnerFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) this.arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) this.arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getCalibrated() {
      return (boolean) this.arguments.get("calibrated");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieCalibrateSpinnerFragment that = (NavigateToRosieCalibrateSpinnerFragment) object;
      if (this.arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (this.arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      if (this.arguments.containsKey("calibrated") != that.arguments.containsKey("calibrated")) {
        return false;
      }
      if (getCalibrated() != that.getCalibrated()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (getCalibrated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToRosieCalibrateSpinnerFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + ", calibrated=" + getCalibrated()
          + "}";
    }
  }
}
