/*
 * Builds the navigation actions that LiveViewMoreActionsDialogFragment can fire. Four static
 * methods delegate to LiveViewNavigationDirections and return its shared actions unchanged, one
 * wraps a bare action id, and three build local NavDirections classes. Each local class keeps its
 * arguments in a raw HashMap whose keys are reused as the Bundle keys, so getArguments(), the
 * typed getters, equals() and hashCode() all read the same map. The fluent setters overwrite
 * entries in place and return the same object.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.db.enums.EntitlementStatus;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

import java.io.Serializable;
import java.util.HashMap;

public class LiveViewMoreActionsDialogFragmentDirections {
  private LiveViewMoreActionsDialogFragmentDirections() {
  }

  /**
   * Returns the shared global action unchanged, so a change made there applies from this dialog as
   * well.
   */
  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    return LiveViewNavigationDirections.navigateToLiveViewMore();
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return LiveViewNavigationDirections.navigateToExtendedLiveViewUnavailableDialog();
  }

  /**
   * Takes cameraId before networkId, the reverse of the Rosie methods below; swapping two longs
   * still compiles, so check the order at each call site.
   */
  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState saveDisplayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }

  /**
   * Parameters run networkId then cameraId, and both are stored at once, so the returned action
   * always carries both keys.
   */
  @NonNull
  public static NavigateToRosieDeleteFragment navigateToRosieDeleteFragment(long networkId,
      long cameraId) {
    return new NavigateToRosieDeleteFragment(networkId, cameraId);
  }

  @NonNull
  public static NavigateToRosieCalibrateFragment navigateToRosieCalibrateFragment(long networkId,
      long cameraId, boolean calibrated) {
    return new NavigateToRosieCalibrateFragment(networkId, cameraId, calibrated);
  }

  /**
   * The turn-off screen gets no arguments, so an ActionOnlyNavDirections holding only the action
   * id is enough and yields an empty Bundle.
   */
  @NonNull
  public static NavDirections navigateToTurnOffELVFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToTurnOffELVFragment);
  }

  /**
   * The constructor rejects a null elvEntitlementStatus with IllegalArgumentException instead of
   * building an action.
   */
  @NonNull
  public static NavigateToTutorialELVFragment navigateToTutorialELVFragment(
      @NonNull EntitlementStatus elvEntitlementStatus, boolean hasTrial) {
    return new NavigateToTutorialELVFragment(elvEntitlementStatus, hasTrial);
  }

  /**
   * Action to the Rosie delete screen that carries network and camera ids as long arguments.
   */
  public static class NavigateToRosieDeleteFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the same key strings are written verbatim into
     * the Bundle, so renaming one here changes what the receiving side gets.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToRosieDeleteFragment(long networkId, long cameraId) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
    }

    /**
     * Replaces the stored value and returns this, so calls can be chained before the action is
     * used.
     */
    @NonNull
    public NavigateToRosieDeleteFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public NavigateToRosieDeleteFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present entry into a fresh Bundle with putLong; the constructor always sets
      // both keys and nothing removes them, so both guards pass and the Bundle holds two entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("network_id")) {
        // The cast unboxes the stored Long; only Long values are ever stored under this key,
        // because the constructor and the setter both take a primitive long.
        long networkId = (long) arguments.get("network_id");
        __result.putLong("network_id", networkId);
      }
      if (arguments.containsKey("camera_id")) {
        long cameraId = (long) arguments.get("camera_id");
        __result.putLong("camera_id", cameraId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToRosieDeleteFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // Unboxes directly, which cannot meet a null because the key is always present.
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    /**
     * Two actions are equal when they have the same keys with the same values and the same action
     * id; the presence of each key is compared before its value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass() instead of using instanceof means an instance of a subclass never
      // equals one of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieDeleteFragment that = (NavigateToRosieDeleteFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier scheme and folds each long to an int by XORing its high and
      // low halves, so 1L<<32 folds to 1. With networkId 1 and cameraId 2, the running value goes
      // 1, 32, 994, then becomes 30814 plus the action id.
      int __result = 1;
      __result = 31 * __result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      __result = 31 * __result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "NavigateToRosieDeleteFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Same pattern as the delete action, plus a boolean calibrated flag that is stored under
   * "calibrated" and written with putBoolean.
   */
  public static class NavigateToRosieCalibrateFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToRosieCalibrateFragment(long networkId, long cameraId, boolean calibrated) {
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
      this.arguments.put("calibrated", calibrated);
    }

    @NonNull
    public NavigateToRosieCalibrateFragment setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public NavigateToRosieCalibrateFragment setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @NonNull
    public NavigateToRosieCalibrateFragment setCalibrated(boolean calibrated) {
      this.arguments.put("calibrated", calibrated);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        // Unboxes the stored Boolean; the constructor always sets it, so this branch always runs.
        boolean calibrated = (boolean) arguments.get("calibrated");
        __result.putBoolean("calibrated", calibrated);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToRosieCalibrateFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieCalibrateFragment that = (NavigateToRosieCalibrateFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      __result = 31 * __result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      // The flag adds 1 for true and 0 for false, so two actions that differ only in calibrated
      // end with hashes 31 apart after the final multiply.
      __result = 31 * __result + (getCalibrated() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "NavigateToRosieCalibrateFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + ", calibrated=" + getCalibrated()
          + "}";
    }
  }

  /**
   * Action to the tutorial screen that carries an entitlement status object and a hasTrial flag.
   */
  public static class NavigateToTutorialELVFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToTutorialELVFragment(@NonNull EntitlementStatus elvEntitlementStatus,
        boolean hasTrial) {
      // Null is rejected up front so the map never holds null under this key, and the @NonNull
      // getter below relies on that.
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
      this.arguments.put("hasTrial", hasTrial);
    }

    @NonNull
    public NavigateToTutorialELVFragment setElvEntitlementStatus(
        @NonNull EntitlementStatus elvEntitlementStatus) {
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
      return this;
    }

    @NonNull
    public NavigateToTutorialELVFragment setHasTrial(boolean hasTrial) {
      this.arguments.put("hasTrial", hasTrial);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("elvEntitlementStatus")) {
        EntitlementStatus elvEntitlementStatus = (EntitlementStatus) arguments.get("elvEntitlementStatus");
        // The Bundle method is chosen from the declared type at run time. It uses putParcelable
        // when EntitlementStatus implements Parcelable, otherwise putSerializable when it
        // implements Serializable (as any enum does), and otherwise throws
        // UnsupportedOperationException. A status type that is neither therefore fails only when
        // getArguments() runs.
        if (Parcelable.class.isAssignableFrom(EntitlementStatus.class) || elvEntitlementStatus == null) {
          __result.putParcelable("elvEntitlementStatus", Parcelable.class.cast(elvEntitlementStatus));
        } else if (Serializable.class.isAssignableFrom(EntitlementStatus.class)) {
          __result.putSerializable("elvEntitlementStatus", Serializable.class.cast(elvEntitlementStatus));
        } else {
          throw new UnsupportedOperationException(EntitlementStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("hasTrial")) {
        boolean hasTrial = (boolean) arguments.get("hasTrial");
        __result.putBoolean("hasTrial", hasTrial);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToTutorialELVFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntitlementStatus getElvEntitlementStatus() {
      return (EntitlementStatus) arguments.get("elvEntitlementStatus");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasTrial() {
      return (boolean) arguments.get("hasTrial");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTutorialELVFragment that = (NavigateToTutorialELVFragment) object;
      if (arguments.containsKey("elvEntitlementStatus") != that.arguments.containsKey("elvEntitlementStatus")) {
        return false;
      }
      // Null-safe comparison through equals(), so two distinct status objects that are equal by
      // value compare equal.
      if (getElvEntitlementStatus() != null ? !getElvEntitlementStatus().equals(that.getElvEntitlementStatus()) : that.getElvEntitlementStatus() != null) {
        return false;
      }
      if (arguments.containsKey("hasTrial") != that.arguments.containsKey("hasTrial")) {
        return false;
      }
      if (getHasTrial() != that.getHasTrial()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // A null status would add 0; otherwise the status's own hashCode is used, which keeps the
      // hash consistent with equals().
      __result = 31 * __result + (getElvEntitlementStatus() != null ? getElvEntitlementStatus().hashCode() : 0);
      __result = 31 * __result + (getHasTrial() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "NavigateToTutorialELVFragment(actionId=" + getActionId() + "){"
          + "elvEntitlementStatus=" + getElvEntitlementStatus()
          + ", hasTrial=" + getHasTrial()
          + "}";
    }
  }
}
