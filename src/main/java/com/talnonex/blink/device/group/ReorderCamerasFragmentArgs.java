/*
 * Holds the reorder screen's navigation arguments, a non-null long[] of selected camera ids and a
 * long network id, in a string-keyed map. It converts them to and from a Bundle or a
 * SavedStateHandle. Every creation path either stores both keys with a non-null array or throws
 * IllegalArgumentException, so the getters and conversions can rely on both being present. The
 * Builder stages changes in its own map, which build copies into the new instance.
 */
package com.talnonex.blink.device.group;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ReorderCamerasFragmentArgs implements NavArgs {
  /**
   * Values are a long[] and a boxed Long; the array is stored by reference and passed on as-is by
   * every conversion and copy.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReorderCamerasFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReorderCamerasFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReorderCamerasFragmentArgs fromBundle(Bundle bundle) {
    ReorderCamerasFragmentArgs __result = new ReorderCamerasFragmentArgs();
    bundle.setClassLoader(ReorderCamerasFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedCameraIds")) {
      long[] selectedCameraIds;
      // Bundle.getLongArray yields null when the key maps to null or to a value of another type,
      // so this check turns both cases into IllegalArgumentException.
      selectedCameraIds = bundle.getLongArray("selectedCameraIds");
      if (selectedCameraIds == null) {
        throw new IllegalArgumentException("Argument \"selectedCameraIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCameraIds", selectedCameraIds);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCameraIds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      // Bundle.getLong returns 0 for a value of the wrong type, so only absence of the key is
      // caught here, not a mistyped value.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReorderCamerasFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ReorderCamerasFragmentArgs __result = new ReorderCamerasFragmentArgs();
    if (savedStateHandle.contains("selectedCameraIds")) {
      long[] selectedCameraIds;
      // The generic get result is cast to long[] on assignment, so a stored value of another type
      // throws ClassCastException before the null check runs.
      selectedCameraIds = savedStateHandle.get("selectedCameraIds");
      if (selectedCameraIds == null) {
        throw new IllegalArgumentException("Argument \"selectedCameraIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCameraIds", selectedCameraIds);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCameraIds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // Unboxing here means a null stored value throws NullPointerException rather than the
      // IllegalArgumentException of the else branch.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long[] getSelectedCameraIds() {
    // Returns the stored array itself, so writes into it change this instance's arguments.
    return (long[]) arguments.get("selectedCameraIds");
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances of this class, so both entries are written.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedCameraIds")) {
      long[] selectedCameraIds = (long[]) arguments.get("selectedCameraIds");
      __result.set("selectedCameraIds", selectedCameraIds);
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReorderCamerasFragmentArgs that = (ReorderCamerasFragmentArgs) object;
    // The presence checks always pass for this class's instances; the network ids below are
    // compared as plain longs.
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
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: ids {1, 2} hash to 31*(31*1+1)+2 = 994, giving 31*1+994 = 1025; with networkId 4
    // the result is 31*1025+4 = 31779.
    result = 31 * result + (Arrays.hashCode(getSelectedCameraIds()));
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ReorderCamerasFragmentArgs{"
        + "selectedCameraIds=" + getSelectedCameraIds()
        + ", networkId=" + getNetworkId()
        + "}";
  }

  /**
   * Staging map for building or editing args; the array constructor and setter reject null with
   * the same message as fromBundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ReorderCamerasFragmentArgs original) {
      // Copies the map entries from original, so the builder and original share the same long[]
      // object, but later setter calls leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long[] selectedCameraIds, long networkId) {
      if (selectedCameraIds == null) {
        throw new IllegalArgumentException("Argument \"selectedCameraIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCameraIds", selectedCameraIds);
      this.arguments.put("networkId", networkId);
    }

    public ReorderCamerasFragmentArgs build() {
      // The constructor copies the map, so further setter calls on this builder do not affect the
      // returned args.
      ReorderCamerasFragmentArgs result = new ReorderCamerasFragmentArgs(arguments);
      return result;
    }

    public Builder setSelectedCameraIds(long[] selectedCameraIds) {
      if (selectedCameraIds == null) {
        throw new IllegalArgumentException("Argument \"selectedCameraIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCameraIds", selectedCameraIds);
      return this;
    }

    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long[] getSelectedCameraIds() {
      return (long[]) arguments.get("selectedCameraIds");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }
  }
}
