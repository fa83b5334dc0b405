/*
 * Builds navigation directions to the system settings destination, carrying a network id.
 * navigateToSystemSettings creates a NavigateToSystemSettings, which keeps the id in a map.
 * getArguments copies the id into a Bundle under the key networkId, and getActionId supplies the
 * action resource the navigation controller follows. equals, hashCode and toString all read the id
 * through getNetworkId.
 */
package com.talnonex.blink.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceAndSystemSettingsFragmentDirections {
  private DeviceAndSystemSettingsFragmentDirections() {
  }

  public static NavigateToSystemSettings navigateToSystemSettings(long networkId) {
    return new NavigateToSystemSettings(networkId);
  }

  public static class NavigateToSystemSettings implements NavDirections {
    /**
     * Raw map keyed by argument name. getNetworkId casts the stored value back to long, so only a
     * boxed long may be stored under networkId.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToSystemSettings(long networkId) {
      this.arguments.put("networkId", networkId);
    }

    public NavigateToSystemSettings setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores networkId and nothing removes it, so the Bundle always
      // carries the id.
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToSystemSettings;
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
      NavigateToSystemSettings that = (NavigateToSystemSettings) object;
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
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves, then mixes in the
      // action id. For id 1 the folded value is 1, so result = 31 + 1 = 32, and the final value is
      // 31 * 32 + actionId.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToSystemSettings(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + "}";
    }
  }
}
