/*
 * Holds the group cameras screen's two long navigation arguments, cameraId and networkId, in a
 * string-keyed map, and converts them to and from a Bundle or a SavedStateHandle. Instances come
 * from fromBundle, fromSavedStateHandle or Builder.build. Each of these paths either stores both
 * keys or throws, so every instance holds both. The nested Builder keeps its own map and build
 * copies it, so later setter calls do not change an instance already built.
 */
package com.talnonex.blink.device.group;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GroupCamerasFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the values are boxed Long, which the getters cast back and
   * unbox.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GroupCamerasFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GroupCamerasFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GroupCamerasFragmentArgs fromBundle(Bundle bundle) {
    GroupCamerasFragmentArgs __result = new GroupCamerasFragmentArgs();
    // Set before the first read so the bundle unparcels its contents with the app's class loader.
    bundle.setClassLoader(GroupCamerasFragmentArgs.class.getClassLoader());
    // Checking containsKey first matters because Bundle.getLong returns 0 for an absent key.
    // Without it, a missing cameraId would silently read as 0 instead of throwing.
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    // networkId is checked only after cameraId, so a bundle missing both reports cameraId.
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
  public static GroupCamerasFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    GroupCamerasFragmentArgs __result = new GroupCamerasFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      // The stored value is unboxed into a long. A key present with a null value therefore throws
      // NullPointerException, and a non-Long value throws ClassCastException, rather than the
      // IllegalArgumentException below.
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

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    // Casts and unboxes; the key is always present, since every instance holds both keys.
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These containsKey checks always pass for instances of this class, so both values are
    // written.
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
    GroupCamerasFragmentArgs that = (GroupCamerasFragmentArgs) object;
    // Both instances always hold both keys, so these presence checks pass and equality reduces to
    // comparing the two long values.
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

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does. For
    // cameraId 5 and networkId 7 the result is 31*1+5 = 36, then 31*36+7 = 1123; a value of -1
    // folds to 0.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "GroupCamerasFragmentArgs{"
        + "cameraId=" + getCameraId()
        + ", networkId=" + getNetworkId()
        + "}";
  }

  /**
   * Mutable staging map for new args, constructed either from both required values or by copying
   * an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GroupCamerasFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long cameraId, long networkId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("networkId", networkId);
    }

    public GroupCamerasFragmentArgs build() {
      // The constructor copies this map, so the builder can be changed and reused without altering
      // the returned args.
      GroupCamerasFragmentArgs result = new GroupCamerasFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }
  }
}
