/*
 * Holds two required long navigation arguments, networkId and lotusId, in a string-keyed map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * throw if either key is missing. The Builder starts with both values and lets each be
 * overwritten. The getters, equals, hashCode and toString all read the same map.
 */
package com.talnonex.blink.device.camera.mini.chime;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MiniAsChimeSettingsFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Long. Every path that creates an instance puts both keys,
   * so the getters' unboxing casts always find a value.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private MiniAsChimeSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MiniAsChimeSettingsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setters leave an already
    // built Args unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MiniAsChimeSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MiniAsChimeSettingsFragmentArgs __result = new MiniAsChimeSettingsFragmentArgs();
    // Sets the class loader the Bundle uses when unparcelling its contents, before any key is
    // read.
    bundle.setClassLoader(MiniAsChimeSettingsFragmentArgs.class.getClassLoader());
    // A missing key throws instead of defaulting, since neither argument declares a default.
    // networkId is checked first, so a Bundle lacking both keys reports networkId.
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
  public static MiniAsChimeSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MiniAsChimeSettingsFragmentArgs __result = new MiniAsChimeSettingsFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The generic get result is unboxed on assignment, so a key present with a null value throws
      // NullPointerException here rather than IllegalArgumentException.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lotusId")) {
      long lotusId;
      lotusId = savedStateHandle.get("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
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
    // Because every instance holds both keys, these checks always pass and the Bundle receives
    // both longs.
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
    // Writes the same two entries as toBundle, into a fresh handle.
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
    MiniAsChimeSettingsFragmentArgs that = (MiniAsChimeSettingsFragmentArgs) object;
    // Key presence is compared before each value. Because both keys are always present, equality
    // in practice rests on the two long values.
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
    // For networkId 1 and lotusId 2: result = 31*1+1 = 32, then 31*32+2 = 994.
    int result = 1;
    // Folds each 64-bit id into 32 bits by XORing its high and low halves, the same folding
    // Long.hashCode uses, so equal args hash equally.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MiniAsChimeSettingsFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + "}";
  }

  /**
   * Both constructors leave the builder holding both keys: one takes two explicit ids, the other
   * copies an existing Args' map. Setters overwrite one entry and return this for chaining.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long networkId, long lotusId) {
      arguments.put("networkId", networkId);
      arguments.put("lotusId", lotusId);
    }

    public Builder(MiniAsChimeSettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MiniAsChimeSettingsFragmentArgs build() {
      // Passes the builder's map to the copying constructor, so changing the builder after build
      // leaves the result unchanged.
      MiniAsChimeSettingsFragmentArgs result = new MiniAsChimeSettingsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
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
