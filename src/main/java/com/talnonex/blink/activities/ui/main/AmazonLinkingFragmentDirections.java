/*
 * Lists the actions that leave the linking screen. Success is an action with no arguments, error
 * carries a "message" argument in a NavigateToLinkingErrorFragment, and navigate-out delegates to
 * the graph-wide action in AmazonLinkNavGraphDirections.
 */
package com.talnonex.blink.activities.ui.main;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.AmazonLinkNavGraphDirections;
import com.talnonex.blink.R;

import java.util.HashMap;

public class AmazonLinkingFragmentDirections {
  private AmazonLinkingFragmentDirections() {
  }

  /**
   * Holds only the action id and no arguments.
   */
  public static NavDirections navigateToLinkingSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToLinkingSuccessFragment);
  }

  /**
   * Returns the concrete type rather than NavDirections, so callers can chain setMessage() before
   * navigating.
   */
  public static NavigateToLinkingErrorFragment navigateToLinkingErrorFragment(
      String message) {
    return new NavigateToLinkingErrorFragment(message);
  }

  public static NavDirections navigateOut() {
    return AmazonLinkNavGraphDirections.navigateOut();
  }

  /**
   * Keeps the message in a raw map and turns it into a Bundle only when getArguments() is called.
   */
  public static class NavigateToLinkingErrorFragment implements NavDirections {
    @SuppressWarnings("rawtypes")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from navigateToLinkingErrorFragment(), which always puts the
     * "message" key, possibly with a null value.
     */
    @SuppressWarnings("unchecked")
    private NavigateToLinkingErrorFragment(String message) {
      this.arguments.put("message", message);
    }

    @SuppressWarnings("unchecked")
    public NavigateToLinkingErrorFragment setMessage(String message) {
      this.arguments.put("message", message);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changing one returned Bundle does not affect this
     * action or later calls.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToLinkingErrorFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    /**
     * Equality covers key presence, the message (two nulls are equal) and the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLinkingErrorFragment that = (NavigateToLinkingErrorFragment) object;
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a null message the result is 31*(31*1+0) + actionId = 961 + actionId, and int overflow
     * wraps silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToLinkingErrorFragment(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
