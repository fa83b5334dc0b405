/*
 * Builds the action that starts the migration flow. It has one optional boolean argument,
 * "lotusReset", which counts as false until setLotusReset stores a value. Callers create the
 * action, may chain setLotusReset, and hand it to navigation, which reads getActionId and
 * getArguments.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class WakeUpEventResponseFragmentDirections {
  private WakeUpEventResponseFragmentDirections() {
  }

  @NonNull
  public static ActionStartMigration actionStartMigration() {
    return new ActionStartMigration();
  }

  public static class ActionStartMigration implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStartMigration() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionStartMigration setLotusReset(boolean lotusReset) {
      // The value is boxed into the map as a Boolean, and calling again overwrites the earlier
      // value.
      this.arguments.put("lotusReset", lotusReset);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lotusReset")) {
        boolean lotusReset = (boolean) arguments.get("lotusReset");
        __result.putBoolean("lotusReset", lotusReset);
      } else {
        // Writing false when the value is unset means the destination always finds the key in the
        // bundle.
        __result.putBoolean("lotusReset", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_start_migration;
    }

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
      ActionStartMigration that = (ActionStartMigration) object;
      // Presence is compared before value, so an action with lotusReset set to false is not equal
      // to one left unset, even though both produce the same bundle.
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
      // Unset and false both add 0, so those two unequal actions share a hash, which the equals
      // contract allows.
      result = 31 * result + (getLotusReset() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStartMigration(actionId=" + getActionId() + "){"
          + "lotusReset=" + getLotusReset()
          + "}";
    }
  }
}
