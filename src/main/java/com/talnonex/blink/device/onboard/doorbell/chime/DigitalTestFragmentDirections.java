/*
 * Builds the navigation action whose id is R.id.navigateToChimeSoundRight, carrying a
 * LotusChimeConfig and two long ids. The static method creates a NavigateToChimeSoundRight, and
 * its setters can change any value before the action is handed to navigation. getArguments writes
 * the values into a Bundle under the keys "chimeConfig", "networkId" and "doorbellId". These are
 * the same keys DigitalTestFragmentArgs.fromBundle reads, so the two classes must keep those
 * strings in step.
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

public class DigitalTestFragmentDirections {
  private DigitalTestFragmentDirections() {
  }

  @NonNull
  public static NavigateToChimeSoundRight navigateToChimeSoundRight(
      @NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
    return new NavigateToChimeSoundRight(chimeConfig, networkId, doorbellId);
  }

  /**
   * Holds the three argument values in a raw map. The constructor fills all three keys and no
   * method removes one, so the getters' unboxing casts always find a value.
   */
  public static class NavigateToChimeSoundRight implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToChimeSoundRight(@NonNull LotusChimeConfig chimeConfig, long networkId,
        long doorbellId) {
      // The null check enforces @NonNull at run time, because Java callers can ignore the
      // annotation.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    /**
     * Setters change this object in place and return it for chaining. Changing a value alters
     * equals and hashCode, so an instance must not be changed while it is a key in a hash-based
     * collection.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToChimeSoundRight setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToChimeSoundRight setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToChimeSoundRight setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    /**
     * Builds a new Bundle on each call. The config goes in as a Parcelable when the class is
     * Parcelable or the value is null, otherwise as a Serializable. A class that is neither throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chimeConfig")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __result.putParcelable("chimeConfig", (Parcelable) Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __result.putSerializable("chimeConfig", (Serializable) Serializable.class.cast(chimeConfig));
        } else {
          throw new UnsupportedOperationException(LotusChimeConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("doorbellId")) {
        long doorbellId = (long) arguments.get("doorbellId");
        __result.putLong("doorbellId", doorbellId);
      }
      return __result;
    }

    /**
     * Returns the resource id of the action, which the navigation controller resolves to its
     * destination.
     */
    @Override
    public int getActionId() {
      return R.id.navigateToChimeSoundRight;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getDoorbellId() {
      return (long) arguments.get("doorbellId");
    }

    /**
     * Compares the action ids as well as the three values, matching hashCode, which also folds in
     * getActionId.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToChimeSoundRight that = (NavigateToChimeSoundRight) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With networkId 7 and doorbellId 9, each long folds to itself. After the config term c, the
     * result is ((31*(31 + c) + 7) * 31 + 9) * 31 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToChimeSoundRight(actionId=" + getActionId() + "){"
          + "chimeConfig=" + getChimeConfig()
          + ", networkId=" + getNetworkId()
          + ", doorbellId=" + getDoorbellId()
          + "}";
    }
  }
}
