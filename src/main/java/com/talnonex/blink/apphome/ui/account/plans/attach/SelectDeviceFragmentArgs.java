/*
 * Holds the navigation arguments of the device-selection screen, a required subscriptionId and an
 * optional currentDeviceLocalCameraId, in a string-keyed map. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when subscriptionId is missing and store 0L when the current
 * device id is. toBundle and toSavedStateHandle write the same keys back, so a round trip keeps
 * both values, and the Builder makes instances from code with the map copied on build.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectDeviceFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed Longs; a key's presence, not only its value, drives the writers
   * and equals.
   */
  private final HashMap arguments = new HashMap();

  private SelectDeviceFragmentArgs() {
  }

  private SelectDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectDeviceFragmentArgs fromBundle(Bundle bundle) {
    SelectDeviceFragmentArgs __result = new SelectDeviceFragmentArgs();
    // Sets the class loader before reading, so any entry that needs unparceling resolves against
    // this app's classes.
    bundle.setClassLoader(SelectDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscriptionId")) {
      long subscriptionId;
      subscriptionId = bundle.getLong("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      // Without a subscription id no args object is created at all.
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId;
      currentDeviceLocalCameraId = bundle.getLong("currentDeviceLocalCameraId");
      __result.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      // Default 0L means the getter works even when the caller opened the screen without a current
      // device.
      __result.arguments.put("currentDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SelectDeviceFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SelectDeviceFragmentArgs __result = new SelectDeviceFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      long subscriptionId;
      // The stored object is unboxed to long on assignment.
      subscriptionId = savedStateHandle.get("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId;
      currentDeviceLocalCameraId = savedStateHandle.get("currentDeviceLocalCameraId");
      __result.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      __result.arguments.put("currentDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSubscriptionId() {
    return (long) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  public long getCurrentDeviceLocalCameraId() {
    // Holds 0L when the source had no current device id, so callers must treat 0L as the no-device
    // case.
    return (long) arguments.get("currentDeviceLocalCameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.putLong("subscriptionId", subscriptionId);
    }
    // Builder-made args without setCurrentDeviceLocalCameraId lack this key; the else branch then
    // writes 0L, the same value the readers default to.
    if (arguments.containsKey("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId = (long) arguments.get("currentDeviceLocalCameraId");
      __result.putLong("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      __result.putLong("currentDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // subscriptionId has no default, so it is written only if present.
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
    }
    if (arguments.containsKey("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId = (long) arguments.get("currentDeviceLocalCameraId");
      __result.set("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      __result.set("currentDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectDeviceFragmentArgs that = (SelectDeviceFragmentArgs) object;
    // A key present in one instance and absent in the other makes them unequal before any value is
    // compared.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != that.getSubscriptionId()) {
      return false;
    }
    if (arguments.containsKey("currentDeviceLocalCameraId") != that.arguments.containsKey("currentDeviceLocalCameraId")) {
      return false;
    }
    if (getCurrentDeviceLocalCameraId() != that.getCurrentDeviceLocalCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // XORs each id's high and low 32 bits; for subscriptionId 7 and current id 0 the result goes
    // 1, 31+7 = 38, then 38*31 = 1178, and an id of -1 folds to 0 because both halves are all
    // ones.
    result = 31 * result + (int) (getSubscriptionId() ^ (getSubscriptionId() >>> 32));
    result = 31 * result + (int) (getCurrentDeviceLocalCameraId() ^ (getCurrentDeviceLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectDeviceFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + ", currentDeviceLocalCameraId=" + getCurrentDeviceLocalCameraId()
        + "}";
  }

  /**
   * Requires the subscription id up front and leaves the current device id absent until its setter
   * runs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
    }

    public Builder(SelectDeviceFragmentArgs original) {
      // Copies the original's map so later setter calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public SelectDeviceFragmentArgs build() {
      // The constructor copies the map, so the builder stays reusable after build.
      SelectDeviceFragmentArgs result = new SelectDeviceFragmentArgs(arguments);
      return result;
    }

    public Builder setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    public Builder setCurrentDeviceLocalCameraId(long currentDeviceLocalCameraId) {
      this.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    @SuppressWarnings("unchecked")
    public long getCurrentDeviceLocalCameraId() {
      return (long) arguments.get("currentDeviceLocalCameraId");
    }
  }
}
