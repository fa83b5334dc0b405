/*
 * Carries the three arguments of the digital adjust-length screen, a LotusChimeConfig and the long
 * ids networkId and doorbellId, in one HashMap keyed by argument name. Instances are read from a
 * Bundle or SavedStateHandle, or assembled through Builder, and can be written back to either
 * container under the same keys. Each reader checks chimeConfig, networkId and doorbellId in that
 * order and throws at the first one missing, so every instance holds all three. equals, hashCode
 * and toString read through the typed getters.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class DigitalAdjustLengthFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; longs are stored boxed, so the getters unbox them with a
   * (long) cast.
   */
  private final HashMap arguments = new HashMap();

  private DigitalAdjustLengthFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder changed after build() does not alter the instance it
   * produced.
   */
  private DigitalAdjustLengthFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DigitalAdjustLengthFragmentArgs fromBundle(Bundle bundle) {
    DigitalAdjustLengthFragmentArgs __result = new DigitalAdjustLengthFragmentArgs();
    // Points the bundle at this class's loader so the stored LotusChimeConfig can be rebuilt from
    // its parcelled or serialized form when read.
    bundle.setClassLoader(DigitalAdjustLengthFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chimeConfig")) {
      // Checks the declared type rather than the value; if LotusChimeConfig were neither
      // Parcelable nor Serializable, the read would fail with UnsupportedOperationException
      // instead of a bad cast.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
        // A key that is present but mapped to null is rejected just like a missing one, only with
        // a different message.
        if (chimeConfig == null) {
          throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("chimeConfig", chimeConfig);
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A bundle missing every key fails here, on chimeConfig, before the ids are looked at.
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("doorbellId")) {
      long doorbellId = bundle.getLong("doorbellId");
      __result.arguments.put("doorbellId", doorbellId);
    } else {
      throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DigitalAdjustLengthFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DigitalAdjustLengthFragmentArgs __result = new DigitalAdjustLengthFragmentArgs();
    // Same checks and order as fromBundle, but with no class loader step, since values are read
    // straight from the handle.
    if (savedStateHandle.contains("chimeConfig")) {
      LotusChimeConfig chimeConfig = savedStateHandle.get("chimeConfig");
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chimeConfig", chimeConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The generic get is inferred as Long and unboxed into the primitive local.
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
  public LotusChimeConfig getChimeConfig() {
    // Returns whatever the map holds; for instances from the readers or from Builder this is never
    // null.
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes only the keys present in the map, using the same names fromBundle reads.
    Bundle __result = new Bundle();
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      // Parcelable is tried first; a null config also takes this branch, where Class.cast(null)
      // succeeds and null is stored.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, storing the values in a new SavedStateHandle instead.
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
      long networkId;
      networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("doorbellId")) {
      long doorbellId;
      doorbellId = (long) arguments.get("doorbellId");
      __result.set("doorbellId", doorbellId);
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
    DigitalAdjustLengthFragmentArgs that = (DigitalAdjustLengthFragmentArgs) object;
    if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
      return false;
    }
    // Null-safe comparison: two null configs are equal, a null and a non-null are not, and
    // otherwise LotusChimeConfig.equals decides.
    if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
      return false;
    }
    if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    // Primitive comparison after unboxing, so ids 7 and 7 match even when they are stored in
    // different Long objects.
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

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over the three values, in the same order equals compares them,
    // so equal instances hash alike.
    int result = 1;
    result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XORing its halves. For networkId 0x100000002, the shift
    // gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DigitalAdjustLengthFragmentArgs{"
        + "chimeConfig=" + getChimeConfig()
        + ", networkId=" + getNetworkId()
        + ", doorbellId=" + getDoorbellId()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; build() snapshots its map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so edits here leave the original
     * untouched.
     */
    public Builder(DigitalAdjustLengthFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starting from scratch requires all three values; a null config is rejected before anything
     * is stored.
     */
    public Builder(LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    public DigitalAdjustLengthFragmentArgs build() {
      // Each call returns a fresh instance, so one Builder can produce several independent
      // argument sets.
      DigitalAdjustLengthFragmentArgs result = new DigitalAdjustLengthFragmentArgs(arguments);
      return result;
    }

    /**
     * Keeps the non-null rule on updates too; when it throws, the previous config stays in place.
     */
    public Builder setChimeConfig(LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public Builder setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    @SuppressWarnings("unchecked")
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
