/*
 * Carries two long ids for a dialog, a network id and a local camera id, in a private map keyed by
 * their names. An instance is built from a Bundle or SavedStateHandle, which throw
 * IllegalArgumentException unless both keys are present, or from the Builder. It is written back
 * out through toBundle and toSavedStateHandle under the same keys. Every creation path stores both
 * keys, so the getters, equals, hashCode and toString read them without checking that they are
 * present.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UnSnoozeNotificationsDialogFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Long; the key strings must match exactly across every read
   * and write in this class.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the two from* factories use it, and each fills both keys or throws
   * before returning.
   */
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
    // Sets the class loader before any read, so the bundle unparcels with this class's loader.
    bundle.setClassLoader(UnSnoozeNotificationsDialogFragmentArgs.class.getClassLoader());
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
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("localCameraId")) {
      long localCameraId;
      localCameraId = savedStateHandle.get("localCameraId");
      __result.arguments.put("localCameraId", localCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"localCameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // The cast unboxes the stored Long; every creation path puts this key, so it is present on any
    // instance.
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
    // Folds each 64-bit id into 32 bits by XOR of its high and low halves: networkId (1L<<32)|5
    // gives 5^1=4, so result is 31*1+4=35, and localCameraId 7 then gives 31*35+7=1092.
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getLocalCameraId() ^ (getLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // For ids 3 and 7 this returns UnSnoozeNotificationsDialogFragmentArgs{networkId=3,
    // localCameraId=7}.
    return "UnSnoozeNotificationsDialogFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", localCameraId=" + getLocalCameraId()
        + "}";
  }

  /**
   * Holds a mutable map with the same two keys; build copies it, so one builder can produce
   * several instances that differ.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UnSnoozeNotificationsDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long networkId, long localCameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    @NonNull
    public UnSnoozeNotificationsDialogFragmentArgs build() {
      UnSnoozeNotificationsDialogFragmentArgs result = new UnSnoozeNotificationsDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setLocalCameraId(long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }
  }
}
