/*
 * Builds the navigation actions that leave the plus plan trial screen. Two actions carry no data
 * and are plain action ids. The third carries a required AlterTrialAction, held in a map inside
 * NavigateToAlterTrialFragment until navigation reads it back as a Bundle through getArguments().
 * Value equality, hashing and text output all work from that stored argument plus the action id.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction;

import java.io.Serializable;
import java.util.HashMap;

public class PlusPlanTrialFragmentDirections {
  private PlusPlanTrialFragmentDirections() {
  }

  /**
   * Rejects a null alterTrialAction through the constructor, so every returned action starts with
   * the argument set.
   */
  public static NavigateToAlterTrialFragment navigateToAlterTrialFragment(
      AlterTrialAction alterTrialAction) {
    return new NavigateToAlterTrialFragment(alterTrialAction);
  }

  public static NavDirections navigateToPlusPlanBenefitsUpsellFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToPlusPlanBenefitsUpsellFragment);
  }

  public static NavDirections navigateToPlusPlanBenefitsInfoFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToPlusPlanBenefitsInfoFragment);
  }

  /**
   * Actions with equal arguments and equal ids compare equal, so instances can serve as values in
   * equality checks and hash-based collections.
   */
  public static class NavigateToAlterTrialFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The "alterTrialAction" key is written by the
     * constructor and the setter and read by getArguments, the getter and equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from navigateToAlterTrialFragment, which keeps the non-null
     * check on the only path in.
     */
    private NavigateToAlterTrialFragment(AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
    }

    /**
     * Applies the same non-null rule as the constructor, replaces the stored value, and returns
     * this so calls can be chained.
     */
    public NavigateToAlterTrialFragment setAlterTrialAction(
        AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check keeps the Bundle empty if the argument was never stored. Here the
      // constructor always stores it.
      if (arguments.containsKey("alterTrialAction")) {
        AlterTrialAction alterTrialAction = (AlterTrialAction) arguments.get("alterTrialAction");
        // The branch is picked by the declared type AlterTrialAction rather than the runtime
        // value: Parcelable types use putParcelable, and a null value also takes that path.
        if (Parcelable.class.isAssignableFrom(AlterTrialAction.class) || alterTrialAction == null) {
          __result.putParcelable("alterTrialAction", Parcelable.class.cast(alterTrialAction));
        } else if (Serializable.class.isAssignableFrom(AlterTrialAction.class)) {
          __result.putSerializable("alterTrialAction", Serializable.class.cast(alterTrialAction));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable, and then on every
          // call, since the check depends on the class alone.
          throw new UnsupportedOperationException(AlterTrialAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToAlterTrialFragment;
    }

    @SuppressWarnings("unchecked")
    public AlterTrialAction getAlterTrialAction() {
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
      NavigateToAlterTrialFragment that = (NavigateToAlterTrialFragment) object;
      // The presence check comes first, so an object that stored the key and one that did not are
      // never equal, even if both values read as null.
      if (arguments.containsKey("alterTrialAction") != that.arguments.containsKey("alterTrialAction")) {
        return false;
      }
      // A null value equals only another null value; otherwise the comparison uses
      // AlterTrialAction.equals.
      if (getAlterTrialAction() != null ? !getAlterTrialAction().equals(that.getAlterTrialAction()) : that.getAlterTrialAction() != null) {
        return false;
      }
      // Both actions return the same constant id, so in practice this check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with a null action and action id A the result is 31*(31*1+0)+A = 961+A. An
      // action with hash h gives 31*(31+h)+A, and overflow wraps as in int arithmetic.
      result = 31 * result + (getAlterTrialAction() != null ? getAlterTrialAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // NavigateToAlterTrialFragment(actionId=<id>){alterTrialAction=<value>}, where the value
      // comes from AlterTrialAction.toString().
      return "NavigateToAlterTrialFragment(actionId=" + getActionId() + "){"
          + "alterTrialAction=" + getAlterTrialAction()
          + "}";
    }
  }
}
