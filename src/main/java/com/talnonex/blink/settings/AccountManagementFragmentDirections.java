/*
 * Builds the navigation actions available from the account management screen. Two of the actions
 * carry no arguments and wrap only an action id. The change-email action carries a required
 * password string, which is kept in a map and turned into a Bundle when the navigation component
 * calls getArguments(). Equality and hashing on that action compare the password and the action
 * id.
 */
package com.talnonex.blink.settings;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class AccountManagementFragmentDirections {
  private AccountManagementFragmentDirections() {
  }

  public static NavDirections navigateToEnterPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToEnterPhoneNumberFragment);
  }

  public static NavigateToChangeEmailFragment navigateToChangeEmailFragment(
      String password) {
    return new NavigateToChangeEmailFragment(password);
  }

  public static NavDirections navigateToModifyCountryFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToModifyCountryFragment);
  }

  public static class NavigateToChangeEmailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "password" is ever written here, and the constructor
     * ensures it is present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToChangeEmailFragment(String password) {
      // Rejects null up front, so getArguments() and getPassword() never see a missing password.
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
    }

    @SuppressWarnings("unchecked")
    public NavigateToChangeEmailFragment setPassword(String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After construction this check always passes, but the Bundle is built only from what the
      // map actually holds.
      if (arguments.containsKey("password")) {
        String password = (String) arguments.get("password");
        __result.putString("password", password);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToChangeEmailFragment;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToChangeEmailFragment that = (NavigateToChangeEmailFragment) object;
      if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
        return false;
      }
      // Compares passwords by value with a null-safe branch, then compares the action id, which is
      // the same constant for every instance of this class.
      if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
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
      // Uses the usual multiplier of 31. For example, password "ab" (hash 3105) gives 31 + 3105 =
      // 3136, and the final result is 31 * 3136 plus the action id. The fields are the same ones
      // equals() compares.
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToChangeEmailFragment(actionId=" + getActionId() + "){"
          + "password=" + getPassword()
          + "}";
    }
  }
}
