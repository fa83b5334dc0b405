/*
 * Carries the two camera ids that an attach-plan success screen receives, and converts them
 * between a Bundle, a SavedStateHandle and typed getters. newDeviceLocalCameraId is required, and
 * both readers throw if it is missing. oldDeviceLocalCameraId is optional, and each reader and
 * writer fills in 0L when it is absent. Values live in one map of boxed Longs that both readers
 * and the Builder fill. equals and hashCode compare both presence and value.
 */
package com.talnonex.blink.settings.subscription.basic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachPlanSuccessFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Long, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  private AttachPlanSuccessFragmentArgs() {
  }

  private AttachPlanSuccessFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach args that have already
    // been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachPlanSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttachPlanSuccessFragmentArgs __result = new AttachPlanSuccessFragmentArgs();
    // Sets the class loader before any value is read, as Bundle needs for custom classes; the
    // values read here are plain longs.
    bundle.setClassLoader(AttachPlanSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId;
      newDeviceLocalCameraId = bundle.getLong("newDeviceLocalCameraId");
      __result.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    } else {
      // Fails fast so a screen never runs without the camera id it needs.
      throw new IllegalArgumentException("Required argument \"newDeviceLocalCameraId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId;
      oldDeviceLocalCameraId = bundle.getLong("oldDeviceLocalCameraId");
      __result.arguments.put("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
      // The default 0L is stored in the map, so getOldDeviceLocalCameraId always finds a value
      // after either reader has run.
      __result.arguments.put("oldDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachPlanSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AttachPlanSuccessFragmentArgs __result = new AttachPlanSuccessFragmentArgs();
    if (savedStateHandle.contains("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId;
      // The stored object is unboxed to a long, so a value of another type here fails with a cast
      // exception.
      newDeviceLocalCameraId = savedStateHandle.get("newDeviceLocalCameraId");
      __result.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    } else {
      // This uses the same rule and message as fromBundle, so both ways of restoring fail in the
      // same way.
      throw new IllegalArgumentException("Required argument \"newDeviceLocalCameraId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId;
      oldDeviceLocalCameraId = savedStateHandle.get("oldDeviceLocalCameraId");
      __result.arguments.put("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
      // The default mirrors fromBundle, so args restored from either source compare as equal for
      // the same input.
      __result.arguments.put("oldDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNewDeviceLocalCameraId() {
    // The cast unboxes the stored Long; both readers always put this key in or throw first.
    return (long) arguments.get("newDeviceLocalCameraId");
  }

  @SuppressWarnings("unchecked")
  public long getOldDeviceLocalCameraId() {
    return (long) arguments.get("oldDeviceLocalCameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId = (long) arguments.get("newDeviceLocalCameraId");
      __result.putLong("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }
    if (arguments.containsKey("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId = (long) arguments.get("oldDeviceLocalCameraId");
      __result.putLong("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
      // An absent old id is written as 0L, so a round trip through fromBundle always finds the
      // key.
      __result.putLong("oldDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId = (long) arguments.get("newDeviceLocalCameraId");
      __result.set("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }
    if (arguments.containsKey("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId = (long) arguments.get("oldDeviceLocalCameraId");
      __result.set("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
      // This writes the same default into the handle, so toSavedStateHandle followed by
      // fromSavedStateHandle gives back equal args.
      __result.set("oldDeviceLocalCameraId", 0L);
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
    AttachPlanSuccessFragmentArgs that = (AttachPlanSuccessFragmentArgs) object;
    // Presence is checked before the value so that args with and without a key are never treated
    // as equal.
    if (arguments.containsKey("newDeviceLocalCameraId") != that.arguments.containsKey("newDeviceLocalCameraId")) {
      return false;
    }
    if (getNewDeviceLocalCameraId() != that.getNewDeviceLocalCameraId()) {
      return false;
    }
    if (arguments.containsKey("oldDeviceLocalCameraId") != that.arguments.containsKey("oldDeviceLocalCameraId")) {
      return false;
    }
    if (getOldDeviceLocalCameraId() != that.getOldDeviceLocalCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, new id 7 and old id 0 give 31*1+7=38, then 31*38+0=1178.
    result = 31 * result + (int) (getNewDeviceLocalCameraId() ^ (getNewDeviceLocalCameraId() >>> 32));
    result = 31 * result + (int) (getOldDeviceLocalCameraId() ^ (getOldDeviceLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AttachPlanSuccessFragmentArgs{"
        + "newDeviceLocalCameraId=" + getNewDeviceLocalCameraId()
        + ", oldDeviceLocalCameraId=" + getOldDeviceLocalCameraId()
        + "}";
  }

  public static final class Builder {
    /**
     * This is a separate, mutable map; build() copies it into the new args.
     */
    private final HashMap arguments = new HashMap();

    public Builder(AttachPlanSuccessFragmentArgs original) {
      // Starts from the existing args' values so that single fields can be changed and the args
      // rebuilt.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Needs only the required new id; the old id is added with setOldDeviceLocalCameraId.
     */
    public Builder(long newDeviceLocalCameraId) {
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }

    @NonNull
    public AttachPlanSuccessFragmentArgs build() {
      // Each build() copies the current map, so further setter calls do not change args built
      // earlier.
      AttachPlanSuccessFragmentArgs result = new AttachPlanSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNewDeviceLocalCameraId(long newDeviceLocalCameraId) {
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
      return this;
    }

    @NonNull
    public Builder setOldDeviceLocalCameraId(long oldDeviceLocalCameraId) {
      this.arguments.put("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNewDeviceLocalCameraId() {
      return (long) arguments.get("newDeviceLocalCameraId");
    }

    @SuppressWarnings("unchecked")
    public long getOldDeviceLocalCameraId() {
      return (long) arguments.get("oldDeviceLocalCameraId");
    }
  }
}
