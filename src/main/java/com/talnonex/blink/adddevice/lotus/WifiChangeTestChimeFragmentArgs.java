/*
 * Holds two required long navigation arguments, a network id and a lotus id, in a private map
 * under the keys "networkId" and "lotusId". fromBundle and fromSavedStateHandle read both keys and
 * throw IllegalArgumentException if either is absent. toBundle and toSavedStateHandle write back
 * whichever keys the map holds. Builder fills a map of the same shape, either from two longs or by
 * copying an existing instance, and build copies that map into a new instance. Equality, hash code
 * and string form are all computed from the two values.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WifiChangeTestChimeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long. Every construction path stores both keys, so the
   * getters' unboxing casts always find a value. The outer class has no setters, so the map is not
   * changed after construction.
   */
  private final HashMap arguments = new HashMap();

  private WifiChangeTestChimeFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the builder's map, so setters called on the builder
   * after build do not reach this instance.
   */
  private WifiChangeTestChimeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WifiChangeTestChimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WifiChangeTestChimeFragmentArgs __result = new WifiChangeTestChimeFragmentArgs();
    // Sets the class loader before any read, so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(WifiChangeTestChimeFragmentArgs.class.getClassLoader());
    // The keys are checked in a fixed order, so a bundle missing both keys reports networkId.
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lotusId")) {
      long lotusId;
      lotusId = bundle.getLong("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WifiChangeTestChimeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WifiChangeTestChimeFragmentArgs __result = new WifiChangeTestChimeFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // get is generic here and the result is unboxed into a long, so a key that is present but
      // holds null fails at this line rather than at the missing-key branch.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lotusId")) {
      long lotusId;
      // Reads the same way as networkId, and a null stored under "lotusId" also fails on unboxing.
      lotusId = savedStateHandle.get("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // The cast unboxes the stored Long. Both keys are always present, as noted on the map field.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLotusId() {
    return (long) arguments.get("lotusId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always present, so the resulting bundle always holds two long entries.
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.putLong("lotusId", lotusId);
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
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.set("lotusId", lotusId);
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
    WifiChangeTestChimeFragmentArgs that = (WifiChangeTestChimeFragmentArgs) object;
    // Compares key presence first and then the values. With both keys always present, the result
    // comes down to comparing the two numbers.
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("lotusId") != that.arguments.containsKey("lotusId")) {
      return false;
    }
    if (getLotusId() != that.getLotusId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each 64-bit value into an int by XORing its high half into its low half, as
    // Long.hashCode does. Example: networkId 5 gives 31*1+5 = 36, then lotusId 7 gives 36*31+7 =
    // 1123.
    result = 31 * result + (int)(((long)getNetworkId()) ^ ((long)getNetworkId() >>> 32) );
    result = 31 * result + (int)(((long)getLotusId()) ^ ((long)getLotusId() >>> 32) );
    return result;
  }

  @Override
  public String toString() {
    return "WifiChangeTestChimeFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + "}";
  }

  /**
   * Mutable builder whose map is copied on each build, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both ids are required up front, so a built instance always has both keys.
     */
    public Builder(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    /**
     * Copies the entries of an existing instance so individual values can be changed without
     * touching the original.
     */
    public Builder(@NonNull WifiChangeTestChimeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WifiChangeTestChimeFragmentArgs build() {
      WifiChangeTestChimeFragmentArgs result = new WifiChangeTestChimeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }
  }
}
