/*
 * Builds the navigation action from the accept-invitation info screen to the name-access screen,
 * carrying the invitation id. navigateToNameAccessFragment() creates a
 * NavigateToNameAccessFragment that holds the id in a map. The navigation library reads the action
 * id and the argument Bundle through the NavDirections methods. The id must be non-null both at
 * creation and when it is changed later.
 */
package com.talnonex.blink.settings.access.accept;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class AcceptInvitationInfoFragmentDirections {
  private AcceptInvitationInfoFragmentDirections() {
  }

  @NonNull
  public static NavigateToNameAccessFragment navigateToNameAccessFragment(
      @NonNull String invitationId) {
    return new NavigateToNameAccessFragment(invitationId);
  }

  public static class NavigateToNameAccessFragment implements NavDirections {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToNameAccessFragment(@NonNull String invitationId) {
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationId", invitationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToNameAccessFragment setInvitationId(@NonNull String invitationId) {
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationId", invitationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned Bundle do not reach this
      // object's map; the presence check leaves the Bundle empty when no id is stored.
      Bundle __result = new Bundle();
      if (arguments.containsKey("invitationId")) {
        String invitationId = (String) arguments.get("invitationId");
        __result.putString("invitationId", invitationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToNameAccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvitationId() {
      return (String) arguments.get("invitationId");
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
      @SuppressWarnings("DifferentSizeTypeArgs")
      NavigateToNameAccessFragment that = (NavigateToNameAccessFragment) object;
      // Key presence is compared before the values, so a key mapped to null and an absent key are
      // not equal.
      if (arguments.containsKey("invitationId") != that.arguments.containsKey("invitationId")) {
        return false;
      }
      if (getInvitationId() != null ? !getInvitationId().equals(that.getInvitationId()) : that.getInvitationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getInvitationId() != null ? getInvitationId().hashCode() : 0);
      // The action id is mixed in after the id hash: for id "a" (hash 97), the value is (31 * 1 +
      // 97) * 31 + action id, which is 3968 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToNameAccessFragment(actionId=" + getActionId() + "){"
          + "invitationId=" + getInvitationId()
          + "}";
    }
  }
}
