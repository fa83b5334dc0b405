/*
 * Describes the navigation from the video and photo settings screen to the video quality screen.
 * The static factory builds a NavigateToDeviceSettingsVideoQualityFragment holding networkId and
 * cameraId. Its setters change those values in place, and getArguments packs them into a new
 * Bundle under the same key names that DeviceSettingsVideoPhotoFragmentArgs uses. getActionId
 * supplies the navigation action resource, which also takes part in equality, hashing and the
 * string form.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceSettingsVideoPhotoFragmentDirections {
  private DeviceSettingsVideoPhotoFragmentDirections() {
  }

  public static NavigateToDeviceSettingsVideoQualityFragment navigateToDeviceSettingsVideoQualityFragment(
      long networkId, long cameraId) {
    return new NavigateToDeviceSettingsVideoQualityFragment(networkId, cameraId);
  }

  public static class NavigateToDeviceSettingsVideoQualityFragment implements NavDirections {
    /**
     * Unlike the args classes, this map stays mutable through the setters, so an object changed
     * after being shared changes for every holder.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettingsVideoQualityFragment(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @SuppressWarnings("unchecked")
    public NavigateToDeviceSettingsVideoQualityFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToDeviceSettingsVideoQualityFragment setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call; the constructor always fills both keys, so both are
      // always written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        long networkId;
        networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("cameraId")) {
        long cameraId;
        cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDeviceSettingsVideoQualityFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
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
      NavigateToDeviceSettingsVideoQualityFragment that = (NavigateToDeviceSettingsVideoQualityFragment) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      // Two directions with equal ids still differ if their action ids differ.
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
      // With networkId 1 and cameraId 2 the ids give 994, as in the args hash, and the action id
      // is then added to 994 * 31 = 30814.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id first, then the two arguments in braces.
      return "NavigateToDeviceSettingsVideoQualityFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }
}
