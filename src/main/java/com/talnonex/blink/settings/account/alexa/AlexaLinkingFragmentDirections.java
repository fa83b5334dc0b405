/*
 * Describes the single navigation action from the Alexa linking screen to its consent screen.
 * navigateToAlexaLinkingConsentFragment() returns a fresh action object whose chained setters
 * record the app URL, fallback URL and origin in a keyed map. The navigation library reads
 * getActionId() and getArguments(); the latter turns the map into a Bundle with every key present,
 * null where unset. Two actions are equal only when their set keys, values and action id all
 * match.
 */
package com.talnonex.blink.settings.account.alexa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * AlexaLinkingFragmentDirections is a generated class that defines navigation.
 */
public class AlexaLinkingFragmentDirections {
  /**
   * Never instantiated; the class only holds the static action method.
   */
  private AlexaLinkingFragmentDirections() {
  }

  @NonNull
  public static NavigateToAlexaLinkingConsentFragment navigateToAlexaLinkingConsentFragment() {
    // Every call builds a new object, so setters on one action never affect another.
    return new NavigateToAlexaLinkingConsentFragment();
  }

  public static class NavigateToAlexaLinkingConsentFragment implements NavDirections {
    /**
     * Only keys passed to a setter are present; a setter called with null still adds its key.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToAlexaLinkingConsentFragment() {
    }

    @NonNull
    public NavigateToAlexaLinkingConsentFragment setAlexaAppUrl(@Nullable String alexaAppUrl) {
      // Returns this so the setters can be chained before the action is handed to navigation.
      this.arguments.put("alexaAppUrl", alexaAppUrl);
      return this;
    }

    @NonNull
    public NavigateToAlexaLinkingConsentFragment setLwaFallbackUrl(
        @Nullable String lwaFallbackUrl) {
      this.arguments.put("lwaFallbackUrl", lwaFallbackUrl);
      return this;
    }

    @NonNull
    public NavigateToAlexaLinkingConsentFragment setAlexaOrigin(
        @Nullable AlexaLinkingOrigin.Alexa alexaOrigin) {
      this.arguments.put("alexaOrigin", alexaOrigin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alexaAppUrl")) {
        String alexaAppUrl = (String) arguments.get("alexaAppUrl");
        __result.putString("alexaAppUrl", alexaAppUrl);
      } else {
        // An unset URL is written as an explicit null, so the destination bundle always contains
        // the key.
        __result.putString("alexaAppUrl", null);
      }
      if (arguments.containsKey("lwaFallbackUrl")) {
        String lwaFallbackUrl = (String) arguments.get("lwaFallbackUrl");
        __result.putString("lwaFallbackUrl", lwaFallbackUrl);
      } else {
        __result.putString("lwaFallbackUrl", null);
      }
      if (arguments.containsKey("alexaOrigin")) {
        AlexaLinkingOrigin.Alexa alexaOrigin = (AlexaLinkingOrigin.Alexa) arguments.get("alexaOrigin");
        // A null origin takes the parcelable branch, since casting null never fails. A non-null
        // origin must be parcelable or serializable, or the call throws.
        if (Parcelable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class) || alexaOrigin == null) {
          __result.putParcelable("alexaOrigin", (Parcelable) Parcelable.class.cast(alexaOrigin));
        } else if (Serializable.class.isAssignableFrom(AlexaLinkingOrigin.Alexa.class)) {
          __result.putSerializable("alexaOrigin", (Serializable) Serializable.class.cast(alexaOrigin));
        } else {
          throw new UnsupportedOperationException(AlexaLinkingOrigin.Alexa.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset origin is still written, as a null serializable entry.
        __result.putSerializable("alexaOrigin", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Taken from the app's resource ids, so it is the same for every instance of this class.
      return R.id.navigateToAlexaLinkingConsentFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAlexaAppUrl() {
      return (String) arguments.get("alexaAppUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLwaFallbackUrl() {
      return (String) arguments.get("lwaFallbackUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AlexaLinkingOrigin.Alexa getAlexaOrigin() {
      return (AlexaLinkingOrigin.Alexa) arguments.get("alexaOrigin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToAlexaLinkingConsentFragment that = (NavigateToAlexaLinkingConsentFragment) object;
      if (arguments.containsKey("alexaAppUrl") != that.arguments.containsKey("alexaAppUrl")) {
        return false;
      }
      if (getAlexaAppUrl() != null ? !getAlexaAppUrl().equals(that.getAlexaAppUrl()) : that.getAlexaAppUrl() != null) {
        return false;
      }
      if (arguments.containsKey("lwaFallbackUrl") != that.arguments.containsKey("lwaFallbackUrl")) {
        return false;
      }
      if (getLwaFallbackUrl() != null ? !getLwaFallbackUrl().equals(that.getLwaFallbackUrl()) : that.getLwaFallbackUrl() != null) {
        return false;
      }
      // As with the URLs, setting the origin to null and never setting it make two actions
      // unequal.
      if (arguments.containsKey("alexaOrigin") != that.arguments.containsKey("alexaOrigin")) {
        return false;
      }
      if (getAlexaOrigin() != null ? !getAlexaOrigin().equals(that.getAlexaOrigin()) : that.getAlexaOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds three values and the action id with the 31 multiplier. With nothing set: 31, 961,
      // 29791, then 31*29791 + id = 923521 + id.
      int result = 1;
      result = 31 * result + (getAlexaAppUrl() != null ? getAlexaAppUrl().hashCode() : 0);
      result = 31 * result + (getLwaFallbackUrl() != null ? getLwaFallbackUrl().hashCode() : 0);
      result = 31 * result + (getAlexaOrigin() != null ? getAlexaOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAlexaLinkingConsentFragment(actionId=" + getActionId() + "){"
          + "alexaAppUrl=" + getAlexaAppUrl()
          + ", lwaFallbackUrl=" + getLwaFallbackUrl()
          + ", alexaOrigin=" + getAlexaOrigin()
          + "}";
    }
  }
}
