/*
 * Carries the two navigation arguments of the battery extension pack status screen, a long
 * networkId and a non-null String bepSerial, in one untyped HashMap keyed by the argument names.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException if either
 * is missing or bepSerial is null. toBundle and toSavedStateHandle write back the keys found in
 * the map. The Builder either takes both values up front or copies an existing instance, lets each
 * value be replaced, and build copies its map into a new instance. equals, hashCode and toString
 * all read through the typed getters.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BatteryExtensionPackStatusFragmentArgs implements NavArgs {
  /**
   * Raw map: networkId is stored as a boxed Long and bepSerial as a String, and the getters cast
   * them back on each read.
   */
  private final HashMap arguments = new HashMap();

  private BatteryExtensionPackStatusFragmentArgs() {
  }

  /**
   * putAll copies the entries, so the new instance does not share the Builder's map, and later
   * Builder changes do not reach it.
   */
  private BatteryExtensionPackStatusFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BatteryExtensionPackStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BatteryExtensionPackStatusFragmentArgs __result = new BatteryExtensionPackStatusFragmentArgs();
    // Set before any value is read, so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(BatteryExtensionPackStatusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("networkId")) {
      long networkId;
      // containsKey was checked first, so a 0 here is a stored value; Bundle.getLong also returns
      // 0 when the key holds a value of another type.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bepSerial")) {
      String bepSerial;
      bepSerial = bundle.getString("bepSerial");
      // A present key can still map to null, as after putString("bepSerial", null); that case is
      // rejected instead of being stored.
      if (bepSerial == null) {
        throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bepSerial", bepSerial);
    } else {
      throw new IllegalArgumentException("Required argument \"bepSerial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BatteryExtensionPackStatusFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks and error messages as fromBundle, but the values come from a SavedStateHandle
    // and need no class loader step.
    BatteryExtensionPackStatusFragmentArgs __result = new BatteryExtensionPackStatusFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bepSerial")) {
      String bepSerial;
      bepSerial = savedStateHandle.get("bepSerial");
      if (bepSerial == null) {
        throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bepSerial", bepSerial);
    } else {
      throw new IllegalArgumentException("Required argument \"bepSerial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // Every construction path stores networkId or throws, so the key is always present when this
    // cast runs.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBepSerial() {
    return (String) arguments.get("bepSerial");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds both keys, so both are written; for networkId 5 and bepSerial "A1" the
    // bundle gets putLong("networkId", 5) and putString("bepSerial", "A1").
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("bepSerial")) {
      String bepSerial = (String) arguments.get("bepSerial");
      __result.putString("bepSerial", bepSerial);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Creates a new handle on each call and fills it with the same value objects held in the map.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("bepSerial")) {
      String bepSerial = (String) arguments.get("bepSerial");
      __result.set("bepSerial", bepSerial);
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
    BatteryExtensionPackStatusFragmentArgs that = (BatteryExtensionPackStatusFragmentArgs) object;
    // Key presence is compared before the value, so an instance that lacks a key is never equal to
    // one that has it.
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("bepSerial") != that.arguments.containsKey("bepSerial")) {
      return false;
    }
    // bepSerial is compared by content; the null branch covers an absent key, for which the getter
    // returns null.
    if (getBepSerial() != null ? !getBepSerial().equals(that.getBepSerial()) : that.getBepSerial() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves; for networkId 5 and
    // bepSerial "A1" the result is 31 * (31 * 1 + 5) + 2064 = 3180.
    __result = 31 * __result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    __result = 31 * __result + (getBepSerial() != null ? getBepSerial().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "BatteryExtensionPackStatusFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", bepSerial=" + getBepSerial()
        + "}";
  }

  /**
   * Mutable builder; both constructors leave both keys set, so build always yields an instance
   * with networkId and bepSerial.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BatteryExtensionPackStatusFragmentArgs original) {
      // Copies the entries, so setters called on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long networkId, @NonNull String bepSerial) {
      this.arguments.put("networkId", networkId);
      // @NonNull is not enforced at runtime, so null is checked here; this runs after networkId is
      // stored, but a throw discards the whole Builder.
      if (bepSerial == null) {
        throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bepSerial", bepSerial);
    }

    @NonNull
    public BatteryExtensionPackStatusFragmentArgs build() {
      // The private constructor copies the map, so two build calls give equal but separate
      // instances, and later setter calls affect neither one.
      BatteryExtensionPackStatusFragmentArgs result = new BatteryExtensionPackStatusFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      // Overwrites any earlier value and returns this, so setter calls can be chained.
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setBepSerial(@NonNull String bepSerial) {
      if (bepSerial == null) {
        throw new IllegalArgumentException("Argument \"bepSerial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bepSerial", bepSerial);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBepSerial() {
      return (String) arguments.get("bepSerial");
    }
  }
}
