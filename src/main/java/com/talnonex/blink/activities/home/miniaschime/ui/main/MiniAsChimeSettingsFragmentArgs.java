/*
 * Holds two long navigation arguments, lotus_id and network_id, in a string-keyed map, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * fill both keys, using 0L for any absent one. toBundle and toSavedStateHandle write 0L for a key
 * missing from the map, so their output always has both keys. The nested Builder collects values
 * and copies them into a new instance, which has no setters of its own.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MiniAsChimeSettingsFragmentArgs implements NavArgs {
  /**
   * Maps each key name to a boxed Long. The getters unbox the value, so they expect the key to be
   * present.
   */
  private final HashMap arguments = new HashMap();

  private MiniAsChimeSettingsFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder setter calls do not change an instance already built.
   */
  private MiniAsChimeSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MiniAsChimeSettingsFragmentArgs fromBundle(Bundle bundle) {
    MiniAsChimeSettingsFragmentArgs __result = new MiniAsChimeSettingsFragmentArgs();
    // Sets the class loader before the first read. This changes the caller's bundle.
    bundle.setClassLoader(MiniAsChimeSettingsFragmentArgs.class.getClassLoader());
    // A present key is read with getLong. For example, a bundle holding only lotus_id=7 yields
    // lotusId 7 and networkId 0.
    if (bundle.containsKey("lotus_id")) {
      long lotusId;
      lotusId = bundle.getLong("lotus_id");
      __result.arguments.put("lotus_id", lotusId);
    } else {
      __result.arguments.put("lotus_id", 0L);
    }
    if (bundle.containsKey("network_id")) {
      long networkId;
      networkId = bundle.getLong("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      __result.arguments.put("network_id", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MiniAsChimeSettingsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MiniAsChimeSettingsFragmentArgs __result = new MiniAsChimeSettingsFragmentArgs();
    if (savedStateHandle.contains("lotus_id")) {
      long lotusId;
      // The handle must hold a Long under this key. Any other type fails the cast, and a null
      // fails the unboxing.
      lotusId = (Long) savedStateHandle.get("lotus_id");
      __result.arguments.put("lotus_id", lotusId);
    } else {
      __result.arguments.put("lotus_id", 0L);
    }
    if (savedStateHandle.contains("network_id")) {
      long networkId;
      networkId = (Long) savedStateHandle.get("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      __result.arguments.put("network_id", 0L);
    }
    return __result;
  }

  public long getLotusId() {
    return (Long) arguments.get("lotus_id");
  }

  public long getNetworkId() {
    return (Long) arguments.get("network_id");
  }

  /**
   * Always writes both keys, so calling fromBundle on the result reads back the same two values.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lotus_id")) {
      long lotusId = (Long) arguments.get("lotus_id");
      __result.putLong("lotus_id", lotusId);
    } else {
      __result.putLong("lotus_id", 0L);
    }
    if (arguments.containsKey("network_id")) {
      long networkId = (Long) arguments.get("network_id");
      __result.putLong("network_id", networkId);
    } else {
      __result.putLong("network_id", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lotus_id")) {
      long lotusId = (Long) arguments.get("lotus_id");
      __result.set("lotus_id", lotusId);
    } else {
      __result.set("lotus_id", 0L);
    }
    if (arguments.containsKey("network_id")) {
      long networkId = (Long) arguments.get("network_id");
      __result.set("network_id", networkId);
    } else {
      __result.set("network_id", 0L);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires an exact class match rather than instanceof, so a subclass instance is never equal
    // to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MiniAsChimeSettingsFragmentArgs that = (MiniAsChimeSettingsFragmentArgs) object;
    // Compares key presence first, then the unboxed values.
    if (arguments.containsKey("lotus_id") != that.arguments.containsKey("lotus_id")) {
      return false;
    }
    if (getLotusId() != that.getLotusId()) {
      return false;
    }
    if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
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
    // Folds each 64-bit value the way Long.hashCode does. For example, lotusId 5 and networkId 0
    // give 31*1+5 = 36, then 31*36+0 = 1116.
    result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MiniAsChimeSettingsFragmentArgs{"
        + "lotusId=" + getLotusId()
        + ", networkId=" + getNetworkId()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map. build copies the map again, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(MiniAsChimeSettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public MiniAsChimeSettingsFragmentArgs build() {
      MiniAsChimeSettingsFragmentArgs result = new MiniAsChimeSettingsFragmentArgs(arguments);
      return result;
    }

    public Builder setLotusId(long lotusId) {
      this.arguments.put("lotus_id", lotusId);
      return this;
    }

    public Builder setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    /**
     * Returns the value set so far. Unboxing expects the key to have been set on this Builder or
     * on its source instance.
     */
    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (Long) arguments.get("lotus_id");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (Long) arguments.get("network_id");
    }
  }
}
