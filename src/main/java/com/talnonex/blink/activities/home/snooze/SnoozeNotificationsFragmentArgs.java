/*
 * Holds the two long arguments, networkId and localCameraId, that the snooze notifications screen
 * receives, stored as boxed values in a string-keyed map. Instances come from fromBundle,
 * fromSavedStateHandle or the nested Builder, and every one of those paths puts both keys, so each
 * instance always holds both. toBundle and toSavedStateHandle write the same keys back out, so
 * reading a bundle and writing it again yields the same two entries. equals, hashCode and toString
 * all read through the getters.
 */
package com.talnonex.blink.activities.home.snooze;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SnoozeNotificationsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are Long objects; the getters unbox them with a cast,
   * so a missing key would throw a NullPointerException, which the factory methods and Builder
   * rule out by always filling both keys.
   */
  private final HashMap arguments = new HashMap();

  private SnoozeNotificationsFragmentArgs() {
  }

  /**
   * Copies the given map into this instance's own map, so later changes to a Builder do not reach
   * an object it has already built.
   */
  private SnoozeNotificationsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both arguments from a navigation bundle and throws IllegalArgumentException naming the
   * first absent key; networkId is checked before localCameraId, so a bundle missing both reports
   * networkId.
   */
  @NonNull
  public static SnoozeNotificationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SnoozeNotificationsFragmentArgs __result = new SnoozeNotificationsFragmentArgs();
    // Sets the loader used to rebuild any parcelled values before the first key is read; the two
    // longs read here are primitives and do not depend on it.
    bundle.setClassLoader(SnoozeNotificationsFragmentArgs.class.getClassLoader());
    // The containsKey check is needed because getLong returns 0 for an absent key, which would
    // otherwise pass silently as a real id.
    if (bundle.containsKey("networkId")) {
      long networkId;
      networkId = bundle.getLong("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("localCameraId")) {
      long localCameraId;
      localCameraId = bundle.getLong("localCameraId");
      __result.arguments.put("localCameraId", localCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"localCameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same contract and key order as fromBundle, reading from a SavedStateHandle; each stored value
   * is unboxed into a long, so it must be a Long or the assignment fails with ClassCastException.
   */
  @NonNull
  public static SnoozeNotificationsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SnoozeNotificationsFragmentArgs __result = new SnoozeNotificationsFragmentArgs();
    if (savedStateHandle.contains("networkId")) {
      long networkId;
      networkId = savedStateHandle.get("networkId");
      __result.arguments.put("networkId", networkId);
    } else {
      throw new IllegalArgumentException("Required argument \"networkId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("localCameraId")) {
      long localCameraId;
      localCameraId = savedStateHandle.get("localCameraId");
      __result.arguments.put("localCameraId", localCameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"localCameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Long; every instance of this class holds the key, so this returns the value
   * given when it was built.
   */
  @SuppressWarnings("unchecked")
  public long getNetworkId() {
    return (long) arguments.get("networkId");
  }

  @SuppressWarnings("unchecked")
  public long getLocalCameraId() {
    return (long) arguments.get("localCameraId");
  }

  /**
   * Writes each argument into a fresh Bundle under the same key that fromBundle reads, so
   * fromBundle(args.toBundle()) equals args.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.putLong("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.putLong("localCameraId", localCameraId);
    }
    return __result;
  }

  /**
   * The SavedStateHandle counterpart of toBundle, using the keys that fromSavedStateHandle
   * expects.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("networkId")) {
      long networkId = (long) arguments.get("networkId");
      __result.set("networkId", networkId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.set("localCameraId", localCameraId);
    }
    return __result;
  }

  /**
   * Two instances are equal when each key agrees first in presence and then in value; networkId is
   * compared before localCameraId.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SnoozeNotificationsFragmentArgs that = (SnoozeNotificationsFragmentArgs) object;
    if (this.arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
      return false;
    }
    if (getNetworkId() != that.getNetworkId()) {
      return false;
    }
    if (this.arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
      return false;
    }
    if (getLocalCameraId() != that.getLocalCameraId()) {
      return false;
    }
    return true;
  }

  /**
   * Folds each long into an int by XORing its high and low 32 bits, then combines with the 31
   * multiplier: networkId 5 and localCameraId 7 give 31*1+5 = 36, then 31*36+7 = 1123.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
    result = 31 * result + (int)(getLocalCameraId() ^ (getLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SnoozeNotificationsFragmentArgs{"
        + "networkId=" + getNetworkId()
        + ", localCameraId=" + getLocalCameraId()
        + "}";
  }

  /**
   * Assembles an instance either from explicit values or by copying an existing one, with
   * chainable setters that each overwrite a single key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are required by this constructor, so anything built from it holds both keys.
     */
    @SuppressWarnings("unchecked")
    public Builder(long networkId, long localCameraId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("localCameraId", localCameraId);
    }

    /**
     * Copies the original's map, so setters called afterwards change only this builder and never
     * the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SnoozeNotificationsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call hands the current map to the private constructor, which copies it, so one builder
     * can produce several independent instances.
     */
    @NonNull
    public SnoozeNotificationsFragmentArgs build() {
      SnoozeNotificationsFragmentArgs result = new SnoozeNotificationsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public Builder setLocalCameraId(long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    /**
     * Reads back the value currently set on the builder, not on any instance already built.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }
  }
}
