/*
 * Supplies the routes out of the chime results step of the Wi-Fi change flow. One is an
 * argument-free route back to the power check step; the other goes to power analysis and carries
 * the network and lotus ids plus an optional showInstallationComplete flag. That request keeps its
 * values in a map keyed by argument name, fills a fresh Bundle from it on each getArguments call,
 * and defaults the flag to true wherever it is read. equals, hashCode and toString use the same
 * map and the same default.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WifiChangeChimeResultsFragmentDirections {
  private WifiChangeChimeResultsFragmentDirections() {
  }

  /**
   * Wraps only the action id, so the destination receives no arguments.
   */
  public static NavDirections actionChimeResultsWifiChangeToCheckPowerWifiChange() {
    return new ActionOnlyNavDirections(R.id.action_chimeResultsWifiChange_to_checkPowerWifiChange);
  }

  public static ActionChimeResultsWifiChangeToPowerAnalysis actionChimeResultsWifiChangeToPowerAnalysis(
      long networkId, long lotusId) {
    return new ActionChimeResultsWifiChangeToPowerAnalysis(networkId, lotusId);
  }

  public static class ActionChimeResultsWifiChangeToPowerAnalysis implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor puts the two ids; only the setter
     * puts the flag.
     */
    private final HashMap arguments = new HashMap();

    private ActionChimeResultsWifiChangeToPowerAnalysis(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    public ActionChimeResultsWifiChangeToPowerAnalysis setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public ActionChimeResultsWifiChangeToPowerAnalysis setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    /**
     * Storing the flag changes equality even when the stored value matches the default of true.
     */
    public ActionChimeResultsWifiChangeToPowerAnalysis setShowInstallationComplete(
        boolean showInstallationComplete) {
      this.arguments.put("showInstallationComplete", showInstallationComplete);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("lotusId")) {
        long lotusId = (long) arguments.get("lotusId");
        __result.putLong("lotusId", lotusId);
      }
      // Without an explicit flag the Bundle still gets true, so the destination always receives
      // the key.
      if (arguments.containsKey("showInstallationComplete")) {
        boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
        __result.putBoolean("showInstallationComplete", showInstallationComplete);
      } else {
        __result.putBoolean("showInstallationComplete", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chimeResultsWifiChange_to_powerAnalysis;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInstallationComplete() {
      // Uses the same default as getArguments; for example, a request created with ids 3 and 9 and
      // no setter call reports true here and puts showInstallationComplete=true in its Bundle.
      return arguments.containsKey("showInstallationComplete") ? (boolean) arguments.get("showInstallationComplete") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChimeResultsWifiChangeToPowerAnalysis that = (ActionChimeResultsWifiChangeToPowerAnalysis) object;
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
      // An unset flag and an explicit true read the same through the getter, but they fail this
      // presence check, so the two requests are unequal.
      if (arguments.containsKey("showInstallationComplete") != that.arguments.containsKey("showInstallationComplete")) {
        return false;
      }
      if (getShowInstallationComplete() != that.getShowInstallationComplete()) {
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
      // XORing the high and low halves turns each long id into an int; for example, networkId -1
      // gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0. The flag adds 1 or 0, and every step multiplies the
      // running value by 31.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + (getShowInstallationComplete() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values through the getters, so an unset flag shows as true.
      return "ActionChimeResultsWifiChangeToPowerAnalysis(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + ", showInstallationComplete=" + getShowInstallationComplete()
          + "}";
    }
  }
}
