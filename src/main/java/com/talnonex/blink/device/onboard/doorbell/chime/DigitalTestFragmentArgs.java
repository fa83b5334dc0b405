/*
 * Holds three navigation arguments, a LotusChimeConfig and two long ids, in one map keyed by the
 * strings "chimeConfig", "networkId" and "doorbellId". An instance is filled in one of two ways.
 * The static factories read it from a Bundle or a SavedStateHandle and reject any missing key or a
 * null config. Otherwise the Builder fills it. The values are then read through typed getters.
 * toBundle and toSavedStateHandle write the same keys back, so the values round-trip through
 * either container. equals, hashCode and toString all read through the getters, so they see the
 * same three values.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class DigitalTestFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to value. Every path that builds an instance puts all three keys, and
   * the unboxing casts in getNetworkId and getDoorbellId rely on this, because a missing key would
   * give null and throw NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map themselves.
   */
  private DigitalTestFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DigitalTestFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads and checks each key in order: chimeConfig, then networkId, then doorbellId. The first
   * failing key throws IllegalArgumentException and no instance is returned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static DigitalTestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DigitalTestFragmentArgs __result = new DigitalTestFragmentArgs();
    // Sets the class loader before any read so the bundle can unmarshal the config object with the
    // app's own classes.
    bundle.setClassLoader(DigitalTestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig;
      // Takes the stored object only when LotusChimeConfig is Parcelable or Serializable. The test
      // is on the class, not the value, so it gives the same answer on every call.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like an absent key, only with a different
      // message.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("chimeConfig", chimeConfig);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      // Bundle.getLong returns 0 when the key maps to a value of another type, so a wrongly typed
      // id reads as 0 instead of failing.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("doorbellId")) {
      long doorbellId;
      doorbellId = bundle.getLong("doorbellId");
      __result.arguments.put("doorbellId", doorbellId);
    } else {
      throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Makes the same presence and null checks as fromBundle. The handle hands back typed objects
   * directly, so there is no class-loader or Parcelable test.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static DigitalTestFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DigitalTestFragmentArgs __result = new DigitalTestFragmentArgs();
    if (savedStateHandle.contains("chimeConfig")) {
      LotusChimeConfig chimeConfig;
      chimeConfig = savedStateHandle.get("chimeConfig");
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("chimeConfig", chimeConfig);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The Object from get is unboxed to long here, so a null stored under the key throws
      // NullPointerException rather than the IllegalArgumentException used for the config.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("doorbellId")) {
      long doorbellId;
      doorbellId = savedStateHandle.get("doorbellId");
      __result.arguments.put("doorbellId", doorbellId);
    } else {
      throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LotusChimeConfig getChimeConfig() {
    return (LotusChimeConfig) arguments.get("chimeConfig");
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getDoorbellId() {
    return (long) arguments.get("doorbellId");
  }

  /**
   * Writes every key present in the map. A key absent from the map is left out of the bundle
   * rather than failing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      // The null test sends a null config down the Parcelable branch, where casting null succeeds
      // and null is stored. A non-null config goes to putSerializable only when the class is
      // Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __result.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __result.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("doorbellId")) {
      long doorbellId = (long) arguments.get("doorbellId");
      __result.putLong("doorbellId", doorbellId);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, writing into a new SavedStateHandle with the same keys and the same
   * Parcelable-first choice.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __result.set("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __result.set("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("doorbellId")) {
      long doorbellId = (long) arguments.get("doorbellId");
      __result.set("doorbellId", doorbellId);
    }
    return __result;
  }

  /**
   * Compares key presence before each value, so an instance lacking a key differs from one holding
   * it. The config is compared with equals and the ids with ==.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DigitalTestFragmentArgs that = (DigitalTestFragmentArgs) object;
    if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
      return false;
    }
    if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
      return false;
    }
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("doorbellId") != that.arguments.containsKey("doorbellId")) {
      return false;
    }
    if (getDoorbellId() != that.getDoorbellId()) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same three values as equals. Each long is folded into an int by XOR of its high and
   * low halves; for example, networkId 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which
   * casts to 3.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DigitalTestFragmentArgs{"
        + "chimeConfig=" + getChimeConfig()
        + ", networkId=" + getNetworkId()
        + ", doorbellId=" + getDoorbellId()
        + "}";
  }

  /**
   * Mutable counterpart used to create or alter an args instance. Its map keeps the same key rules
   * as the outer class, and build copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all entries of an existing instance, so one setter call then changes just one
     * value.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull DigitalTestFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      // The two ids are autoboxed to Long here, and the (long) casts in the getters unbox them
      // again.
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    @NonNull
    public DigitalTestFragmentArgs build() {
      DigitalTestFragmentArgs result = new DigitalTestFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    /**
     * Ids accept any long value, with no range check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    /**
     * Reads the pending values before build. The long getters unbox, so they need their key
     * present, which both constructors ensure.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getDoorbellId() {
      return (long) arguments.get("doorbellId");
    }
  }
}
