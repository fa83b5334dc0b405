/*
 * Carries the single required long argument camera_id for the motion settings screen, keeping it
 * in a raw HashMap under that key. Instances come from fromBundle, fromSavedStateHandle or
 * Builder.build, and each of these puts camera_id in before returning, so every reachable instance
 * holds it. toBundle and toSavedStateHandle write it back out under the same key, and equals,
 * hashCode and toString all read it through getCameraId.
 */
package com.talnonex.blink.device.camera.setting.motion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MotionSettingsConfigFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private MotionSettingsConfigFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private MotionSettingsConfigFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MotionSettingsConfigFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MotionSettingsConfigFragmentArgs __result = new MotionSettingsConfigFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(MotionSettingsConfigFragmentArgs.class.getClassLoader());
    // There is no fallback value, so a Bundle without camera_id throws instead of yielding an
    // instance.
    if (bundle.containsKey("camera_id")) {
      long cameraId;
      cameraId = bundle.getLong("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MotionSettingsConfigFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MotionSettingsConfigFragmentArgs __result = new MotionSettingsConfigFragmentArgs();
    if (savedStateHandle.contains("camera_id")) {
      long cameraId;
      // get returns the stored object, which is unboxed to long here, so the entry under this key
      // must be a Long.
      cameraId = savedStateHandle.get("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"camera_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    // The unboxing relies on camera_id being present, which every creation path ensures.
    return (long) arguments.get("camera_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writing under the same key that fromBundle reads means fromBundle(toBundle()) yields an
    // equal instance.
    if (arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.putLong("camera_id", cameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("camera_id")) {
      long cameraId = (long) arguments.get("camera_id");
      __result.set("camera_id", cameraId);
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
    MotionSettingsConfigFragmentArgs that = (MotionSettingsConfigFragmentArgs) object;
    // Key presence is compared first, so instances that differ in whether camera_id is set are
    // unequal before any value is unboxed.
    if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its upper and lower halves; e.g. cameraId
    // 0x100000002 gives 2 ^ 1 = 3, so the result is 31 * 1 + 3 = 34.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MotionSettingsConfigFragmentArgs{"
        + "cameraId=" + getCameraId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MotionSettingsConfigFragmentArgs original) {
      // The entries are copied, so later setters on this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long cameraId) {
      this.arguments.put("camera_id", cameraId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MotionSettingsConfigFragmentArgs build() {
      // The constructor copies the map with putAll, so changing the builder after build does not
      // alter the returned args.
      MotionSettingsConfigFragmentArgs result = new MotionSettingsConfigFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCameraId(long cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("camera_id");
    }
  }
}
