/*
 * Carries the two string arguments a navigation destination receives, invitationId and
 * invitationName, and converts them between a HashMap and either a Bundle or a SavedStateHandle.
 * There are two ways to get an instance. The parsers fromBundle and fromSavedStateHandle throw
 * when a key is absent or holds null. The nested Builder throws on null. So every construction
 * path stores both keys with non-null strings. toBundle and toSavedStateHandle write the entries
 * back under the same key strings, so parsing their output yields an instance equal to the source.
 */
package com.talnonex.blink.settings.access.accept;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccessNoticesFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to value. The same literal keys appear in every parser, getter and
   * writer, so a key spelled differently in one place would make that getter return null or that
   * parser throw.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static parsers, which fill the map before returning the instance.
   */
  private AccessNoticesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccessNoticesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads invitationId first and then invitationName, so when both are missing the exception names
   * invitationId.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AccessNoticesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccessNoticesFragmentArgs __result = new AccessNoticesFragmentArgs();
    // Sets the class loader before any value is read, so unparceling resolves classes against this
    // class's loader.
    bundle.setClassLoader(AccessNoticesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("invitationId")) {
      String invitationId;
      invitationId = bundle.getString("invitationId");
      // A key that is present but maps to null is refused just like an absent key, which keeps the
      // getters' non-null contract.
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationId", invitationId);
    } else {
      throw new IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invitationName")) {
      String invitationName;
      invitationName = bundle.getString("invitationName");
      if (invitationName == null) {
        throw new IllegalArgumentException("Argument \"invitationName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationName", invitationName);
    } else {
      throw new IllegalArgumentException("Required argument \"invitationName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same key order, null checks and exception messages as fromBundle, reading from a
   * SavedStateHandle instead.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AccessNoticesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccessNoticesFragmentArgs __result = new AccessNoticesFragmentArgs();
    if (savedStateHandle.contains("invitationId")) {
      String invitationId;
      // get is generic, so a stored value that is not a String fails here with ClassCastException
      // rather than at a later getter call.
      invitationId = savedStateHandle.get("invitationId");
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationId", invitationId);
    } else {
      throw new IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invitationName")) {
      String invitationName;
      invitationName = savedStateHandle.get("invitationName");
      if (invitationName == null) {
        throw new IllegalArgumentException("Argument \"invitationName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationName", invitationName);
    } else {
      throw new IllegalArgumentException("Required argument \"invitationName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts the map entry with no check of its own; it relies on every construction path having
   * stored a non-null String under this key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getInvitationId() {
    return (String) arguments.get("invitationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInvitationName() {
    return (String) arguments.get("invitationName");
  }

  /**
   * Builds a new Bundle on each call, writing each key only if it is present; since every instance
   * holds both keys, fromBundle can parse the result.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("invitationId")) {
      String invitationId = (String) arguments.get("invitationId");
      __result.putString("invitationId", invitationId);
    }
    if (arguments.containsKey("invitationName")) {
      String invitationName = (String) arguments.get("invitationName");
      __result.putString("invitationName", invitationName);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, writing the same keys into a new SavedStateHandle, whose output
   * fromSavedStateHandle accepts.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("invitationId")) {
      String invitationId = (String) arguments.get("invitationId");
      __result.set("invitationId", invitationId);
    }
    if (arguments.containsKey("invitationName")) {
      String invitationName = (String) arguments.get("invitationName");
      __result.set("invitationName", invitationName);
    }
    return __result;
  }

  /**
   * Equal only for the exact same runtime class with the same key presence and equal strings for
   * both arguments.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccessNoticesFragmentArgs that = (AccessNoticesFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null do not
    // count as the same.
    if (arguments.containsKey("invitationId") != that.arguments.containsKey("invitationId")) {
      return false;
    }
    if (getInvitationId() != null ? !getInvitationId().equals(that.getInvitationId()) : that.getInvitationId() != null) {
      return false;
    }
    if (arguments.containsKey("invitationName") != that.arguments.containsKey("invitationName")) {
      return false;
    }
    if (getInvitationName() != null ? !getInvitationName().equals(that.getInvitationName()) : that.getInvitationName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds both strings with multiplier 31 and uses 0 for null. For id "a" (97) and name "b" (98):
   * 31*1+97=128, then 31*128+98=4066. Larger values wrap around in int arithmetic. Equal instances
   * hold equal strings, so they hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInvitationId() != null ? getInvitationId().hashCode() : 0);
    result = 31 * result + (getInvitationName() != null ? getInvitationName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccessNoticesFragmentArgs{"
        + "invitationId=" + getInvitationId()
        + ", invitationName=" + getInvitationName()
        + "}";
  }

  /**
   * Mutable collector of arguments. Each setter rejects null, and build copies the map, so one
   * builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries. A null original throws
     * NullPointerException when its map is read.
     */
    @SuppressWarnings("unchecked")
    public Builder(AccessNoticesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks invitationId before storing anything; if it is null, the exception fires and
     * invitationName is never examined.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String invitationId, @NonNull String invitationName) {
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationId", invitationId);
      if (invitationName == null) {
        throw new IllegalArgumentException("Argument \"invitationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationName", invitationName);
    }

    /**
     * Can be called repeatedly; each call returns a new instance holding a snapshot of the current
     * entries.
     */
    @NonNull
    public AccessNoticesFragmentArgs build() {
      AccessNoticesFragmentArgs result = new AccessNoticesFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored id and returns this same builder, so setter calls can be chained before
     * build.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInvitationId(@NonNull String invitationId) {
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationId", invitationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInvitationName(@NonNull String invitationName) {
      if (invitationName == null) {
        throw new IllegalArgumentException("Argument \"invitationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationName", invitationName);
      return this;
    }

    /**
     * Reports the builder's current value, including any setter calls made since construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvitationId() {
      return (String) arguments.get("invitationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvitationName() {
      return (String) arguments.get("invitationName");
    }
  }
}
