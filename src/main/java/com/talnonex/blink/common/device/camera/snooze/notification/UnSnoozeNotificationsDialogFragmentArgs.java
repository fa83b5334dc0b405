/*
 * Carries the unsnooze dialog's two long navigation arguments, networkId and localCameraId, in an
 * untyped map, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle reject input that lacks either key, so the instances they return hold both
 * values. Builder sets both values in its value constructor and copies its map into a new instance
 * on build. The typed getters unbox straight from the map, and equals, hashCode and toString all
 * go through those getters.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UnSnoozeNotificationsDialogFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name that holds boxed Long values. Every public path fills both
   * keys before any getter can be reached.
   */
  private final HashMap arguments = new HashMap();

  private UnSnoozeNotificationsDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnSnoozeNotificationsDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnSnoozeNotificationsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnSnoozeNotificationsDialogFragmentArgs __result = new UnSnoozeNotificationsDialogFragmentArgs();
    // The class loader is set before any read, so the bundle unparcels with this app's classes.
    bundle.setClassLoader(UnSnoozeNotificationsDialogFragmentArgs.class.getClassLoader());
    // Each argument is required and has no default. If its key is absent the method throws instead
    // of falling back. For example, a bundle holding only networkId=5 fails on localCameraId.
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("localCameraId")) {
      long localCameraId;
      localCameraId = bundle.getLong("localCameraId");
      __result.arguments.put("localCameraId", localCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"localCameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnSnoozeNotificationsDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnSnoozeNotificationsDialogFragmentArgs __result = new UnSnoozeNotificationsDialogFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The stored value is cast to Long and unboxed. contains only checks that the key exists, so
      // a key mapped to null passes the check and then fails here with a NullPointerException.
      networkId = (Long) savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("localCameraId")) {
      long localCameraId;
      localCameraId = (Long) savedStateHandle.get("localCameraId");
      __result.arguments.put("localCameraId", localCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"localCameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLocalCameraId() {
    return (long) arguments.get("localCameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if it is present. A round trip through toBundle and then fromBundle
    // therefore gives an instance equal to the original.
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.putLong("localCameraId", localCameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.set("localCameraId", localCameraId);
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
    UnSnoozeNotificationsDialogFragmentArgs that = (UnSnoozeNotificationsDialogFragmentArgs) object;
    // Key presence is compared before the values, so two instances that differ only in which keys
    // are set are unequal. The values are then compared through the getters.
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
      return false;
    }
    if (getLocalCameraId() != that.getLocalCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each 64-bit id is folded into 32 bits by XOR of its high and low halves, the same scheme as
    // Long.hashCode. For example, networkId 1 and localCameraId 2 give 31*(31*1+1)+2 = 994.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLocalCameraId() ^ (getLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "UnSnoozeNotificationsDialogFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", localCameraId=" + getLocalCameraId()
        + "}";
  }

  /**
   * A mutable companion for building or copying argument sets. build copies the map into the new
   * instance, so later setter calls on the builder do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(UnSnoozeNotificationsDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both required values are taken up front, so a builder made this way cannot build an instance
     * that lacks a key.
     */
    public Builder(long networkId, long localCameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UnSnoozeNotificationsDialogFragmentArgs build() {
      UnSnoozeNotificationsDialogFragmentArgs result = new UnSnoozeNotificationsDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLocalCameraId(long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }
  }
}
