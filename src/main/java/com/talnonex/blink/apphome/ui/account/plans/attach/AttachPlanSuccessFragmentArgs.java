/*
 * Holds the two navigation arguments of the attach-plan success screen in a string-keyed map and
 * converts them to and from a Bundle or a SavedStateHandle. Reading from either source requires
 * newDeviceLocalCameraId and throws IllegalArgumentException without it, while a missing
 * oldDeviceLocalCameraId becomes 0L. Writing back uses the same key names, so a read-then-write
 * round trip keeps both values. The nested Builder fills its own map and the private map
 * constructor copies it, so changing the builder later does not alter an instance it already
 * built.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachPlanSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long; whether a key is present, not just its value,
   * decides what toBundle, toSavedStateHandle and equals do.
   */
  private final HashMap arguments = new HashMap();

  private AttachPlanSuccessFragmentArgs() {
  }

  private AttachPlanSuccessFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so a Builder reused after build()
    // cannot change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AttachPlanSuccessFragmentArgs fromBundle(Bundle bundle) {
    AttachPlanSuccessFragmentArgs __result = new AttachPlanSuccessFragmentArgs();
    // Points the Bundle at this class's class loader before any value is read, so entries that
    // must be unparceled resolve against the app's classes.
    bundle.setClassLoader(AttachPlanSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId;
      newDeviceLocalCameraId = bundle.getLong("newDeviceLocalCameraId");
      __result.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    } else {
      // There is no fallback for the new device id: an empty or foreign Bundle fails here instead
      // of producing args with a made-up id.
      throw new IllegalArgumentException("Required argument \"newDeviceLocalCameraId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId;
      oldDeviceLocalCameraId = bundle.getLong("oldDeviceLocalCameraId");
      __result.arguments.put("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
      // Stores the default explicitly, so after fromBundle the getter finds a value even when the
      // caller never passed the old device id.
      __result.arguments.put("oldDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AttachPlanSuccessFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AttachPlanSuccessFragmentArgs __result = new AttachPlanSuccessFragmentArgs();
    if (savedStateHandle.contains("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId;
      // The handle returns the stored object, which is unboxed to a long on assignment.
      newDeviceLocalCameraId = savedStateHandle.get("newDeviceLocalCameraId");
      __result.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"newDeviceLocalCameraId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId;
      oldDeviceLocalCameraId = savedStateHandle.get("oldDeviceLocalCameraId");
      __result.arguments.put("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
      // Same 0L fallback as fromBundle, so both sources give equal args for the same input.
      __result.arguments.put("oldDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNewDeviceLocalCameraId() {
    // Unboxes the stored Long; after either from-method this key always holds a value.
    return (long) arguments.get("newDeviceLocalCameraId");
  }

  @SuppressWarnings("unchecked")
  public long getOldDeviceLocalCameraId() {
    return (long) arguments.get("oldDeviceLocalCameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId = (long) arguments.get("newDeviceLocalCameraId");
      __result.putLong("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }
    // Instances made by the Builder without setOldDeviceLocalCameraId lack this key, and the else
    // branch writes 0L for them, matching the default used when reading.
    if (arguments.containsKey("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId = (long) arguments.get("oldDeviceLocalCameraId");
      __result.putLong("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
      __result.putLong("oldDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // The new device id is written only when present; unlike the old id it has no default to fall
    // back on.
    if (arguments.containsKey("newDeviceLocalCameraId")) {
      long newDeviceLocalCameraId = (long) arguments.get("newDeviceLocalCameraId");
      __result.set("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }
    if (arguments.containsKey("oldDeviceLocalCameraId")) {
      long oldDeviceLocalCameraId = (long) arguments.get("oldDeviceLocalCameraId");
      __result.set("oldDeviceLocalCameraId", oldDeviceLocalCameraId);
    } else {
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
    // Compares key presence before values, so an instance missing a key never equals one that has
    // it.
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
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as Long.hashCode does;
    // with new id 5 and old id 0, result is 31*1+5 = 36 and then 31*36+0 = 1116.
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

  /**
   * Collects arguments before build(); the constructor forces the required new device id, and the
   * old id stays absent until its setter is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long newDeviceLocalCameraId) {
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
    }

    public Builder(AttachPlanSuccessFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so setters change only the new args and
      // not the original.
      this.arguments.putAll(original.arguments);
    }

    public AttachPlanSuccessFragmentArgs build() {
      // The private constructor copies the map, so this builder can keep being changed and built
      // again.
      AttachPlanSuccessFragmentArgs result = new AttachPlanSuccessFragmentArgs(arguments);
      return result;
    }

    public Builder setNewDeviceLocalCameraId(long newDeviceLocalCameraId) {
      this.arguments.put("newDeviceLocalCameraId", newDeviceLocalCameraId);
      return this;
    }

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
