/*
 * Describes the two navigation actions leaving DeviceSettingsMotionFragment, each as a
 * NavDirections object pairing a fixed action ID from R.id with a Bundle of long arguments. The
 * static methods are the only way to create them, since the constructors are private; callers may
 * then change arguments through chained setters before handing the object to navigation. The
 * arguments sit boxed in a map keyed by name, and getArguments copies them into a new Bundle on
 * each call. Equality and hashing cover both the arguments and the action ID.
 */
package com.talnonex.blink.device.setting.motion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceSettingsMotionFragmentDirections {
  private DeviceSettingsMotionFragmentDirections() {
  }

  @NonNull
  public static NavigateToMotionRecordingTypesFragment navigateToMotionRecordingTypesFragment(
      long cameraId, long networkId) {
    return new NavigateToMotionRecordingTypesFragment(cameraId, networkId);
  }

  @NonNull
  public static NavigateToSmartDetectionFragment navigateToSmartDetectionFragment(long cameraId) {
    return new NavigateToSmartDetectionFragment(cameraId);
  }

  /**
   * Both ids are set in the constructor, so the containsKey checks in getArguments and equals
   * always find them.
   */
  public static class NavigateToMotionRecordingTypesFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToMotionRecordingTypesFragment(long cameraId, long networkId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToMotionRecordingTypesFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToMotionRecordingTypesFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, storing cameraId then networkId with putLong under
      // their argument names.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cameraId")) {
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for the class; it selects which navigation action runs, while the Bundle supplies
      // the values.
      return R.id.navigateToMotionRecordingTypesFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      // Unboxes the stored Long; the key is always present because the constructor sets it.
      return (long) arguments.get("cameraId");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToMotionRecordingTypesFragment that = (NavigateToMotionRecordingTypesFragment) object;
      // Checks presence and value of cameraId, then of networkId, then the action ID, returning
      // false at the first difference.
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For cameraId 7 and networkId 5: 31*1+7 = 38, 38*31+5 = 1183, then 1183*31 = 36673 plus the
      // action ID, wrapping on int overflow.
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Shows the action ID first, then the arguments in the order they are stored.
      return "NavigateToMotionRecordingTypesFragment(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + ", networkId=" + getNetworkId()
          + "}";
    }
  }

  /**
   * Same shape as the other action, but its map and Bundle hold only cameraId.
   */
  public static class NavigateToSmartDetectionFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToSmartDetectionFragment(long cameraId) {
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToSmartDetectionFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor sets cameraId.
      if (arguments.containsKey("cameraId")) {
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToSmartDetectionFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToSmartDetectionFragment that = (NavigateToSmartDetectionFragment) object;
      // Compares cameraId presence and value, then the action ID.
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For cameraId 7: 31*1+7 = 38, then 38*31 = 1178 plus the action ID.
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "NavigateToSmartDetectionFragment(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + "}";
    }
  }
}
