/*
 * Builds the two navigation actions that leave the not-finding screen: one that carries no
 * arguments, and one that carries a lotusReset boolean. A caller gets an action from a static
 * factory and may set the flag. The navigation controller then reads the action's id from
 * getActionId and its values from getArguments.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class NotFindingLotusFragmentDirections {
  private NotFindingLotusFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotFindingLotusToTurnOffPower() {
    return new ActionOnlyNavDirections(R.id.action_not_finding_lotus_to_turn_off_power);
  }

  @NonNull
  public static ActionNotFindingLotusToMigrateToLfr actionNotFindingLotusToMigrateToLfr() {
    return new ActionNotFindingLotusToMigrateToLfr();
  }

  public static class ActionNotFindingLotusToMigrateToLfr implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNotFindingLotusToMigrateToLfr() {
    }

    @NonNull
    public ActionNotFindingLotusToMigrateToLfr setLotusReset(boolean lotusReset) {
      // The flag is autoboxed into the map, and returning this lets calls chain, as in
      // actionNotFindingLotusToMigrateToLfr().setLotusReset(true).
      this.arguments.put("lotusReset", lotusReset);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setLotusReset never ran, the bundle still carries lotusReset as false, so the
      // receiving screen always finds the key.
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
      return R.id.action_not_finding_lotus_to_migrate_to_lfr;
    }

    @SuppressWarnings("unchecked")
    public boolean getLotusReset() {
      // Reads the Boolean that setLotusReset stored in the map and unboxes it.
      return (boolean) arguments.get("lotusReset");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionNotFindingLotusToMigrateToLfr that = (ActionNotFindingLotusToMigrateToLfr) object;
      // An action whose flag was set and one whose flag was not are unequal before either value is
      // compared.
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
      // Example: with lotusReset true, result becomes 31*1+1 = 32, then 31*32 plus the action id,
      // which is 992 + id.
      result = 31 * result + (getLotusReset() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotFindingLotusToMigrateToLfr(actionId=" + getActionId() + "){"
          + "lotusReset=" + getLotusReset()
          + "}";
    }
  }
}
