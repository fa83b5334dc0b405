/*
 * Holds the two navigation arguments of MotionRecordingTypesFragment, cameraId and networkId, as
 * boxed longs in a raw HashMap, and converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException if either
 * is absent. The Builder's first constructor takes both values, and its other constructor copies
 * an existing instance, so every instance reached through public code carries both keys. The
 * getters, equals, hashCode and toString all read from that map and unbox its values.
 */
package com.talnonex.blink.device.camera.setting.motion;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MotionRecordingTypesFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MotionRecordingTypesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MotionRecordingTypesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later changes to the Builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MotionRecordingTypesFragmentArgs fromBundle(Bundle bundle) {
    MotionRecordingTypesFragmentArgs __result = new MotionRecordingTypesFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(MotionRecordingTypesFragmentArgs.class.getClassLoader());
    // A missing key throws instead of falling back to a default, because neither argument declares
    // one; networkId is checked only after cameraId has been found.
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MotionRecordingTypesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MotionRecordingTypesFragmentArgs __result = new MotionRecordingTypesFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      // The value is unboxed into a long, so the handle must hold a Long under this key.
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public long getCameraId() {
    // The cast unboxes the stored Long, and it never meets a missing key here, because every
    // instance built through the public paths holds both keys.
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so the bundle mirrors exactly what this instance
    // holds.
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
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
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.set("cameraId", cameraId);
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
    MotionRecordingTypesFragmentArgs that = (MotionRecordingTypesFragmentArgs) object;
    // Key presence is compared before the value, so two instances differ if only one of them holds
    // the key.
    if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each 64-bit id into 32 bits by XORing its high half into its low half, as
    // Long.hashCode does; for example, cameraId 5 and networkId 7 give 31*1+5=36, then
    // 31*36+7=1123.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MotionRecordingTypesFragmentArgs{"
        + "cameraId=" + getCameraId()
        + ", networkId=" + getNetworkId()
        + "}";
  }

  /**
   * Starts either from both required values or from a copy of an existing instance's map; setters
   * then replace single values before build.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(long cameraId, long networkId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
    }

    @SuppressWarnings("unchecked")
    public Builder(MotionRecordingTypesFragmentArgs original) {
      // putAll copies the entries, so setters called on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MotionRecordingTypesFragmentArgs build() {
      // The args constructor copies the map again, so setters called after build do not change the
      // instance already built.
      MotionRecordingTypesFragmentArgs result = new MotionRecordingTypesFragmentArgs(arguments);
      return result;
    }

    public Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }
  }
}
