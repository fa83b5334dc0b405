/*
 * Builds the navigation actions that a plans screen can trigger. Four destinations need no data,
 * so they are plain ActionOnlyNavDirections that hold only an action id. The basic-plan and
 * select-device actions return small NavDirections classes that keep their arguments in a map and
 * copy them into a Bundle when getArguments is called. Callers get an action from a static method,
 * may chain setters that change the same object and return it, and then pass it to the navigation
 * controller.
 */
package com.talnonex.blink.settings.subscription;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class PlansFragmentDirections {
  /**
   * The private constructor means only the static action methods are used, and no instance of this
   * holder exists.
   */
  private PlansFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToPlusPlanTrialFragment() {
    // This action carries no arguments, so only the action id reaches the destination.
    return new ActionOnlyNavDirections(R.id.navigateToPlusPlanTrialFragment);
  }

  @NonNull
  public static NavDirections navigateToRestartTrialFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToRestartTrialFragment);
  }

  @NonNull
  public static NavDirections navigateToPlusPlanFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToPlusPlanFragment);
  }

  @NonNull
  public static NavigateToBasicPlanFragment navigateToBasicPlanFragment(long subscriptionId) {
    return new NavigateToBasicPlanFragment(subscriptionId);
  }

  @NonNull
  public static NavigateToSelectDeviceFragment navigateToSelectDeviceFragment(
      long subscriptionId) {
    return new NavigateToSelectDeviceFragment(subscriptionId);
  }

  @NonNull
  public static NavDirections navigateToNoEligibleDevicesFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNoEligibleDevicesFragment);
  }

  public static class NavigateToSelectDeviceFragment implements NavDirections {
    /**
     * Maps each argument name to a boxed Long. The constructor always inserts subscriptionId, so
     * the unboxing cast in getSubscriptionId always finds that key.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToSelectDeviceFragment(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @NonNull
    public NavigateToSelectDeviceFragment setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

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
      Bundle __result = new Bundle();
      // The key is always present from the constructor, so this branch always copies it.
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) arguments.get("subscriptionId");
        __result.putLong("subscriptionId", subscriptionId);
      }
      if (arguments.containsKey("currentDeviceLocalCameraId")) {
        long currentDeviceLocalCameraId = (long) arguments.get("currentDeviceLocalCameraId");
        __result.putLong("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      } else {
        // A missing camera id is written as 0L, so the destination always finds the key. For
        // example, an action that never had setCurrentDeviceLocalCameraId called still sends
        // currentDeviceLocalCameraId=0.
        __result.putLong("currentDeviceLocalCameraId", 0L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToSelectDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    @SuppressWarnings("unchecked")
    public long getCurrentDeviceLocalCameraId() {
      // Uses the same 0L default as getArguments, so the getter and the bundle agree when the
      // value was never set.
      return arguments.containsKey("currentDeviceLocalCameraId") ? (long) arguments.get("currentDeviceLocalCameraId") : 0L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToSelectDeviceFragment that = (NavigateToSelectDeviceFragment) object;
      // Presence is compared apart from the value because the getter reports 0 for a missing key.
      // An object with an explicit 0 is therefore unequal to one with no value, even though both
      // hash the same, which the equals/hashCode contract allows.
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
    public int hashCode() {
      int result = 1;
      // Each long is folded to an int by XOR-ing its high half into its low half. For
      // subscriptionId 5 with no camera id: 31*1+5=36, then 31*36+0=1116, then the result is
      // 31*1116 + actionId = 34596 + actionId.
      result = 31 * result + (int) (getSubscriptionId() ^ (getSubscriptionId() >>> 32));
      result = 31 * result + (int) (getCurrentDeviceLocalCameraId() ^ (getCurrentDeviceLocalCameraId() >>> 32));
      // The action id is constant for this class but is still mixed in, which matches the check in
      // equals.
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

  public static class NavigateToBasicPlanFragment implements NavDirections {
    /**
     * Holds only subscriptionId, which the constructor always inserts, so getSubscriptionId never
     * unboxes a missing value.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToBasicPlanFragment(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @NonNull
    public NavigateToBasicPlanFragment setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the select-device action there is no default branch, because the only argument is
      // required and always present.
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) arguments.get("subscriptionId");
        __result.putLong("subscriptionId", subscriptionId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToBasicPlanFragment;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToBasicPlanFragment that = (NavigateToBasicPlanFragment) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != that.getSubscriptionId()) {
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
      // For example, subscriptionId 1L<<32 folds as (1L<<32) ^ 1 and casts to int 1, so the hash
      // is 31*(31+1) + actionId = 992 + actionId.
      result = 31 * result + (int) (getSubscriptionId() ^ (getSubscriptionId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToBasicPlanFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + "}";
    }
  }
}
