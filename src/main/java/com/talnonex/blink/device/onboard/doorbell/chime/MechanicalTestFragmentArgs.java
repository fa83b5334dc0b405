/*
 * Holds the three required arguments of the mechanical test screen and converts them to and from a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw IllegalArgumentException
 * on the first missing key or a null chimeConfig, so every instance they return holds all three
 * entries. toBundle and toSavedStateHandle write the entries back under the same keys that the
 * navigation actions use. Builder starts from three explicit values or from a copy of an existing
 * instance, and build turns its map into a new instance.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MechanicalTestFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for the static readers, which fill it themselves.
   */
  private MechanicalTestFragmentArgs() {
  }

  /**
   * putAll copies the entries into this object's own map, so later Builder setters do not reach an
   * instance already built; the config object itself is shared, not copied.
   */
  private MechanicalTestFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MechanicalTestFragmentArgs fromBundle(Bundle bundle) {
    MechanicalTestFragmentArgs __result = new MechanicalTestFragmentArgs();
    // The bundle needs the app's class loader to unparcel a LotusChimeConfig; without it, reading
    // the config can fail to find the class.
    bundle.setClassLoader(MechanicalTestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig;
      // Either serializable kind passes, since bundle.get returns whichever one was stored; a type
      // that is neither throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        chimeConfig = (LotusChimeConfig) bundle.get("chimeConfig");
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key stored with a null value is rejected just like a missing key.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chimeConfig", chimeConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      // Keys are checked in the order chimeConfig, networkId, doorbellId, so a bundle missing both
      // the config and networkId reports the config.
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

  @SuppressWarnings("unchecked")
  public static MechanicalTestFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MechanicalTestFragmentArgs __result = new MechanicalTestFragmentArgs();
    if (savedStateHandle.contains("chimeConfig")) {
      LotusChimeConfig chimeConfig;
      // No Parcelable or Serializable check here, because SavedStateHandle hands back the stored
      // object as it is.
      chimeConfig = (LotusChimeConfig) savedStateHandle.get("chimeConfig");
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chimeConfig", chimeConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"chimeConfig\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The cast unboxes the stored value, so a null stored under this key throws
      // NullPointerException instead of the IllegalArgumentException above.
      networkId = (long)savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("doorbellId")) {
      long doorbellId;
      doorbellId = (long)savedStateHandle.get("doorbellId");
      __result.arguments.put("doorbellId", doorbellId);
    } else {
      throw new IllegalArgumentException("Required argument \"doorbellId\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chimeConfig")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
      // Same choice as in the navigation actions, so a bundle written here is read back by
      // fromBundle.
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
    // set stores each value as given; the Parcelable or Serializable cast only checks the config's
    // type.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MechanicalTestFragmentArgs that = (MechanicalTestFragmentArgs) object;
    // Compares presence and then value for each key; unlike the navigation actions, there is no
    // action ID to compare.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: if the config hashes to 0, with networkId 5 and doorbellId 7, the result is
    // 31·1+0 = 31, then 31·31+5 = 966, then 966·31+7 = 29953.
    result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Same field order as the navigation actions' toString, without an action ID.
    return "MechanicalTestFragmentArgs{"
        + "chimeConfig=" + getChimeConfig()
        + ", networkId=" + getNetworkId()
        + ", doorbellId=" + getDoorbellId()
        + "}";
  }

  /**
   * Owns a separate map; build copies it, so the builder can be changed and reused after building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(MechanicalTestFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Same non-null rule for chimeConfig as the readers and setters, so a built instance never
     * holds a null config.
     */
    public Builder(LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    public MechanicalTestFragmentArgs build() {
      // Each call returns a new instance holding a snapshot of the builder's current map.
      MechanicalTestFragmentArgs result = new MechanicalTestFragmentArgs(arguments);
      return result;
    }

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
      // Reads from the builder's own map, which reflects any setters called since construction.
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
