/*
 * Builds the navigation actions that leave the account management screen. Three of them carry no
 * arguments and use ActionOnlyNavDirections. The change-email action carries a required non-null
 * password string: the nested class stores it in a private map, rejects null both at construction
 * and on update, and copies it into a new Bundle under the key password.
 */
package com.talnonex.blink.settings.account;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class AccountManagementFragmentDirections {
  private AccountManagementFragmentDirections() {
  }

  @NonNull
  public static NavigateToChangeEmailFragment navigateToChangeEmailFragment(
      @NonNull String password) {
    return new NavigateToChangeEmailFragment(password);
  }

  @NonNull
  public static NavDirections navigateToChangePassword() {
    return new ActionOnlyNavDirections(R.id.navigateToChangePassword);
  }

  @NonNull
  public static NavDirections navigateToEnterPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToEnterPhoneNumberFragment);
  }

  @NonNull
  public static NavDirections navigateToModifyCountryFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToModifyCountryFragment);
  }

  public static class NavigateToChangeEmailFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private NavigateToChangeEmailFragment(@NonNull String password) {
      // @NonNull is only an annotation, so this explicit check is what turns a null into an
      // IllegalArgumentException at construction instead of a null argument at the destination.
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
    }

    @NonNull
    public NavigateToChangeEmailFragment setPassword(@NonNull String password) {
      // Same check as the constructor, keeping the rule that the map always holds a non-null
      // password.
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here because the constructor stores the key, so the Bundle always receives a
      // password string.
      if (arguments.containsKey("password")) {
        String password = (String) arguments.get("password");
        __result.putString("password", password);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToChangeEmailFragment;
    }

    @NonNull
    public String getPassword() {
      // Never returns null, because every write path rejects null.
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
      // While the non-null rule holds, the null branches here are never taken, but they keep
      // equals from throwing.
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
      // Example: the hash is 31*(31 + password.hashCode()) + actionId, so two actions with equal
      // passwords hash the same.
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
