/*
 * Holds three navigation arguments for the doorbell-mounting flow (an onboarding flag, a network
 * id and a doorbell id) in one untyped map, and converts them to and from a Bundle and a
 * SavedStateHandle. The two static factories fill every key, using true for the flag and null for
 * either id when a key is absent, so instances they return always carry all three keys. The
 * to-methods write the same defaults for missing keys, so a round trip through either container
 * keeps the values. The nested Builder edits its own map and copies it into each new instance on
 * build.
 */
package com.talnonex.blink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MountDoorbellNavGraphArgs implements NavArgs {
  /**
   * Keys are the argument names, values are a Boolean or a possibly null Long; equals, hashCode
   * and every getter read only this map.
   */
  private final HashMap arguments = new HashMap();

  private MountDoorbellNavGraphArgs() {
  }

  private MountDoorbellNavGraphArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MountDoorbellNavGraphArgs fromBundle(@NonNull Bundle bundle) {
    MountDoorbellNavGraphArgs __result = new MountDoorbellNavGraphArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(MountDoorbellNavGraphArgs.class.getClassLoader());
    if (bundle.containsKey("from_onboarding")) {
      boolean fromOnboarding;
      fromOnboarding = bundle.getBoolean("from_onboarding");
      __result.arguments.put("from_onboarding", fromOnboarding);
    } else {
      // An absent flag counts as true, the same default toBundle and toSavedStateHandle write.
      __result.arguments.put("from_onboarding", true);
    }
    if (bundle.containsKey("network_id")) {
      Long networkId;
      if (Parcelable.class.isAssignableFrom(Long.class) || Serializable.class.isAssignableFrom(Long.class)) {
        // Reads the value without a type check, so anything but a Long or null under this key
        // fails the cast with ClassCastException.
        networkId = (Long) bundle.get("network_id");
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("network_id", networkId);
    } else {
      // Storing null rather than leaving the key out keeps containsKey true, which equals compares
      // key by key.
      __result.arguments.put("network_id", null);
    }
    if (bundle.containsKey("doorbell_id")) {
      Long doorbellId;
      if (Parcelable.class.isAssignableFrom(Long.class) || Serializable.class.isAssignableFrom(Long.class)) {
        doorbellId = (Long) bundle.get("doorbell_id");
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("doorbell_id", doorbellId);
    } else {
      __result.arguments.put("doorbell_id", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MountDoorbellNavGraphArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MountDoorbellNavGraphArgs __result = new MountDoorbellNavGraphArgs();
    if (savedStateHandle.contains("from_onboarding")) {
      boolean fromOnboarding;
      // The stored value is unboxed into a primitive, so a present key must hold a non-null
      // Boolean or this throws NullPointerException.
      fromOnboarding = savedStateHandle.get("from_onboarding");
      __result.arguments.put("from_onboarding", fromOnboarding);
    } else {
      __result.arguments.put("from_onboarding", true);
    }
    if (savedStateHandle.contains("network_id")) {
      Long networkId;
      networkId = savedStateHandle.get("network_id");
      __result.arguments.put("network_id", networkId);
    } else {
      __result.arguments.put("network_id", null);
    }
    if (savedStateHandle.contains("doorbell_id")) {
      Long doorbellId;
      doorbellId = savedStateHandle.get("doorbell_id");
      __result.arguments.put("doorbell_id", doorbellId);
    } else {
      __result.arguments.put("doorbell_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromOnboarding() {
    // Unboxes the map value, so the key must be present with a non-null value; instances from
    // either factory always have it, but one built from a fresh Builder without setFromOnboarding
    // does not, and this then throws NullPointerException.
    return (boolean) arguments.get("from_onboarding");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Long getNetworkId() {
    return (Long) arguments.get("network_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Long getDoorbellId() {
    return (Long) arguments.get("doorbell_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("from_onboarding")) {
      boolean fromOnboarding = (boolean) arguments.get("from_onboarding");
      __result.putBoolean("from_onboarding", fromOnboarding);
    } else {
      __result.putBoolean("from_onboarding", true);
    }
    if (arguments.containsKey("network_id")) {
      Long networkId = (Long) arguments.get("network_id");
      // Long is not Parcelable, so only a null id takes this branch, storing a null under the key;
      // for example 42L goes to putSerializable below.
      if (Parcelable.class.isAssignableFrom(Long.class) || networkId == null) {
        __result.putParcelable("network_id", (Parcelable) Parcelable.class.cast(networkId));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.putSerializable("network_id", (Serializable) Serializable.class.cast(networkId));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing id is still written, as a null, so fromBundle finds the key and reads null back.
      __result.putSerializable("network_id", null);
    }
    if (arguments.containsKey("doorbell_id")) {
      Long doorbellId = (Long) arguments.get("doorbell_id");
      if (Parcelable.class.isAssignableFrom(Long.class) || doorbellId == null) {
        __result.putParcelable("doorbell_id", (Parcelable) Parcelable.class.cast(doorbellId));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.putSerializable("doorbell_id", (Serializable) Serializable.class.cast(doorbellId));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("doorbell_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("from_onboarding")) {
      boolean fromOnboarding = (boolean) arguments.get("from_onboarding");
      __result.set("from_onboarding", fromOnboarding);
    } else {
      __result.set("from_onboarding", true);
    }
    if (arguments.containsKey("network_id")) {
      Long networkId = (Long) arguments.get("network_id");
      if (Parcelable.class.isAssignableFrom(Long.class) || networkId == null) {
        // Mirrors toBundle: a null id is stored as null here, a non-null Long is stored by the
        // Serializable branch below.
        __result.set("network_id", (Parcelable) Parcelable.class.cast(networkId));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.set("network_id", (Serializable) Serializable.class.cast(networkId));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes null for a missing id so that fromSavedStateHandle sees the key and restores null.
      __result.set("network_id", null);
    }
    if (arguments.containsKey("doorbell_id")) {
      Long doorbellId = (Long) arguments.get("doorbell_id");
      if (Parcelable.class.isAssignableFrom(Long.class) || doorbellId == null) {
        __result.set("doorbell_id", (Parcelable) Parcelable.class.cast(doorbellId));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.set("doorbell_id", (Serializable) Serializable.class.cast(doorbellId));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("doorbell_id", null);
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
    MountDoorbellNavGraphArgs that = (MountDoorbellNavGraphArgs) object;
    // Two instances differ if one map has a key the other lacks, even when both getters would
    // return the same value.
    if (arguments.containsKey("from_onboarding") != that.arguments.containsKey("from_onboarding")) {
      return false;
    }
    // Both getters unbox, so comparing an instance whose map lacks the flag throws
    // NullPointerException.
    if (getFromOnboarding() != that.getFromOnboarding()) {
      return false;
    }
    if (arguments.containsKey("network_id") != that.arguments.containsKey("network_id")) {
      return false;
    }
    // Null-safe comparison: two null ids are equal, a null and a non-null id are not.
    if (getNetworkId() != null ? !getNetworkId().equals(that.getNetworkId()) : that.getNetworkId() != null) {
      return false;
    }
    if (arguments.containsKey("doorbell_id") != that.arguments.containsKey("doorbell_id")) {
      return false;
    }
    if (getDoorbellId() != null ? !getDoorbellId().equals(that.getDoorbellId()) : that.getDoorbellId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier mix over the three values; for a flag of true with both ids null the
    // result goes 1, 32, 992, 30752.
    int result = 1;
    result = 31 * result + (getFromOnboarding() ? 1 : 0);
    result = 31 * result + (getNetworkId() != null ? getNetworkId().hashCode() : 0);
    result = 31 * result + (getDoorbellId() != null ? getDoorbellId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MountDoorbellNavGraphArgs{"
        + "fromOnboarding=" + getFromOnboarding()
        + ", networkId=" + getNetworkId()
        + ", doorbellId=" + getDoorbellId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map: unlike the factories, no defaults are filled in, and any key left
     * unset stays missing until toBundle or toSavedStateHandle writes its default.
     */
    public Builder() {
    }

    /**
     * Copies the source map, so later setter calls change only this builder.
     */
    public Builder(@NonNull MountDoorbellNavGraphArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MountDoorbellNavGraphArgs build() {
      // The private constructor copies the map with putAll, so the built instance does not change
      // when this builder is edited afterwards.
      MountDoorbellNavGraphArgs result = new MountDoorbellNavGraphArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromOnboarding(boolean fromOnboarding) {
      this.arguments.put("from_onboarding", fromOnboarding);
      return this;
    }

    @NonNull
    public Builder setNetworkId(@Nullable Long networkId) {
      // A null id is stored as a key with a null value, which equals treats differently from a key
      // never set.
      this.arguments.put("network_id", networkId);
      return this;
    }

    @NonNull
    public Builder setDoorbellId(@Nullable Long doorbellId) {
      this.arguments.put("doorbell_id", doorbellId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOnboarding() {
      // Throws NullPointerException if setFromOnboarding was never called on a builder made with
      // the no-argument constructor, because the missing value is unboxed.
      return (boolean) arguments.get("from_onboarding");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Long getNetworkId() {
      return (Long) arguments.get("network_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Long getDoorbellId() {
      return (Long) arguments.get("doorbell_id");
    }
  }
}
