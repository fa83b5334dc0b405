/*
 * Carries the network id into the all-devices screen. The id is read from a Bundle or a
 * SavedStateHandle and can be written back to either. Both factories throw when the key is absent,
 * so every instance they return holds a network id. It is stored boxed in the private map and
 * unboxed on each read.
 */
package com.talnonex.blink.activities.systempicker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the arguments for AllDevicesFragment (home_nav_graph): networkId is required.
 */
public class AllDevicesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AllDevicesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AllDevicesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllDevicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AllDevicesFragmentArgs __result = new AllDevicesFragmentArgs();
    // A long needs no custom class loader; setting one matters only for parcelable argument types.
    bundle.setClassLoader(AllDevicesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      // Bundle.getLong yields 0 when the key holds a value of another type.
      long networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllDevicesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AllDevicesFragmentArgs __result = new AllDevicesFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      // Unboxing throws a NullPointerException if the handle stores null under this key, and a
      // ClassCastException if it stores another type.
      long networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // The factories guarantee the key is present, so this unboxing does not meet a missing value.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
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
    AllDevicesFragmentArgs that = (AllDevicesFragmentArgs) object;
    // Presence is compared first, so an instance lacking the key never equals one that has it.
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
    // Folds the 64-bit id into 32 bits by XOR of its halves, as Long.hashCode does. Example: an id
    // of 1 gives 1, so the result is 31 * 1 + 1 = 32.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AllDevicesFragmentArgs{"
        + "networkId=" + getNetworkId()
        + "}";
  }
}
