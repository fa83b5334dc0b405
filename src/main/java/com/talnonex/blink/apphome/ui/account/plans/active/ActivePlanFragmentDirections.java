/*
 * Describes navigation from the active-plan screen to the move-plan screen as a NavDirections
 * object, made of an action id and a Bundle of arguments. navigateToMovePlanFragment sets the
 * required subscriptionId, and setCurrentDeviceLocalCameraId can add a second long. getArguments
 * turns the map into the Bundle that the navigation component hands to the destination.
 */
package com.talnonex.blink.apphome.ui.account.plans.active;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class ActivePlanFragmentDirections {
  private ActivePlanFragmentDirections() {
  }

  /**
   * This is the only way to create the directions, because the constructor is private.
   * subscriptionId is required here.
   */
  public static NavigateToMovePlanFragment navigateToMovePlanFragment(long subscriptionId) {
    return new NavigateToMovePlanFragment(subscriptionId);
  }

  public static class NavigateToMovePlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToMovePlanFragment(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
    }

    /**
     * Setters return this, so calls can be chained before the object is passed to navigate.
     */
    public NavigateToMovePlanFragment setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    public NavigateToMovePlanFragment setCurrentDeviceLocalCameraId(
        long currentDeviceLocalCameraId) {
      this.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) arguments.get("subscriptionId");
        __result.putLong("subscriptionId", subscriptionId);
      }
      if (arguments.containsKey("currentDeviceLocalCameraId")) {
        long currentDeviceLocalCameraId = (long) arguments.get("currentDeviceLocalCameraId");
        __result.putLong("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      } else {
        __result.putLong("currentDeviceLocalCameraId", 0L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToMovePlanFragment;
    }

    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    /**
     * Reads the map directly, so it relies on setCurrentDeviceLocalCameraId having been called.
     * The 0L default applies only in getArguments.
     */
    @SuppressWarnings("unchecked")
    public long getCurrentDeviceLocalCameraId() {
      return (long) arguments.get("currentDeviceLocalCameraId");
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
      NavigateToMovePlanFragment that = (NavigateToMovePlanFragment) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != that.getSubscriptionId()) {
        return false;
      }
      if (arguments.containsKey("currentDeviceLocalCameraId") != that.arguments.containsKey("currentDeviceLocalCameraId")) {
        return false;
      }
      if (getCurrentDeviceLocalCameraId() != that.getCurrentDeviceLocalCameraId()) {
        return false;
      }
      // Two directions are equal only when both arguments and the action id match.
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
      // Adds the action id to the hash after the two folded long ids, each step multiplied by 31.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToMovePlanFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + ", currentDeviceLocalCameraId=" + getCurrentDeviceLocalCameraId()
          + "}";
    }
  }
}
