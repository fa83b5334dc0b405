/*
 * Carries the two required string arguments of the edit-name screen, authorizationId and
 * initialName, and converts them between a Bundle, a SavedStateHandle and a typed object. Every
 * way of making an instance (fromBundle, fromSavedStateHandle, the two-string Builder constructor,
 * or a Builder copied from an existing instance) either supplies both values or throws
 * IllegalArgumentException, so an instance always holds both keys with non-null values. Values
 * live in one untyped HashMap keyed by the argument names; the getters cast out of it, and
 * toBundle and toSavedStateHandle write back under the same keys, so a round trip through either
 * form yields an equal object.
 */
package com.talnonex.blink.settings.access;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditAccessNameFragmentArgs implements NavArgs {
  /**
   * Raw map behind every accessor; its keys are also the Bundle and SavedStateHandle keys, so the
   * literal names must stay identical across all methods for the conversions to match.
   */
  @SuppressWarnings("CheckReturnValue")
  private final HashMap arguments = new HashMap();

  private EditAccessNameFragmentArgs() {
  }

  @SuppressWarnings("CheckReturnValue")
  private EditAccessNameFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries instead of keeping the caller's map, so later setter calls on the
    // Builder that produced this instance do not change it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("CheckReturnValue")
  public static EditAccessNameFragmentArgs fromBundle(Bundle bundle) {
    EditAccessNameFragmentArgs __result = new EditAccessNameFragmentArgs();
    // Gives the bundle this class's loader before any value is read, so unparcelling resolves
    // classes through the app's loader.
    bundle.setClassLoader(EditAccessNameFragmentArgs.class.getClassLoader());
    // Both arguments are required: a missing key and a key mapped to null each throw, and
    // authorizationId is checked first, so input lacking both keys reports authorizationId.
    if (bundle.containsKey("authorizationId")) {
      String authorizationId;
      authorizationId = bundle.getString("authorizationId");
      if (authorizationId == null) {
        throw new IllegalArgumentException("Argument \"authorizationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorizationId", authorizationId);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizationId\" is missing and does not have an android:defaultValue");
    }
    // Reached only after authorizationId was accepted; the same missing-or-null rule then applies
    // to initialName.
    if (bundle.containsKey("initialName")) {
      String initialName;
      initialName = bundle.getString("initialName");
      if (initialName == null) {
        throw new IllegalArgumentException("Argument \"initialName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialName", initialName);
    } else {
      throw new IllegalArgumentException("Required argument \"initialName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("CheckReturnValue")
  public static EditAccessNameFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditAccessNameFragmentArgs __result = new EditAccessNameFragmentArgs();
    // Same rules as fromBundle but reading a SavedStateHandle; the String cast throws
    // ClassCastException if a non-string value was stored under either key.
    if (savedStateHandle.contains("authorizationId")) {
      String authorizationId;
      authorizationId = (String) savedStateHandle.get("authorizationId");
      if (authorizationId == null) {
        throw new IllegalArgumentException("Argument \"authorizationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorizationId", authorizationId);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("initialName")) {
      String initialName;
      initialName = (String) savedStateHandle.get("initialName");
      if (initialName == null) {
        throw new IllegalArgumentException("Argument \"initialName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialName", initialName);
    } else {
      throw new IllegalArgumentException("Required argument \"initialName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("CheckReturnValue")
  public String getAuthorizationId() {
    return (String) arguments.get("authorizationId");
  }

  @SuppressWarnings("CheckReturnValue")
  public String getInitialName() {
    return (String) arguments.get("initialName");
  }

  @SuppressWarnings("CheckReturnValue")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authorizationId")) {
      String authorizationId = (String) arguments.get("authorizationId");
      __result.putString("authorizationId", authorizationId);
    }
    if (arguments.containsKey("initialName")) {
      String initialName = (String) arguments.get("initialName");
      __result.putString("initialName", initialName);
    }
    return __result;
  }

  @SuppressWarnings("CheckReturnValue")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authorizationId")) {
      String authorizationId = (String) arguments.get("authorizationId");
      __result.set("authorizationId", authorizationId);
    }
    if (arguments.containsKey("initialName")) {
      String initialName = (String) arguments.get("initialName");
      __result.set("initialName", initialName);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("CheckReturnValue")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditAccessNameFragmentArgs that = (EditAccessNameFragmentArgs) object;
    // For each argument in turn, key presence is compared first and then the values with a
    // null-safe equals, so an absent key and a key holding null are told apart.
    if (arguments.containsKey("authorizationId") != that.arguments.containsKey("authorizationId")) {
      return false;
    }
    if (getAuthorizationId() != null ? !getAuthorizationId().equals(that.getAuthorizationId()) : that.getAuthorizationId() != null) {
      return false;
    }
    if (arguments.containsKey("initialName") != that.arguments.containsKey("initialName")) {
      return false;
    }
    if (getInitialName() != null ? !getInitialName().equals(that.getInitialName()) : that.getInitialName() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("CheckReturnValue")
  public int hashCode() {
    // Uses the usual 31-multiplier combination: with hashes a and b for the two strings the result
    // is 31*(31*1+a)+b = 961+31a+b, and int overflow simply wraps.
    int result = 1;
    result = 31 * result + (getAuthorizationId() != null ? getAuthorizationId().hashCode() : 0);
    result = 31 * result + (getInitialName() != null ? getInitialName().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("CheckReturnValue")
  public String toString() {
    return "EditAccessNameFragmentArgs{"
        + "authorizationId=" + getAuthorizationId()
        + ", initialName=" + getInitialName()
        + "}";
  }

  /**
   * Mutable counterpart used to create arguments from scratch or to change one value of an
   * existing instance; build copies the current map, so one Builder can produce several
   * independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("CheckReturnValue")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so both arguments are already set and
     * only the ones to change need a setter call.
     */
    public Builder(EditAccessNameFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("CheckReturnValue")
    public Builder(String authorizationId, String initialName) {
      if (authorizationId == null) {
        throw new IllegalArgumentException("Argument \"authorizationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizationId", authorizationId);
      if (initialName == null) {
        throw new IllegalArgumentException("Argument \"initialName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialName", initialName);
    }

    @SuppressWarnings("CheckReturnValue")
    public EditAccessNameFragmentArgs build() {
      EditAccessNameFragmentArgs result = new EditAccessNameFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("CheckReturnValue")
    public Builder setAuthorizationId(String authorizationId) {
      if (authorizationId == null) {
        throw new IllegalArgumentException("Argument \"authorizationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizationId", authorizationId);
      return this;
    }

    @SuppressWarnings("CheckReturnValue")
    public Builder setInitialName(String initialName) {
      if (initialName == null) {
        throw new IllegalArgumentException("Argument \"initialName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialName", initialName);
      return this;
    }

    @SuppressWarnings("CheckResult")
    public String getAuthorizationId() {
      return (String) arguments.get("authorizationId");
    }

    @SuppressWarnings("CheckResult")
    public String getInitialName() {
      return (String) arguments.get("initialName");
    }
  }
}
