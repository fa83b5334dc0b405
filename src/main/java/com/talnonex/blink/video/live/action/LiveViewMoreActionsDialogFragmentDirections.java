/*
 * Builds the navigation actions that the live-view more-actions dialog can trigger, each pairing a
 * destination action id with the arguments that destination reads. The static factory methods are
 * the entry points. Four of them return nested NavDirections classes that keep their arguments in
 * a raw HashMap keyed by the Bundle key strings. One returns an argument-free
 * ActionOnlyNavDirections, and four delegate to LiveViewNavigationDirections for actions shared
 * with the wider live-view graph. A caller gets a directions object, may adjust it with the
 * chaining setters, and passes it to the navigation controller, which reads getActionId and
 * getArguments.
 */
package com.talnonex.blink.video.live.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.LiveViewNavigationDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.common.subscription.upsell.UpsellState;
import com.talnonex.blink.db.enums.EntitlementStatus;
import com.talnonex.blink.video.live.extended.ExtendedLiveViewTutorialVariant;
import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

import java.io.Serializable;
import java.util.HashMap;

public class LiveViewMoreActionsDialogFragmentDirections {
  /**
   * Private so the class is reached only through its static factories.
   */
  private LiveViewMoreActionsDialogFragmentDirections() {
  }

  /**
   * Both ids are stored as boxed Long values; nothing here checks them, so zero or negative ids
   * reach the destination unchanged.
   */
  @NonNull
  public static NavigateToRosieDeleteFragment navigateToRosieDeleteFragment(long networkId,
      long cameraId) {
    return new NavigateToRosieDeleteFragment(networkId, cameraId);
  }

  /**
   * Takes network id first and camera id second, the same order as the delete factory, plus the
   * calibrated flag stored under the key "calibrated".
   */
  @NonNull
  public static NavigateToRosieCalibrateFragment navigateToRosieCalibrateFragment(long networkId,
      long cameraId, boolean calibrated) {
    return new NavigateToRosieCalibrateFragment(networkId, cameraId, calibrated);
  }

  /**
   * Carries only the action id, so its getArguments gives an empty Bundle and this action supplies
   * no arguments to the turn-off destination.
   */
  @NonNull
  public static NavDirections navigateToTurnOffELVFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToTurnOffELVFragment);
  }

  /**
   * A null elvEntitlementStatus fails at once with IllegalArgumentException in the constructor,
   * not later when the Bundle is built.
   */
  @NonNull
  public static NavigateToTutorialELVFragment navigateToTutorialELVFragment(
      @NonNull EntitlementStatus elvEntitlementStatus, boolean hasTrial) {
    return new NavigateToTutorialELVFragment(elvEntitlementStatus, hasTrial);
  }

  /**
   * Both object arguments are null-checked in the constructor, and the camera id is stored under
   * the key "camera_Id" with a capital I, unlike the "camera_id" key used by the Rosie actions.
   */
  @NonNull
  public static NavigateToTutorialELVSheet navigateToTutorialELVSheet(long cameraId,
      @NonNull ExtendedLiveViewTutorialVariant elvTutorialState,
      @NonNull UpsellState upsellState) {
    return new NavigateToTutorialELVSheet(cameraId, elvTutorialState, upsellState);
  }

  /**
   * Delegates to LiveViewNavigationDirections so the same action and argument layout is used as on
   * other live-view screens; the parameter order here is camera id then network id, the reverse of
   * the Rosie factories.
   */
  @NonNull
  public static LiveViewNavigationDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return LiveViewNavigationDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  /**
   * Forwards the save/discard display state unchanged; the returned object is the shared class's
   * own directions type, so its argument handling lives there.
   */
  @NonNull
  public static LiveViewNavigationDirections.NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState saveDisplayState) {
    return LiveViewNavigationDirections.navigateToLVSaveErrorDialog(saveDisplayState);
  }

  /**
   * This factory and the next take no arguments and return the shared graph's directions as they
   * are, so changes to these actions belong in LiveViewNavigationDirections.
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
   * Directions for the delete action, carrying a network id and a camera id as longs; instances
   * come only from the outer factory because the constructor is private.
   */
  public static class NavigateToRosieDeleteFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. It is the single source for getArguments, the
     * getters, equals, hashCode and toString, so each key string must match the one the
     * destination reads. Keys are only added or overwritten, never removed.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToRosieDeleteFragment(long networkId, long cameraId) {
      // Both keys are filled here, so every getter below finds its key when it casts the boxed
      // value to a primitive.
      this.arguments.put("network_id", networkId);
      this.arguments.put("camera_id", cameraId);
    }

    /**
     * Overwrites the stored value and returns this, so setter calls can be chained before
     * navigating.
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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Copies each stored value into a fresh Bundle with the typed put method, and the
      // containsKey guards skip absent keys. A new Bundle is built on each call, so editing the
      // returned Bundle does not change this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("network_id")) {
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
      // Resource id of the navigation action in the graph; equals and hashCode also use it.
      return R.id.navigateToRosieDeleteFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // The cast unboxes the stored Long and would throw NullPointerException if the key were
      // absent, which the constructor prevents.
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRosieDeleteFragment that = (NavigateToRosieDeleteFragment) object;
      // Key presence is compared before the values so that an object lacking a key differs from
      // one that has it. Because the constructor fills every key, this comes down to comparing the
      // values and the action id.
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
      int result = 1;
      // Each long is folded to an int by XOR of its high and low 32 bits, the same folding
      // Long.hashCode uses; for example networkId 4294967297 (high word 1, low word 1) folds to 0,
      // so result becomes 31 * 1 + 0 = 31.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      // Mixes in the action id last, matching its check at the end of equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the getter values with the action id, not the Bundle keys.
      return "NavigateToRosieDeleteFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Same layout as the delete directions plus a boolean calibrated flag, stored as a boxed Boolean
   * and written with putBoolean.
   */
  public static class NavigateToRosieCalibrateFragment implements NavDirections {
    /**
     * Same role as the map in the delete directions, with the extra "calibrated" key.
     */
    private final HashMap arguments = new HashMap();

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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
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
        // The constructor always stores the flag, so this unboxing cast always finds a value.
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
      int result = 1;
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      // A boolean adds 1 or 0; with networkId 1, cameraId 2 and calibrated true, the running
      // result goes 1, 32, 994, 30815 before the action id is mixed in.
      result = 31 * result + (getCalibrated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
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
   * Directions carrying an EntitlementStatus object and a hasTrial flag; the object argument needs
   * the Parcelable-or-Serializable choice when the Bundle is built.
   */
  public static class NavigateToTutorialELVFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToTutorialELVFragment(@NonNull EntitlementStatus elvEntitlementStatus,
        boolean hasTrial) {
      // Checks for null even though the parameter is annotated, because the @NonNull annotation
      // alone does not stop a null at run time.
      if (elvEntitlementStatus == null) {
        throw new IllegalArgumentException("Argument \"elvEntitlementStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvEntitlementStatus", elvEntitlementStatus);
      this.arguments.put("hasTrial", hasTrial);
    }

    @NonNull
    public NavigateToTutorialELVFragment setElvEntitlementStatus(
        @NonNull EntitlementStatus elvEntitlementStatus) {
      // Same null rule as the constructor, so the stored status is never null.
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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("elvEntitlementStatus")) {
        EntitlementStatus elvEntitlementStatus = (EntitlementStatus) arguments.get("elvEntitlementStatus");
        // Picks the writer by the declared class, not the runtime value: a Parcelable type goes
        // through putParcelable, otherwise a Serializable type goes through putSerializable (an
        // enum type, being Serializable, would take that path), and any other type throws
        // UnsupportedOperationException each time getArguments runs.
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
      // Returns the stored reference as it is; the null checks on entry make the @NonNull return
      // hold.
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
      // Compares statuses with equals and treats two nulls as equal, after the key-presence check
      // above.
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
      int result = 1;
      // Uses the status's own hashCode, or 0 for null, so statuses that are equal must also hash
      // equally for equals and hashCode to stay consistent.
      result = 31 * result + (getElvEntitlementStatus() != null ? getElvEntitlementStatus().hashCode() : 0);
      result = 31 * result + (getHasTrial() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToTutorialELVFragment(actionId=" + getActionId() + "){"
          + "elvEntitlementStatus=" + getElvEntitlementStatus()
          + ", hasTrial=" + getHasTrial()
          + "}";
    }
  }

  /**
   * Directions for the tutorial sheet with a camera id and two object arguments, each of which
   * goes through the Parcelable-or-Serializable choice in getArguments.
   */
  public static class NavigateToTutorialELVSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToTutorialELVSheet(long cameraId,
        @NonNull ExtendedLiveViewTutorialVariant elvTutorialState,
        @NonNull UpsellState upsellState) {
      // The camera id is stored before the null checks below; if either check throws, the
      // half-filled object is never returned.
      this.arguments.put("camera_Id", cameraId);
      if (elvTutorialState == null) {
        throw new IllegalArgumentException("Argument \"elvTutorialState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvTutorialState", elvTutorialState);
      if (upsellState == null) {
        throw new IllegalArgumentException("Argument \"upsellState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("upsellState", upsellState);
    }

    @NonNull
    public NavigateToTutorialELVSheet setCameraId(long cameraId) {
      this.arguments.put("camera_Id", cameraId);
      return this;
    }

    @NonNull
    public NavigateToTutorialELVSheet setElvTutorialState(
        @NonNull ExtendedLiveViewTutorialVariant elvTutorialState) {
      if (elvTutorialState == null) {
        throw new IllegalArgumentException("Argument \"elvTutorialState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elvTutorialState", elvTutorialState);
      return this;
    }

    @NonNull
    public NavigateToTutorialELVSheet setUpsellState(@NonNull UpsellState upsellState) {
      if (upsellState == null) {
        throw new IllegalArgumentException("Argument \"upsellState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("upsellState", upsellState);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // "camera_Id" is the key shared by the constructor, setter, getter and equals; renaming it
      // in only some of them would make the getter's unboxing cast fail on a missing value.
      if (arguments.containsKey("camera_Id")) {
        long cameraId = (long) arguments.get("camera_Id");
        __result.putLong("camera_Id", cameraId);
      }
      if (arguments.containsKey("elvTutorialState")) {
        ExtendedLiveViewTutorialVariant elvTutorialState = (ExtendedLiveViewTutorialVariant) arguments.get("elvTutorialState");
        // Same declared-type choice as for the entitlement status: Parcelable first, then
        // Serializable, else UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class) || elvTutorialState == null) {
          __result.putParcelable("elvTutorialState", Parcelable.class.cast(elvTutorialState));
        } else if (Serializable.class.isAssignableFrom(ExtendedLiveViewTutorialVariant.class)) {
          __result.putSerializable("elvTutorialState", Serializable.class.cast(elvTutorialState));
        } else {
          throw new UnsupportedOperationException(ExtendedLiveViewTutorialVariant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("upsellState")) {
        UpsellState upsellState = (UpsellState) arguments.get("upsellState");
        // The upsell state is written the same way but decided on its own, so the two object types
        // may take different branches.
        if (Parcelable.class.isAssignableFrom(UpsellState.class) || upsellState == null) {
          __result.putParcelable("upsellState", Parcelable.class.cast(upsellState));
        } else if (Serializable.class.isAssignableFrom(UpsellState.class)) {
          __result.putSerializable("upsellState", Serializable.class.cast(upsellState));
        } else {
          throw new UnsupportedOperationException(UpsellState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToTutorialELVSheet;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_Id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExtendedLiveViewTutorialVariant getElvTutorialState() {
      return (ExtendedLiveViewTutorialVariant) arguments.get("elvTutorialState");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UpsellState getUpsellState() {
      return (UpsellState) arguments.get("upsellState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTutorialELVSheet that = (NavigateToTutorialELVSheet) object;
      if (arguments.containsKey("camera_Id") != that.arguments.containsKey("camera_Id")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
        return false;
      }
      if (arguments.containsKey("elvTutorialState") != that.arguments.containsKey("elvTutorialState")) {
        return false;
      }
      if (getElvTutorialState() != null ? !getElvTutorialState().equals(that.getElvTutorialState()) : that.getElvTutorialState() != null) {
        return false;
      }
      if (arguments.containsKey("upsellState") != that.arguments.containsKey("upsellState")) {
        return false;
      }
      if (getUpsellState() != null ? !getUpsellState().equals(that.getUpsellState()) : that.getUpsellState() != null) {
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
      // Folds the camera id to 32 bits as in the other directions, then mixes in each object's
      // hashCode (0 for null) and finally the action id.
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (getElvTutorialState() != null ? getElvTutorialState().hashCode() : 0);
      result = 31 * result + (getUpsellState() != null ? getUpsellState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToTutorialELVSheet(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + ", elvTutorialState=" + getElvTutorialState()
          + ", upsellState=" + getUpsellState()
          + "}";
    }
  }
}
