/*
 * Builds the navigation action that leaves BasicPlanFragment for SelectDeviceFragment with two
 * long arguments, a subscription id and the current device's camera id. The action object keeps
 * both values in a private map, and getArguments packs them into a Bundle under the key strings
 * that SelectDeviceFragmentArgs.fromBundle reads. getActionId names the navigation graph action to
 * run.
 */
package com.talnonex.blink.settings.subscription.basic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class BasicPlanFragmentDirections {
  private BasicPlanFragmentDirections() {
  }

  @NonNull
  public static NavigateToSelectDeviceFragment navigateToSelectDeviceFragment(long subscriptionId,
      long currentDeviceLocalCameraId) {
    // Both ids are required here, so every action starts with both keys set.
    return new NavigateToSelectDeviceFragment(subscriptionId, currentDeviceLocalCameraId);
  }

  public static class NavigateToSelectDeviceFragment implements NavDirections {
    /**
     * Keyed by argument name with Long values. Nothing removes entries, so both keys stay present
     * for the object's lifetime.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToSelectDeviceFragment(long subscriptionId, long currentDeviceLocalCameraId) {
      // Because both keys are stored here and never removed, the containsKey checks in
      // getArguments and equals always pass.
      this.arguments.put("subscriptionId", subscriptionId);
      this.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToSelectDeviceFragment setSubscriptionId(long subscriptionId) {
      // Mutates this same action and returns it for chaining; the change shows up in the next
      // getArguments call.
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToSelectDeviceFragment setCurrentDeviceLocalCameraId(
        long currentDeviceLocalCameraId) {
      this.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a returned Bundle does not follow later setter
      // calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) arguments.get("subscriptionId");
        __result.putLong("subscriptionId", subscriptionId);
      }
      if (arguments.containsKey("currentDeviceLocalCameraId")) {
        long currentDeviceLocalCameraId = (long) arguments.get("currentDeviceLocalCameraId");
        __result.putLong("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action; equals and hashCode include it alongside the two ids.
      return R.id.navigateToSelectDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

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
      NavigateToSelectDeviceFragment that = (NavigateToSelectDeviceFragment) object;
      // Each argument is compared by presence and then by value, and the action id is checked
      // last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Hash example: subscriptionId 2 and camera id 3 give 31*1 + 2 = 33, then 31*33 + 3 = 1026,
      // before the action id is mixed in.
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
