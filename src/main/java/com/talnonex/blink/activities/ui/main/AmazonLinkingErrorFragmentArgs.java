/*
 * Carries the single "message" navigation argument for the linking-error screen. The value moves
 * between a Bundle or SavedStateHandle and an internal map: fromBundle() and
 * fromSavedStateHandle() read it in, toBundle() and toSavedStateHandle() write it out. The Builder
 * makes new instances or changed copies, and equals() and hashCode() compare only the message.
 */
package com.talnonex.blink.activities.ui.main;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AmazonLinkingErrorFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every shown way of building an instance puts the
   * "message" key in it, though the value under that key may be null.
   */
  @SuppressWarnings("rawtypes")
  private final HashMap arguments = new HashMap();

  /**
   * Left empty on purpose; the fromBundle() and fromSavedStateHandle() factories fill the map
   * after construction.
   */
  @SuppressWarnings("unchecked")
  private AmazonLinkingErrorFragmentArgs() {
  }

  /**
   * Copies entries out of the Builder's map, so later setMessage() calls on that Builder don't
   * change an args object already built.
   */
  @SuppressWarnings("unchecked")
  private AmazonLinkingErrorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The key is required: a missing "message" throws IllegalArgumentException, but a key present
   * with a null value is accepted and stored as null.
   */
  @SuppressWarnings("unchecked")
  public static AmazonLinkingErrorFragmentArgs fromBundle(Bundle bundle) {
    AmazonLinkingErrorFragmentArgs __result = new AmazonLinkingErrorFragmentArgs();
    // Sets this class's loader on the bundle before any reads.
    bundle.setClassLoader(AmazonLinkingErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rule as fromBundle(): only the key has to be present, and its value may be null.
   */
  @SuppressWarnings({"unchecked","varargs"})
  public static AmazonLinkingErrorFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AmazonLinkingErrorFragmentArgs __result = new AmazonLinkingErrorFragmentArgs();
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null both when the stored value is null and when the key is missing.
   */
  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  /**
   * Writes the key only if it is in the map, so the resulting Bundle mirrors the map's key set.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    return __result;
  }

  /**
   * Two instances are equal when both have or both lack the key and their messages are equal; two
   * null messages count as equal.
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
    AmazonLinkingErrorFragmentArgs that = (AmazonLinkingErrorFragmentArgs) object;
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  /**
   * Hash depends only on the message: a null message gives 31*1+0 = 31, and otherwise the result
   * is 31 plus the string's hash, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AmazonLinkingErrorFragmentArgs{"
        + "message=" + getMessage()
        + "}";
  }

  /**
   * Copying from an existing instance and then calling setMessage() gives a changed copy without
   * touching the original.
   */
  public static final class Builder {
    @SuppressWarnings("rawtypes")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AmazonLinkingErrorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String message) {
      this.arguments.put("message", message);
    }

    public AmazonLinkingErrorFragmentArgs build() {
      AmazonLinkingErrorFragmentArgs result = new AmazonLinkingErrorFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMessage(String message) {
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }
  }
}
