/*
 * Builds the navigation requests that leave the turn-on-power step of the Wi-Fi change flow: one
 * goes to the chime test screen and one goes to power analysis. Each static factory takes the
 * network and lotus ids and returns a request that keeps its arguments in a map keyed by the
 * destination's argument names. Setters may overwrite entries before the request is used.
 * getArguments turns the map into a fresh Bundle on each call, and equals, hashCode and toString
 * read the same map, so two requests with the same values and action compare equal.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class TurnOnPowerWifiChangeFragmentDirections {
  /**
   * The private constructor keeps the class a holder for static factories only, so it is never
   * instantiated.
   */
  private TurnOnPowerWifiChangeFragmentDirections() {
  }

  /**
   * Both ids are required here, so the returned request always holds both keys and its getters
   * never meet a missing entry.
   */
  public static ActionTurnOnPowerWifiChangeToTestChimeWifiChange actionTurnOnPowerWifiChangeToTestChimeWifiChange(
      long networkId, long lotusId) {
    return new ActionTurnOnPowerWifiChangeToTestChimeWifiChange(networkId, lotusId);
  }

  public static ActionTurnOnPowerWifiChangeToPowerAnalysis actionTurnOnPowerWifiChangeToPowerAnalysis(
      long networkId, long lotusId) {
    return new ActionTurnOnPowerWifiChangeToPowerAnalysis(networkId, lotusId);
  }

  public static class ActionTurnOnPowerWifiChangeToTestChimeWifiChange implements NavDirections {
    /**
     * Raw map from argument name to boxed value: longs are stored as Long and unboxed by the casts
     * in the getters, so an absent key would throw NullPointerException there. The constructor
     * fills both keys, which keeps that from happening for this class.
     */
    private final HashMap arguments = new HashMap();

    private ActionTurnOnPowerWifiChangeToTestChimeWifiChange(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    /**
     * Returns this so calls can be chained; a later call replaces the earlier value under the same
     * key.
     */
    public ActionTurnOnPowerWifiChangeToTestChimeWifiChange setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public ActionTurnOnPowerWifiChangeToTestChimeWifiChange setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made afterwards do not change a
      // Bundle already returned.
      Bundle __result = new Bundle();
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
      return R.id.action_turnOnPowerWifiChange_to_testChimeWifiChange;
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
      ActionTurnOnPowerWifiChangeToTestChimeWifiChange that = (ActionTurnOnPowerWifiChangeToTestChimeWifiChange) object;
      // Key presence is compared before the values, so requests that differ only in which keys
      // they hold are unequal.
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
      // Folds each 64-bit id into an int by XORing its high and low halves, the same mix
      // Long.hashCode uses; for example, networkId 0x1_00000005 gives 1 ^ 5 = 4. Each field is
      // mixed in with the usual multiply-by-31 step, starting from 1.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTurnOnPowerWifiChangeToTestChimeWifiChange(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + "}";
    }
  }

  /**
   * Carries the same two ids as the chime test request, plus an optional showInstallationComplete
   * flag that the constructor does not set.
   */
  public static class ActionTurnOnPowerWifiChangeToPowerAnalysis implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTurnOnPowerWifiChangeToPowerAnalysis(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    public ActionTurnOnPowerWifiChangeToPowerAnalysis setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public ActionTurnOnPowerWifiChangeToPowerAnalysis setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    /**
     * Only this setter puts showInstallationComplete into the map. Until it is called, equality
     * treats the flag as absent, even though the getter reports true.
     */
    public ActionTurnOnPowerWifiChangeToPowerAnalysis setShowInstallationComplete(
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
      // A missing flag is written as true, so the receiving screen always gets a value;
      // getShowInstallationComplete applies the same default, so both views agree.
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
      return R.id.action_turnOnPowerWifiChange_to_powerAnalysis;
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
      ActionTurnOnPowerWifiChangeToPowerAnalysis that = (ActionTurnOnPowerWifiChangeToPowerAnalysis) object;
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
      // A request whose flag was set explicitly to true is not equal to one left at the default,
      // because presence is checked before value.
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
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      // True adds 1 and false adds 0 before the action id is mixed in, so an unset flag hashes the
      // same as an explicit true.
      result = 31 * result + (getShowInstallationComplete() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTurnOnPowerWifiChangeToPowerAnalysis(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + ", showInstallationComplete=" + getShowInstallationComplete()
          + "}";
    }
  }
}
