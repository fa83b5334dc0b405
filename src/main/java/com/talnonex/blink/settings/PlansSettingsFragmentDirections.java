/*
 * Builds the NavDirections for the four navigation actions that lead out of the plans settings
 * screen. Two actions carry no arguments and are wrapped in ActionOnlyNavDirections with their
 * action id. The other two carry one required argument each and return a nested class. That class
 * keeps the argument in a map and turns it into a Bundle when the navigation library asks for
 * getArguments. The private constructor leaves only the static methods as the entry point.
 */
package com.talnonex.blink.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction;
import com.talnonex.blink.home.trial.ScreenVariation;

import java.io.Serializable;
import java.util.HashMap;

public class PlansSettingsFragmentDirections {
  private PlansSettingsFragmentDirections() {
  }

  /**
   * Argument-free actions need nothing beyond the resource id, so no custom class is built for
   * them.
   */
  public static NavDirections navigateToAmazonLinkingFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToAmazonLinkingFragment);
  }

  /**
   * The returned object rejects a null alterTrialAction in its constructor, so the
   * IllegalArgumentException is thrown from this call.
   */
  public static NavigateToAlterTrialFragment navigateToAlterTrialFragment(
      AlterTrialAction alterTrialAction) {
    return new NavigateToAlterTrialFragment(alterTrialAction);
  }

  public static NavDirections navigateToManagePlansHostFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToManagePlansHostFragment);
  }

  public static NavigateToTrialSummaryFragment navigateToTrialSummaryFragment(
      ScreenVariation variation) {
    return new NavigateToTrialSummaryFragment(variation);
  }

  /**
   * Holds the single alterTrialAction argument and reports R.id.navigateToAlterTrialFragment as
   * its action. Equality covers both the argument and the action id.
   */
  public static class NavigateToAlterTrialFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The same string is reused as the Bundle key in getArguments,
     * which is why the unchecked warnings are suppressed around each access.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToAlterTrialFragment(AlterTrialAction alterTrialAction) {
      // Null is refused here and in the setter, so once constructed the map always holds a
      // non-null value under this key.
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
    }

    @SuppressWarnings("unchecked")
    public NavigateToAlterTrialFragment setAlterTrialAction(AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls do not change a Bundle already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alterTrialAction")) {
        AlterTrialAction alterTrialAction = (AlterTrialAction) arguments.get("alterTrialAction");
        // Picks the put method from the declared type. A Parcelable type uses putParcelable;
        // otherwise a Serializable type, which every enum is, uses putSerializable; anything else
        // throws. For an enum, the first check is false and the second true, so the value goes in
        // via putSerializable. A null value takes the first branch, since
        // Parcelable.class.cast(null) returns null without error.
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
      int result = 1;
      // Mixes the argument's hash h with the action id a as 31*(31+h)+a, matching the fields
      // equals compares. For example, h=0 and a=5 gives 966.
      result = 31 * result + (getAlterTrialAction() != null ? getAlterTrialAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAlterTrialFragment(actionId=" + getActionId() + "){"
          + "alterTrialAction=" + getAlterTrialAction()
          + "}";
    }
  }

  /**
   * Same shape as NavigateToAlterTrialFragment, but for the required variation argument and
   * R.id.navigateToTrialSummaryFragment.
   */
  public static class NavigateToTrialSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToTrialSummaryFragment(ScreenVariation variation) {
      if (variation == null) {
        throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variation", variation);
    }

    @SuppressWarnings("unchecked")
    public NavigateToTrialSummaryFragment setVariation(ScreenVariation variation) {
      // Null is rejected, so after construction getVariation never returns null.
      if (variation == null) {
        throw new IllegalArgumentException("Argument \"variation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variation", variation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("variation")) {
        ScreenVariation variation = (ScreenVariation) arguments.get("variation");
        // Chooses putParcelable or putSerializable for the variation in the same order as the
        // alter-trial argument, and throws if the type is neither.
        if (Parcelable.class.isAssignableFrom(ScreenVariation.class) || variation == null) {
          __result.putParcelable("variation", Parcelable.class.cast(variation));
        } else if (Serializable.class.isAssignableFrom(ScreenVariation.class)) {
          __result.putSerializable("variation", Serializable.class.cast(variation));
        } else {
          throw new UnsupportedOperationException(ScreenVariation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToTrialSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    public ScreenVariation getVariation() {
      return (ScreenVariation) arguments.get("variation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTrialSummaryFragment that = (NavigateToTrialSummaryFragment) object;
      if (arguments.containsKey("variation") != that.arguments.containsKey("variation")) {
        return false;
      }
      if (getVariation() != null ? !getVariation().equals(that.getVariation()) : that.getVariation() != null) {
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
      // Combines the variation's hash with the action id, using the same fields equals checks.
      result = 31 * result + (getVariation() != null ? getVariation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToTrialSummaryFragment(actionId=" + getActionId() + "){"
          + "variation=" + getVariation()
          + "}";
    }
  }
}
