/*
 * Builds the single navigation action from the screw-in-wallplate screen to the
 * place-lotus-into-back-cover destination. It carries a PlaceLotusIntoBackCoverDestination under
 * the key "destination". The static factory creates the action, and setDestination may replace the
 * value. The navigation library reads getActionId for the target and getArguments, which returns a
 * new Bundle holding the value on every call.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class ScrewInWallplateFragmentDirections {
  private ScrewInWallplateFragmentDirections() {
  }

  public static ActionScrewInWallplateToPlaceLotusIntoBackCover actionScrewInWallplateToPlaceLotusIntoBackCover(
      PlaceLotusIntoBackCoverDestination destination) {
    return new ActionScrewInWallplateToPlaceLotusIntoBackCover(destination);
  }

  public static class ActionScrewInWallplateToPlaceLotusIntoBackCover implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor stores "destination" before returning, so
     * every reachable instance has that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionScrewInWallplateToPlaceLotusIntoBackCover(
        PlaceLotusIntoBackCoverDestination destination) {
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destination", destination);
    }

    /**
     * Same null check as the constructor; returning this lets the call chain onto the factory
     * method.
     */
    public ActionScrewInWallplateToPlaceLotusIntoBackCover setDestination(
        PlaceLotusIntoBackCoverDestination destination) {
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destination", destination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("destination")) {
        PlaceLotusIntoBackCoverDestination destination = (PlaceLotusIntoBackCoverDestination) arguments.get("destination");
        // The declared class is tested rather than the instance, and Parcelable comes first. So a
        // type implementing both interfaces is always written with putParcelable.
        if (Parcelable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class) || destination == null) {
          __result.putParcelable("destination", (Parcelable) Parcelable.class.cast(destination));
        } else if (Serializable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class)) {
          __result.putSerializable("destination", (Serializable) Serializable.class.cast(destination));
        } else {
          // Fails only when getArguments is called, if PlaceLotusIntoBackCoverDestination
          // implements neither interface; building and comparing the action still work.
          throw new UnsupportedOperationException(PlaceLotusIntoBackCoverDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_screwInWallplate_to_placeLotusIntoBackCover;
    }

    @SuppressWarnings("unchecked")
    public PlaceLotusIntoBackCoverDestination getDestination() {
      return (PlaceLotusIntoBackCoverDestination) arguments.get("destination");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScrewInWallplateToPlaceLotusIntoBackCover that = (ActionScrewInWallplateToPlaceLotusIntoBackCover) object;
      if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
        return false;
      }
      // Two null destinations count as equal; otherwise PlaceLotusIntoBackCoverDestination.equals
      // decides.
      if (getDestination() != null ? !getDestination().equals(that.getDestination()) : that.getDestination() != null) {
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
      // With a null destination the result becomes 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getDestination() != null ? getDestination().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScrewInWallplateToPlaceLotusIntoBackCover(actionId=" + getActionId() + "){"
          + "destination=" + getDestination()
          + "}";
    }
  }
}
