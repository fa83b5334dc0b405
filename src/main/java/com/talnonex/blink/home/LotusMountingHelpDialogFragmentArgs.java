/*
 * Carries four required navigation arguments for the lotus mounting help dialog (serial number,
 * network id, lotus id and camera revision) in one keyed map. Instances come from fromBundle or
 * fromSavedStateHandle, which throw on any missing or null value, or from Builder, which requires
 * all four. toBundle and toSavedStateHandle write the same keys back out, so a round trip through
 * either keeps all four values. The getters cast map entries back to their types, and equals,
 * hashCode and toString read through those getters.
 */
package com.talnonex.blink.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talnonex.blink.db.CameraRevision;

import java.io.Serializable;
import java.util.HashMap;

public class LotusMountingHelpDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the two ids are stored boxed as Long, so each getter must cast
   * back to exactly the type that was stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map key by key or throw.
   */
  private LotusMountingHelpDialogFragmentArgs() {
  }

  /**
   * Copies the builder's entries into a new map, so later setter calls on the builder leave this
   * instance unchanged.
   */
  private LotusMountingHelpDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static LotusMountingHelpDialogFragmentArgs fromBundle(Bundle bundle) {
    LotusMountingHelpDialogFragmentArgs __result = new LotusMountingHelpDialogFragmentArgs();
    // Set before any read so a Parcelable or Serializable CameraRevision can be rebuilt when the
    // Bundle is unparcelled.
    bundle.setClassLoader(LotusMountingHelpDialogFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, and the first one that is missing or null throws
    // IllegalArgumentException, so no partly filled instance is returned.
    if (bundle.containsKey("serialNumber")) {
      String serialNumber;
      serialNumber = bundle.getString("serialNumber");
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serialNumber", serialNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("networkId")) {
      long networkId;
      // If the key holds a value of another type, getLong returns 0 instead of throwing, so a
      // networkId of 0 is accepted here.
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lotusId")) {
      long lotusId;
      lotusId = bundle.getLong("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("revision")) {
      CameraRevision revision;
      // The test is on the class, not on the value, so it gives the same answer on every call; an
      // enum passes because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(CameraRevision.class) || Serializable.class.isAssignableFrom(CameraRevision.class)) {
        // bundle.get returns the stored object untyped; the cast throws ClassCastException if
        // another type sits under this key.
        revision = (CameraRevision) bundle.get("revision");
      } else {
        throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected as a bad argument, with a different
      // message from a missing key.
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("revision", revision);
    } else {
      throw new IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static LotusMountingHelpDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LotusMountingHelpDialogFragmentArgs __result = new LotusMountingHelpDialogFragmentArgs();
    // Same keys, order and null checks as fromBundle, reading from a SavedStateHandle; no
    // class-loader or type-compatibility step is done on this path.
    if (savedStateHandle.contains("serialNumber")) {
      String serialNumber;
      serialNumber = savedStateHandle.get("serialNumber");
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serialNumber", serialNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      // The value is unboxed into a long, so a stored null throws NullPointerException and another
      // type throws ClassCastException, unlike the Bundle path, which falls back to 0.
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lotusId")) {
      long lotusId;
      lotusId = savedStateHandle.get("lotusId");
      __result.arguments.put("lotusId", lotusId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotusId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("revision")) {
      CameraRevision revision;
      revision = savedStateHandle.get("revision");
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("revision", revision);
    } else {
      throw new IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getSerialNumber() {
    return (String) arguments.get("serialNumber");
  }

  public long getNetworkId() {
    // Unboxes a Long; this cannot meet null, because both readers and both Builder constructors
    // leave every instance with all four keys.
    return (long) arguments.get("networkId");
  }

  public long getLotusId() {
    return (long) arguments.get("lotusId");
  }

  public CameraRevision getRevision() {
    return (CameraRevision) arguments.get("revision");
  }

  /**
   * Writes each key with the Bundle method for its type, so fromBundle can read the result back
   * with the matching getter.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serialNumber")) {
      String serialNumber = (String) arguments.get("serialNumber");
      __result.putString("serialNumber", serialNumber);
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.putLong("lotusId", lotusId);
    }
    if (arguments.containsKey("revision")) {
      CameraRevision revision = (CameraRevision) arguments.get("revision");
      // The branch depends on CameraRevision's class. For example, if it is an enum that is not
      // Parcelable, the first test fails and the value is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(CameraRevision.class) || revision == null) {
        __result.putParcelable("revision", Parcelable.class.cast(revision));
      } else if (Serializable.class.isAssignableFrom(CameraRevision.class)) {
        __result.putSerializable("revision", Serializable.class.cast(revision));
      } else {
        throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but fills a new SavedStateHandle; the casts change only the static type, and
   * the stored object is the same instance.
   */
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serialNumber")) {
      String serialNumber = (String) arguments.get("serialNumber");
      __result.set("serialNumber", serialNumber);
    }
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("lotusId")) {
      long lotusId = (long) arguments.get("lotusId");
      __result.set("lotusId", lotusId);
    }
    if (arguments.containsKey("revision")) {
      CameraRevision revision = (CameraRevision) arguments.get("revision");
      if (Parcelable.class.isAssignableFrom(CameraRevision.class) || revision == null) {
        __result.set("revision", Parcelable.class.cast(revision));
      } else if (Serializable.class.isAssignableFrom(CameraRevision.class)) {
        __result.set("revision", Serializable.class.cast(revision));
      } else {
        throw new UnsupportedOperationException(CameraRevision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * For each key, both objects must first agree on whether it is present and then on its value.
   * Strings and revisions compare with equals and ids with ==, so instances that differ only in
   * lotusId, 5 against 6, fail at the lotusId check.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LotusMountingHelpDialogFragmentArgs that = (LotusMountingHelpDialogFragmentArgs) object;
    if (arguments.containsKey("serialNumber") != that.arguments.containsKey("serialNumber")) {
      return false;
    }
    if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
      return false;
    }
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
    if (arguments.containsKey("revision") != that.arguments.containsKey("revision")) {
      return false;
    }
    if (getRevision() != null ? !getRevision().equals(that.getRevision()) : that.getRevision() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values with multiplier 31, in the same order equals compares them, so equal
    // instances give equal hashes.
    int result = 1;
    result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
    // Each long xors its high 32 bits into its low ones. For example, networkId 1 gives 1, and
    // networkId 4294967296 (2^32) gives 4294967296 ^ 1, which casts to the int 1.
    result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int) (getLotusId() ^ (getLotusId() >>> 32));
    result = 31 * result + (getRevision() != null ? getRevision().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LotusMountingHelpDialogFragmentArgs{"
        + "serialNumber=" + getSerialNumber()
        + ", networkId=" + getNetworkId()
        + ", lotusId=" + getLotusId()
        + ", revision=" + getRevision()
        + "}";
  }

  /**
   * Mutable form of the argument set; build copies the map into a new instance, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, so only the fields that differ need a setter
     * call.
     */
    public Builder(LotusMountingHelpDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires all four values up front, so every instance it builds has every key; a null
     * serialNumber or revision throws before the builder can be used.
     */
    public Builder(String serialNumber, long networkId, long lotusId,
        CameraRevision revision) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialNumber", serialNumber);
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
    }

    public LotusMountingHelpDialogFragmentArgs build() {
      LotusMountingHelpDialogFragmentArgs result = new LotusMountingHelpDialogFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters reject null for the object-typed arguments, keeping the non-null rule the readers
     * enforce; each returns this so calls can chain.
     */
    public Builder setSerialNumber(String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialNumber", serialNumber);
      return this;
    }

    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    public Builder setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    public Builder setRevision(CameraRevision revision) {
      if (revision == null) {
        throw new IllegalArgumentException("Argument \"revision\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("revision", revision);
      return this;
    }

    /**
     * Builder getters read the builder's own map, so they reflect every setter call made so far.
     */
    public String getSerialNumber() {
      return (String) arguments.get("serialNumber");
    }

    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    public CameraRevision getRevision() {
      return (CameraRevision) arguments.get("revision");
    }
  }
}
