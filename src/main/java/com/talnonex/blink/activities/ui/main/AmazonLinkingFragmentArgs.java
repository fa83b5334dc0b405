/*
 * Carries the required boolean "createAccountFlow" navigation argument for the linking screen.
 * fromBundle() and fromSavedStateHandle() read it into an internal map, and toBundle() and
 * toSavedStateHandle() write it back out. The Builder makes new instances or changed copies, and
 * equality and hashing use only the flag.
 */
package com.talnonex.blink.activities.ui.main;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AmazonLinkingFragmentArgs implements NavArgs {
  /**
   * Holds the flag boxed as a Boolean; each shown way of building an instance puts the key in, so
   * the unboxing getters don't meet a missing entry.
   */
  @SuppressWarnings("rawtypes")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AmazonLinkingFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so changing the Builder later leaves the built args unchanged.
   */
  @SuppressWarnings("unchecked")
  private AmazonLinkingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A missing key throws IllegalArgumentException. When the key is present, Bundle.getBoolean
   * returns the stored value, or false if the stored value is not a boolean.
   */
  @SuppressWarnings("unchecked")
  public static AmazonLinkingFragmentArgs fromBundle(Bundle bundle) {
    AmazonLinkingFragmentArgs __result = new AmazonLinkingFragmentArgs();
    bundle.setClassLoader(AmazonLinkingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("createAccountFlow")) {
      boolean createAccountFlow;
      createAccountFlow = bundle.getBoolean("createAccountFlow");
      __result.arguments.put("createAccountFlow", createAccountFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"createAccountFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The value read is unboxed into a primitive, so a stored null throws NullPointerException and a
   * non-Boolean value throws ClassCastException.
   */
  @SuppressWarnings({"unchecked","varargs"})
  public static AmazonLinkingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AmazonLinkingFragmentArgs __result = new AmazonLinkingFragmentArgs();
    if (savedStateHandle.contains("createAccountFlow")) {
      boolean createAccountFlow;
      createAccountFlow = savedStateHandle.get("createAccountFlow");
      __result.arguments.put("createAccountFlow", createAccountFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"createAccountFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The cast unboxes the map's Boolean; a missing or null entry would throw NullPointerException
   * here.
   */
  @SuppressWarnings("unchecked")
  public boolean getCreateAccountFlow() {
    return (boolean) arguments.get("createAccountFlow");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("createAccountFlow")) {
      boolean createAccountFlow = (boolean) arguments.get("createAccountFlow");
      __result.putBoolean("createAccountFlow", createAccountFlow);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("createAccountFlow")) {
      boolean createAccountFlow = (boolean) arguments.get("createAccountFlow");
      __result.set("createAccountFlow", createAccountFlow);
    }
    return __result;
  }

  /**
   * Compares key presence first, then the primitive flags, so two instances holding the same flag
   * are equal.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AmazonLinkingFragmentArgs that = (AmazonLinkingFragmentArgs) object;
    if (arguments.containsKey("createAccountFlow") != that.arguments.containsKey("createAccountFlow")) {
      return false;
    }
    if (getCreateAccountFlow() != that.getCreateAccountFlow()) {
      return false;
    }
    return true;
  }

  /**
   * true hashes to 31*1+1 = 32 and false to 31*1+0 = 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCreateAccountFlow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AmazonLinkingFragmentArgs{"
        + "createAccountFlow=" + getCreateAccountFlow()
        + "}";
  }

  /**
   * Starting from either constructor, the map always holds the flag, so build() never gives args
   * without it.
   */
  public static final class Builder {
    @SuppressWarnings("rawtypes")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AmazonLinkingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean createAccountFlow) {
      this.arguments.put("createAccountFlow", createAccountFlow);
    }

    public AmazonLinkingFragmentArgs build() {
      AmazonLinkingFragmentArgs result = new AmazonLinkingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCreateAccountFlow(boolean createAccountFlow) {
      this.arguments.put("createAccountFlow", createAccountFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getCreateAccountFlow() {
      return (boolean) arguments.get("createAccountFlow");
    }
  }
}
