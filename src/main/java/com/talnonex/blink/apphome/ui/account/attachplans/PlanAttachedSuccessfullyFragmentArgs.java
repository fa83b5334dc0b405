/*
 * Holds the two navigation arguments of the plan-attached screen, cameraId and subscriptionId,
 * both long, in a map keyed by argument name. fromBundle and fromSavedStateHandle read both keys
 * and throw if either is absent. toBundle and toSavedStateHandle write both back under the same
 * names, so a value round-trips unchanged. Builder either starts from both values or copies an
 * existing instance, so every path that creates an instance fills both keys, and the getters can
 * unbox without a presence check.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlanAttachedSuccessfullyFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private PlanAttachedSuccessfullyFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private PlanAttachedSuccessfullyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanAttachedSuccessfullyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanAttachedSuccessfullyFragmentArgs __result = new PlanAttachedSuccessfullyFragmentArgs();
    // Sets the class loader the Bundle uses when unparcelling, before any key is read.
    bundle.setClassLoader(PlanAttachedSuccessfullyFragmentArgs.class.getClassLoader());
    // Bundle.getLong returns 0 for a missing key, so presence is checked first to tell an absent
    // argument apart from a real 0.
    if (bundle.containsKey("cameraId")) {
      long cameraId;
      cameraId = bundle.getLong("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subscriptionId")) {
      long subscriptionId;
      subscriptionId = bundle.getLong("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanAttachedSuccessfullyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlanAttachedSuccessfullyFragmentArgs __result = new PlanAttachedSuccessfullyFragmentArgs();
    // Reads from the handle with the same required-key rule as fromBundle. A missing key throws
    // IllegalArgumentException rather than falling back to a default.
    if (savedStateHandle.contains("cameraId")) {
      long cameraId;
      cameraId = savedStateHandle.get("cameraId");
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subscriptionId")) {
      long subscriptionId;
      subscriptionId = savedStateHandle.get("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCameraId() {
    // Unboxes the stored Long. The key is present on every construction path in this class.
    return (long) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  public long getSubscriptionId() {
    return (long) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a new Bundle on each call. The keys match those fromBundle reads, so
    // fromBundle(args.toBundle()) equals args.
    Bundle __result = new Bundle();
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.putLong("cameraId", cameraId);
    }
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
    if (arguments.containsKey("cameraId")) {
      long cameraId = (long) arguments.get("cameraId");
      __result.set("cameraId", cameraId);
    }
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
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
    PlanAttachedSuccessfullyFragmentArgs that = (PlanAttachedSuccessfullyFragmentArgs) object;
    // Presence of a key is compared before its value, so an argument that one side lacks counts as
    // unequal.
    if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != that.getSubscriptionId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XOR-ing its high and low halves. For cameraId 5 and
    // subscriptionId 7 this gives 31*1+5 = 36, then 31*36+7 = 1123. A cameraId of 4294967297 folds
    // to 0, so different ids can share a hash.
    result = 31 * result + (int)(getCameraId() ^ (getCameraId() >>> 32));
    result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PlanAttachedSuccessfullyFragmentArgs{"
        + "cameraId=" + getCameraId()
        + ", subscriptionId=" + getSubscriptionId()
        + "}";
  }

  /**
   * Builds or edits argument sets. build copies the map into a new instance, so later setter calls
   * do not change instances already built.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Requires both values up front, so an instance built from this constructor always has both
     * arguments.
     */
    public Builder(long cameraId, long subscriptionId) {
      this.arguments.put("cameraId", cameraId);
      this.arguments.put("subscriptionId", subscriptionId);
    }

    /**
     * Starts from a copy of an existing instance's map, so setters here leave the original
     * unchanged.
     */
    public Builder(@NonNull PlanAttachedSuccessfullyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PlanAttachedSuccessfullyFragmentArgs build() {
      PlanAttachedSuccessfullyFragmentArgs result = new PlanAttachedSuccessfullyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCameraId(long cameraId) {
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @NonNull
    public Builder setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCameraId() {
      return (long) arguments.get("cameraId");
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      return (long) arguments.get("subscriptionId");
    }
  }
}
