/*
 * Describes the navigation action from the wallplate screen to the back-cover placement screen,
 * which carries one required destination argument. The static method builds the action, and the
 * action keeps its argument in a map. getArguments converts that map into a Bundle for the
 * navigation component, and equality compares both the argument and the action id.
 */
package com.talnonex.blink.adddevice.lotus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.io.Serializable;
import java.util.HashMap;

public class AttachWallplateFragmentDirections {
  private AttachWallplateFragmentDirections() {
  }

  public static AttachWallplateToPlaceLotusIntoBackCover attachWallplateToPlaceLotusIntoBackCover(
      PlaceLotusIntoBackCoverDestination destination) {
    return new AttachWallplateToPlaceLotusIntoBackCover(destination);
  }

  @SuppressWarnings("unused")
  public static class AttachWallplateToPlaceLotusIntoBackCover implements NavDirections {
    /**
     * Keyed by the argument name "destination", which is also the Bundle key the receiving screen
     * reads.
     */
    private final HashMap arguments = new HashMap();

    private AttachWallplateToPlaceLotusIntoBackCover(
        PlaceLotusIntoBackCoverDestination destination) {
      // Rejects null up front, so an action built through this class always holds a destination.
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destination", destination);
    }

    /**
     * Replaces the stored value under the same key and returns this so calls can be chained before
     * navigating.
     */
    public AttachWallplateToPlaceLotusIntoBackCover setDestination(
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
      // A fresh Bundle is built on every call, so later changes through setDestination show up in
      // the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("destination")) {
        PlaceLotusIntoBackCoverDestination destination = (PlaceLotusIntoBackCoverDestination) arguments.get("destination");
        // The check is on the declared class, not the runtime value, so for a given type the same
        // branch is taken every time. A Parcelable type, or a null value, goes through
        // putParcelable. Otherwise a Serializable type uses putSerializable, and a type that is
        // neither makes the call throw.
        if (Parcelable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class) || destination == null) {
          __result.putParcelable("destination", Parcelable.class.cast(destination));
        } else if (Serializable.class.isAssignableFrom(PlaceLotusIntoBackCoverDestination.class)) {
          __result.putSerializable("destination", Serializable.class.cast(destination));
        } else {
          throw new UnsupportedOperationException(PlaceLotusIntoBackCoverDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.attachWallplate_to_placeLotusIntoBackCover;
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
      AttachWallplateToPlaceLotusIntoBackCover that = (AttachWallplateToPlaceLotusIntoBackCover) object;
      if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
        return false;
      }
      // Null-safe comparison: two null destinations count as equal, and otherwise the
      // destination's own equals decides.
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
      // Example: with a null destination and action id A, result becomes 31 * (31 * 1 + 0) + A =
      // 961 + A.
      result = 31 * result + (getDestination() != null ? getDestination().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "AttachWallplateToPlaceLotusIntoBackCover(actionId=" + getActionId() + "){"
          + "destination=" + getDestination()
          + "}";
    }
  }
}
