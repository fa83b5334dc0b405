/*
 * Builds the navigation action that leaves SelectDeviceFragment for the move-plan success screen.
 * It takes a required new-device camera id and an optional old-device camera id. The action keeps
 * the values in a private map, and getArguments packs them into a Bundle. When the old id was
 * never set, the Bundle gets 0 for it, and getOldDeviceLocalCameraId reports 0 too.
 */
package com.talnonex.blink.settings.subscription.basic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class SelectDeviceFragmentDirections {
  private SelectDeviceFragmentDirections() {
  }

  @NonNull
  public static NavigateToMovePlanSuccessFragment navigateToMovePlanSuccessFragment(
      long newDeviceLocalCameraId) {
    // Only the new id is required; setOldDeviceLocalCameraId adds the old one afterwards.
    return new NavigateToMovePlanSuccessFragment(newDeviceLocalCameraId);
  }

  public static class NavigateToMovePlanSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToMovePlanSuccessFragment(long newDeviceLocalCameraId) {
      // Stores only the new id, so the old key stays absent until its setter is called.
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToMovePlanSuccessFragment setNewDeviceLocalCameraId(
        long newDeviceLocalCameraId) {
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToMovePlanSuccessFragment setOldDeviceLocalCameraId(
        long oldDeviceLocalCameraId) {
      // Mutates this action and returns it for chaining.
      this.arguments.put("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newDeviceLocalCameraId")) {
        long newDeviceLocalCameraId = (long) arguments.get("newDeviceLocalCameraId");
        // The new id is always present, because the constructor stores it and nothing removes it.
        __result.putLong("newDeviceLocalCameraId", newDeviceLocalCameraId);
      }
      if (arguments.containsKey("oldDeviceLocalCameraId")) {
        long oldDeviceLocalCameraId = (long) arguments.get("oldDeviceLocalCameraId");
        __result.putLong("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
      } else {
        // The old id is always written, with 0 when it was never set, so the destination always
        // finds the key.
        __result.putLong("oldDeviceLocalCameraId", 0L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToMovePlanSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNewDeviceLocalCameraId() {
      return (long) arguments.get("newDeviceLocalCameraId");
    }

    @SuppressWarnings("unchecked")
    public long getOldDeviceLocalCameraId() {
      // Falls back to 0 when the old id was never set, matching what getArguments writes.
      return arguments.containsKey("oldDeviceLocalCameraId") ? (long) arguments.get("oldDeviceLocalCameraId") : 0L;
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
      NavigateToMovePlanSuccessFragment that = (NavigateToMovePlanSuccessFragment) object;
      if (arguments.containsKey("newDeviceLocalCameraId") != that.arguments.containsKey("newDeviceLocalCameraId")) {
        return false;
      }
      if (getNewDeviceLocalCameraId() != that.getNewDeviceLocalCameraId()) {
        return false;
      }
      // Presence is compared separately, so an action with the old id explicitly set to 0 is
      // unequal to one where it was never set. Both still hash the same and produce the same
      // Bundle.
      if (arguments.containsKey("oldDeviceLocalCameraId") != that.arguments.containsKey("oldDeviceLocalCameraId")) {
        return false;
      }
      if (getOldDeviceLocalCameraId() != that.getOldDeviceLocalCameraId()) {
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
      result = 31 * result + (int)(getNewDeviceLocalCameraId() ^ (getNewDeviceLocalCameraId() >>> 32));
      // An unset old id contributes 0. For example, new id 10 with no old id gives 31*1 + 10 = 41,
      // then 31*41 + 0 = 1271, before the action id is mixed in.
      result = 31 * result + (int)(getOldDeviceLocalCameraId() ^ (getOldDeviceLocalCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToMovePlanSuccessFragment(actionId=" + getActionId() + "){"
          + "newDeviceLocalCameraId=" + getNewDeviceLocalCameraId()
          + ", oldDeviceLocalCameraId=" + getOldDeviceLocalCameraId()
          + "}";
    }
  }
}
