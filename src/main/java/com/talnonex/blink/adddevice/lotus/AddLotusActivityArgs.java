/*
 * Holds the arguments for the add-Lotus activity in one key-to-value map and converts them to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle check each key in a
 * fixed order. They throw IllegalArgumentException for a missing required key or a null
 * lotus_screen_flow, serial_number or revision, and they store 0 for lotus_id and null for
 * chime_config when those keys are absent. The getters cast values back out of the map, and
 * toBundle and toSavedStateHandle write them back under the same string keys. The nested Builder
 * fills its own map through setters and hands it to the private constructor, while equals,
 * hashCode and toString read every value through the getters.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class AddLotusActivityArgs implements NavArgs {
  /**
   * Keys are the string argument names shared by every conversion method. Values are boxed, so
   * network_id and lotus_id sit here as Long and the getters unbox them. Because the map is raw,
   * every read needs a cast and the unchecked suppressions.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map themselves after
   * construction.
   */
  private AddLotusActivityArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries into this instance's own map, so later setter
   * calls on the same Builder do not change arguments that were already built.
   */
  @SuppressWarnings("unchecked")
  private AddLotusActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments one by one and stops at the first failure, so a bundle lacking both
   * serial_number and revision reports only serial_number. Object values that are required are
   * also null-checked. network_id only has to be present, since getLong yields a primitive.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddLotusActivityArgs fromBundle(@NonNull Bundle bundle) {
    AddLotusActivityArgs __result = new AddLotusActivityArgs();
    // Set before any get so that Parcelable or Serializable values in the bundle can be resolved
    // with the app's class loader when they are unmarshalled.
    bundle.setClassLoader(AddLotusActivityArgs.class.getClassLoader());
    if (bundle.containsKey("lotus_screen_flow")) {
      // The check looks at the declared class, not the stored value, so it gives the same answer
      // on every call. A type that can be stored neither way is rejected with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LotusScreenFlow.class) || Serializable.class.isAssignableFrom(LotusScreenFlow.class)) {
        LotusScreenFlow lotusScreenFlow = (LotusScreenFlow) bundle.get("lotus_screen_flow");
        if (lotusScreenFlow == null) {
          throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("lotus_screen_flow", lotusScreenFlow);
      } else {
        throw new UnsupportedOperationException(LotusScreenFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"lotus_screen_flow\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("serial_number")) {
      String serialNumber = bundle.getString("serial_number");
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serial_number", serialNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"serial_number\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("network_id")) {
      long networkId = bundle.getLong("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lotus_id")) {
      long lotusId = bundle.getLong("lotus_id");
      __result.arguments.put("lotus_id", lotusId);
    } else {
      // lotus_id is the only optional number. 0L is stored when the key is absent, and toBundle
      // writes the same default back.
      __result.arguments.put("lotus_id", 0L);
    }
    if (bundle.containsKey("chime_config")) {
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        // There is no null check here: a present key holding null is stored as null, and the
        // getter then returns the same value as when the key is absent.
        LotusChimeConfig chimeConfig = (LotusChimeConfig) bundle.get("chime_config");
        __result.arguments.put("chime_config", chimeConfig);
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("chime_config", null);
    }
    if (bundle.containsKey("revision")) {
      if (Parcelable.class.isAssignableFrom(CameraRevision.class) || Serializable.class.isAssignableFrom(CameraRevision.class)) {
        CameraRevision revision = (CameraRevision) bundle.get("revision");
        if (revision == null) {
          throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("revision", revision);
      } else {
        throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same order, required keys and defaults as fromBundle. SavedStateHandle.get returns
   * values already typed by the assignment, so no class loader setup or Parcelable/Serializable
   * check is done.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddLotusActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddLotusActivityArgs __result = new AddLotusActivityArgs();
    if (savedStateHandle.contains("lotus_screen_flow")) {
      LotusScreenFlow lotusScreenFlow = savedStateHandle.get("lotus_screen_flow");
      if (lotusScreenFlow == null) {
        throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lotus_screen_flow", lotusScreenFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"lotus_screen_flow\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("serial_number")) {
      String serialNumber = savedStateHandle.get("serial_number");
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serial_number", serialNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"serial_number\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("network_id")) {
      // The stored Long is unboxed on assignment, so a present key holding null would throw
      // NullPointerException here rather than IllegalArgumentException.
      long networkId = savedStateHandle.get("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"network_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lotus_id")) {
      long lotusId = savedStateHandle.get("lotus_id");
      __result.arguments.put("lotus_id", lotusId);
    } else {
      __result.arguments.put("lotus_id", 0L);
    }
    if (savedStateHandle.contains("chime_config")) {
      LotusChimeConfig chimeConfig = savedStateHandle.get("chime_config");
      __result.arguments.put("chime_config", chimeConfig);
    } else {
      __result.arguments.put("chime_config", null);
    }
    if (savedStateHandle.contains("revision")) {
      CameraRevision revision = savedStateHandle.get("revision");
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("revision", revision);
    } else {
      throw new IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null holds for every instance built by fromBundle, fromSavedStateHandle or a Builder,
   * since each of them rejects a null lotus_screen_flow.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public LotusScreenFlow getLotusScreenFlow() {
    return (LotusScreenFlow) arguments.get("lotus_screen_flow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSerialNumber() {
    return (String) arguments.get("serial_number");
  }

  /**
   * Every construction path stores network_id, so this unboxing always finds a value.
   */
  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("network_id");
  }

  @SuppressWarnings("unchecked")
  public long getLotusId() {
    return (long) arguments.get("lotus_id");
  }

  /**
   * Returns null both when no chime config was given and when null was stored explicitly.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public LotusChimeConfig getChimeConfig() {
    return (LotusChimeConfig) arguments.get("chime_config");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CameraRevision getRevision() {
    return (CameraRevision) arguments.get("revision");
  }

  /**
   * Writes each present key back under the name that fromBundle reads. An object value is stored
   * as Parcelable when its class implements Parcelable or when the value is null; otherwise it is
   * stored as Serializable.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lotus_screen_flow")) {
      LotusScreenFlow lotusScreenFlow = (LotusScreenFlow) arguments.get("lotus_screen_flow");
      // A null value takes the Parcelable branch so that the key is still written; casting null to
      // either target type succeeds.
      if (Parcelable.class.isAssignableFrom(LotusScreenFlow.class) || lotusScreenFlow == null) {
        __result.putParcelable("lotus_screen_flow", (Parcelable) Parcelable.class.cast(lotusScreenFlow));
      } else if (Serializable.class.isAssignableFrom(LotusScreenFlow.class)) {
        __result.putSerializable("lotus_screen_flow", (Serializable) Serializable.class.cast(lotusScreenFlow));
      } else {
        throw new UnsupportedOperationException(LotusScreenFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("serial_number")) {
      String serialNumber = (String) arguments.get("serial_number");
      __result.putString("serial_number", serialNumber);
    }
    if (arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.putLong("network_id", networkId);
    }
    if (arguments.containsKey("lotus_id")) {
      long lotusId = (long) arguments.get("lotus_id");
      __result.putLong("lotus_id", lotusId);
    } else {
      // Keeps lotus_id in the bundle even when the map lacks it, matching the default that
      // fromBundle would apply.
      __result.putLong("lotus_id", 0L);
    }
    if (arguments.containsKey("chime_config")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chime_config");
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __result.putParcelable("chime_config", (Parcelable) Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __result.putSerializable("chime_config", (Serializable) Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent chime_config is still written as a null entry, so the resulting bundle always
      // contains that key.
      __result.putSerializable("chime_config", null);
    }
    if (arguments.containsKey("revision")) {
      CameraRevision revision = (CameraRevision) arguments.get("revision");
      if (Parcelable.class.isAssignableFrom(CameraRevision.class) || revision == null) {
        __result.putParcelable("revision", (Parcelable) Parcelable.class.cast(revision));
      } else if (Serializable.class.isAssignableFrom(CameraRevision.class)) {
        __result.putSerializable("revision", (Serializable) Serializable.class.cast(revision));
      } else {
        throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key, including the 0L default for lotus_id and the null entry for
   * chime_config, but stores values with set. A class that is neither Parcelable nor Serializable
   * still throws UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lotus_screen_flow")) {
      LotusScreenFlow lotusScreenFlow = (LotusScreenFlow) arguments.get("lotus_screen_flow");
      if (Parcelable.class.isAssignableFrom(LotusScreenFlow.class) || lotusScreenFlow == null) {
        __result.set("lotus_screen_flow", (Parcelable) Parcelable.class.cast(lotusScreenFlow));
      } else if (Serializable.class.isAssignableFrom(LotusScreenFlow.class)) {
        __result.set("lotus_screen_flow", (Serializable) Serializable.class.cast(lotusScreenFlow));
      } else {
        throw new UnsupportedOperationException(LotusScreenFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("serial_number")) {
      String serialNumber = (String) arguments.get("serial_number");
      __result.set("serial_number", serialNumber);
    }
    if (arguments.containsKey("network_id")) {
      long networkId = (long) arguments.get("network_id");
      __result.set("network_id", networkId);
    }
    if (arguments.containsKey("lotus_id")) {
      long lotusId = (long) arguments.get("lotus_id");
      __result.set("lotus_id", lotusId);
    } else {
      __result.set("lotus_id", 0L);
    }
    if (arguments.containsKey("chime_config")) {
      LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chime_config");
      if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
        __result.set("chime_config", (Parcelable) Parcelable.class.cast(chimeConfig));
      } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
        __result.set("chime_config", (Serializable) Serializable.class.cast(chimeConfig));
      } else {
        throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("chime_config", null);
    }
    if (arguments.containsKey("revision")) {
      CameraRevision revision = (CameraRevision) arguments.get("revision");
      if (Parcelable.class.isAssignableFrom(CameraRevision.class) || revision == null) {
        __result.set("revision", (Parcelable) Parcelable.class.cast(revision));
      } else if (Serializable.class.isAssignableFrom(CameraRevision.class)) {
        __result.set("revision", (Serializable) Serializable.class.cast(revision));
      } else {
        throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence first and then the value for each argument. The two ids are compared
   * with != and object values with equals after a null check.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddLotusActivityArgs that = (AddLotusActivityArgs) object;
    if (arguments.containsKey("lotus_screen_flow") != that.arguments.containsKey("lotus_screen_flow")) {
      return false;
    }
    if (getLotusScreenFlow() != null ? !getLotusScreenFlow().equals(that.getLotusScreenFlow()) : that.getLotusScreenFlow() != null) {
      return false;
    }
    if (arguments.containsKey("serial_number") != that.arguments.containsKey("serial_number")) {
      return false;
    }
    if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
      return false;
    }
    if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (arguments.containsKey("lotus_id") != that.arguments.containsKey("lotus_id")) {
      return false;
    }
    if (getLotusId() != that.getLotusId()) {
      return false;
    }
    if (arguments.containsKey("chime_config") != that.arguments.containsKey("chime_config")) {
      return false;
    }
    if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
      return false;
    }
    if (arguments.containsKey("revision") != that.arguments.containsKey("revision")) {
      return false;
    }
    if (getRevision() != null ? !getRevision().equals(that.getRevision()) : that.getRevision() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the six values with the multiply-by-31 scheme, starting from 1. Each long is folded
   * to an int by XORing its high and low halves. For example, networkId 5 gives 5, while 1L << 32
   * gives 1, because its high word 1 is XORed onto a low word of 0.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLotusScreenFlow() != null ? getLotusScreenFlow().hashCode() : 0);
    result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getLotusId() ^ (getLotusId() >>> 32));
    result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
    result = 31 * result + (getRevision() != null ? getRevision().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddLotusActivityArgs{"
        + "lotusScreenFlow=" + getLotusScreenFlow()
        + ", serialNumber=" + getSerialNumber()
        + ", networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + ", chimeConfig=" + getChimeConfig()
        + ", revision=" + getRevision()
        + "}";
  }

  /**
   * The constructor fixes the four required values, and build passes the map to the private
   * constructor. lotus_id and chime_config stay out of the map unless their setters are called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so setters called here leave the
     * original unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddLotusActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LotusScreenFlow lotusScreenFlow, @NonNull String serialNumber,
        long networkId, @NonNull CameraRevision revision) {
      if (lotusScreenFlow == null) {
        throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotus_screen_flow", lotusScreenFlow);
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_number", serialNumber);
      this.arguments.put("network_id", networkId);
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
    }

    /**
     * Can be called more than once; each call copies the current entries into a new instance.
     */
    @NonNull
    public AddLotusActivityArgs build() {
      AddLotusActivityArgs result = new AddLotusActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLotusScreenFlow(@NonNull LotusScreenFlow lotusScreenFlow) {
      if (lotusScreenFlow == null) {
        throw new IllegalArgumentException("Argument \"lotus_screen_flow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotus_screen_flow", lotusScreenFlow);
      return this;
    }

    @NonNull
    public Builder setSerialNumber(@NonNull String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serial_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial_number", serialNumber);
      return this;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public Builder setLotusId(long lotusId) {
      this.arguments.put("lotus_id", lotusId);
      return this;
    }

    /**
     * Accepts null and stores it as a present key, so equals distinguishes the result from an
     * instance that has no chime_config entry at all.
     */
    @NonNull
    public Builder setChimeConfig(@Nullable LotusChimeConfig chimeConfig) {
      this.arguments.put("chime_config", chimeConfig);
      return this;
    }

    @NonNull
    public Builder setRevision(@NonNull CameraRevision revision) {
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LotusScreenFlow getLotusScreenFlow() {
      return (LotusScreenFlow) arguments.get("lotus_screen_flow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSerialNumber() {
      return (String) arguments.get("serial_number");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotus_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chime_config");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraRevision getRevision() {
      return (CameraRevision) arguments.get("revision");
    }
  }
}
