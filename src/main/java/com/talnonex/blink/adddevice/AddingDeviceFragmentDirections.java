/*
 * Describes the navigation actions that leave the adding-device screen, each as a NavDirections
 * object that carries an action id and a Bundle of arguments. The static methods at the top create
 * the action objects, and callers may adjust arguments through the setters. The object then goes
 * to a navigation controller, which reads getActionId and getArguments. Each action class keeps
 * its arguments in a private HashMap keyed by argument name, and its equals, hashCode and toString
 * are built from that map plus the action id.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AddDeviceNavGraphDirections;
import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddingDeviceFragmentDirections {
  private AddingDeviceFragmentDirections() {
  }

  /**
   * Navigate to Contact Support Fragment
   */
  @NonNull
  public static NavigateToContactSupportFragment navigateToContactSupportFragment(
      @NonNull String statusMessage) {
    return new NavigateToContactSupportFragment(statusMessage);
  }

  /**
   * Navigate back to Floodlight mounting setup
   */
  @NonNull
  public static NavigateBackToFloodlightMountSetup navigateBackToFloodlightMountSetup() {
    return new NavigateBackToFloodlightMountSetup();
  }

  /**
   * Both ids are required parameters with no defaults; the returned object can still change them
   * through its setters.
   */
  @NonNull
  public static ActionAddingDeviceFragmentToSelectVo9Range actionAddingDeviceFragmentToSelectVo9Range(
      long networkId, long cameraId) {
    return new ActionAddingDeviceFragmentToSelectVo9Range(networkId, cameraId);
  }

  /**
   * Navigate to the battery pack instruction screen
   */
  @NonNull
  public static AddDeviceNavGraphDirections.NavigateToCameraBatteryPackInstruction navigateToCameraBatteryPackInstruction(
      @NonNull BatteryPackInstructionState state) {
    // Delegates to the nav-graph-level action, so the returned type and action id belong to
    // AddDeviceNavGraphDirections and not to a class in this file.
    return AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(state);
  }

  /**
   * Navigate to Contact Support Fragment
   */
  public static class NavigateToContactSupportFragment implements NavDirections {
    /**
     * Raw map from argument name to value. getArguments copies it into a new Bundle on each call,
     * so a later setStatusMessage does not change a Bundle that was already returned.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToContactSupportFragment(@NonNull String statusMessage) {
      // The @NonNull annotation does not stop null at run time, so null is rejected here with
      // IllegalArgumentException; setStatusMessage repeats the same check.
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statusMessage", statusMessage);
    }

    @NonNull
    public NavigateToContactSupportFragment setStatusMessage(@NonNull String statusMessage) {
      if (statusMessage == null) {
        throw new IllegalArgumentException("Argument \"statusMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statusMessage", statusMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The constructor always stores the key, so in practice this Bundle always carries
      // statusMessage as a String.
      Bundle __result = new Bundle();
      if (arguments.containsKey("statusMessage")) {
        String statusMessage = (String) arguments.get("statusMessage");
        __result.putString("statusMessage", statusMessage);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToContactSupportFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatusMessage() {
      return (String) arguments.get("statusMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToContactSupportFragment that = (NavigateToContactSupportFragment) object;
      if (arguments.containsKey("statusMessage") != that.arguments.containsKey("statusMessage")) {
        return false;
      }
      // Null-safe comparison: two null messages count as equal, and a null message never equals a
      // non-null one.
      if (getStatusMessage() != null ? !getStatusMessage().equals(that.getStatusMessage()) : that.getStatusMessage() != null) {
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
      // Uses the usual 31-multiplier combination. For message "a" (hash 97), result becomes 31 +
      // 97 = 128, then 128 * 31 = 3968 plus the action id.
      result = 31 * result + (getStatusMessage() != null ? getStatusMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToContactSupportFragment(actionId=" + getActionId() + "){"
          + "statusMessage=" + getStatusMessage()
          + "}";
    }
  }

  /**
   * Navigate back to Floodlight mounting setup
   */
  public static class NavigateBackToFloodlightMountSetup implements NavDirections {
    /**
     * Starts empty: onboardState is optional and enters the map only when setOnboardState is
     * called.
     */
    private final HashMap arguments = new HashMap();

    private NavigateBackToFloodlightMountSetup() {
    }

    @NonNull
    public NavigateBackToFloodlightMountSetup setOnboardState(
        @NonNull FloodlightMountOnboardSteps onboardState) {
      if (onboardState == null) {
        throw new IllegalArgumentException("Argument \"onboardState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("onboardState", onboardState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("onboardState")) {
        FloodlightMountOnboardSteps onboardState = (FloodlightMountOnboardSteps) arguments.get("onboardState");
        // Chooses the Bundle storage by the declared type. A Parcelable type, or a null value,
        // takes putParcelable. Otherwise a Serializable type takes putSerializable. Any other type
        // ends in UnsupportedOperationException. The setter rejects null, so in practice the type
        // alone picks the branch.
        if (Parcelable.class.isAssignableFrom(FloodlightMountOnboardSteps.class) || onboardState == null) {
          __result.putParcelable("onboardState", (Parcelable) Parcelable.class.cast(onboardState));
        } else if (Serializable.class.isAssignableFrom(FloodlightMountOnboardSteps.class)) {
          __result.putSerializable("onboardState", (Serializable) Serializable.class.cast(onboardState));
        } else {
          throw new UnsupportedOperationException(FloodlightMountOnboardSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no state set, the Bundle still carries REMOVE_MOUNTING_BRACKET as a Serializable,
        // so the destination always receives an onboardState entry.
        __result.putSerializable("onboardState", FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateBackToFloodlightMountSetup;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FloodlightMountOnboardSteps getOnboardState() {
      // Reads the map directly, so it returns null until setOnboardState is called; the
      // REMOVE_MOUNTING_BRACKET default is applied only inside getArguments.
      return (FloodlightMountOnboardSteps) arguments.get("onboardState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateBackToFloodlightMountSetup that = (NavigateBackToFloodlightMountSetup) object;
      if (arguments.containsKey("onboardState") != that.arguments.containsKey("onboardState")) {
        return false;
      }
      if (getOnboardState() != null ? !getOnboardState().equals(that.getOnboardState()) : that.getOnboardState() != null) {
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
      result = 31 * result + (getOnboardState() != null ? getOnboardState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateBackToFloodlightMountSetup(actionId=" + getActionId() + "){"
          + "onboardState=" + getOnboardState()
          + "}";
    }
  }

  public static class ActionAddingDeviceFragmentToSelectVo9Range implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor stores both ids, boxed as Long, so the map always holds both keys. The
     * unboxing casts in getArguments and the getters therefore always find an entry.
     */
    private ActionAddingDeviceFragmentToSelectVo9Range(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public ActionAddingDeviceFragmentToSelectVo9Range setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public ActionAddingDeviceFragmentToSelectVo9Range setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("cameraId")) {
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_addingDeviceFragment_to_selectVo9Range;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddingDeviceFragmentToSelectVo9Range that = (ActionAddingDeviceFragmentToSelectVo9Range) object;
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      // Compares primitives. The key-presence checks around it always pass, because both keys are
      // set at construction.
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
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
      // Folds each 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
      // does. For networkId 4294967297 (high half 1, low half 1) the fold gives 0; for 4294967296
      // it gives 1.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddingDeviceFragmentToSelectVo9Range(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", cameraId=" + getCameraId()
          + "}";
    }
  }
}
