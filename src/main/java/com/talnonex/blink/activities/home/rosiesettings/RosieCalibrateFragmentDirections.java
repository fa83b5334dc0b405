/*
 * Supplies the navigation actions available from the calibrate screen.
 * navigateToRosieCalibrateSpinnerFragment carries the network id, camera id and two flags, and its
 * getArguments writes them under the same four keys that
 * RosieCalibrateSpinnerFragmentArgs.fromBundle requires. So the bundle it produces parses there
 * without an IllegalArgumentException. The other three factories forward unchanged to
 * LiveViewNavigationDirections, where those actions and their arguments are defined;
 * RosieCalibrateSpinnerFragmentDirections forwards the same three.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

import java.util.HashMap;

public class RosieCalibrateFragmentDirections {
  /**
   * Private so the class serves only as a holder for static factory methods.
   */
  private RosieCalibrateFragmentDirections() {
  }

  @NonNull
  public static NavigateToRosieCalibrateSpinnerFragment navigateToRosieCalibrateSpinnerFragment(
      long networkId, long cameraId, boolean calibrated,
      boolean showToolbar) {
    // Each call returns a new, mutable object; callers may change any value through its setters
    // before handing it to navigation.
    return new NavigateToRosieCalibrateSpinnerFragment(networkId, cameraId, calibrated, showToolbar);
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState saveDisplayState) {
    // The state object is passed through unchanged; any handling of it belongs to
    // LiveViewNavigationDirections.
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }

  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }

  /**
   * Pairs a fixed action id with a mutable argument map. There is no separate builder, so each
   * setter changes this object itself and returns it.
   */
  public static class NavigateToRosieCalibrateSpinnerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from navigateToRosieCalibrateSpinnerFragment, which fills all
     * four keys.
     */
    @SuppressWarnings("unchecked")
    private NavigateToRosieCalibrateSpinnerFragment(long networkId, long cameraId, boolean calibrated,
        boolean showToolbar) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
      this.arguments.put("show_toolbar", showToolbar);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrateSpinnerFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrateSpinnerFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrateSpinnerFragment setCalibrated(boolean calibrated) {
      this.arguments.put("calibrated", calibrated);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToRosieCalibrateSpinnerFragment setShowToolbar(boolean showToolbar) {
      this.arguments.put("show_toolbar", showToolbar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to a returned bundle do not reach this
      // object, and later setter calls show up in the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("network_id")) {
        long networkId = (long) arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if (arguments.containsKey("camera_id")) {
        long cameraId = (long) arguments.get("camera_id");
        __result.putLong("camera_id", cameraId);
      }
      if (arguments.containsKey("calibrated")) {
        boolean calibrated = (boolean) arguments.get("calibrated");
        __result.putBoolean("calibrated", calibrated);
      }
      if (arguments.containsKey("show_toolbar")) {
        boolean showToolbar = (boolean) arguments.get("show_toolbar");
        __result.putBoolean("show_toolbar", showToolbar);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is the same for every instance of this class, so it never separates two of them,
      // though equals and hashCode still include it.
      return R.id.navigateToRosieCalibrateSpinnerFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getCalibrated() {
      return (boolean) arguments.get("calibrated");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      return (boolean) arguments.get("show_toolbar");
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
      NavigateToRosieCalibrateSpinnerFragment that = (NavigateToRosieCalibrateSpinnerFragment) object;
      if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      if (arguments.containsKey("calibrated") != that.arguments.containsKey("calibrated")) {
        return false;
      }
      if (getCalibrated() != that.getCalibrated()) {
        return false;
      }
      if (arguments.containsKey("show_toolbar") != that.arguments.containsKey("show_toolbar")) {
        return false;
      }
      if (getShowToolbar() != that.getShowToolbar()) {
        return false;
      }
      // The action id is checked last, after all four argument checks.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Mixes the same four fields as the Args hashCode, then the action id as a fifth term. For
      // networkId 5, cameraId 7, calibrated true and showToolbar false, the argument terms reach
      // 1079234, which is multiplied by 31 before the id is added.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (getCalibrated() ? 1 : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The action id prefix lets log output tell this direction apart from an Args object holding
      // the same values.
      return "NavigateToRosieCalibrateSpinnerFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + ", calibrated=" + getCalibrated()
          + ", showToolbar=" + getShowToolbar()
          + "}";
    }
  }
}
