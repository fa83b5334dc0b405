/*
 * Gives the plans list its one navigation action, which opens the devices-for-plan screen with a
 * required long subscriptionId. The action object stores the value in a map keyed by argument
 * name. It turns the map into a Bundle only when the navigation library asks for the arguments.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class PlansListFragmentDirections {
  private PlansListFragmentDirections() {
  }

  @NonNull
  public static ActionPlansListFragmentToDevicesForPlanFragment actionPlansListFragmentToDevicesForPlanFragment(
      long subscriptionId) {
    // The constructor is private, so this method is the only way to create the action, and it
    // always sets the required subscriptionId.
    return new ActionPlansListFragmentToDevicesForPlanFragment(subscriptionId);
  }

  public static class ActionPlansListFragmentToDevicesForPlanFragment implements NavDirections {
    /**
     * Maps the argument name to its boxed Long. It is filled in the constructor, so the key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlansListFragmentToDevicesForPlanFragment(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @NonNull
    public ActionPlansListFragmentToDevicesForPlanFragment setSubscriptionId(long subscriptionId) {
      // Changes this action in place and returns it for chaining. Arguments already read through
      // getArguments are not affected.
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call under the key subscriptionId, which is the name the
      // destination's argument reader looks up.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscriptionId")) {
        long subscriptionId = (long) arguments.get("subscriptionId");
        __result.putLong("subscriptionId", subscriptionId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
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
      ActionPlansListFragmentToDevicesForPlanFragment that = (ActionPlansListFragmentToDevicesForPlanFragment) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != that.getSubscriptionId()) {
        return false;
      }
      // The action id is compared as well, so actions with the same subscriptionId but different
      // ids are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds the long's high and low halves with XOR. For subscriptionId 7 this gives 31*1+7 =
      // 38, and the next step yields 31*38 plus the action id, that is 1178 plus the id.
      result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionPlansListFragmentToDevicesForPlanFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Returns the same resource id on every call. The id names the navigation graph action the
      // controller follows.
      return R.id.action_plansListFragment_to_devicesForPlanFragment;
    }
  }
}
