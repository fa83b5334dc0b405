/*
 * Builds the one navigation action that leaves the restart trial screen, which carries a required
 * AlterTrialAction. The value is stored in a map inside NavigateToAlterTrialFragment and turned
 * into a Bundle by getArguments() when navigation runs. Equality, hashing and text output are
 * built from that stored value plus the action id.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction;

import java.io.Serializable;
import java.util.HashMap;

public class RestartTrialFragmentDirections {
  private RestartTrialFragmentDirections() {
  }

  /**
   * A null alterTrialAction is rejected here by the constructor, so every returned action holds
   * the argument.
   */
  public static NavigateToAlterTrialFragment navigateToAlterTrialFragment(
      AlterTrialAction alterTrialAction) {
    return new NavigateToAlterTrialFragment(alterTrialAction);
  }

  /**
   * Two instances with equal arguments and the same id compare equal and hash alike.
   */
  public static class NavigateToAlterTrialFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "alterTrialAction" is ever stored, by the constructor
     * and the setter.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToAlterTrialFragment(AlterTrialAction alterTrialAction) {
      if (alterTrialAction == null) {
        throw new IllegalArgumentException("Argument \"alterTrialAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alterTrialAction", alterTrialAction);
    }

    /**
     * Keeps the non-null rule, overwrites the stored value and returns this for chaining.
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
      // The Bundle stays empty only if the key is missing, which the constructor prevents.
      if (arguments.containsKey("alterTrialAction")) {
        AlterTrialAction alterTrialAction = (AlterTrialAction) arguments.get("alterTrialAction");
        // The branch depends on the declared class AlterTrialAction, not the runtime value. A
        // Parcelable type, or a null value, is stored with putParcelable.
        if (Parcelable.class.isAssignableFrom(AlterTrialAction.class) || alterTrialAction == null) {
          __result.putParcelable("alterTrialAction", Parcelable.class.cast(alterTrialAction));
        } else if (Serializable.class.isAssignableFrom(AlterTrialAction.class)) {
          __result.putSerializable("alterTrialAction", Serializable.class.cast(alterTrialAction));
        } else {
          // Thrown on every call if AlterTrialAction is neither Parcelable nor Serializable, since
          // the test depends only on the class.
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
      // Differing presence of the key makes the objects unequal before their values are compared.
      if (arguments.containsKey("alterTrialAction") != that.arguments.containsKey("alterTrialAction")) {
        return false;
      }
      // Null matches only null; non-null values are compared with AlterTrialAction.equals.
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
      // Worked example: for action hash h and action id A the result is 31*(31*1+h)+A = 961+31h+A,
      // where a null action counts as h = 0 and overflow wraps.
      result = 31 * result + (getAlterTrialAction() != null ? getAlterTrialAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like NavigateToAlterTrialFragment(actionId=<id>){alterTrialAction=<value>}.
      return "NavigateToAlterTrialFragment(actionId=" + getActionId() + "){"
          + "alterTrialAction=" + getAlterTrialAction()
          + "}";
    }
  }
}
