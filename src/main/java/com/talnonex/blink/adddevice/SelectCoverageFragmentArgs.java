/*
 * Holds the two required long arguments, networkId and cameraId, in a private map keyed by their
 * names, as an AndroidX Navigation NavArgs for the coverage-selection screen. Instances come from
 * fromBundle or fromSavedStateHandle, which reject input lacking either key, or from Builder.
 * toBundle and toSavedStateHandle write the same keys back, so a round trip through either form
 * gives an equal object. equals, hashCode and toString read the values through the getters.
 */
package com.talnonex.blink.adddevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectCoverageFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Longs. Every construction path puts both
   * keys, so the getters always find them.
   */
  private final HashMap arguments = new HashMap();

  private SelectCoverageFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on that Builder leave an already built
   * instance unchanged.
   */
  private SelectCoverageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both keys with getLong and throws IllegalArgumentException on the first one missing.
   * networkId is checked first, so a bundle missing both keys reports networkId.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCoverageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectCoverageFragmentArgs __result = new SelectCoverageFragmentArgs();
    // Points the bundle at this class's loader before any read, so entries that need unparcelling
    // can resolve app classes.
    bundle.setClassLoader(SelectCoverageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle, against a SavedStateHandle. get returns an Object that
   * is unboxed to long, so a stored non-Long fails with ClassCastException and a stored null fails
   * with NullPointerException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCoverageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectCoverageFragmentArgs __result = new SelectCoverageFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Long, which every instance holds.
   */
  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) this.arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    return (long) this.arguments.get("cameraId");
  }

  /**
   * Writes only the keys present in the map, using putLong so that fromBundle can read them back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("networkId")) {
      long networkId = (long) this.arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (this.arguments.containsKey("cameraId")) {
      long cameraId = (long) this.arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("networkId")) {
      long networkId = (long) this.arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (this.arguments.containsKey("cameraId")) {
      long cameraId = (long) this.arguments.get("cameraId");
      __result.set("cameraId", cameraId);
    }
    return __result;
  }

  /**
   * Compares key presence before values. Because both keys are always present, this reduces to
   * comparing the two longs.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectCoverageFragmentArgs that = (SelectCoverageFragmentArgs) object;
    if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (this.arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    return true;
  }

  /**
   * Folds each long to 32 bits by XORing its high and low halves, then combines the results with
   * multiplier 31. For networkId 5 and cameraId 7: 31*1+5 = 36, then 31*36+7 = 1123.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectCoverageFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Mutable counterpart for creating args or copying and editing them. Setters return the builder
   * for chaining, and build snapshots the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long networkId, long cameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("cameraId", cameraId);
    }

    /**
     * Starts from an existing instance's values, so one field can be changed with a setter before
     * build.
     */
    public Builder(@NonNull SelectCoverageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectCoverageFragmentArgs build() {
      SelectCoverageFragmentArgs result = new SelectCoverageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) this.arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) this.arguments.get("cameraId");
    }
  }
}
