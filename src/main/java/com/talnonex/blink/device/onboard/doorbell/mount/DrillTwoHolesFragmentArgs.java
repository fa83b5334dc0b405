/*
 * Holds the one required boolean argument replacingDoorbellNoChime, stored in a private map under
 * that literal key. A receiving screen builds an instance with fromBundle or fromSavedStateHandle.
 * Both throw IllegalArgumentException when the key is absent, so getReplacingDoorbellNoChime can
 * then unbox the value without a null check. toBundle and toSavedStateHandle write the value back
 * under the same key, and Builder seeds or copies the map before build hands it to the private
 * constructor.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DrillTwoHolesFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to a boxed Boolean; every reader and writer uses the same literal key,
   * so a key changed in only one place would make lookups miss.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from* methods, which fill the map themselves after construction.
   */
  private DrillTwoHolesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DrillTwoHolesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that produced this map do not
    // change the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DrillTwoHolesFragmentArgs fromBundle(Bundle bundle) {
    DrillTwoHolesFragmentArgs __result = new DrillTwoHolesFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(DrillTwoHolesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      // getBoolean would quietly return false for an absent key, which is why presence is checked
      // first instead of relying on that default.
      replacingDoorbellNoChime = bundle.getBoolean("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      // Fails at construction rather than yielding an instance whose getter would fail later on a
      // missing entry.
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DrillTwoHolesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DrillTwoHolesFragmentArgs __result = new DrillTwoHolesFragmentArgs();
    if (savedStateHandle.contains("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime;
      // The stored Object is unboxed into a boolean, so a null stored under this key would throw
      // NullPointerException here.
      replacingDoorbellNoChime = savedStateHandle.get("replacingDoorbellNoChime");
      __result.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    } else {
      throw new IllegalArgumentException("Required argument \"replacingDoorbellNoChime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getReplacingDoorbellNoChime() {
    // Each construction path puts the key, so the cast and unboxing always find a Boolean.
    return (boolean) arguments.get("replacingDoorbellNoChime");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check always passes on the shown construction paths, so the Bundle ends up holding
    // exactly one boolean entry.
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      __result.putBoolean("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("replacingDoorbellNoChime")) {
      boolean replacingDoorbellNoChime = (boolean) arguments.get("replacingDoorbellNoChime");
      __result.set("replacingDoorbellNoChime", replacingDoorbellNoChime);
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
    DrillTwoHolesFragmentArgs that = (DrillTwoHolesFragmentArgs) object;
    // Compares presence before the getters unbox, so an instance that holds the key never equals
    // one that lacks it.
    if (arguments.containsKey("replacingDoorbellNoChime") != that.arguments.containsKey("replacingDoorbellNoChime")) {
      return false;
    }
    if (getReplacingDoorbellNoChime() != that.getReplacingDoorbellNoChime()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds the flag into a seed of 1; for example, true gives 31*1+1 = 32 and false gives 31.
    __result = 31 * __result + (getReplacingDoorbellNoChime() ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "DrillTwoHolesFragmentArgs{"
        + "replacingDoorbellNoChime=" + getReplacingDoorbellNoChime()
        + "}";
  }

  /**
   * Mutable collector for the argument; both constructors put the key, so build always yields a
   * complete instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DrillTwoHolesFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
    }

    public DrillTwoHolesFragmentArgs build() {
      // The constructor copies this map, so the builder can keep changing after build without
      // affecting the result.
      DrillTwoHolesFragmentArgs result = new DrillTwoHolesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setReplacingDoorbellNoChime(boolean replacingDoorbellNoChime) {
      this.arguments.put("replacingDoorbellNoChime", replacingDoorbellNoChime);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getReplacingDoorbellNoChime() {
      return (boolean) arguments.get("replacingDoorbellNoChime");
    }
  }
}
