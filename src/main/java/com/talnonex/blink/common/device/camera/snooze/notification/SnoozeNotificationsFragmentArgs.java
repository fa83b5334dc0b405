/*
 * Carries the arguments of the snooze notifications screen: two required long ids, networkId and
 * localCameraId, plus an optional applyToAll flag that defaults to false. The values live in a
 * string-keyed map. fromBundle and fromSavedStateHandle fill that map from navigation state and
 * reject input that lacks either id, while toBundle and toSavedStateHandle write it back under the
 * same keys. The nested Builder assembles or copies a map, and build hands it to a new instance
 * that copies it, so later Builder changes do not leak into built arguments.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SnoozeNotificationsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters unbox its entries by cast, so a key holding a
   * value of another type fails with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SnoozeNotificationsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SnoozeNotificationsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SnoozeNotificationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SnoozeNotificationsFragmentArgs __result = new SnoozeNotificationsFragmentArgs();
    // The class loader is set before any value is read so the bundle can unparcel its contents
    // with this app's classes.
    bundle.setClassLoader(SnoozeNotificationsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      // Neither id has a fallback, so a bundle missing networkId or localCameraId fails here
      // rather than yielding a zero id.
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("localCameraId")) {
      long localCameraId;
      localCameraId = bundle.getLong("localCameraId");
      __result.arguments.put("localCameraId", localCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"localCameraId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("applyToAll")) {
      boolean applyToAll;
      applyToAll = bundle.getBoolean("applyToAll");
      __result.arguments.put("applyToAll", applyToAll);
    } else {
      // An absent applyToAll key becomes false, so a bundle holding only the two ids still parses.
      __result.arguments.put("applyToAll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SnoozeNotificationsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SnoozeNotificationsFragmentArgs __result = new SnoozeNotificationsFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // SavedStateHandle.get returns the stored object, which the assignment unboxes into a long.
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
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The id keys are written only if present; instances from fromBundle, fromSavedStateHandle or
    // the two-id Builder hold both, because those paths throw or set them.
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.putLong("localCameraId", localCameraId);
    }
    if (arguments.containsKey("applyToAll")) {
      boolean applyToAll = (boolean) arguments.get("applyToAll");
      __result.putBoolean("applyToAll", applyToAll);
    } else {
      // Writing false when applyToAll is absent keeps the output in step with the default that
      // fromBundle applies when reading it back.
      __result.putBoolean("applyToAll", false);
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
    // Presence of each key is compared before its value, so two instances differ if only one of
    // them holds a key.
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
    // Folds each 64-bit id into 32 bits by XORing its high half into its low half; for networkId
    // 4294967297 the shift gives 1, the XOR gives 4294967296, and the int cast leaves 0.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLocalCameraId() ^ (getLocalCameraId() >>> 32));
    // With networkId 5, localCameraId 7 and applyToAll true, result runs 31+5=36, then
    // 36*31+7=1123, then 1123*31+1=34814.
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
   * Starts from the two required ids or from an existing instance; applyToAll stays absent until
   * setApplyToAll is called, and toBundle then writes false for it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long localCameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    public Builder(@NonNull SnoozeNotificationsFragmentArgs original) {
      // Copies the source's entries so that setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SnoozeNotificationsFragmentArgs build() {
      // The constructor copies the map, so reusing this builder after build does not alter the
      // returned object.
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
      return (boolean) arguments.get("applyToAll");
    }
  }
}
