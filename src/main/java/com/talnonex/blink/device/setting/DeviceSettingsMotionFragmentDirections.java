/*
 * Builds the navigation action from the motion settings screen to the motion recording types
 * screen, carrying cameraId and networkId. The static factory returns a mutable action object
 * whose setters overwrite either id. getArguments packs both ids into a new Bundle each time the
 * navigation library asks, and getActionId names the action resource. The factory takes cameraId
 * first, the reverse of DeviceSettingsMotionFragmentArgs.Builder, and swapped longs still compile.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceSettingsMotionFragmentDirections {
  /**
   * Private constructor: the class only hosts the static factory and the action type.
   */
  private DeviceSettingsMotionFragmentDirections() {
  }

  public static NavigateToMotionRecordingTypesFragment navigateToMotionRecordingTypesFragment(
      long cameraId, long networkId) {
    return new NavigateToMotionRecordingTypesFragment(cameraId, networkId);
  }

  public static class NavigateToMotionRecordingTypesFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the static factory is the only way to create the action. Both ids are set here,
     * so the getters never unbox null.
     */
    private NavigateToMotionRecordingTypesFragment(long cameraId, long networkId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
    }

    @SuppressWarnings("unchecked")
    public NavigateToMotionRecordingTypesFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToMotionRecordingTypesFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so callers can modify it without touching the stored
      // ids.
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
      return R.id.navigateToMotionRecordingTypesFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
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
      // The action id takes part in both equality and the hash, matching hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each id as Long.hashCode does, then mixes in the action id, in the order cameraId,
      // networkId, action id.
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToMotionRecordingTypesFragment(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + ", networkId=" + getNetworkId()
          + "}";
    }
  }
}
