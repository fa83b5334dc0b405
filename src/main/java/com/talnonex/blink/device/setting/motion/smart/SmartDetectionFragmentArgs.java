/*
 * Carries one required navigation argument, cameraId, stored as a boxed long in a private map and
 * read back through typed getters. fromBundle and fromSavedStateHandle fill the map from incoming
 * state or throw IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle
 * write it back under the same key, so a round trip keeps the value. Builder seeds or copies the
 * same kind of map and passes it to the private constructor.
 */
package com.talnonex.blink.device.setting.motion.smart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SmartDetectionFragmentArgs implements NavArgs {

  /**
   * Raw map keyed by argument name; the getters cast and unbox its values, so each key must only
   * ever hold a Long.
   */
  private final HashMap arguments = new HashMap();

  private SmartDetectionFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the builder's map, so later setCameraId calls on that
   * Builder do not change an args object it already built.
   */
  private SmartDetectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmartDetectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SmartDetectionFragmentArgs __result = new SmartDetectionFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(SmartDetectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      // Bundle.getLong yields 0 if the entry holds a non-long value; the containsKey check above
      // only rules out a missing key.
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      // There is no fallback value: a caller that navigates here without cameraId fails at this
      // point instead of getting a default camera.
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmartDetectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SmartDetectionFragmentArgs __result = new SmartDetectionFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    // Every construction path stores cameraId, so the lookup finds an entry and the cast unboxes
    // it.
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.set("cameraId", cameraId);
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
    SmartDetectionFragmentArgs that = (SmartDetectionFragmentArgs) object;
    // Presence is compared first so that two objects disagree only by value once both hold the
    // key.
    if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its halves, as Long.hashCode does; for cameraId 5
    // this gives 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SmartDetectionFragmentArgs{"
        + "cameraId=" + getCameraId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SmartDetectionFragmentArgs original) {
      // Copies the existing arguments so a changed copy can be built without touching the
      // original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required value comes through the constructor, so every Builder holds a cameraId before
     * build is called.
     */
    public Builder(long cameraId) {
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public SmartDetectionFragmentArgs build() {
      SmartDetectionFragmentArgs result = new SmartDetectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }
  }
}
