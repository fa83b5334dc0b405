/*
 * Carries the single invitationId string a navigation destination receives, moving it between a
 * HashMap and either a Bundle or a SavedStateHandle. The parsers throw IllegalArgumentException
 * when the key is absent or maps to null, and the nested Builder refuses null, so every instance
 * holds a non-null id. toBundle and toSavedStateHandle write the id back under the same key, so
 * parsing their output gives an equal instance.
 */
package com.talnonex.blink.settings.access.accept;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NameAccessFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal "invitationId", which every parser, getter and writer here must spell
   * identically.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the parsers, which store the id or throw before returning.
   */
  private NameAccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NameAccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws when the key is missing or maps to null; otherwise stores the string and returns a new
   * instance.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static NameAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NameAccessFragmentArgs __result = new NameAccessFragmentArgs();
    // Sets the class loader before the first read, so unparceling uses this class's loader.
    bundle.setClassLoader(NameAccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("invitationId")) {
      String invitationId;
      invitationId = bundle.getString("invitationId");
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationId", invitationId);
    } else {
      throw new IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, applied to a SavedStateHandle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static NameAccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NameAccessFragmentArgs __result = new NameAccessFragmentArgs();
    if (savedStateHandle.contains("invitationId")) {
      String invitationId;
      // The generic get makes a non-String stored value fail here with ClassCastException.
      invitationId = savedStateHandle.get("invitationId");
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationId", invitationId);
    } else {
      throw new IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts with no check, relying on every construction path having stored a non-null String.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getInvitationId() {
    return (String) arguments.get("invitationId");
  }

  /**
   * Writes the id into a new Bundle that fromBundle can parse back into an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("invitationId")) {
      String invitationId = (String) arguments.get("invitationId");
      __result.putString("invitationId", invitationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("invitationId")) {
      String invitationId = (String) arguments.get("invitationId");
      __result.set("invitationId", invitationId);
    }
    return __result;
  }

  /**
   * Equal only for the same runtime class, the same key presence and an equal id string.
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
    NameAccessFragmentArgs that = (NameAccessFragmentArgs) object;
    if (arguments.containsKey("invitationId") != that.arguments.containsKey("invitationId")) {
      return false;
    }
    if (getInvitationId() != null ? !getInvitationId().equals(that.getInvitationId()) : that.getInvitationId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and adds the id's hash, or 0 for null. For id "a" (97) the result is 31*1+97=128.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInvitationId() != null ? getInvitationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NameAccessFragmentArgs{"
        + "invitationId=" + getInvitationId()
        + "}";
  }

  /**
   * Mutable collector whose build copies the map, so one builder can yield several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NameAccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String invitationId) {
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationId", invitationId);
    }

    /**
     * Each call returns a new instance holding a snapshot of the current id.
     */
    @NonNull
    public NameAccessFragmentArgs build() {
      NameAccessFragmentArgs result = new NameAccessFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null, replaces the id and returns this builder so calls can be chained.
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
    public String getInvitationId() {
      return (String) arguments.get("invitationId");
    }
  }
}
