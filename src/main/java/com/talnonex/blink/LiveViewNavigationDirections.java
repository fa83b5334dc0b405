/*
 * Builds the NavDirections objects for the live view screen's outgoing navigation actions. Each
 * object pairs an action resource id with the arguments its destination reads. Actions that take
 * no arguments come back as a plain ActionOnlyNavDirections. The two actions that carry data each
 * get their own nested class, which keeps values in a raw HashMap keyed by argument name and turns
 * them into a Bundle only when getArguments is called. Callers get an object from a static
 * factory, may adjust it through the chained setters, and then hand it to a navigation controller,
 * which reads getActionId and getArguments.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.video.live.save.SaveDiscardDisplayState;

import java.io.Serializable;
import java.util.HashMap;

public class LiveViewNavigationDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private LiveViewNavigationDirections() {
  }

  @NonNull
  public static NavDirections navigateToLiveViewMore() {
    // There is no argument map here; the returned object carries only the action id.
    return new ActionOnlyNavDirections(R.id.navigateToLiveViewMore);
  }

  @NonNull
  public static NavDirections navigateToExtendedLiveViewUnavailableDialog() {
    return new ActionOnlyNavDirections(R.id.navigateToExtendedLiveViewUnavailableDialog);
  }

  @NonNull
  public static NavigateToDeviceSettings navigateToDeviceSettings(long cameraId, long networkId) {
    return new NavigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static NavigateToLVSaveErrorDialog navigateToLVSaveErrorDialog(
      @NonNull SaveDiscardDisplayState saveDisplayState) {
    return new NavigateToLVSaveErrorDialog(saveDisplayState);
  }

  /**
   * Direction to device settings carrying two long ids. The constructor puts both keys, so every
   * instance holds both, and the unchecked getters never unbox a missing value.
   */
  public static class NavigateToDeviceSettings implements NavDirections {
    /**
     * Values are stored boxed as Long; because the map is raw, every read below needs a cast.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToDeviceSettings(long cameraId, long networkId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
    }

    @NonNull
    public NavigateToDeviceSettings setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @NonNull
    public NavigateToDeviceSettings setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made later show up in the next Bundle,
      // while Bundles already returned keep their old primitive values.
      Bundle __result = new Bundle();
      // The containsKey guards treat arguments as optional, but both keys are always present here,
      // so both longs are always written.
      if (arguments.containsKey("cameraId")) {
        long cameraId = (long) arguments.get("cameraId");
        __result.putLong("cameraId", cameraId);
      }
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToDeviceSettings;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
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
      NavigateToDeviceSettings that = (NavigateToDeviceSettings) object;
      // Presence is compared before the value, so two instances differ when only one of them holds
      // the key.
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      if (getCameraId() != that.getCameraId()) {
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
      // Each 64-bit id is folded to 32 bits by XORing its high and low halves. For cameraId 5 and
      // networkId 7 the running value goes 1, then 31+5=36, then 36*31+7=1123, and only then is
      // the action id mixed in.
      result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToDeviceSettings(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + ", networkId=" + getNetworkId()
          + "}";
    }
  }

  /**
   * Direction to the save error dialog carrying one SaveDiscardDisplayState. Both the constructor
   * and the setter reject null, so the map always holds a non-null value under this key.
   */
  public static class NavigateToLVSaveErrorDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLVSaveErrorDialog(@NonNull SaveDiscardDisplayState saveDisplayState) {
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveDisplayState", saveDisplayState);
    }

    @NonNull
    public NavigateToLVSaveErrorDialog setSaveDisplayState(
        @NonNull SaveDiscardDisplayState saveDisplayState) {
      if (saveDisplayState == null) {
        throw new IllegalArgumentException("Argument \"saveDisplayState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveDisplayState", saveDisplayState);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("saveDisplayState")) {
        SaveDiscardDisplayState saveDisplayState = (SaveDiscardDisplayState) arguments.get("saveDisplayState");
        // The Bundle encoding is chosen from the declared type SaveDiscardDisplayState, not from
        // the runtime object. Parcelable is tried first, then Serializable, and any other type
        // fails here on the first getArguments call rather than at construction. A null value
        // would also take the Parcelable path, but the null checks on entry keep the map from ever
        // holding one.
        if (Parcelable.class.isAssignableFrom(SaveDiscardDisplayState.class) || saveDisplayState == null) {
          __result.putParcelable("saveDisplayState", (Parcelable) Parcelable.class.cast(saveDisplayState));
        } else if (Serializable.class.isAssignableFrom(SaveDiscardDisplayState.class)) {
          __result.putSerializable("saveDisplayState", (Serializable) Serializable.class.cast(saveDisplayState));
        } else {
          throw new UnsupportedOperationException(SaveDiscardDisplayState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToLVSaveErrorDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveDiscardDisplayState getSaveDisplayState() {
      return (SaveDiscardDisplayState) arguments.get("saveDisplayState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToLVSaveErrorDialog that = (NavigateToLVSaveErrorDialog) object;
      if (arguments.containsKey("saveDisplayState") != that.arguments.containsKey("saveDisplayState")) {
        return false;
      }
      // Compares with SaveDiscardDisplayState.equals, so whether two directions are equal depends
      // on how that type defines equality.
      if (getSaveDisplayState() != null ? !getSaveDisplayState().equals(that.getSaveDisplayState()) : that.getSaveDisplayState() != null) {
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
      // A null state would hash as 0. The result is then combined with the action id in the same
      // 31-multiplier scheme that the other direction classes use.
      result = 31 * result + (getSaveDisplayState() != null ? getSaveDisplayState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLVSaveErrorDialog(actionId=" + getActionId() + "){"
          + "saveDisplayState=" + getSaveDisplayState()
          + "}";
    }
  }
}
