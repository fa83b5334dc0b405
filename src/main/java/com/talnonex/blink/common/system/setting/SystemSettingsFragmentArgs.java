/*
 * Holds the navigation arguments of the system settings screen: a single required long, networkId,
 * stored boxed in a raw HashMap. Instances are read from a Bundle or a SavedStateHandle, both of
 * which throw if networkId is absent, or made by Builder. toBundle and toSavedStateHandle write
 * the value back under the same key. Every construction path puts networkId into the map, so the
 * getters, equals and hashCode can unbox it without a null check.
 */
package com.talnonex.blink.common.system.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SystemSettingsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, with values stored as boxed Long.
   */
  private final HashMap arguments = new HashMap();

  private SystemSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SystemSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SystemSettingsFragmentArgs fromBundle(Bundle bundle) {
    SystemSettingsFragmentArgs __result = new SystemSettingsFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(SystemSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      // There is no default, so a navigation that omits networkId fails here and not later in
      // getNetworkId.
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SystemSettingsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SystemSettingsFragmentArgs __result = new SystemSettingsFragmentArgs();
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
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances of this class, because each construction path stores networkId.
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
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
    SystemSettingsFragmentArgs that = (SystemSettingsFragmentArgs) object;
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    // Compared as primitives after the key check; both sides hold the key, so unboxing does not
    // fail.
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves. For example, networkId
    // 4294967301 (high 1, low 5) gives 5 ^ 1 = 4, so the result is 31 + 4 = 35.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SystemSettingsFragmentArgs{"
        + "networkId=" + getNetworkId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SystemSettingsFragmentArgs original) {
      // Copies the entries, so setNetworkId on the builder leaves the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long networkId) {
      this.arguments.put("networkId", networkId);
    }

    public SystemSettingsFragmentArgs build() {
      // The private constructor copies the map again, so later builder calls do not alter an
      // object already built.
      SystemSettingsFragmentArgs result = new SystemSettingsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }
  }
}
