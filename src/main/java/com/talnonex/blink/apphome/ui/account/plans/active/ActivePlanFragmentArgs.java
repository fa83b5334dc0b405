/*
 * Carries the two required long arguments, subscriptionId and localCameraId, for the active-plan
 * screen in a map keyed by those names. fromBundle and fromSavedStateHandle read them and throw
 * IllegalArgumentException if either key is absent, so every instance they return holds both
 * values. The Builder fills the map directly. toBundle and toSavedStateHandle write the values
 * back under the same keys, so a round trip gives an equal object. The getters, equals, hashCode
 * and toString all unbox the stored values, so they expect both keys to be present.
 */
package com.talnonex.blink.apphome.ui.account.plans.active;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActivePlanFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long. Only the static factories and the Builder write
   * into it, and no method changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ActivePlanFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder setters do not reach this instance.
   */
  private ActivePlanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ActivePlanFragmentArgs fromBundle(Bundle bundle) {
    ActivePlanFragmentArgs __result = new ActivePlanFragmentArgs();
    // Gives the bundle this class's loader before any value is read, since Bundle uses it when
    // unparcelling its contents.
    bundle.setClassLoader(ActivePlanFragmentArgs.class.getClassLoader());
    // A missing key fails at once instead of falling back to a default, because neither argument
    // has one. A bundle holding only subscriptionId still throws at the localCameraId check.
    if (bundle.containsKey("subscriptionId")) {
      long subscriptionId;
      subscriptionId = bundle.getLong("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  public static ActivePlanFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ActivePlanFragmentArgs __result = new ActivePlanFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      long subscriptionId;
      // The stored object is unboxed to long, so the entry must hold a Long and not null.
      subscriptionId = savedStateHandle.get("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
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

  public long getSubscriptionId() {
    // The cast unboxes the map's Object. Instances from fromBundle, fromSavedStateHandle or the
    // Builder always contain this key, so the lookup is never null for them.
    return (long) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  public long getLocalCameraId() {
    return (long) arguments.get("localCameraId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key is written only when it is present. For the factories shown both always are, so the
    // bundle ends up with two long entries.
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.putLong("subscriptionId", subscriptionId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.putLong("localCameraId", localCameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
    }
    if (arguments.containsKey("localCameraId")) {
      long localCameraId = (long) arguments.get("localCameraId");
      __result.set("localCameraId", localCameraId);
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
    ActivePlanFragmentArgs that = (ActivePlanFragmentArgs) object;
    // Checks that the key is present on both sides first, then compares the values. The getter
    // unboxes, so both instances must hold the key.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != that.getSubscriptionId()) {
      return false;
    }
    if (arguments.containsKey("localCameraId") != that.arguments.containsKey("localCameraId")) {
      return false;
    }
    if (getLocalCameraId() != that.getLocalCameraId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each 64-bit id into 32 bits by XORing its high and low halves, then combines the
    // results with the multiplier 31. For example, subscriptionId 5 and localCameraId 7 give
    // 31*(31*1+5)+7 = 1123.
    result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
    result = 31 * result + (int)(getLocalCameraId() ^ (getLocalCameraId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ActivePlanFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + ", localCameraId=" + getLocalCameraId()
        + "}";
  }

  /**
   * Starts either from both ids or from a copy of an existing instance. build() then copies the
   * current map into a new ActivePlanFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long subscriptionId, long localCameraId) {
      this.arguments.put("subscriptionId", subscriptionId);
      this.arguments.put("localCameraId", localCameraId);
    }

    /**
     * Starts from a copy of the other instance's entries, so setters change only this Builder.
     */
    public Builder(ActivePlanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call copies the map, so one Builder can produce several independent instances.
     */
    public ActivePlanFragmentArgs build() {
      ActivePlanFragmentArgs result = new ActivePlanFragmentArgs(arguments);
      return result;
    }

    public Builder setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    public Builder setLocalCameraId(long localCameraId) {
      this.arguments.put("localCameraId", localCameraId);
      return this;
    }

    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }

    @SuppressWarnings("unchecked")
    public long getLocalCameraId() {
      return (long) arguments.get("localCameraId");
    }
  }
}
