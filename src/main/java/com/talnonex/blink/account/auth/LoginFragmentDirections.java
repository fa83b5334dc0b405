/*
 * Builds the navigation actions that leave the login screen: one to the reset-password screen
 * carrying an email, one to the registration flow with no arguments. The reset-password action
 * keeps its email in a private map and copies it into a Bundle through getArguments. Its equals
 * and hashCode use the email and the action id, so two requests for the same address match.
 */
package com.talnonex.blink.account.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavigateToResetPasswordFragment navigateToResetPasswordFragment(
      @NonNull String email) {
    return new NavigateToResetPasswordFragment(email);
  }

  @NonNull
  public static NavDirections navigateToRegistrationFlow() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, since
    // registration takes no input.
    return new ActionOnlyNavDirections(R.id.navigateToRegistrationFlow);
  }

  public static class NavigateToResetPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToResetPasswordFragment(@NonNull String email) {
      // The annotation alone does not stop a null arriving from Java, so the check throws before a
      // null email can reach the map.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    public NavigateToResetPasswordFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the email in place and returns this, so calls can be chained before navigating.
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores the key and setEmail replaces it, so the test passes for every
      // instance.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToResetPasswordFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToResetPasswordFragment that = (NavigateToResetPasswordFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Compares the emails while tolerating null on either side, then falls through to the action
      // id check.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the email and then the action id with the usual multiplier of 31, the same fields
      // that equals compares.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToResetPasswordFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
