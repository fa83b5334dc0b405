/*
 * Carries BasicPlanFragment's one navigation argument, subscriptionId, stored as a boxed Long in a
 * private map. The value is read from a Bundle or a SavedStateHandle and written back to either.
 * Both readers and both writers fall back to 0 when the key is absent, so an instance made by a
 * reader always holds the key. The Builder is a second way to make instances, by copying another
 * instance or by setting the entry directly.
 */
package com.talnonex.blink.settings.subscription.basic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BasicPlanFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, with a Long for each value. The getters unbox the entry, so
   * the key must be present before getSubscriptionId is called.
   */
  private final HashMap arguments = new HashMap();

  private BasicPlanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BasicPlanFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BasicPlanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BasicPlanFragmentArgs __result = new BasicPlanFragmentArgs();
    // Set before any read, so values unparcelled from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(BasicPlanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscriptionId")) {
      long subscriptionId;
      // If the key holds a value that is not a long, Bundle.getLong returns 0 instead of throwing.
      subscriptionId = bundle.getLong("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      __result.arguments.put("subscriptionId", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BasicPlanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BasicPlanFragmentArgs __result = new BasicPlanFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      long subscriptionId;
      // The stored value is unboxed here, so it must be a Long: null throws NullPointerException
      // and another number type throws ClassCastException.
      subscriptionId = savedStateHandle.get("subscriptionId");
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      __result.arguments.put("subscriptionId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSubscriptionId() {
    return (long) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch writes 0 when the key is missing. Only a Builder-made instance that never
    // called setSubscriptionId can lack the key, so the output always carries it.
    if (arguments.containsKey("subscriptionId")) {
      long subscriptionId = (long) arguments.get("subscriptionId");
      __result.putLong("subscriptionId", subscriptionId);
    } else {
      __result.putLong("subscriptionId", 0L);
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
    } else {
      __result.set("subscriptionId", 0L);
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
    BasicPlanFragmentArgs that = (BasicPlanFragmentArgs) object;
    // Presence is compared before the value, so two instances agree only if both hold the key and
    // the numbers match.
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
    // Folds the 64-bit id into an int by XORing its upper and lower halves. For example, id 5
    // gives 31*1 + 5 = 36, and id 4294967297 (both halves 1) folds to 0, giving 31.
    result = 31 * result + (int)(getSubscriptionId() ^ (getSubscriptionId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "BasicPlanFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BasicPlanFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BasicPlanFragmentArgs build() {
      BasicPlanFragmentArgs result = new BasicPlanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSubscriptionId(long subscriptionId) {
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getSubscriptionId() {
      // Call only after setSubscriptionId, or after copying from an instance that holds the key;
      // otherwise unboxing the missing entry throws.
      return (long) arguments.get("subscriptionId");
    }
  }
}
