/*
 * Builds the navigation actions available from the group cameras screen. One action opens camera
 * reordering with the selected camera ids and the network id; the other is an exit action taken
 * from GroupCameraNavGraphDirections. NavigateToReorderCameras keeps its arguments in a map that
 * its setters change in place. getArguments turns that map into a new Bundle on each call, and
 * getActionId supplies the matching destination action id.
 */
package com.talnonex.blink.device.group;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.GroupCameraNavGraphDirections;
import com.talnonex.blink.R;

import java.util.Arrays;
import java.util.HashMap;

public class GroupCamerasFragmentDirections {
  private GroupCamerasFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException when selectedCameraIds is null; an empty array is accepted.
   */
  public static NavigateToReorderCameras navigateToReorderCameras(
      long[] selectedCameraIds, long networkId) {
    return new NavigateToReorderCameras(selectedCameraIds, networkId);
  }

  /**
   * Delegates to the nav-graph-level exit action, the same one
   * ReorderCamerasFragmentDirections.exit returns.
   */
  public static NavDirections exit() {
    return GroupCameraNavGraphDirections.exit();
  }

  public static class NavigateToReorderCameras implements NavDirections {
    /**
     * Holds the caller's array reference itself, not a copy, so later writes into that array show
     * up in getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToReorderCameras(long[] selectedCameraIds, long networkId) {
      if (selectedCameraIds == null) {
        throw new IllegalArgumentException("Argument \"selectedCameraIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCameraIds", selectedCameraIds);
      this.arguments.put("networkId", networkId);
    }

    @SuppressWarnings("unchecked")
    public NavigateToReorderCameras setSelectedCameraIds(long[] selectedCameraIds) {
      if (selectedCameraIds == null) {
        throw new IllegalArgumentException("Argument \"selectedCameraIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCameraIds", selectedCameraIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToReorderCameras setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present, because the constructor puts both and the setters only
      // overwrite them, so both values reach the bundle.
      if (arguments.containsKey("selectedCameraIds")) {
        long[] selectedCameraIds = (long[]) arguments.get("selectedCameraIds");
        __result.putLongArray("selectedCameraIds", selectedCameraIds);
      }
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination action id; it takes part in equals and in hashCode along with the
      // arguments.
      return R.id.navigateToReorderCameras;
    }

    @SuppressWarnings("unchecked")
    public long[] getSelectedCameraIds() {
      return (long[]) arguments.get("selectedCameraIds");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToReorderCameras that = (NavigateToReorderCameras) object;
      if (arguments.containsKey("selectedCameraIds") != that.arguments.containsKey("selectedCameraIds")) {
        return false;
      }
      if (getSelectedCameraIds() != null ? !getSelectedCameraIds().equals(that.getSelectedCameraIds()) : that.getSelectedCameraIds() != null) {
        return false;
      }
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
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
      // Arrays.hashCode hashes the array contents. For example, ids {3} hash to 31*1+3 = 34,
      // giving 31*1+34 = 65; with networkId 7 that becomes 31*65+7 = 2022, which is then
      // multiplied by 31 and added to the action id.
      result = 31 * result + (Arrays.hashCode(getSelectedCameraIds()));
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToReorderCameras(actionId=" + getActionId() + "){"
          + "selectedCameraIds=" + getSelectedCameraIds()
          + ", networkId=" + getNetworkId()
          + "}";
    }
  }
}
