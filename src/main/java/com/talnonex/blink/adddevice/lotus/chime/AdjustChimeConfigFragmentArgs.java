/*
 * Holds the five arguments of the chime adjustment screen: two long ids, a LotusChimeConfig, a
 * ChimeAdjustmentDirection and a power analysis flag. It converts them to and from a Bundle and a
 * SavedStateHandle. All values live in one raw HashMap keyed by argument name. fromBundle and
 * fromSavedStateHandle fill that map and throw IllegalArgumentException as soon as a key is
 * missing or an object argument is null. The Builder keeps its own map and copies it into a new
 * instance on build, so changing the builder afterwards leaves built instances untouched. toBundle
 * and toSavedStateHandle write back the keys in the map, and equals, hashCode and toString all
 * read through the getters.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class AdjustChimeConfigFragmentArgs implements NavArgs {
  /**
   * Boxed values keyed by the same names used in the Bundle and the SavedStateHandle. Every path
   * that creates an instance stores all five keys, so the unboxing casts in the getters always
   * find a value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which then fill the map themselves.
   */
  private AdjustChimeConfigFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AdjustChimeConfigFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AdjustChimeConfigFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AdjustChimeConfigFragmentArgs __result = new AdjustChimeConfigFragmentArgs();
    // The class loader is set before any read, so that bundle.get below can rebuild the
    // LotusChimeConfig and ChimeAdjustmentDirection objects using the app's classes.
    bundle.setClassLoader(AdjustChimeConfigFragmentArgs.class.getClassLoader());
    // Each key is checked before it is read, because getLong returns 0 for a missing key, and that
    // 0 would otherwise pass silently as an id.
    if (!bundle.containsKey("networkId")) {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    long networkId = bundle.getLong("networkId");
    __result.arguments.put("networkId", networkId);
    if (!bundle.containsKey("lotusId")) {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    long lotusId = bundle.getLong("lotusId");
    __result.arguments.put("lotusId", lotusId);
    if (!bundle.containsKey("chimeConfig")) {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    // Checks, before reading, that the declared type can be stored in a Bundle at all. A type that
    // is neither Parcelable nor Serializable could never have been written there.
    if (!Parcelable.class.isAssignableFrom(LotusChimeConfig.class) && !Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
      throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // A key can be present with a null value and still pass containsKey, so the null check below
    // is needed after the read.
    LotusChimeConfig chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
    if (chimeConfig == null) {
      throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("chimeConfig", chimeConfig);
    if (!bundle.containsKey("adjustmentDirection")) {
      throw new IllegalArgumentException("Required argument \"adjustmentDirection\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(ChimeAdjustmentDirection.class) && !Serializable.class.isAssignableFrom(ChimeAdjustmentDirection.class)) {
      throw new UnsupportedOperationException(ChimeAdjustmentDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    ChimeAdjustmentDirection adjustmentDirection = (ChimeAdjustmentDirection) bundle.get("adjustmentDirection");
    if (adjustmentDirection == null) {
      throw new IllegalArgumentException("Argument \"adjustmentDirection\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("adjustmentDirection", adjustmentDirection);
    // getBoolean would return false for a missing key, so absence is rejected here rather than
    // being read as false.
    if (!bundle.containsKey("performPowerAnalysis")) {
      throw new IllegalArgumentException("Required argument \"performPowerAnalysis\" is missing and does not have an android:defaultValue");
    }
    boolean performPowerAnalysis = bundle.getBoolean("performPowerAnalysis");
    __result.arguments.put("performPowerAnalysis", performPowerAnalysis);
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AdjustChimeConfigFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Does the same as fromBundle for a SavedStateHandle, which holds objects directly, so no
    // class loader and no type check are needed before the casts.
    AdjustChimeConfigFragmentArgs __result = new AdjustChimeConfigFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      // The cast unboxes the stored Long. toSavedStateHandle always stores boxed Longs under this
      // key, so a round trip reads the value back.
      long networkId = (long) savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lotusId")) {
      long lotusId = (long) savedStateHandle.get("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) savedStateHandle.get("chimeConfig");
      // As in fromBundle, a key that is present but holds null is rejected separately from a
      // missing key.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chimeConfig", chimeConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("adjustmentDirection")) {
      ChimeAdjustmentDirection adjustmentDirection = (ChimeAdjustmentDirection) savedStateHandle.get("adjustmentDirection");
      if (adjustmentDirection == null) {
        throw new IllegalArgumentException("Argument \"adjustmentDirection\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("adjustmentDirection", adjustmentDirection);
    } else {
      throw new IllegalArgumentException("Required argument \"adjustmentDirection\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("performPowerAnalysis")) {
      boolean performPowerAnalysis = (boolean) savedStateHandle.get("performPowerAnalysis");
      __result.arguments.put("performPowerAnalysis", performPowerAnalysis);
    } else {
      throw new IllegalArgumentException("Required argument \"performPowerAnalysis\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // Unboxes the stored Long. This read always finds a value, because every instance holds all
    // five keys.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLotusId() {
    return (long) arguments.get("lotusId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public LotusChimeConfig getChimeConfig() {
    return (LotusChimeConfig) arguments.get("chimeConfig");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ChimeAdjustmentDirection getAdjustmentDirection() {
    return (ChimeAdjustmentDirection) arguments.get("adjustmentDirection");
  }

  @SuppressWarnings("unchecked")
  public boolean getPerformPowerAnalysis() {
    return (boolean) arguments.get("performPowerAnalysis");
  }

  /**
   * Reverses fromBundle: each key is written with the Bundle method that matches its type, so
   * fromBundle(toBundle()) gives an equal object. Every instance holds all five keys, so each
   * guard below passes.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.putLong("lotusId", lotusId);
    }
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      // The storage choice depends on the declared class, not on the value. A LotusChimeConfig
      // that implements Parcelable goes in with putParcelable, and one that is only Serializable
      // goes in with putSerializable. The value is never null here, so the null test does not
      // change the branch.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __result.putParcelable("chimeConfig", Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __result.putSerializable("chimeConfig", Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("adjustmentDirection")) {
      ChimeAdjustmentDirection adjustmentDirection = (ChimeAdjustmentDirection) arguments.get("adjustmentDirection");
      // For example, if ChimeAdjustmentDirection is a plain Java enum, it is Serializable but not
      // Parcelable, so the second branch stores it.
      if (Parcelable.class.isAssignableFrom(ChimeAdjustmentDirection.class) || adjustmentDirection == null) {
        __result.putParcelable("adjustmentDirection", Parcelable.class.cast(adjustmentDirection));
      } else if (Serializable.class.isAssignableFrom(ChimeAdjustmentDirection.class)) {
        __result.putSerializable("adjustmentDirection", Serializable.class.cast(adjustmentDirection));
      } else {
        throw new UnsupportedOperationException(ChimeAdjustmentDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("performPowerAnalysis")) {
      boolean performPowerAnalysis = (boolean) arguments.get("performPowerAnalysis");
      __result.putBoolean("performPowerAnalysis", performPowerAnalysis);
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
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __result.set("chimeConfig", Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __result.set("chimeConfig", Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("adjustmentDirection")) {
      ChimeAdjustmentDirection adjustmentDirection = (ChimeAdjustmentDirection) arguments.get("adjustmentDirection");
      if (Parcelable.class.isAssignableFrom(ChimeAdjustmentDirection.class) || adjustmentDirection == null) {
        __result.set("adjustmentDirection", Parcelable.class.cast(adjustmentDirection));
      } else if (Serializable.class.isAssignableFrom(ChimeAdjustmentDirection.class)) {
        __result.set("adjustmentDirection", Serializable.class.cast(adjustmentDirection));
      } else {
        throw new UnsupportedOperationException(ChimeAdjustmentDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("performPowerAnalysis")) {
      boolean performPowerAnalysis = (boolean) arguments.get("performPowerAnalysis");
      __result.set("performPowerAnalysis", performPowerAnalysis);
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
    AdjustChimeConfigFragmentArgs that = (AdjustChimeConfigFragmentArgs) object;
    // Key presence is compared before each value, so two instances differ if one lacks a key the
    // other holds. With all keys present, this reduces to comparing the five values.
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
    if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
      return false;
    }
    // Null-safe comparison that relies on LotusChimeConfig.equals. The direction below is compared
    // the same way.
    if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
      return false;
    }
    if (arguments.containsKey("adjustmentDirection") != that.arguments.containsKey("adjustmentDirection")) {
      return false;
    }
    if (getAdjustmentDirection() != null ? !getAdjustmentDirection().equals(that.getAdjustmentDirection()) : that.getAdjustmentDirection() != null) {
      return false;
    }
    if (arguments.containsKey("performPowerAnalysis") != that.arguments.containsKey("performPowerAnalysis")) {
      return false;
    }
    if (getPerformPowerAnalysis() != that.getPerformPowerAnalysis()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long to an int by XOR of its high and low 32 bits. For example, networkId
    // 4294967298 (2^32 + 2) has a high half of 1 and a low half of 2, giving 3. Because of the
    // multiplier 31 in the chain, swapping two field values changes the result.
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
    result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
    result = 31 * result + (getAdjustmentDirection() != null ? getAdjustmentDirection().hashCode() : 0);
    // The flag adds 1 when true and 0 when false.
    result = 31 * result + (getPerformPowerAnalysis() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AdjustChimeConfigFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + ", chimeConfig=" + getChimeConfig()
        + ", adjustmentDirection=" + getAdjustmentDirection()
        + ", performPowerAnalysis=" + getPerformPowerAnalysis()
        + "}";
  }

  /**
   * Starts either from all five values or from a copy of an existing instance, and lets setters
   * replace single values before build. It can be reused: each build takes a fresh copy, so a
   * later set affects only instances built after it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The two ids and the flag are primitives and can't be null, so only the two object arguments
     * are checked.
     */
    public Builder(long networkId, long lotusId, @NonNull LotusChimeConfig chimeConfig,
        @NonNull ChimeAdjustmentDirection adjustmentDirection, boolean performPowerAnalysis) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      if (adjustmentDirection == null) {
        throw new IllegalArgumentException("Argument \"adjustmentDirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("adjustmentDirection", adjustmentDirection);
      this.arguments.put("performPowerAnalysis", performPowerAnalysis);
    }

    public Builder(@NonNull AdjustChimeConfigFragmentArgs original) {
      // Copies the entries, so setters on this builder leave original unchanged. The object values
      // are shared with original, not cloned.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AdjustChimeConfigFragmentArgs build() {
      // Creates a new instance from a copy of the current map. Instances built earlier keep the
      // values they had.
      AdjustChimeConfigFragmentArgs result = new AdjustChimeConfigFragmentArgs(arguments);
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

    @NonNull
    public Builder setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      // Null is rejected here so that getChimeConfig on built instances keeps its @NonNull
      // promise.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    @NonNull
    public Builder setAdjustmentDirection(
        @NonNull ChimeAdjustmentDirection adjustmentDirection) {
      if (adjustmentDirection == null) {
        throw new IllegalArgumentException("Argument \"adjustmentDirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("adjustmentDirection", adjustmentDirection);
      return this;
    }

    @NonNull
    public Builder setPerformPowerAnalysis(boolean performPowerAnalysis) {
      this.arguments.put("performPowerAnalysis", performPowerAnalysis);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // Reads the builder's current map, so it reflects any setter called since construction.
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ChimeAdjustmentDirection getAdjustmentDirection() {
      return (ChimeAdjustmentDirection) arguments.get("adjustmentDirection");
    }

    @SuppressWarnings("unchecked")
    public boolean getPerformPowerAnalysis() {
      return (boolean) arguments.get("performPowerAnalysis");
    }
  }
}
