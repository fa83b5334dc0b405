/*
 * Holds the three arguments a navigation destination receives, a LotusChimeConfig plus network and
 * doorbell ids, in one map keyed by argument name. fromBundle and fromSavedStateHandle check that
 * each key is present, then copy the values in. The typed getters read them back, and toBundle and
 * toSavedStateHandle write them out under the same keys. The Builder fills its own map, either
 * copied from existing args or from three explicit values, and build hands it to the private
 * constructor. equals, hashCode and toString read values through the getters, so they see exactly
 * what the map holds.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MechanicalChimeSoundRightFragmentArgs implements NavArgs {
  /**
   * Every read and write in this class goes through this map, and the key strings here must match
   * those used in bundles and saved state. The ids are stored as boxed Long values, so each getter
   * unboxes them.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty. Each factory method fills the map itself, one key at a time, after checking that
   * key.
   */
  private MechanicalChimeSoundRightFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later setter calls on the Builder
   * that produced argumentsMap do not change this object.
   */
  private MechanicalChimeSoundRightFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in the order chimeConfig, networkId, doorbellId and throws
   * IllegalArgumentException at the first one missing. A chimeConfig key that is present but holds
   * null is rejected too. On success every key is set, so the getters cannot hit an absent key.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MechanicalChimeSoundRightFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MechanicalChimeSoundRightFragmentArgs __result = new MechanicalChimeSoundRightFragmentArgs();
    // A Bundle needs a class loader that knows this app's classes to rebuild a parcelled
    // LotusChimeConfig. Without it, bundle.get can fail to unmarshal the value.
    bundle.setClassLoader(MechanicalChimeSoundRightFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chimeConfig")) {
      // The check is made on the class, not on the value. It only decides whether the config can
      // travel in a Bundle at all; if not, the else branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
        if (chimeConfig == null) {
          throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("chimeConfig", chimeConfig);
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      // The key is already known to exist. If the stored value is not a long, getLong falls back
      // to 0, so the id becomes 0 rather than throwing.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("doorbellId")) {
      long doorbellId;
      // Same as networkId: a present key holding a value of another type reads as 0.
      doorbellId = bundle.getLong("doorbellId");
      __result.arguments.put("doorbellId", doorbellId);
    } else {
      throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Makes the same presence checks against a SavedStateHandle. Values there are held as plain
   * objects, so the Parcelable or Serializable check is skipped and casts are used instead.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MechanicalChimeSoundRightFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MechanicalChimeSoundRightFragmentArgs __result = new MechanicalChimeSoundRightFragmentArgs();
    if (savedStateHandle.contains("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) savedStateHandle.get("chimeConfig");
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chimeConfig", chimeConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The (long) cast unboxes a Long. A stored null throws NullPointerException here, and a
      // value of another boxed type throws ClassCastException, rather than the
      // IllegalArgumentException used for a missing key.
      networkId = (long) savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("doorbellId")) {
      long doorbellId;
      doorbellId = (long) savedStateHandle.get("doorbellId");
      __result.arguments.put("doorbellId", doorbellId);
    } else {
      throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LotusChimeConfig getChimeConfig() {
    // Returns null only if the map lacks the key. Both factories and the three-value Builder
    // constructor always set it.
    return (LotusChimeConfig) arguments.get("chimeConfig");
  }

  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    // Unboxing the map value throws NullPointerException if the key was never set.
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getDoorbellId() {
    return (long) arguments.get("doorbellId");
  }

  /**
   * Writes only the keys present in the map, under the names fromBundle reads. As a result,
   * fromBundle(toBundle()) yields args equal to the source.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      // The branch is chosen by class. If LotusChimeConfig is Parcelable, putParcelable is used;
      // otherwise putSerializable. A null value is routed to putParcelable, where casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __outBundle.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __outBundle.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __outBundle.putLong("networkId", networkId);
    }
    if (arguments.containsKey("doorbellId")) {
      long doorbellId = (long) arguments.get("doorbellId");
      __outBundle.putLong("doorbellId", doorbellId);
    }
    return __outBundle;
  }

  /**
   * Mirrors toBundle but stores into a new SavedStateHandle, which fromSavedStateHandle can read
   * back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __outSavedStateHandle.set("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __outSavedStateHandle.set("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __outSavedStateHandle.set("networkId", networkId);
    }
    if (arguments.containsKey("doorbellId")) {
      long doorbellId = (long) arguments.get("doorbellId");
      __outSavedStateHandle.set("doorbellId", doorbellId);
    }
    return __outSavedStateHandle;
  }

  /**
   * For each argument, key presence is compared before the value. An instance missing a key
   * therefore never equals one that has it, and the ids are compared as primitives.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MechanicalChimeSoundRightFragmentArgs that = (MechanicalChimeSoundRightFragmentArgs) object;
    if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
      return false;
    }
    // Null-safe comparison that defers to LotusChimeConfig.equals when this side is non-null.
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
   * Uses the 31-multiplier scheme and folds each long to an int by XOR-ing its high and low
   * halves. For example, networkId 4294967297 (0x100000001) gives 0x100000001 ^ 1 = 0x100000000,
   * which casts to 0.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getDoorbellId() ^ (getDoorbellId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MechanicalChimeSoundRightFragmentArgs{"
        + "chimeConfig=" + getChimeConfig()
        + ", networkId=" + getNetworkId()
        + ", doorbellId=" + getDoorbellId()
        + "}";
  }

  /**
   * A mutable builder that can start from existing args or from all three values. Its setters
   * return this so calls can be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source's entries into the builder's map, so edits here leave the original args
     * untouched.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Builder(@NonNull MechanicalChimeSoundRightFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only chimeConfig needs a null check, since both ids are primitives and always have a value.
     */
    public Builder(@NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    @NonNull
    public MechanicalChimeSoundRightFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and built again
      // without affecting results already returned.
      MechanicalChimeSoundRightFragmentArgs result = new MechanicalChimeSoundRightFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    /**
     * Reads the builder's own map, so it reflects setter calls made before build.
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
