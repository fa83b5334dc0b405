/*
 * Provides the single navigation action from the manage-access screen to the edit-name screen,
 * carrying a required authorizationId and initialName. The static factory builds a
 * NavigateToEditSharedAccessNameFragment whose constructor and setters reject null. When
 * navigating, the action's getActionId and getArguments are read; getArguments writes both strings
 * into a Bundle under the keys authorizationId and initialName, the same keys
 * EditAccessNameFragmentArgs reads.
 */
package com.talnonex.blink.settings.access;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class ManageAccessFragmentDirections {
  private ManageAccessFragmentDirections() {
  }

  public static NavigateToEditSharedAccessNameFragment navigateToEditSharedAccessNameFragment(
      String authorizationId, String initialName) {
    return new NavigateToEditSharedAccessNameFragment(authorizationId, initialName);
  }

  /**
   * The setters change this object in place and return it for chaining, so every reference to one
   * action sees the updated values.
   */
  public static class NavigateToEditSharedAccessNameFragment implements NavDirections {
    @SuppressWarnings("CheckReturnValue")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory; authorizationId is checked and
     * stored before initialName is checked, so a null authorizationId is reported first.
     */
    private NavigateToEditSharedAccessNameFragment(String authorizationId,
        String initialName) {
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
    public NavigateToEditSharedAccessNameFragment setAuthorizationId(
        String authorizationId) {
      if (authorizationId == null) {
        throw new IllegalArgumentException("Argument \"authorizationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizationId", authorizationId);
      return this;
    }

    @SuppressWarnings("CheckReturnValue")
    public NavigateToEditSharedAccessNameFragment setInitialName(String initialName) {
      if (initialName == null) {
        throw new IllegalArgumentException("Argument \"initialName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialName", initialName);
      return this;
    }

    @Override
    @SuppressWarnings("CheckReturnValue")
    public Bundle getArguments() {
      // A new Bundle is made on each call, so changes to the returned arguments do not reach this
      // action's map.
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

    @Override
    @SuppressWarnings("CheckReturnValue")
    public int getActionId() {
      // Resource id naming this action in the navigation graph; it is also part of equals,
      // hashCode and toString.
      return R.id.navigateToEditSharedAccessNameFragment;
    }

    @SuppressWarnings("CheckReturnValue")
    public String getAuthorizationId() {
      return (String) arguments.get("authorizationId");
    }

    @SuppressWarnings("CheckReturnValue")
    public String getInitialName() {
      return (String) arguments.get("initialName");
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
      NavigateToEditSharedAccessNameFragment that = (NavigateToEditSharedAccessNameFragment) object;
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
      // After the argument checks, the action ids must also match, so equality covers the
      // navigation step and not just the pair of values.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("CheckReturnValue")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAuthorizationId() != null ? getAuthorizationId().hashCode() : 0);
      result = 31 * result + (getInitialName() != null ? getInitialName().hashCode() : 0);
      // Adds the action id last: with string hashes a and b and action id r, the result is
      // 31*(31*(31+a)+b)+r = 29791+961a+31b+r, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("CheckReturnValue")
    public String toString() {
      // Places the action id before the arguments, so two actions with equal arguments but
      // different ids print differently.
      return "NavigateToEditSharedAccessNameFragment(actionId=" + getActionId() + "){"
          + "authorizationId=" + getAuthorizationId()
          + ", initialName=" + getInitialName()
          + "}";
    }
  }
}
