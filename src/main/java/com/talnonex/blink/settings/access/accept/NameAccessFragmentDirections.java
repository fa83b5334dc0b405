/*
 * Builds the navigation request from this screen to the access-notices destination, carrying
 * invitationId and invitationName. The static factory goes through a constructor that rejects null
 * values, and the setters can replace either value later, also rejecting null. A navigation
 * controller reads the action through getActionId and the payload through getArguments. The
 * payload keys match the ones AccessNoticesFragmentArgs reads, so the destination can parse what
 * is sent.
 */
package com.talnonex.blink.settings.access.accept;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class NameAccessFragmentDirections {
  private NameAccessFragmentDirections() {
  }

  /**
   * The only public way to create the action, because the constructor is private.
   */
  @NonNull
  public static NavigateToAccessNoticesFragment navigateToAccessNoticesFragment(
      @NonNull String invitationId, @NonNull String invitationName) {
    return new NavigateToAccessNoticesFragment(invitationId, invitationName);
  }

  public static class NavigateToAccessNoticesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks invitationId before storing anything, so a null id throws before the name is
     * examined.
     */
    private NavigateToAccessNoticesFragment(@NonNull String invitationId,
        @NonNull String invitationName) {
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
     * Mutates this same object and returns it, so the setters can be chained before the action is
     * handed to navigation.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToAccessNoticesFragment setInvitationId(@NonNull String invitationId) {
      if (invitationId == null) {
        throw new IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationId", invitationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToAccessNoticesFragment setInvitationName(@NonNull String invitationName) {
      if (invitationName == null) {
        throw new IllegalArgumentException("Argument \"invitationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationName", invitationName);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on each call, so values changed by setters before
     * navigating are included.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
     * Returns the same resource id for every instance; only the arguments differ between
     * instances.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToAccessNoticesFragment;
    }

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
     * Equal only for the same class, the same key presence, equal strings for both arguments and
     * the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToAccessNoticesFragment that = (NavigateToAccessNoticesFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds id, then name, then action id with multiplier 31, using 0 for null strings. For id "a"
     * (97) and name "b" (98): 31*1+97=128, then 31*128+98=4066, then 31*4066=126046 plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getInvitationId() != null ? getInvitationId().hashCode() : 0);
      result = 31 * result + (getInvitationName() != null ? getInvitationName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id in parentheses before the argument values.
     */
    @Override
    public String toString() {
      return "NavigateToAccessNoticesFragment(actionId=" + getActionId() + "){"
          + "invitationId=" + getInvitationId()
          + ", invitationName=" + getInvitationName()
          + "}";
    }
  }
}
