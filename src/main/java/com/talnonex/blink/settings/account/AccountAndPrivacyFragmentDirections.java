/*
 * Builds the navigation actions that leave the account-and-privacy screen, each as an AndroidX
 * Navigation NavDirections pairing an action id with a Bundle of arguments. Actions without
 * arguments reuse ActionOnlyNavDirections. The two actions that take arguments get nested classes
 * that keep their values in a private map, copy them into a fresh Bundle on request, and compare
 * by both argument values and action id.
 */
package com.talnonex.blink.settings.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.settings.account.alexa.AlexaLinkStatus;

import java.io.Serializable;
import java.util.HashMap;

public class AccountAndPrivacyFragmentDirections {
  /**
   * Private, so the class is never instantiated and only its static factory methods are used.
   */
  private AccountAndPrivacyFragmentDirections() {
  }

  /**
   * The flag must be given up front because no default is set here; the returned object can still
   * be changed through setCreateAccountFlow before it reaches the navigator.
   */
  @NonNull
  public static NavigateToAmazonLinkingFragment navigateToAmazonLinkingFragment(
      boolean createAccountFlow) {
    return new NavigateToAmazonLinkingFragment(createAccountFlow);
  }

  @NonNull
  public static NavDirections navigateToAlexaLinkingFragmentLegacy() {
    // The navigation controller looks this id up among the actions declared in the navigation
    // graph resources.
    return new ActionOnlyNavDirections(R.id.navigateToAlexaLinkingFragmentLegacy);
  }

  @NonNull
  public static NavigateToAlexaLinkingFragment navigateToAlexaLinkingFragment(
      AlexaLinkStatus linkStatus) {
    // linkStatus is not checked, so a null status is stored and later written to the Bundle as a
    // null value.
    return new NavigateToAlexaLinkingFragment(linkStatus);
  }

  @NonNull
  public static NavDirections navigateToManageDevices() {
    return new ActionOnlyNavDirections(R.id.navigateToManageDevices);
  }

  @NonNull
  public static NavDirections navigateToNeighborsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNeighborsFragment);
  }

  @NonNull
  public static NavDirections navigateToContactPreferencesFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToContactPreferencesFragment);
  }

  @NonNull
  public static NavDirections navigateToGrantCustomerSupportAccessFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToGrantCustomerSupportAccessFragment);
  }

  @NonNull
  public static NavDirections navigateToAccountManagementFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAccountManagementFragment);
  }

  /**
   * Holds one boolean argument under the key createAccountFlow; the destination reads it back from
   * its Bundle under that same key.
   */
  public static class NavigateToAmazonLinkingFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private NavigateToAmazonLinkingFragment(boolean createAccountFlow) {
      // The constructor always stores the key, so later reads never find it missing and the
      // unboxing casts never meet a null.
      this.arguments.put("createAccountFlow", createAccountFlow);
    }

    @NonNull
    public NavigateToAmazonLinkingFragment setCreateAccountFlow(boolean createAccountFlow) {
      // Overwrites the previous value and returns this so calls can be chained.
      this.arguments.put("createAccountFlow", createAccountFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changing the result leaves this object's map untouched.
      Bundle __result = new Bundle();
      // Only keys present in the map are copied; because the constructor always fills it, this
      // check always passes here.
      if (arguments.containsKey("createAccountFlow")) {
        boolean createAccountFlow = (boolean) arguments.get("createAccountFlow");
        __result.putBoolean("createAccountFlow", createAccountFlow);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToAmazonLinkingFragment;
    }

    public boolean getCreateAccountFlow() {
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
      // Key presence is compared first, so an absent argument on one side never counts as equal to
      // a present one.
      if (arguments.containsKey("createAccountFlow") != that.arguments.containsKey("createAccountFlow")) {
        return false;
      }
      if (getCreateAccountFlow() != that.getCreateAccountFlow()) {
        return false;
      }
      // The action id takes part in equality just as it does in hashCode, which keeps the two
      // consistent.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with createAccountFlow true, 31*1+1 = 32, then 31*32 + actionId = 992 + actionId;
      // with false the result is 31*31 + actionId = 961 + actionId.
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
   * Same shape as the Amazon action, but its single argument is an AlexaLinkStatus object that may
   * be null.
   */
  public static class NavigateToAlexaLinkingFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private NavigateToAlexaLinkingFragment(AlexaLinkStatus linkStatus) {
      this.arguments.put("linkStatus", linkStatus);
    }

    @NonNull
    public NavigateToAlexaLinkingFragment setLinkStatus(AlexaLinkStatus linkStatus) {
      this.arguments.put("linkStatus", linkStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("linkStatus")) {
        AlexaLinkStatus linkStatus = (AlexaLinkStatus) arguments.get("linkStatus");
        // The branch is picked by the declared class, not by the runtime value. A Parcelable type
        // or a null value goes through putParcelable. A Serializable type, which includes any
        // enum, goes through putSerializable. Any other type throws when the arguments are built.
        if (Parcelable.class.isAssignableFrom(AlexaLinkStatus.class) || linkStatus == null) {
          // For null, Parcelable.class.cast returns null, so the Bundle stores an explicit null
          // under the key.
          __result.putParcelable("linkStatus", Parcelable.class.cast(linkStatus));
        } else if (Serializable.class.isAssignableFrom(AlexaLinkStatus.class)) {
          __result.putSerializable("linkStatus", Serializable.class.cast(linkStatus));
        } else {
          throw new UnsupportedOperationException(AlexaLinkStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToAlexaLinkingFragment;
    }

    @SuppressWarnings("unchecked")
    public AlexaLinkStatus getLinkStatus() {
      return (AlexaLinkStatus) arguments.get("linkStatus");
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
      if (arguments.containsKey("linkStatus") != that.arguments.containsKey("linkStatus")) {
        return false;
      }
      // Null-aware comparison: two null statuses are equal, and equals is never called on a null.
      if (getLinkStatus() != null ? !getLinkStatus().equals(that.getLinkStatus()) : that.getLinkStatus() != null) {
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
      // A null status contributes 0, so the hash becomes 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getLinkStatus() != null ? getLinkStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAlexaLinkingFragment(actionId=" + getActionId() + "){"
          + "linkStatus=" + getLinkStatus()
          + "}";
    }
  }
}
