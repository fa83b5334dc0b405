/*
 * Carries the single required invitationId navigation argument for the accept-invitation info
 * screen and moves it between a Bundle or SavedStateHandle and a typed getter. The value lives in
 * a raw HashMap keyed by the argument name. fromBundle and fromSavedStateHandle fill that map and
 * reject a missing or null id, while toBundle and toSavedStateHandle copy it back out. Builder
 * makes or changes instances under the same non-null rule.
 */
package com.talnonex.blink.settings.access.accept;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AcceptInvitationInfoFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private AcceptInvitationInfoFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private AcceptInvitationInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AcceptInvitationInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AcceptInvitationInfoFragmentArgs __result = new AcceptInvitationInfoFragmentArgs();
    bundle.setClassLoader(AcceptInvitationInfoFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so a returned
    // instance always holds a non-null id.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static AcceptInvitationInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AcceptInvitationInfoFragmentArgs __result = new AcceptInvitationInfoFragmentArgs();
    if (savedStateHandle.contains("invitationId")) {
      String invitationId;
      // The stored object is cast to String on assignment, so a non-String value under this key
      // fails here with ClassCastException rather than reaching the null check.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInvitationId() {
    // Returns null only if the map lacks the key, which the two factory methods and both Builder
    // constructors prevent.
    return (String) arguments.get("invitationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check means an instance without an id yields an empty Bundle rather than one
    // holding a null entry.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AcceptInvitationInfoFragmentArgs that = (AcceptInvitationInfoFragmentArgs) object;
    // Key presence is compared first, so an instance with the key mapped to null differs from one
    // without the key, even though both getters return null.
    if (arguments.containsKey("invitationId") != that.arguments.containsKey("invitationId")) {
      return false;
    }
    if (getInvitationId() != null ? !getInvitationId().equals(that.getInvitationId()) : that.getInvitationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier scheme over the one field: for id "a" (hash 97), the result is
    // 31 * 1 + 97 = 128.
    result = 31 * result + (getInvitationId() != null ? getInvitationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AcceptInvitationInfoFragmentArgs{"
        + "invitationId=" + getInvitationId()
        + "}";
  }

  /**
   * Starting from an existing instance copies its whole map, and starting from a string requires a
   * non-null id. In both cases build() hands the map to a new instance that takes its own copy.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AcceptInvitationInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String invitationId) {
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationId", invitationId);
    }

    @NonNull
    public AcceptInvitationInfoFragmentArgs build() {
      AcceptInvitationInfoFragmentArgs result = new AcceptInvitationInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
