/*
 * Builds the navigation requests that leave the event-response info screen: a plain wake-up action
 * with no arguments, and a start-migration action that carries a lotusReset boolean. A caller
 * takes an ActionEventResponseToStartMigration from the static factory and may call setLotusReset
 * before passing it on. The NavDirections consumer then reads getActionId and getArguments. The
 * arguments sit in a raw HashMap, and every read falls back to false when the key was never set.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class EventResponseInfoFragmentDirections {
  private EventResponseInfoFragmentDirections() {
  }

  public static ActionEventResponseToStartMigration actionEventResponseToStartMigration() {
    return new ActionEventResponseToStartMigration();
  }

  public static NavDirections actionWakeUpLotus() {
    return new ActionOnlyNavDirections(R.id.action_wake_up_lotus);
  }

  public static class ActionEventResponseToStartMigration implements NavDirections {
    /**
     * Holds only the keys that setLotusReset put there; an empty map is how equals tells "never
     * set" apart from an explicit false.
     */
    private final HashMap arguments = new HashMap();

    private ActionEventResponseToStartMigration() {
    }

    @SuppressWarnings("unchecked")
    public ActionEventResponseToStartMigration setLotusReset(boolean lotusReset) {
      this.arguments.put("lotusReset", lotusReset);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always writes the key, so the receiving side sees false when setLotusReset was never
      // called.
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
      return R.id.action_event_response_to_start_migration;
    }

    /**
     * An absent key reads as the default false. equals, hashCode and toString call this as well.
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
      ActionEventResponseToStartMigration that = (ActionEventResponseToStartMigration) object;
      // Presence is compared before value, so an unset instance and one set to false are unequal
      // even though both read false.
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
      // For lotusReset true this gives 31 * (31 * 1 + 1) = 992 before the action id is added;
      // presence of the key plays no part, so the unset and explicit-false pair share a hash.
      result = 31 * result + (getLotusReset() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEventResponseToStartMigration(actionId=" + getActionId() + "){"
          + "lotusReset=" + getLotusReset()
          + "}";
    }
  }
}
