/*
 * Builds the navigation actions that lead away from the manage-plans screen. Each static method
 * returns a NavDirections object: getActionId names the action to follow, and getArguments turns
 * the stored values into a Bundle. The two classes that carry arguments keep them in a raw HashMap
 * keyed by argument name. Chaining setters change those values, and getArguments copies them out
 * with putLong when the navigator asks for the Bundle.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

/**
 * Holds no state, and the private constructor stops instances, so callers use the static methods.
 */
public class ManagePlansFragmentDirections {
  private ManagePlansFragmentDirections() {
  }

  /**
   * Both ids are required and stored as boxed Longs; the setters can still change the returned
   * object before it is used to navigate.
   */
  public static ManagePlansFragmentDirections.NavigateToActivePlanFragment navigateToActivePlanFragment(
      long subscriptionId, long localCameraId) {
    return new ManagePlansFragmentDirections.NavigateToActivePlanFragment(subscriptionId, localCameraId);
  }

  /**
   * Only subscriptionId is required here; the current device camera id is optional and is added
   * later through setCurrentDeviceLocalCameraId.
   */
  public static ManagePlansFragmentDirections.NavigateToSelectDeviceFragment navigateToSelectDeviceFragment(
      long subscriptionId) {
    return new ManagePlansFragmentDirections.NavigateToSelectDeviceFragment(subscriptionId);
  }

  /**
   * This action carries no arguments, so an ActionOnlyNavDirections holding just the action id is
   * enough.
   */
  public static NavDirections navigateToNoEligiblePlansFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNoEligiblePlansFragment);
  }

  public static class NavigateToActivePlanFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the getters cast back to long, so every stored
     * value must be a Long.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Instances come only from navigateToActivePlanFragment, and both keys are set here and never
     * removed, so the containsKey checks below always pass for this class.
     */
    private NavigateToActivePlanFragment(long subscriptionId, long localCameraId) {
      this.arguments.put("subscriptionId", subscriptionId);
      this.arguments.put("localCameraId", localCameraId);
    }

    public ManagePlansFragmentDirections.NavigateToActivePlanFragment setSubscriptionId(
        long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    public ManagePlansFragmentDirections.NavigateToActivePlanFragment setLocalCameraId(
        long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    /**
     * Builds a new Bundle on each call, using the same key names as the map so the destination
     * reads them under those names.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) this.arguments.get("subscriptionId");
        __outArgs.putLong("subscriptionId", subscriptionId);
      }
      if (arguments.containsKey("localCameraId")) {
        long localCameraId = (long) this.arguments.get("localCameraId");
        __outArgs.putLong("localCameraId", localCameraId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToActivePlanFragment;
    }

    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }

    /**
     * Objects are equal only when both are exactly this class, hold the same keys with the same
     * values and share the action id. A subclass instance therefore never equals one of this
     * class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ManagePlansFragmentDirections.NavigateToActivePlanFragment that = (ManagePlansFragmentDirections.NavigateToActivePlanFragment) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != that.getSubscriptionId()) {
        return false;
      }
      if (arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
        return false;
      }
      if (getLocalCameraId() != that.getLocalCameraId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Multiplies by 31 at each step, folding each long to an int by xoring its high and low
     * halves. For subscriptionId 5 and localCameraId 7, the steps give 31 + 5 = 36, then 31 * 36 +
     * 7 = 1123, then 31 * 1123 = 34813, and the action id is added to that.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
      result = 31 * result + (int)(getLocalCameraId() ^ (getLocalCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToActivePlanFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + ", localCameraId=" + getLocalCameraId()
          + "}";
    }
  }

  /**
   * Unlike the class above, one of its two arguments is optional and may be missing from the map.
   */
  public static class NavigateToSelectDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Instances come only from navigateToSelectDeviceFragment, and only subscriptionId is set
     * here.
     */
    private NavigateToSelectDeviceFragment(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
    }

    public ManagePlansFragmentDirections.NavigateToSelectDeviceFragment setSubscriptionId(
        long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    /**
     * Adds or replaces the optional camera id; until this is called, the key is absent from the
     * map.
     */
    public ManagePlansFragmentDirections.NavigateToSelectDeviceFragment setCurrentDeviceLocalCameraId(
        long currentDeviceLocalCameraId) {
      this.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) this.arguments.get("subscriptionId");
        __outArgs.putLong("subscriptionId", subscriptionId);
      }
      if (arguments.containsKey("currentDeviceLocalCameraId")) {
        long currentDeviceLocalCameraId = (long) this.arguments.get("currentDeviceLocalCameraId");
        __outArgs.putLong("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      }
      else {
        // When the optional id was never set, the Bundle still gets 0L under its key, so the
        // destination always finds a value. For example, navigateToSelectDeviceFragment(3) yields
        // subscriptionId 3 and currentDeviceLocalCameraId 0.
        __outArgs.putLong("currentDeviceLocalCameraId", 0L);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToSelectDeviceFragment;
    }

    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    public long getCurrentDeviceLocalCameraId() {
      return (long) arguments.get("currentDeviceLocalCameraId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ManagePlansFragmentDirections.NavigateToSelectDeviceFragment that = (ManagePlansFragmentDirections.NavigateToSelectDeviceFragment) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != that.getSubscriptionId()) {
        return false;
      }
      // Key presence is compared before the values, so an object whose id was set to 0 still
      // differs from one that never set it, even though both produce the same Bundle.
      if (arguments.containsKey("currentDeviceLocalCameraId") != that.arguments.containsKey("currentDeviceLocalCameraId")) {
        return false;
      }
      if (getCurrentDeviceLocalCameraId() != that.getCurrentDeviceLocalCameraId()) {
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
      result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
      result = 31 * result + (int)(getCurrentDeviceLocalCameraId() ^ (getCurrentDeviceLocalCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToSelectDeviceFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + ", currentDeviceLocalCameraId=" + getCurrentDeviceLocalCameraId()
          + "}";
    }
  }
}
