/*
 * Builds the single navigation request that leaves the power check step of the Wi-Fi change flow
 * for the chime test screen. The factory takes the network and lotus ids and stores both under
 * their argument names in a map. getArguments copies them into a fresh Bundle on each call, and
 * equals, hashCode and toString all read back from that same map.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WifiChangeCheckPowerFragmentDirections {
  private WifiChangeCheckPowerFragmentDirections() {
  }

  public static ActionCheckPowerWifiChangeToTestChimeWifiChange actionCheckPowerWifiChangeToTestChimeWifiChange(
      long networkId, long lotusId) {
    return new ActionCheckPowerWifiChangeToTestChimeWifiChange(networkId, lotusId);
  }

  public static class ActionCheckPowerWifiChangeToTestChimeWifiChange implements NavDirections {
    /**
     * Values are held boxed in a raw map and unboxed by casts in the getters. This works because
     * the constructor always stores both keys; a missing key would throw NullPointerException on
     * unboxing.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckPowerWifiChangeToTestChimeWifiChange(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    /**
     * Overwrites the value set by the constructor and returns this for chaining.
     */
    public ActionCheckPowerWifiChangeToTestChimeWifiChange setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public ActionCheckPowerWifiChangeToTestChimeWifiChange setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present, so the Bundle mirrors the map exactly and adds no
      // defaults.
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("lotusId")) {
        long lotusId = (long) arguments.get("lotusId");
        __result.putLong("lotusId", lotusId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_checkPowerWifiChange_to_testChimeWifiChange;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckPowerWifiChangeToTestChimeWifiChange that = (ActionCheckPowerWifiChangeToTestChimeWifiChange) object;
      // Presence is compared before value, so requests that differ only in which keys exist are
      // unequal.
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("lotusId") != that.arguments.containsKey("lotusId")) {
        return false;
      }
      if (getLotusId() != that.getLotusId()) {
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
      // Each long id becomes an int by XORing its upper and lower 32 bits; for example, lotusId 7
      // stays 7 because its upper half is zero. The results are combined by multiplying the
      // running value by 31.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCheckPowerWifiChangeToTestChimeWifiChange(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + "}";
    }
  }
}
