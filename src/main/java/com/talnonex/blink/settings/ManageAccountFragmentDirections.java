/*
 * Builds the navigation directions available from the account-management screen. Six of the
 * argument-free actions wrap a fixed resource action id in ActionOnlyNavDirections. Most of the
 * rest delegate to MobileNavigationManageAcccountDirections and return its result types unchanged,
 * so callers get the same setters and getters that class offers. The alter-trial action returns a
 * nested NavDirections that keeps its one argument in a map and only turns it into a Bundle when
 * the navigation controller asks for the arguments. The caller hands any returned object to a
 * NavController, and no state is shared between the factory methods.
 */
package com.talnonex.blink.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.trial.ScreenVariation;

import java.io.Serializable;
import java.util.HashMap;

public class ManageAccountFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static factory methods; it is never
   * instantiated.
   */
  private ManageAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAboutBlinkActivity() {
    // ActionOnlyNavDirections carries just the action id and supplies an empty argument bundle, so
    // the target screen receives no arguments from this path.
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_aboutBlinkActivity);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToCustomerSupportActivity() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_customerSupportActivity);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToModifyCountryFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_modify_country_fragment);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAttachPlansHostFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_attach_plans_host_fragment);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToManagePlansHostFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_manage_plans_host_fragment);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAlexaLinkingFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_alexa_linking_fragment);
  }

  @NonNull
  public static ActionNavigationAccountToAlterTrialFragment actionNavigationAccountToAlterTrialFragment(
      @NonNull AlterTrialAction alterTrialAction) {
    return new ActionNavigationAccountToAlterTrialFragment(alterTrialAction);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    // Both ids are passed through as given, with no range or zero check here; any validation is
    // left to the delegate and the destination.
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(
      long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // The argument order is network id first, then local camera id, which is the reverse of
    // navigateToDeviceSettings; swapping them compiles silently because both are long.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      @NonNull NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  @NonNull
  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Directions for the alter-trial action with one required argument stored under the key
   * "alterTrialAction". Instances are mutable through the setter, so two instances that are equal
   * can stop being equal, and a changed instance hashes differently, after a later set.
   */
  public static class ActionNavigationAccountToAlterTrialFragment implements NavDirections {
    /**
     * Raw HashMap keyed by argument name; getArguments, the getter, equals and hashCode all read
     * the argument through this map rather than a typed field.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationAccountToAlterTrialFragment(
        @NonNull AlterTrialAction alterTrialAction) {
      // This rejects null before it reaches the map, so in practice the key is always present and
      // never maps to null.
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
    }

    @NonNull
    public ActionNavigationAccountToAlterTrialFragment setAlterTrialAction(
        @NonNull AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier value under the same key; the method returns this so calls can be
      // chained before the directions are used.
      this.arguments.put("alterTrialAction", alterTrialAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a caller that modifies it does not change what
      // later calls return.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alterTrialAction")) {
        AlterTrialAction alterTrialAction = (AlterTrialAction) arguments.get("alterTrialAction");
        // The Parcelable branch is taken when the type implements Parcelable, or when the value is
        // null, because putParcelable accepts null; the constructor and setter never store null,
        // so the null case does not arise through them.
        if (Parcelable.class.isAssignableFrom(AlterTrialAction.class) || alterTrialAction == null) {
          __result.putParcelable("alterTrialAction", (Parcelable) Parcelable.class.cast(alterTrialAction));
        } else if (Serializable.class.isAssignableFrom(AlterTrialAction.class)) {
          // Serializable fallback: any enum type would take this branch, since every Java enum
          // implements Serializable.
          __result.putSerializable("alterTrialAction", (Serializable) Serializable.class.cast(alterTrialAction));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable; the exception
          // message names the class so the failing argument type is easy to find.
          throw new UnsupportedOperationException(AlterTrialAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlterTrialAction getAlterTrialAction() {
      // The unchecked cast holds because only AlterTrialAction values are ever put under this key.
      return (AlterTrialAction) arguments.get("alterTrialAction");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationAccountToAlterTrialFragment that = (ActionNavigationAccountToAlterTrialFragment) object;
      // The key-presence test comes first, so an instance holding the key never equals one lacking
      // it, even when both getters would return null.
      if (arguments.containsKey("alterTrialAction") != that.arguments.containsKey("alterTrialAction")) {
        return false;
      }
      if (getAlterTrialAction() != null ? !getAlterTrialAction().equals(that.getAlterTrialAction()) : that.getAlterTrialAction() != null) {
        return false;
      }
      // The action id is compared too, although it is the same constant for every instance of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier combination. For example, with a null action, result goes 1, then
      // 31*1 + 0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getAlterTrialAction() != null ? getAlterTrialAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text includes both the action id and the argument, which makes logged directions easy
      // to tell apart.
      return "ActionNavigationAccountToAlterTrialFragment(actionId=" + getActionId() + "){"
          + "alterTrialAction=" + getAlterTrialAction()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id, independent of the argument value.
      return R.id.action_navigation_account_to_alter_trial_fragment;
    }
  }
}
