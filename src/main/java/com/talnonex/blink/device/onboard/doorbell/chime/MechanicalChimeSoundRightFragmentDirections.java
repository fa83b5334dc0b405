/*
 * Supplies the one navigation action from this screen to the adjust-power destination. The static
 * factory builds a NavigateToMechanicalAdjustPower that holds chimeConfig, networkId, doorbellId
 * and a PowerDirection in a map keyed by argument name, and setters can change them afterwards.
 * When navigating with a NavDirections, the navigation library uses getActionId to pick the action
 * and getArguments for the Bundle it passes on. equals, hashCode and toString cover all four
 * arguments plus the action id.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;
import com.talnonex.blink.models.LotusChimeConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MechanicalChimeSoundRightFragmentDirections {
  /**
   * The constructor is private and the class only offers a static factory, so it is never
   * instantiated.
   */
  private MechanicalChimeSoundRightFragmentDirections() {
  }

  /**
   * The only way to obtain the action. It throws IllegalArgumentException if chimeConfig or
   * powerDirection is null.
   */
  @NonNull
  public static NavigateToMechanicalAdjustPower navigateToMechanicalAdjustPower(
      @NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId,
      @NonNull PowerDirection powerDirection) {
    return new NavigateToMechanicalAdjustPower(chimeConfig, networkId, doorbellId, powerDirection);
  }

  public static class NavigateToMechanicalAdjustPower implements NavDirections {
    /**
     * Holds the four argument values under the same key strings that getArguments writes to the
     * Bundle. The ids are stored boxed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The null checks run before the object is returned. A null powerDirection aborts construction
     * even though the first three entries were already put.
     */
    @SuppressWarnings("unchecked")
    private NavigateToMechanicalAdjustPower(@NonNull LotusChimeConfig chimeConfig, long networkId,
        long doorbellId, @NonNull PowerDirection powerDirection) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
      if (powerDirection == null) {
        throw new IllegalArgumentException("Argument \"powerDirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("powerDirection", powerDirection);
    }

    /**
     * Replaces one value after creation while keeping the non-null rule. It returns this so
     * setters can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToMechanicalAdjustPower setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    /**
     * The ids are primitives, so these setters need no null check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToMechanicalAdjustPower setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToMechanicalAdjustPower setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    /**
     * Rejects null, like the constructor, so getPowerDirection never returns null for an instance
     * built through the factory.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToMechanicalAdjustPower setPowerDirection(
        @NonNull PowerDirection powerDirection) {
      if (powerDirection == null) {
        throw new IllegalArgumentException("Argument \"powerDirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("powerDirection", powerDirection);
      return this;
    }

    /**
     * Builds a fresh Bundle from the current map on each call, so setter changes made before
     * navigating are included. For each object argument, Parcelable or Serializable is chosen by
     * class.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("chimeConfig")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __outBundle.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __outBundle.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __outBundle.putLong("networkId", networkId);
      }
      if (arguments.containsKey("doorbellId")) {
        long doorbellId = (long) arguments.get("doorbellId");
        __outBundle.putLong("doorbellId", doorbellId);
      }
      if (arguments.containsKey("powerDirection")) {
        PowerDirection powerDirection = (PowerDirection) arguments.get("powerDirection");
        // Java enums are Serializable, so an enum PowerDirection that is not Parcelable takes the
        // putSerializable branch. A null value goes to putParcelable.
        if (Parcelable.class.isAssignableFrom(PowerDirection.class) || powerDirection == null) {
          __outBundle.putParcelable("powerDirection", (Parcelable) Parcelable.class.cast(powerDirection));
        } else if (Serializable.class.isAssignableFrom(PowerDirection.class)) {
          __outBundle.putSerializable("powerDirection", (Serializable) Serializable.class.cast(powerDirection));
        } else {
          throw new UnsupportedOperationException(PowerDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the action's resource id. Navigation uses it to find the action, and equals and
     * hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.navigateToMechanicalAdjustPower;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      // Unboxing throws NullPointerException if the key were absent, but the constructor always
      // sets it.
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getDoorbellId() {
      return (long) arguments.get("doorbellId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerDirection getPowerDirection() {
      // Never null for an instance built through the factory, because both the constructor and the
      // setter reject null.
      return (PowerDirection) arguments.get("powerDirection");
    }

    /**
     * For each argument, compares presence then value, then compares the action id. Two actions
     * are equal only when all four arguments and the action id match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToMechanicalAdjustPower that = (NavigateToMechanicalAdjustPower) object;
      if (arguments.containsKey("chimeConfig") != that.arguments.containsKey("chimeConfig")) {
        return false;
      }
      if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
        return false;
      }
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("doorbellId") != that.arguments.containsKey("doorbellId")) {
        return false;
      }
      if (getDoorbellId() != that.getDoorbellId()) {
        return false;
      }
      if (arguments.containsKey("powerDirection") != that.arguments.containsKey("powerDirection")) {
        return false;
      }
      if (getPowerDirection() != null ? !getPowerDirection().equals(that.getPowerDirection()) : that.getPowerDirection() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the four argument hashes and the action id with the 31-multiplier scheme. Each long
     * id is folded to an int by XOR-ing its high and low halves.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getDoorbellId() ^ (getDoorbellId() >>> 32));
      result = 31 * result + (getPowerDirection() != null ? getPowerDirection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id first, then the arguments read through the getters.
     */
    @Override
    public String toString() {
      return "NavigateToMechanicalAdjustPower(actionId=" + getActionId() + "){"
          + "chimeConfig=" + getChimeConfig()
          + ", networkId=" + getNetworkId()
          + ", doorbellId=" + getDoorbellId()
          + ", powerDirection=" + getPowerDirection()
          + "}";
    }
  }
}
