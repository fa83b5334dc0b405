/*
 * Collects the navigation actions reachable from the live view v2 fragment. Four methods delegate
 * to LiveViewNavigationDirections, and two build local NavDirections types for the Rosie calibrate
 * and delete destinations. Each local type keeps its arguments in a map and lets setters overwrite
 * them in place. It turns the map into a Bundle through getArguments when navigation reads it.
 * equals, hashCode and toString read the same map through the getters, so two actions with equal
 * arguments and the same action id compare equal.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

import java.util.HashMap;

public class LiveViewV2FragmentDirections {
  private LiveViewV2FragmentDirections() {
  }

  /**
   * Takes the network id, then the camera id. The constructor stores all three values, so every
   * argument key is present from the start.
   */
  @NonNull
  public static NavigateToRosieCalibrateFragment navigateToRosieCalibrateFragment(long networkId,
      long cameraId, boolean calibrated) {
    return new NavigateToRosieCalibrateFragment(networkId, cameraId, calibrated);
  }

  @NonNull
  public static NavigateToRosieDeleteFragment navigateToRosieDeleteFragment(long networkId,
      long cameraId) {
    return new NavigateToRosieDeleteFragment(networkId, cameraId);
  }

  /**
   * The order here is camera then network, the reverse of the two Rosie actions above. Both ids
   * are long, so swapping them still compiles.
   */
  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState displayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(displayState);
  }

  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }

  /**
   * NavDirections for the Rosie calibrate destination, carrying a network id, a camera id and a
   * calibrated flag.
   */
  public static class NavigateToRosieCalibrateFragment implements NavDirections {
    /**
     * Holds the arguments boxed under their Bundle key names. Only put is ever called on it, so no
     * key goes away once the constructor has run.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToRosieCalibrateFragment(long networkId, long cameraId, boolean calibrated) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
    }

    /**
     * Overwrites the value and returns this for chaining. Because it changes the object in place,
     * hashCode and equals change too, which matters if the action sits in a hash set or map.
     */
    @NonNull
    public NavigateToRosieCalibrateFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public NavigateToRosieCalibrateFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @NonNull
    public NavigateToRosieCalibrateFragment setCalibrated(boolean calibrated) {
      this.arguments.put("calibrated", calibrated);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each stored value into a new Bundle under the same key with a typed put. The casts
      // rely on the constructor and setters having stored only Long and Boolean values. A fresh
      // Bundle is built on every call, so setter changes show up the next time this is called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("network_id")) {
        long networkId = (long) arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if (arguments.containsKey("camera_id")) {
        long cameraId = (long) arguments.get("camera_id");
        __result.putLong("camera_id", cameraId);
      }
      if (arguments.containsKey("calibrated")) {
        boolean calibrated = (boolean) arguments.get("calibrated");
        __result.putBoolean("calibrated", calibrated);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action that gets followed with these arguments.
      return R.id.navigateToRosieCalibrateFragment;
    }

    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    public boolean getCalibrated() {
      return (boolean) arguments.get("calibrated");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieCalibrateFragment that = (NavigateToRosieCalibrateFragment) object;
      // For each key, presence is compared first and then the value; the action id is compared
      // last. Every key is always present, so the presence checks always agree.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines fields with the usual 31 multiplier, folding each long to an int by XOR of its
      // high and low halves. Example: networkId 5, cameraId 7, calibrated true gives 1, then 36,
      // 1123 and 34814, then 31 × 34814 = 1079234 plus the action id.
      int result = 1;
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (getCalibrated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like NavigateToRosieCalibrateFragment(actionId=N){networkId=5, cameraId=7,
      // calibrated=true}.
      return "NavigateToRosieCalibrateFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + ", calibrated=" + getCalibrated()
          + "}";
    }
  }

  /**
   * Same scheme as the calibrate action, but with only the network and camera ids and its own
   * action id. equals and hashCode cover just those two arguments.
   */
  public static class NavigateToRosieDeleteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToRosieDeleteFragment(long networkId, long cameraId) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
    }

    @NonNull
    public NavigateToRosieDeleteFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public NavigateToRosieDeleteFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only the two ids go into the Bundle, each as a long under network_id and camera_id.
      Bundle __result = new Bundle();
      if (arguments.containsKey("network_id")) {
        long networkId = (long) arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if (arguments.containsKey("camera_id")) {
        long cameraId = (long) arguments.get("camera_id");
        __result.putLong("camera_id", cameraId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToRosieDeleteFragment;
    }

    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieDeleteFragment that = (NavigateToRosieDeleteFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: networkId 5 and cameraId 7 give 1, then 36 and 1123, then 31 × 1123 = 34813 plus
      // the action id.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToRosieDeleteFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }
}
