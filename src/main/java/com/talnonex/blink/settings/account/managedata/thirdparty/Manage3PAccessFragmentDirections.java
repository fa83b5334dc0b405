/*
 * Builds the navigation action from the third-party access screen to the authorization screen,
 * carrying one required ThirdPartyAuthorization argument. The static factory creates a
 * NavigateTo3PAuthorizationFragment, which keeps the argument in a map keyed by name. The setter
 * can replace that argument, and getArguments packs it into a Bundle when the navigation runs.
 * Equality and hashing cover both the argument and the action id.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.settings.account.managedata.ThirdPartyAuthorization;

import java.io.Serializable;
import java.util.HashMap;

public class Manage3PAccessFragmentDirections {
  private Manage3PAccessFragmentDirections() {
  }

  @NonNull
  public static NavigateTo3PAuthorizationFragment navigateTo3PAuthorizationFragment(
      @NonNull ThirdPartyAuthorization thirdPartyAuthorization) {
    return new NavigateTo3PAuthorizationFragment(thirdPartyAuthorization);
  }

  public static class NavigateTo3PAuthorizationFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The only key used is thirdPartyAuthorization, and every put
     * passes a null check first.
     */
    private final HashMap arguments = new HashMap();

    private NavigateTo3PAuthorizationFragment(
        @NonNull ThirdPartyAuthorization thirdPartyAuthorization) {
      // The annotation alone does not stop a null from Java callers, so this check throws
      // IllegalArgumentException at construction time.
      if (thirdPartyAuthorization == null) {
        throw new IllegalArgumentException("Argument \"thirdPartyAuthorization\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("thirdPartyAuthorization", thirdPartyAuthorization);
    }

    @NonNull
    public NavigateTo3PAuthorizationFragment setThirdPartyAuthorization(
        @NonNull ThirdPartyAuthorization thirdPartyAuthorization) {
      if (thirdPartyAuthorization == null) {
        throw new IllegalArgumentException("Argument \"thirdPartyAuthorization\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("thirdPartyAuthorization", thirdPartyAuthorization);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("thirdPartyAuthorization")) {
        ThirdPartyAuthorization thirdPartyAuthorization = (ThirdPartyAuthorization) arguments.get("thirdPartyAuthorization");
        // Parcelable is tried first, then Serializable. The choice depends on the class, not the
        // object, so it is the same for every call.
        if (Parcelable.class.isAssignableFrom(ThirdPartyAuthorization.class) || thirdPartyAuthorization == null) {
          __result.putParcelable("thirdPartyAuthorization", Parcelable.class.cast(thirdPartyAuthorization));
        } else if (Serializable.class.isAssignableFrom(ThirdPartyAuthorization.class)) {
          __result.putSerializable("thirdPartyAuthorization", Serializable.class.cast(thirdPartyAuthorization));
        } else {
          // Reached only if ThirdPartyAuthorization implements neither interface. The failure then
          // shows up when the Bundle is requested, not when the action is built.
          throw new UnsupportedOperationException(ThirdPartyAuthorization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateTo3PAuthorizationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ThirdPartyAuthorization getThirdPartyAuthorization() {
      return (ThirdPartyAuthorization) arguments.get("thirdPartyAuthorization");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateTo3PAuthorizationFragment that = (NavigateTo3PAuthorizationFragment) object;
      // Two actions are equal only when all three hold: both hold the key or both lack it, the
      // values are equal by equals, and the action ids match.
      if (arguments.containsKey("thirdPartyAuthorization") != that.arguments.containsKey("thirdPartyAuthorization")) {
        return false;
      }
      if (getThirdPartyAuthorization() != null ? !getThirdPartyAuthorization().equals(that.getThirdPartyAuthorization()) : that.getThirdPartyAuthorization() != null) {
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
      // Standard 31-multiplier fold. With a value hash of 5, result becomes 31 + 5 = 36, then 36 *
      // 31 + actionId = 1116 + actionId.
      result = 31 * result + (getThirdPartyAuthorization() != null ? getThirdPartyAuthorization().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateTo3PAuthorizationFragment(actionId=" + getActionId() + "){"
          + "thirdPartyAuthorization=" + getThirdPartyAuthorization()
          + "}";
    }
  }
}
