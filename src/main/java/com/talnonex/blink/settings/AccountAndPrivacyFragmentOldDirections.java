/*
 * Supplies navigation directions for the older account and privacy screen. Most actions carry no
 * arguments and are wrapped as action-only directions. The change-email action carries a required
 * password, so it gets its own directions class. That class keeps the argument in a map and copies
 * it into a Bundle when the navigation controller asks for arguments. It also defines equality and
 * hashing over the password and the action id.
 */
package com.talnonex.blink.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class AccountAndPrivacyFragmentOldDirections {
  private AccountAndPrivacyFragmentOldDirections() {
  }

  /**
   * Returns the concrete class rather than NavDirections, so callers can still change the password
   * through setPassword before navigating.
   */
  @NonNull
  public static NavigateToChangeEmailFragment navigateToChangeEmailFragment(
      @NonNull String password) {
    return new NavigateToChangeEmailFragment(password);
  }

  @NonNull
  public static NavDirections navigateToEnterPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToEnterPhoneNumberFragment);
  }

  @NonNull
  public static NavDirections navigateToModifyCountryFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToModifyCountryFragment);
  }

  @NonNull
  public static NavDirections navigateToAmazonLinkingFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAmazonLinkingFragment);
  }

  @NonNull
  public static NavDirections navigateToAlexaLinkingFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAlexaLinkingFragment);
  }

  @NonNull
  public static NavDirections navigateToNeighborsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNeighborsFragment);
  }

  @NonNull
  public static NavDirections navigateToContactPreferencesFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToContactPreferencesFragment);
  }

  public static class NavigateToChangeEmailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The only key ever stored is password, and its value is
     * always a non-null String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToChangeEmailFragment(@NonNull String password) {
      // The NonNull annotation does not stop a null at run time. This check rejects it here,
      // before a null can reach the destination's arguments.
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      arguments.put("password", password);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToChangeEmailFragment setPassword(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      arguments.put("password", password);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes to the returned Bundle do not affect this
      // object.
      Bundle __result = new Bundle();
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        NavigateToChangeEmailFragment that = (NavigateToChangeEmailFragment) object;
        // Compares key presence before values. Since both the constructor and the setter always
        // store a password, both sides have the key, so the password and action id decide the
        // result.
        if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
          return false;
        }
        if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the same fields that equals compares, using 31 as the multiplier. For a password
      // with hash h, the result is 31 * (31 + h) + action id, so equal objects always get equal
      // hashes.
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form NavigateToChangeEmailFragment(actionId=<id>){password=<value>}.
      return "NavigateToChangeEmailFragment(actionId=" + getActionId() + "){"
          + "password=" + getPassword()
          + "}";
    }
  }
}
