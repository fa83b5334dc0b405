/*
 * Builds the navigation action from the device-selection screen to the move-plan success screen
 * together with its arguments. The static factory needs newDeviceLocalCameraId, while
 * oldDeviceLocalCameraId is optional and added with a chained setter. getArguments turns the map
 * into a Bundle under the same key names AttachPlanSuccessFragmentArgs reads, writing 0L when the
 * old id was never set, and getActionId names the navigation action. equals and hashCode cover
 * both arguments and the action id.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class SelectDeviceFragmentDirections {
  private SelectDeviceFragmentDirections() {
  }

  /**
   * The only way to obtain the action, since its constructor is private; the required id is fixed
   * at creation.
   */
  public static NavigateToMovePlanSuccessFragment navigateToMovePlanSuccessFragment(
      long newDeviceLocalCameraId) {
    return new NavigateToMovePlanSuccessFragment(newDeviceLocalCameraId);
  }

  public static class NavigateToMovePlanSuccessFragment implements NavDirections {
    /**
     * Argument name to boxed Long; the old device id is absent until setOldDeviceLocalCameraId is
     * called.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToMovePlanSuccessFragment(long newDeviceLocalCameraId) {
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }

    public NavigateToMovePlanSuccessFragment setNewDeviceLocalCameraId(
        long newDeviceLocalCameraId) {
      // Setters return this so calls can be chained before handing the action to navigation.
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
      return this;
    }

    public NavigateToMovePlanSuccessFragment setOldDeviceLocalCameraId(
        long oldDeviceLocalCameraId) {
      this.arguments.put("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newDeviceLocalCameraId")) {
        long newDeviceLocalCameraId = (long) arguments.get("newDeviceLocalCameraId");
        __result.putLong("newDeviceLocalCameraId", newDeviceLocalCameraId);
      }
      // Key presence decides the branch: a set old id is copied as is, even when it is 0L.
      if (arguments.containsKey("oldDeviceLocalCameraId")) {
        long oldDeviceLocalCameraId = (long) arguments.get("oldDeviceLocalCameraId");
        __result.putLong("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
      } else {
        // Writing 0L keeps the Bundle complete, so the destination's reader finds the old id
        // present and gets its default.
        __result.putLong("oldDeviceLocalCameraId", 0L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed destination action; every instance of this class returns the same id.
      return R.id.navigateToMovePlanSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNewDeviceLocalCameraId() {
      return (long) arguments.get("newDeviceLocalCameraId");
    }

    @SuppressWarnings("unchecked")
    public long getOldDeviceLocalCameraId() {
      // Unboxes the stored Long; if setOldDeviceLocalCameraId was never called the key is absent
      // from the map.
      return (long) arguments.get("oldDeviceLocalCameraId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToMovePlanSuccessFragment that = (NavigateToMovePlanSuccessFragment) object;
      if (arguments.containsKey("newDeviceLocalCameraId") != that.arguments.containsKey("newDeviceLocalCameraId")) {
        return false;
      }
      if (getNewDeviceLocalCameraId() != that.getNewDeviceLocalCameraId()) {
        return false;
      }
      if (arguments.containsKey("oldDeviceLocalCameraId") != that.arguments.containsKey("oldDeviceLocalCameraId")) {
        return false;
      }
      if (getOldDeviceLocalCameraId() != that.getOldDeviceLocalCameraId()) {
        return false;
      }
      // Compared last, after both arguments, so two actions with equal arguments still differ if
      // their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getNewDeviceLocalCameraId() ^ (getNewDeviceLocalCameraId() >>> 32));
      result = 31 * result + (int) (getOldDeviceLocalCameraId() ^ (getOldDeviceLocalCameraId() >>> 32));
      // Adds the action id into the running hash; with new id 3 and old id 0 the steps are 31+3 =
      // 34, 34*31 = 1054, then 1054*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id before the arguments so log lines tell actions apart.
      return "NavigateToMovePlanSuccessFragment(actionId=" + getActionId() + "){"
          + "newDeviceLocalCameraId=" + getNewDeviceLocalCameraId()
          + ", oldDeviceLocalCameraId=" + getOldDeviceLocalCameraId()
          + "}";
    }
  }
}
