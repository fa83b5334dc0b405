/*
 * Carries the upsell screen's one navigation argument, a long messagePriority, in a HashMap and
 * converts it between Bundle, SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle put 0 in the map when the key is absent, so objects they return always hold
 * the key. toBundle and toSavedStateHandle also write 0 when the map lacks it. Builder either
 * starts empty or copies an existing map, and build() hands its map to the private constructor,
 * which copies it.
 */
package com.talnonex.blink.settings.subscription.plus;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlusPlanBenefitsUpsellFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Its values are boxed Long, which the getters unbox with a
   * cast.
   */
  private final HashMap arguments = new HashMap();

  private PlusPlanBenefitsUpsellFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlusPlanBenefitsUpsellFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlusPlanBenefitsUpsellFragmentArgs fromBundle(Bundle bundle) {
    PlusPlanBenefitsUpsellFragmentArgs __result = new PlusPlanBenefitsUpsellFragmentArgs();
    // Sets the class loader before any read, so parcelled contents of the bundle are unpacked with
    // this class's loader.
    bundle.setClassLoader(PlusPlanBenefitsUpsellFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("messagePriority")) {
      long messagePriority;
      messagePriority = bundle.getLong("messagePriority");
      __result.arguments.put("messagePriority", messagePriority);
    } else {
      // An absent key defaults to 0; for example, an empty Bundle gives getMessagePriority() == 0.
      __result.arguments.put("messagePriority", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlusPlanBenefitsUpsellFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PlusPlanBenefitsUpsellFragmentArgs __result = new PlusPlanBenefitsUpsellFragmentArgs();
    if (savedStateHandle.contains("messagePriority")) {
      long messagePriority;
      messagePriority = (Long) savedStateHandle.get("messagePriority");
      __result.arguments.put("messagePriority", messagePriority);
    } else {
      __result.arguments.put("messagePriority", 0L);
    }
    return __result;
  }

  public long getMessagePriority() {
    return (long) arguments.get("messagePriority");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the stored value, or 0 when the map lacks the key, so the returned Bundle always
    // carries messagePriority and can be read back by fromBundle.
    if (arguments.containsKey("messagePriority")) {
      long messagePriority = (long) arguments.get("messagePriority");
      __result.putLong("messagePriority", messagePriority);
    } else {
      __result.putLong("messagePriority", 0L);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("messagePriority")) {
      long messagePriority = (long) arguments.get("messagePriority");
      __result.set("messagePriority", messagePriority);
    } else {
      __result.set("messagePriority", 0L);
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
    PlusPlanBenefitsUpsellFragmentArgs that = (PlusPlanBenefitsUpsellFragmentArgs) object;
    // Two objects differ if only one of them holds the key; otherwise their priorities are
    // compared as longs.
    if (arguments.containsKey("messagePriority") != that.arguments.containsKey("messagePriority")) {
      return false;
    }
    if (getMessagePriority() != that.getMessagePriority()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into an int by XOR-ing its high and low halves. For example, a
    // priority of 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (int) (getMessagePriority() ^ (getMessagePriority() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "PlusPlanBenefitsUpsellFragmentArgs{"
        + "messagePriority=" + getMessagePriority()
        + "}";
  }

  /**
   * A mutable builder: start empty or from an existing args object's map, call setMessagePriority,
   * then call build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(PlusPlanBenefitsUpsellFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public PlusPlanBenefitsUpsellFragmentArgs build() {
      PlusPlanBenefitsUpsellFragmentArgs result = new PlusPlanBenefitsUpsellFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMessagePriority(long messagePriority) {
      this.arguments.put("messagePriority", messagePriority);
      return this;
    }

    public long getMessagePriority() {
      return (long) arguments.get("messagePriority");
    }
  }
}
