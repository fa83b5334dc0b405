/*
 * Holds one required navigation argument, subscriptionId, and converts it to and from a Bundle or
 * a SavedStateHandle. The value is kept as a boxed Long in a raw HashMap under the key
 * "subscriptionId". fromBundle and fromSavedStateHandle fill that map, toBundle and
 * toSavedStateHandle copy it out, and Builder creates or edits instances. The reading factories
 * throw IllegalArgumentException when the key is absent, so every instance obtained from them or
 * from Builder carries the value.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DevicesForPlanFragmentArgs implements NavArgs {
  /**
   * Raw map, so the value is stored as Object and each getter must cast and unbox it.
   */
  private final HashMap arguments = new HashMap();

  private DevicesForPlanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DevicesForPlanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DevicesForPlanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DevicesForPlanFragmentArgs __result = new DevicesForPlanFragmentArgs();
    // The class loader is set before any key is read so the bundle can unparcel its contents with
    // this app's classes.
    bundle.setClassLoader(DevicesForPlanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscriptionId")) {
      long subscriptionId;
      subscriptionId = bundle.getLong("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      // There is no default value, so a bundle without the key fails here instead of producing an
      // args object with no id.
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DevicesForPlanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DevicesForPlanFragmentArgs __result = new DevicesForPlanFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      long subscriptionId;
      // The untyped get() result is unboxed on assignment; a key present but holding null would
      // throw NullPointerException at this point.
      subscriptionId = savedStateHandle.get("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getSubscriptionId() {
    // The cast unboxes the stored Long; the factories and Builder always set the key, so the
    // lookup does not return null.
    return (long) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check mirrors the map's contents, so a missing entry yields an empty Bundle instead of a
    // default of 0.
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.putLong("subscriptionId", subscriptionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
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
    DevicesForPlanFragmentArgs that = (DevicesForPlanFragmentArgs) object;
    // Presence is compared before the values, so two objects disagree if only one of them holds
    // the key.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != that.getSubscriptionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits: id 5 gives 5 ^ 0 = 5 and a result of 31 + 5 = 36, while id
    // 4294967297 (high and low halves both 1) folds to 0 and gives 31.
    result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DevicesForPlanFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + "}";
  }

  /**
   * Keeps a map of its own; build() copies it into a new args object, so calling setters after
   * build() does not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DevicesForPlanFragmentArgs original) {
      // Copies the original's entries; the values are immutable Longs, so the builder and the
      // original share no mutable state.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DevicesForPlanFragmentArgs build() {
      DevicesForPlanFragmentArgs result = new DevicesForPlanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }
  }
}
