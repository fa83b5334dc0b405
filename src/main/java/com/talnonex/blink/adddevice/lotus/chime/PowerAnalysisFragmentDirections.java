/*
 * Describes the navigation action from the power analysis screen to its result screen. The static
 * factory requires a non-null PowerAnalysisResult, and setShowInstallationComplete optionally adds
 * a flag. getArguments converts the held map into the Bundle the destination receives. Here the
 * flag getter itself falls back to true when the flag is unset, so the getters, equals, hashCode
 * and toString all work on an action that never set it.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class PowerAnalysisFragmentDirections {
  private PowerAnalysisFragmentDirections() {
  }

  public static ActionPowerAnalysisToPowerAnalysisResult actionPowerAnalysisToPowerAnalysisResult(
      PowerAnalysisResult result) {
    return new ActionPowerAnalysisToPowerAnalysisResult(result);
  }

  @SuppressWarnings("unchecked")
  public static class ActionPowerAnalysisToPowerAnalysisResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPowerAnalysisToPowerAnalysisResult(PowerAnalysisResult result) {
      // Null is rejected here and in setResult, so the map always holds a non-null result.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    public ActionPowerAnalysisToPowerAnalysisResult setResult(PowerAnalysisResult result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
      return this;
    }

    public ActionPowerAnalysisToPowerAnalysisResult setShowInstallationComplete(
        boolean showInstallationComplete) {
      this.arguments.put("showInstallationComplete", showInstallationComplete);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("result")) {
        PowerAnalysisResult result = (PowerAnalysisResult) arguments.get("result");
        // Chooses how to store the result from the declared type of PowerAnalysisResult:
        // Parcelable first, then Serializable, otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || result == null) {
          __result.putParcelable("result", Parcelable.class.cast(result));
        } else if (Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
          __result.putSerializable("result", Serializable.class.cast(result));
        } else {
          throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The flag is always written, and is true when never set, matching what
      // getShowInstallationComplete reports.
      if (arguments.containsKey("showInstallationComplete")) {
        boolean showInstallationComplete = (boolean) arguments.get("showInstallationComplete");
        __result.putBoolean("showInstallationComplete", showInstallationComplete);
      } else {
        __result.putBoolean("showInstallationComplete", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action; it also takes part in equals and hashCode.
      return R.id.action_powerAnalysis_to_powerAnalysisResult;
    }

    @SuppressWarnings("unchecked")
    public PowerAnalysisResult getResult() {
      return (PowerAnalysisResult) arguments.get("result");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInstallationComplete() {
      // Falls back to true when the flag was never set, the same default getArguments sends.
      if (!arguments.containsKey("showInstallationComplete")) {
        return true;
      }
      return (boolean) arguments.get("showInstallationComplete");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPowerAnalysisToPowerAnalysisResult that = (ActionPowerAnalysisToPowerAnalysisResult) object;
      // Presence is compared before the value, so an action whose flag was set to true explicitly
      // is not equal to one that left it unset.
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
        return false;
      }
      if (arguments.containsKey("showInstallationComplete") != that.arguments.containsKey("showInstallationComplete")) {
        return false;
      }
      if (getShowInstallationComplete() != that.getShowInstallationComplete()) {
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
      // With result hash h, flag unset (reported as true) and action id a, this gives
      // (31*(31+h)+1)*31+a.
      result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
      result = 31 * result + (getShowInstallationComplete() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPowerAnalysisToPowerAnalysisResult(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + ", showInstallationComplete=" + getShowInstallationComplete()
          + "}";
    }
  }
}
