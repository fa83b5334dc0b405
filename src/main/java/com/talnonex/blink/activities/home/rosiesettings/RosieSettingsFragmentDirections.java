/*
 * Builds the navigation request that leads from the Rosie settings screen to the calibration
 * screen. navigateToRosieCalibrate takes a network id, a camera id, a calibrated flag and a
 * show-toolbar flag, and returns a NavigateToRosieCalibrate. That object stores the values in a
 * map keyed by argument name, lets chained setters change them, and reports the action id
 * R.id.navigateToRosieCalibrate. Navigation reads getActionId and getArguments to perform the
 * move.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class RosieSettingsFragmentDirections {
  /**
   * The class only hosts the static factory method and is never instantiated.
   */
  private RosieSettingsFragmentDirections() {
  }

  @NonNull
  public static NavigateToRosieCalibrate navigateToRosieCalibrate(long networkId, long cameraId,
      boolean calibrated, boolean showToolbar) {
    return new NavigateToRosieCalibrate(networkId, cameraId, calibrated, showToolbar);
  }

  @SuppressWarnings("unused")
  public static class NavigateToRosieCalibrate implements NavDirections {
    /**
     * The constructor puts every key, so each getter and each containsKey check below finds a
     * value. The setters only replace entries.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("LocalSuppress")
    private NavigateToRosieCalibrate(long networkId, long cameraId, boolean calibrated,
        boolean showToolbar) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
      this.arguments.put("show_toolbar", showToolbar);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrate setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrate setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrate setCalibrated(boolean calibrated) {
      this.arguments.put("calibrated", calibrated);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrate setShowToolbar(boolean showToolbar) {
      this.arguments.put("show_toolbar", showToolbar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("LocalSuppress")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, using the key names the destination reads: the ids as
      // longs and the flags as booleans.
      Bundle __result = new Bundle();
      if(arguments.containsKey("network_id")) {
        long networkId = (long) arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if(arguments.containsKey("camera_id")) {
        long cameraId = (long) arguments.get("camera_id");
        __result.putLong("camera_id", cameraId);
      }
      if(arguments.containsKey("calibrated")) {
        boolean calibrated = (boolean) arguments.get("calibrated");
        __result.putBoolean("calibrated", calibrated);
      }
      if(arguments.containsKey("show_toolbar")) {
        boolean showToolbar = (boolean) arguments.get("show_toolbar");
        __result.putBoolean("show_toolbar", showToolbar);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getCalibrated() {
      return (boolean) arguments.get("calibrated");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      return (boolean) arguments.get("show_toolbar");
    }

    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "unchecked"})
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieCalibrate that = (NavigateToRosieCalibrate) object;
      // For each argument, key presence is compared first and then the value; the action id is
      // compared last.
      if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      if (arguments.containsKey("calibrated") != that.arguments.containsKey("calibrated")) {
        return false;
      }
      if (getCalibrated() != that.getCalibrated()) {
        return false;
      }
      if (arguments.containsKey("show_toolbar") != that.arguments.containsKey("show_toolbar")) {
        return false;
      }
      if (getShowToolbar() != that.getShowToolbar()) {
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
      // Folds each long into an int by xoring its two halves, then adds the action id last. With
      // both ids 0 and both flags false, the result is 28629151 plus the action id.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (getCalibrated() ? 1 : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToRosieCalibrate(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + ", calibrated=" + getCalibrated()
          + ", showToolbar=" + getShowToolbar()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed identifier for this navigation action; it feeds into equals, hashCode and
      // toString.
      return R.id.navigateToRosieCalibrate;
    }
  }
}
