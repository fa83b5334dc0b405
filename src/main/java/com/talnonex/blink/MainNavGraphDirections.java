/*
 * Builds NavDirections for the main navigation graph's actions, each a pair of action resource id
 * and argument Bundle. One action takes no arguments and is returned as an
 * ActionOnlyNavDirections. Each of the other four has a nested class holding a single argument in
 * a raw HashMap; the constructor sets it and a chained setter can replace it. getArguments copies
 * the stored value into a new Bundle under the same key, and equals, hashCode and toString all
 * read the value through the typed getter.
 */
package com.talnonex.blink;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MainNavGraphDirections {
  /**
   * Only the static factories are exposed; the class itself is never instantiated.
   */
  private MainNavGraphDirections() {
  }

  @NonNull
  public static NavigateToLoginFragment navigateToLoginFragment(@Nullable String redirectUrl) {
    return new NavigateToLoginFragment(redirectUrl);
  }

  @NonNull
  public static NavigateToAddPhoneNumber navigateToAddPhoneNumber(@Nullable String password) {
    return new NavigateToAddPhoneNumber(password);
  }

  @NonNull
  public static NavDirections navigateToAppUpdateFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAppUpdateFragment);
  }

  @NonNull
  public static NavigateToAmazonLinkingFragment navigateToAmazonLinkingFragment(
      boolean createAccountFlow) {
    return new NavigateToAmazonLinkingFragment(createAccountFlow);
  }

  @NonNull
  public static NavigateToAlexaLinkingFragment navigateToAlexaLinkingFragment(
      @Nullable String deeplink) {
    return new NavigateToAlexaLinkingFragment(deeplink);
  }

  /**
   * Direction to the login destination carrying an optional redirect URL string.
   */
  public static class NavigateToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToLoginFragment(@Nullable String redirectUrl) {
      // Storing null still creates the key, so getArguments always writes redirectUrl, possibly as
      // a null String, rather than leaving it out.
      this.arguments.put("redirectUrl", redirectUrl);
    }

    @NonNull
    public NavigateToLoginFragment setRedirectUrl(@Nullable String redirectUrl) {
      this.arguments.put("redirectUrl", redirectUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This is always true for instances from the factory, because the constructor puts the key.
      if (arguments.containsKey("redirectUrl")) {
        String redirectUrl = (String) arguments.get("redirectUrl");
        // putString keeps a null value, so the receiving side sees the key present with null when
        // no URL was given.
        __result.putString("redirectUrl", redirectUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToLoginFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRedirectUrl() {
      return (String) arguments.get("redirectUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToLoginFragment that = (NavigateToLoginFragment) object;
      if (arguments.containsKey("redirectUrl") != that.arguments.containsKey("redirectUrl")) {
        return false;
      }
      // The comparison is null-safe: two nulls are equal, a null and a non-null are not, and
      // otherwise String.equals decides.
      if (getRedirectUrl() != null ? !getRedirectUrl().equals(that.getRedirectUrl()) : that.getRedirectUrl() != null) {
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
      // A null string maps to 0. For example, a null URL gives 31*1+0=31, and the next step makes
      // it 31*31 plus the action id.
      result = 31 * result + (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the argument value, with a null value printed as the text null.
      return "NavigateToLoginFragment(actionId=" + getActionId() + "){"
          + "redirectUrl=" + getRedirectUrl()
          + "}";
    }
  }

  /**
   * Direction to the add-phone-number destination carrying an optional String under the key
   * password, stored and forwarded as given.
   */
  public static class NavigateToAddPhoneNumber implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToAddPhoneNumber(@Nullable String password) {
      this.arguments.put("password", password);
    }

    @NonNull
    public NavigateToAddPhoneNumber setPassword(@Nullable String password) {
      this.arguments.put("password", password);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("password")) {
        String password = (String) arguments.get("password");
        // As with the other String arguments, a null value is written as a present key holding
        // null.
        __result.putString("password", password);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToAddPhoneNumber;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      NavigateToAddPhoneNumber that = (NavigateToAddPhoneNumber) object;
      if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
        return false;
      }
      // Uses the same null-safe String comparison as the login direction.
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
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAddPhoneNumber(actionId=" + getActionId() + "){"
          + "password=" + getPassword()
          + "}";
    }
  }

  /**
   * Carries one boolean, which is boxed to Boolean in the raw map, unlike the String arguments.
   */
  public static class NavigateToAmazonLinkingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToAmazonLinkingFragment(boolean createAccountFlow) {
      this.arguments.put("createAccountFlow", createAccountFlow);
    }

    @NonNull
    public NavigateToAmazonLinkingFragment setCreateAccountFlow(boolean createAccountFlow) {
      this.arguments.put("createAccountFlow", createAccountFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("createAccountFlow")) {
        // The cast unboxes the stored Boolean; a missing key would throw NullPointerException
        // here, but the constructor always stores one.
        boolean createAccountFlow = (boolean) arguments.get("createAccountFlow");
        __result.putBoolean("createAccountFlow", createAccountFlow);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToAmazonLinkingFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getCreateAccountFlow() {
      // Unboxes the same way; it is never null because the constructor and the setter only take a
      // primitive boolean.
      return (boolean) arguments.get("createAccountFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToAmazonLinkingFragment that = (NavigateToAmazonLinkingFragment) object;
      if (arguments.containsKey("createAccountFlow") != that.arguments.containsKey("createAccountFlow")) {
        return false;
      }
      // The values are compared as primitives after unboxing, so no reference comparison of
      // Boolean objects takes place.
      if (getCreateAccountFlow() != that.getCreateAccountFlow()) {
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
      // Booleans hash as 1 or 0 here, so true gives 31*1+1=32 and false gives 31 before the action
      // id is mixed in.
      result = 31 * result + (getCreateAccountFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAmazonLinkingFragment(actionId=" + getActionId() + "){"
          + "createAccountFlow=" + getCreateAccountFlow()
          + "}";
    }
  }

  /**
   * Direction carrying an optional deeplink string, handled like redirectUrl: null is stored and
   * then forwarded as a present key with a null value.
   */
  public static class NavigateToAlexaLinkingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToAlexaLinkingFragment(@Nullable String deeplink) {
      this.arguments.put("deeplink", deeplink);
    }

    @NonNull
    public NavigateToAlexaLinkingFragment setDeeplink(@Nullable String deeplink) {
      this.arguments.put("deeplink", deeplink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deeplink")) {
        String deeplink = (String) arguments.get("deeplink");
        // Always reached for factory-made instances; the receiving side must allow for a null
        // deeplink.
        __result.putString("deeplink", deeplink);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToAlexaLinkingFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeeplink() {
      return (String) arguments.get("deeplink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToAlexaLinkingFragment that = (NavigateToAlexaLinkingFragment) object;
      if (arguments.containsKey("deeplink") != that.arguments.containsKey("deeplink")) {
        return false;
      }
      // Uses the same null-safe String comparison as the other directions.
      if (getDeeplink() != null ? !getDeeplink().equals(that.getDeeplink()) : that.getDeeplink() != null) {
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
      // The hash follows the same pattern: a null deeplink contributes 0, giving 31 before the
      // action id is added.
      result = 31 * result + (getDeeplink() != null ? getDeeplink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAlexaLinkingFragment(actionId=" + getActionId() + "){"
          + "deeplink=" + getDeeplink()
          + "}";
    }
  }
}
