/*
 * Packs a chime configuration, a network id and a doorbell id into one navigation action for the
 * Navigation component. navigateToChimeSoundRight builds a NavigateToChimeSoundRight, and its
 * setters can replace any stored value. A NavController then reads getActionId to find the
 * destination and getArguments to get a Bundle of the values. getArguments writes the config with
 * putParcelable or putSerializable, based on the type LotusChimeConfig implements. equals,
 * hashCode and toString use the same three values plus the action id.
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

public class MechanicalTestFragmentDirections {
  /**
   * The private constructor means callers can only get actions through the static factory methods.
   */
  private MechanicalTestFragmentDirections() {
  }

  @NonNull
  public static NavigateToChimeSoundRight navigateToChimeSoundRight(
      @NonNull LotusChimeConfig chimeConfig, long networkId, long doorbellId) {
    return new NavigateToChimeSoundRight(chimeConfig, networkId, doorbellId);
  }

  public static class NavigateToChimeSoundRight implements NavDirections {
    /**
     * A raw map from argument name to boxed value, using the same strings as the Bundle keys. The
     * constructor fills all three entries, and nothing removes them, so each getter's cast finds
     * its key.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToChimeSoundRight(@NonNull LotusChimeConfig chimeConfig, long networkId,
        long doorbellId) {
      // Rejecting null here lets getChimeConfig keep its @NonNull promise, rather than failing
      // later when the Bundle is read.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      // The long ids are autoboxed to Long here and unboxed by the (long) casts in the getters.
      this.arguments.put("networkId", networkId);
      this.arguments.put("doorbellId", doorbellId);
    }

    @NonNull
    public NavigateToChimeSoundRight setChimeConfig(@NonNull LotusChimeConfig chimeConfig) {
      // Repeats the constructor's null check so a setter call cannot put a null config back into
      // the map.
      if (chimeConfig == null) {
        throw new IllegalArgumentException("Argument \"chimeConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chimeConfig", chimeConfig);
      return this;
    }

    @NonNull
    public NavigateToChimeSoundRight setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public NavigateToChimeSoundRight setDoorbellId(long doorbellId) {
      this.arguments.put("doorbellId", doorbellId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so this check and the two below always pass for
      // instances built here.
      if (arguments.containsKey("chimeConfig")) {
        LotusChimeConfig chimeConfig = (LotusChimeConfig) arguments.get("chimeConfig");
        // The branch is picked from the declared class, not the runtime object, so every instance
        // takes the same path. A null config would also go to putParcelable, but the null checks
        // above keep it from being stored.
        if (Parcelable.class.isAssignableFrom(LotusChimeConfig.class) || chimeConfig == null) {
          __result.putParcelable("chimeConfig", Parcelable.class.cast(chimeConfig));
        } else if (Serializable.class.isAssignableFrom(LotusChimeConfig.class)) {
          __result.putSerializable("chimeConfig", Serializable.class.cast(chimeConfig));
        } else {
          // Reached only if LotusChimeConfig implements neither interface, and then it fails each
          // time the arguments are read rather than at construction.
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

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph, which the NavController uses to
      // find the target destination.
      return R.id.navigateToChimeSoundRight;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LotusChimeConfig getChimeConfig() {
      return (LotusChimeConfig) arguments.get("chimeConfig");
    }

    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    public long getDoorbellId() {
      return (long) arguments.get("doorbellId");
    }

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
      // Compares the configs with LotusChimeConfig.equals and treats two nulls as equal.
      if (getChimeConfig() != null ? !getChimeConfig().equals(that.getChimeConfig()) : that.getChimeConfig() != null) {
        return false;
      }
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      // Compares primitive longs after unboxing, so equal ids match even when the boxed Long
      // objects differ.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getChimeConfig() != null ? getChimeConfig().hashCode() : 0);
      // Folds the 64-bit id into 32 bits by XORing its high and low halves; for example, networkId
      // 0x100000002 gives 1 XOR 2 = 3.
      result = 31 * result + (int) (getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int) (getDoorbellId() ^ (getDoorbellId() >>> 32));
      // The action id is mixed in because equals also compares it, which keeps the two methods
      // consistent.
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
