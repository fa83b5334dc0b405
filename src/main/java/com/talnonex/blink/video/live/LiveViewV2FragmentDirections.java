/*
 * Builds the navigation actions that leave the live view screen. Two of them are typed actions
 * defined here, for the calibrate and delete destinations. Each one stores its arguments in a map
 * and converts them into a Bundle when navigation asks for them. The remaining methods forward to
 * the live view graph's shared factories and return their results as is. Callers get an action
 * from a static method, can adjust it through the chained setters, and then hand it to navigation,
 * which reads getActionId and getArguments.
 */
package com.talnonex.blink.video.live;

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

  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(long cameraId,
      long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState saveDisplayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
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
   * Holds the calibrate arguments as boxed values under fixed string keys. These same strings
   * become the Bundle keys the destination receives.
   */
  public static class NavigateToRosieCalibrateFragment implements NavDirections {
    /**
     * This is a raw map: the long and boolean values are autoboxed to Long and Boolean on put, and
     * unboxed again by the casts in the getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor fills every key, and nothing in the class removes one. Because of that,
     * every containsKey check below holds, and the getters never unbox null.
     */
    private NavigateToRosieCalibrateFragment(long networkId, long cameraId, boolean calibrated) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
    }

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
      Bundle __result = new Bundle();
      // Every key is checked before it is copied, but all three are always present, so the Bundle
      // always holds network_id, camera_id and calibrated.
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
      return R.id.navigateToRosieCalibrateFragment;
    }

    public long getNetworkId() {
      // The cast unboxes the stored Long back into a long.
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
      int result = 1;
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (getCalibrated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToRosieCalibrateFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + ", calibrated=" + getCalibrated()
          + "}";
    }
  }

  /**
   * Works like the calibrate action, but with only the network and camera ids and its own action
   * id.
   */
  public static class NavigateToRosieDeleteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored up front, so getArguments always writes both longs.
     */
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
