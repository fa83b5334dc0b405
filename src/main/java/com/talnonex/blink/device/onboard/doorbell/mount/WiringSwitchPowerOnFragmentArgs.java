/*
 * Holds the one required boolean argument, checkConnection, for a navigation destination and moves
 * it between a Bundle or SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle
 * copy the value into a private map, and throw IllegalArgumentException when the key is absent.
 * toBundle and toSavedStateHandle write it back under the same key. The Builder fills its own map,
 * and build copies that map into a new instance.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WiringSwitchPowerOnFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every instance made through fromBundle, fromSavedStateHandle or the
   * Builder holds a Boolean under "checkConnection", and that is what lets the casts below unbox
   * it.
   */
  private final HashMap arguments = new HashMap();

  private WiringSwitchPowerOnFragmentArgs() {
  }

  private WiringSwitchPowerOnFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WiringSwitchPowerOnFragmentArgs fromBundle(Bundle bundle) {
    WiringSwitchPowerOnFragmentArgs __result = new WiringSwitchPowerOnFragmentArgs();
    // Gives the Bundle this class's loader before any value is read from it.
    bundle.setClassLoader(WiringSwitchPowerOnFragmentArgs.class.getClassLoader());
    // The argument is required and has no default, so a bundle without the key throws instead of
    // yielding false.
    if (bundle.containsKey("checkConnection")) {
      boolean checkConnection;
      checkConnection = bundle.getBoolean("checkConnection");
      __result.arguments.put("checkConnection", checkConnection);
    } else {
      throw new IllegalArgumentException("Required argument \"checkConnection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WiringSwitchPowerOnFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WiringSwitchPowerOnFragmentArgs __result = new WiringSwitchPowerOnFragmentArgs();
    if (savedStateHandle.contains("checkConnection")) {
      boolean checkConnection;
      // The stored Object is unboxed into a primitive boolean at this assignment.
      checkConnection = savedStateHandle.get("checkConnection");
      __result.arguments.put("checkConnection", checkConnection);
    } else {
      throw new IllegalArgumentException("Required argument \"checkConnection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Boolean, which instances made by this class's factories and Builder always
   * carry.
   */
  public boolean getCheckConnection() {
    return (boolean) arguments.get("checkConnection");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the same key fromBundle reads, so toBundle followed by fromBundle gives an
    // equal object.
    if (arguments.containsKey("checkConnection")) {
      boolean checkConnection = (boolean) arguments.get("checkConnection");
      __result.putBoolean("checkConnection", checkConnection);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("checkConnection")) {
      boolean checkConnection = (boolean) arguments.get("checkConnection");
      __result.set("checkConnection", checkConnection);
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
    WiringSwitchPowerOnFragmentArgs that = (WiringSwitchPowerOnFragmentArgs) object;
    if (arguments.containsKey("checkConnection") != that.arguments.containsKey("checkConnection")) {
      return false;
    }
    if (getCheckConnection() != that.getCheckConnection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only checkConnection feeds the hash, matching equals: true gives 31*1+1 = 32, false gives
    // 31.
    result = 31 * result + (getCheckConnection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WiringSwitchPowerOnFragmentArgs{"
        + "checkConnection=" + getCheckConnection()
        + "}";
  }

  /**
   * Starts either from a value for the required argument or from a copy of an existing instance's
   * map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WiringSwitchPowerOnFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean checkConnection) {
      this.arguments.put("checkConnection", checkConnection);
    }

    public WiringSwitchPowerOnFragmentArgs build() {
      // The private constructor copies this map with putAll, so setting values on the Builder
      // later leaves instances already built unchanged.
      WiringSwitchPowerOnFragmentArgs result = new WiringSwitchPowerOnFragmentArgs(arguments);
      return result;
    }

    public Builder setCheckConnection(boolean checkConnection) {
      this.arguments.put("checkConnection", checkConnection);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getCheckConnection() {
      return (boolean) arguments.get("checkConnection");
    }
  }
}
