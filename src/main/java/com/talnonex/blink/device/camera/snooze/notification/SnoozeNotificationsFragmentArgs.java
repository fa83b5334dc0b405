/*
 * Carries the three navigation arguments of the snooze-notifications screen (a network id, a local
 * camera id and an applyToAll flag) in a private map keyed by argument name. fromBundle and
 * fromSavedStateHandle read a Bundle or SavedStateHandle into that map. They throw
 * IllegalArgumentException when either id is absent and store false when applyToAll is absent.
 * toBundle and toSavedStateHandle write the map back out under the same keys. The nested Builder
 * fills its own map and hands it to the private map-copying constructor, so the getters, equals,
 * hashCode and toString all read the same boxed values.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SnoozeNotificationsFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed (Long, Boolean) under the literal argument names, and the getters
   * unbox them, so a key read by a getter has to be present in the map.
   */
  private final HashMap arguments = new HashMap();

  private SnoozeNotificationsFragmentArgs() {
  }

  private SnoozeNotificationsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so Builder setter calls made after build do
    // not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SnoozeNotificationsFragmentArgs fromBundle(Bundle bundle) {
    SnoozeNotificationsFragmentArgs __result = new SnoozeNotificationsFragmentArgs();
    // Bundle uses its class loader when unparcelling its contents, so the loader is set before any
    // key is read.
    bundle.setClassLoader(SnoozeNotificationsFragmentArgs.class.getClassLoader());
    // Both ids are required and are checked in order, so a bundle lacking both reports networkId,
    // because the exception ends the method before localCameraId is looked at.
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
    // applyToAll is optional; when absent it is stored as false, so every instance returned here
    // holds all three keys.
    if (bundle.containsKey("applyToAll")) {
      boolean applyToAll;
      applyToAll = bundle.getBoolean("applyToAll");
      __result.arguments.put("applyToAll", applyToAll);
    } else {
      __result.arguments.put("applyToAll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SnoozeNotificationsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SnoozeNotificationsFragmentArgs __result = new SnoozeNotificationsFragmentArgs();
    // Same rules as fromBundle: networkId, then localCameraId, are required, and applyToAll
    // defaults to false.
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // get returns the stored object, which is unboxed into the primitive local.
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
    if (savedStateHandle.contains("applyToAll")) {
      boolean applyToAll;
      applyToAll = savedStateHandle.get("applyToAll");
      __result.arguments.put("applyToAll", applyToAll);
    } else {
      __result.arguments.put("applyToAll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // Unboxes the stored Long; instances from fromBundle, fromSavedStateHandle and either Builder
    // constructor all carry both ids.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLocalCameraId() {
    return (long) arguments.get("localCameraId");
  }

  @SuppressWarnings("unchecked")
  public boolean getApplyToAll() {
    return (boolean) arguments.get("applyToAll");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each id is written only when the map holds it.
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.putLong("localCameraId", localCameraId);
    }
    // An instance from Builder(networkId, localCameraId) without setApplyToAll has no applyToAll
    // key, and this branch then writes false, so the bundle always carries the flag.
    if (arguments.containsKey("applyToAll")) {
      boolean applyToAll = (boolean) arguments.get("applyToAll");
      __result.putBoolean("applyToAll", applyToAll);
    } else {
      __result.putBoolean("applyToAll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and the same false default, but writes into a fresh
    // SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.set("localCameraId", localCameraId);
    }
    if (arguments.containsKey("applyToAll")) {
      boolean applyToAll = (boolean) arguments.get("applyToAll");
      __result.set("applyToAll", applyToAll);
    } else {
      __result.set("applyToAll", false);
    }
    return __result;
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
    SnoozeNotificationsFragmentArgs that = (SnoozeNotificationsFragmentArgs) object;
    // For each argument, key presence is compared first, then the unboxed values are compared with
    // primitive !=.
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
    if (arguments.containsKey("applyToAll") != that.arguments.containsKey("applyToAll")) {
      return false;
    }
    if (getApplyToAll() != that.getApplyToAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XORing its high 32 bits into its low 32, as Long.hashCode
    // does. For networkId 5, localCameraId 7 and applyToAll false this gives 31*1+5 = 36, then
    // 31*36+7 = 1123, then 1123*31+0 = 34813.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLocalCameraId() ^ (getLocalCameraId() >>> 32));
    result = 31 * result + (getApplyToAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SnoozeNotificationsFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", localCameraId=" + getLocalCameraId()
        + ", applyToAll=" + getApplyToAll()
        + "}";
  }

  /**
   * Collects arguments in its own map. build copies that map, so a Builder can go on being changed
   * and reused without affecting instances it already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SnoozeNotificationsFragmentArgs original) {
      // Takes every entry the original holds, including its applyToAll value if one is present.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts only the two required ids; applyToAll stays absent until setApplyToAll is called.
     */
    public Builder(long networkId, long localCameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    @NonNull
    public SnoozeNotificationsFragmentArgs build() {
      SnoozeNotificationsFragmentArgs result = new SnoozeNotificationsFragmentArgs(arguments);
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

    @NonNull
    public Builder setApplyToAll(boolean applyToAll) {
      this.arguments.put("applyToAll", applyToAll);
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

    @SuppressWarnings("unchecked")
    public boolean getApplyToAll() {
      // Reads the Builder's own map, not that of any instance it has built.
      return (boolean) arguments.get("applyToAll");
    }
  }
}
