/*
 * Builds the navigation actions that leave the system settings screen. navigateToAllDevices
 * returns a NavigateToAllDevices carrying a required networkId, which it writes into a Bundle
 * under that key. navigateToNoDevicesFragment returns a plain action with no arguments. Both take
 * their action ids from R.id.
 */
package com.talnonex.blink.common.system.setting;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class SystemSettingsFragmentDirections {
  private SystemSettingsFragmentDirections() {
  }

  public static SystemSettingsFragmentDirections.NavigateToAllDevices navigateToAllDevices(
      long networkId) {
    return new SystemSettingsFragmentDirections.NavigateToAllDevices(networkId);
  }

  public static NavDirections navigateToNoDevicesFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNoDevicesFragment);
  }

  public static class NavigateToAllDevices implements NavDirections {
    /**
     * Always holds networkId, since the only constructor puts it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToAllDevices(long networkId) {
      this.arguments.put("networkId", networkId);
    }

    @SuppressWarnings("unchecked")
    public SystemSettingsFragmentDirections.NavigateToAllDevices setNetworkId(long networkId) {
      // Mutates this object and returns it for chaining, so every holder of the same instance sees
      // the new id.
      this.arguments.put("networkId", networkId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the bundle always carries networkId.
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToAllDevices;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SystemSettingsFragmentDirections.NavigateToAllDevices that = (SystemSettingsFragmentDirections.NavigateToAllDevices) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      // Checked as well, although within this class getActionId returns one fixed id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      // Mixes in the action id after the networkId fold. For example, networkId 7 gives 31 + 7 =
      // 38, then 38 * 31 + actionId = 1178 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAllDevices(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + "}";
    }
  }
}
