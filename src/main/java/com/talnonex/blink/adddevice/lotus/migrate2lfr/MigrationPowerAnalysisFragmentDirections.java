/*
 * Builds the navigation action from the power-analysis step to its result screen, carrying one
 * required PowerAnalysisResult under the key "result", the same key that
 * MigrationPowerAnalysisResultFragmentArgs reads. The static factory creates the action with that
 * value and setResult may replace it. The navigation library then reads getActionId to move and
 * getArguments to fill the destination's arguments.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisResult;

import java.io.Serializable;
import java.util.HashMap;

public class MigrationPowerAnalysisFragmentDirections {
  private MigrationPowerAnalysisFragmentDirections() {
  }

  @NonNull
  public static ActionMigratePowerAnalysisToPowerAnalysisResult actionMigratePowerAnalysisToPowerAnalysisResult(
      @NonNull PowerAnalysisResult result) {
    return new ActionMigratePowerAnalysisToPowerAnalysisResult(result);
  }

  public static class ActionMigratePowerAnalysisToPowerAnalysisResult implements NavDirections {
    /**
     * The map is keyed by argument name. The constructor fills "result" and nothing removes it, so
     * the key is present for the action's whole life.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMigratePowerAnalysisToPowerAnalysisResult(@NonNull PowerAnalysisResult result) {
      // The @NonNull annotation is not checked at run time, so a null from a Java caller is
      // rejected here rather than later, when the bundle is read.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMigratePowerAnalysisToPowerAnalysisResult setResult(@NonNull PowerAnalysisResult result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("result")) {
        PowerAnalysisResult result = (PowerAnalysisResult) arguments.get("result");
        // The branch depends on the declared class, not on the value: a Parcelable
        // PowerAnalysisResult goes in with putParcelable, a Serializable one with putSerializable,
        // and any other type makes this call throw.
        if (Parcelable.class.isAssignableFrom(PowerAnalysisResult.class) || result == null) {
          __result.putParcelable("result", Parcelable.class.cast(result));
        } else if (Serializable.class.isAssignableFrom(PowerAnalysisResult.class)) {
          __result.putSerializable("result", Serializable.class.cast(result));
        } else {
          throw new UnsupportedOperationException(PowerAnalysisResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_migrate_power_analysis_to_power_analysis_result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerAnalysisResult getResult() {
      return (PowerAnalysisResult) arguments.get("result");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMigratePowerAnalysisToPowerAnalysisResult that = (ActionMigratePowerAnalysisToPowerAnalysisResult) object;
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      // Two actions are equal when their results compare equal through equals, or are both null,
      // and their action ids match.
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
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
      // For example, a result that hashes to 7 with action id 100 gives 31 * (31 + 7) + 100 =
      // 1278, so equal actions hash equally.
      result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMigratePowerAnalysisToPowerAnalysisResult(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + "}";
    }
  }
}
