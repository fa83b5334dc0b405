/*
 * Holds SelectDeviceFragment's two navigation arguments, subscriptionId and
 * currentDeviceLocalCameraId, as boxed Longs in a private map. fromBundle and fromSavedStateHandle
 * read each key on its own and put 0 for any key that is missing. toBundle and toSavedStateHandle
 * write both keys back with the same 0 fallback, so a reader's result round-trips unchanged. The
 * key strings match the ones BasicPlanFragmentDirections.NavigateToSelectDeviceFragment puts in
 * its Bundle, and that action always supplies both. The Builder makes or copies instances without
 * going through a Bundle.
 */
package com.talnonex.blink.settings.subscription.basic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectDeviceFragmentArgs implements NavArgs {
  /**
   * Argument name to Long. An instance made by either reader always holds both keys; a
   * Builder-made one holds only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  private SelectDeviceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectDeviceFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectDeviceFragmentArgs __result = new SelectDeviceFragmentArgs();
    // Set before any read, so values unparcelled from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(SelectDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscriptionId")) {
      long subscriptionId;
      subscriptionId = bundle.getLong("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      // The two keys default independently. For example, a bundle holding only subscriptionId 7
      // yields subscriptionId 7 and currentDeviceLocalCameraId 0.
      __result.arguments.put("subscriptionId", 0L);
    }
    if (bundle.containsKey("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId;
      // If this key holds a value that is not a long, Bundle.getLong returns 0 instead of
      // throwing.
      currentDeviceLocalCameraId = bundle.getLong("currentDeviceLocalCameraId");
      __result.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      __result.arguments.put("currentDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectDeviceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectDeviceFragmentArgs __result = new SelectDeviceFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      long subscriptionId;
      // The stored value is unboxed on assignment, so it must be a non-null Long; null throws
      // NullPointerException and another number type throws ClassCastException.
      subscriptionId = savedStateHandle.get("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      __result.arguments.put("subscriptionId", 0L);
    }
    if (savedStateHandle.contains("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId;
      // Same rule as for subscriptionId: the stored value must be a non-null Long.
      currentDeviceLocalCameraId = savedStateHandle.get("currentDeviceLocalCameraId");
      __result.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      __result.arguments.put("currentDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSubscriptionId() {
    return (long) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  public long getCurrentDeviceLocalCameraId() {
    // Needs the key present. An instance from fromBundle or fromSavedStateHandle always has it,
    // but a Builder-made one has it only if its setter was called.
    return (long) arguments.get("currentDeviceLocalCameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always written, with 0 for any key missing in a Builder-made instance, so
    // fromBundle on the result reads back the same values.
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.putLong("subscriptionId", subscriptionId);
    } else {
      __result.putLong("subscriptionId", 0L);
    }
    if (arguments.containsKey("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId = (long) arguments.get("currentDeviceLocalCameraId");
      __result.putLong("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      __result.putLong("currentDeviceLocalCameraId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so fromSavedStateHandle on the returned handle rebuilds an equal instance.
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
    } else {
      __result.set("subscriptionId", 0L);
    }
    if (arguments.containsKey("currentDeviceLocalCameraId")) {
      long currentDeviceLocalCameraId = (long) arguments.get("currentDeviceLocalCameraId");
      __result.set("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
    } else {
      __result.set("currentDeviceLocalCameraId", 0L);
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
    SelectDeviceFragmentArgs that = (SelectDeviceFragmentArgs) object;
    // Presence is checked before each value, so instances holding different key sets are unequal
    // even before their numbers are compared.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != that.getSubscriptionId()) {
      return false;
    }
    if (arguments.containsKey("currentDeviceLocalCameraId") != that.arguments.containsKey("currentDeviceLocalCameraId")) {
      return false;
    }
    if (getCurrentDeviceLocalCameraId() != that.getCurrentDeviceLocalCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XORing its halves and mixes the two with 31. For example, ids
    // 2 and 3 give 31*1 + 2 = 33, then 31*33 + 3 = 1026.
    result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
    result = 31 * result + (int)(getCurrentDeviceLocalCameraId() ^ (getCurrentDeviceLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectDeviceFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + ", currentDeviceLocalCameraId=" + getCurrentDeviceLocalCameraId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SelectDeviceFragmentArgs original) {
      // Copies the original's entries, so builder setters never change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SelectDeviceFragmentArgs build() {
      // build may be called with keys still unset. The resulting instance's getters for those keys
      // throw, though toBundle writes 0 for them.
      SelectDeviceFragmentArgs result = new SelectDeviceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentDeviceLocalCameraId(long currentDeviceLocalCameraId) {
      // Returns this builder for chaining; the value takes effect in instances built afterwards.
      this.arguments.put("currentDeviceLocalCameraId", currentDeviceLocalCameraId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      // Call only after the matching setter, or after copying from an instance that holds the key;
      // a missing entry fails on unboxing.
      return (long) arguments.get("subscriptionId");
    }

    @SuppressWarnings("unchecked")
    public long getCurrentDeviceLocalCameraId() {
      return (long) arguments.get("currentDeviceLocalCameraId");
    }
  }
}
