/*
 * Builds the action that leads from the turn-on-power screen to the migration destination. It
 * carries an optional lotusReset boolean that defaults to false. A caller gets the action from the
 * static factory and may chain setLotusReset. The navigation controller then reads getActionId and
 * getArguments.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class TurnOnPowerFragmentDirections {
  private TurnOnPowerFragmentDirections() {
  }

  @NonNull
  public static ActionTurnOnPowerToMigrateToLfr actionTurnOnPowerToMigrateToLfr() {
    return new ActionTurnOnPowerToMigrateToLfr();
  }

  public static class ActionTurnOnPowerToMigrateToLfr implements NavDirections {
    /**
     * Only setLotusReset writes this map, so it holds either nothing or one Boolean under the key
     * "lotusReset".
     */
    private final HashMap arguments = new HashMap();

    private ActionTurnOnPowerToMigrateToLfr() {
    }

    @NonNull
    public ActionTurnOnPowerToMigrateToLfr setLotusReset(boolean lotusReset) {
      this.arguments.put("lotusReset", lotusReset);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An absent flag is written as false, the same value getLotusReset reports for that state.
      if (arguments.containsKey("lotusReset")) {
        boolean lotusReset = (boolean) arguments.get("lotusReset");
        __result.putBoolean("lotusReset", lotusReset);
      } else {
        __result.putBoolean("lotusReset", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_turn_on_power_to_migrate_to_lfr;
    }

    /**
     * Unboxes the stored flag; when setLotusReset has not run, it reads as the default false.
     */
    @SuppressWarnings("unchecked")
    public boolean getLotusReset() {
      return arguments.containsKey("lotusReset") ? (boolean) arguments.get("lotusReset") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionTurnOnPowerToMigrateToLfr that = (ActionTurnOnPowerToMigrateToLfr) object;
      // Whether the flag was set explicitly counts: a fresh action and one given
      // setLotusReset(false) read the same value but are unequal.
      if (arguments.containsKey("lotusReset") != that.arguments.containsKey("lotusReset")) {
        return false;
      }
      if (getLotusReset() != that.getLotusReset()) {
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
      // Example: an unset flag reads as false and adds 0, so result goes 31*1+0 = 31, then 31*31
      // plus the id, which is 961 + id.
      result = 31 * result + (getLotusReset() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTurnOnPowerToMigrateToLfr(actionId=" + getActionId() + "){"
          + "lotusReset=" + getLotusReset()
          + "}";
    }
  }
}
