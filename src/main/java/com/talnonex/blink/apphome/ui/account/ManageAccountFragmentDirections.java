/*
 * Builds the navigation directions used from the account screen. Plain actions return an
 * ActionOnlyNavDirections that wraps one action id. Actions shared with the wider graph delegate
 * to MobileNavigationManageAcccountDirections and return its types. The single action with its own
 * argument is a nested NavDirections class for the alter trial step. It keeps that argument in a
 * map, rejects null on every write and builds a Bundle from it when navigation asks.
 */
package com.talnonex.blink.apphome.ui.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

import java.io.Serializable;
import java.util.HashMap;

public class ManageAccountFragmentDirections {
  /**
   * Private so the class serves only through its static methods.
   */
  private ManageAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAboutBlinkActivity() {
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

  /**
   * Returns the mutable nested directions, so callers can still replace the argument through its
   * setter before navigating.
   */
  @NonNull
  public static ActionNavigationAccountToAlterTrialFragment actionNavigationAccountToAlterTrialFragment(
      @NonNull AlterTrialAction alterTrialAction) {
    return new ActionNavigationAccountToAlterTrialFragment(alterTrialAction);
  }

  /**
   * Each method from here on only forwards its arguments to the matching method on
   * MobileNavigationManageAcccountDirections.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long networkId, long serverLotusId, @NonNull CameraRevision cameraRevision) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(networkId, serverLotusId, cameraRevision);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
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
   * Carries the alterTrialAction argument along with its fixed action id.
   */
  public static class ActionNavigationAccountToAlterTrialFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; its one entry is alterTrialAction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected with IllegalArgumentException because the argument is declared non-null.
     */
    private ActionNavigationAccountToAlterTrialFragment(@NonNull AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
    }

    /**
     * Applies the same null check as the constructor and returns this so calls can be chained.
     */
    @NonNull
    public ActionNavigationAccountToAlterTrialFragment setAlterTrialAction(
        @NonNull AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alterTrialAction")) {
        AlterTrialAction alterTrialAction = (AlterTrialAction) arguments.get("alterTrialAction");
        // The choice depends on the declared class, not the instance: Parcelable types use
        // putParcelable, otherwise Serializable types use putSerializable. A type that is neither
        // throws UnsupportedOperationException. A null value also takes the parcelable branch.
        if (Parcelable.class.isAssignableFrom(AlterTrialAction.class) || alterTrialAction == null) {
          __result.putParcelable("alterTrialAction", Parcelable.class.cast(alterTrialAction));
        } else if (Serializable.class.isAssignableFrom(AlterTrialAction.class)) {
          __result.putSerializable("alterTrialAction", Serializable.class.cast(alterTrialAction));
        } else {
          throw new UnsupportedOperationException(AlterTrialAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public AlterTrialAction getAlterTrialAction() {
      // Casts the stored entry; returns null only if the key was never set.
      return (AlterTrialAction) arguments.get("alterTrialAction");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationAccountToAlterTrialFragment that = (ActionNavigationAccountToAlterTrialFragment) object;
      if (arguments.containsKey("alterTrialAction") != that.arguments.containsKey("alterTrialAction")) {
        return false;
      }
      if (getAlterTrialAction() != null ? !getAlterTrialAction().equals(that.getAlterTrialAction()) : that.getAlterTrialAction() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash with multiplier 31: for an action hash h and action id a the result is 31 * (31 + h)
      // + a, with h taken as 0 when the action is null.
      int result = 1;
      result = 31 * result + (getAlterTrialAction() != null ? getAlterTrialAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAccountToAlterTrialFragment(actionId=" + getActionId() + "){"
          + "alterTrialAction=" + getAlterTrialAction()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_account_to_alter_trial_fragment;
    }
  }
}
