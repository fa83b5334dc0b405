/*
 * Builds the navigation action that carries a network id and a lotus id from the doorbell chime
 * settings screen to the navigateToMiniAsChimeSettingsFragment destination. The static factory
 * creates an action object and fills its argument map in the constructor. Optional setters
 * overwrite entries and return the same object for chaining. getArguments copies the map into a
 * Bundle under the keys "networkId" and "lotusId". equals and hashCode compare both ids plus the
 * action id, so two actions with the same values count as equal.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceSettingsDoorbellChimeFragmentDirections {
  private DeviceSettingsDoorbellChimeFragmentDirections() {
  }

  /**
   * The only way to get an action from outside, because the action's constructor is private; both
   * ids are required here, so no action exists without them.
   */
  @NonNull
  public static NavigateToMiniAsChimeSettingsFragment navigateToMiniAsChimeSettingsFragment(
      long networkId, long lotusId) {
    return new NavigateToMiniAsChimeSettingsFragment(networkId, lotusId);
  }

  public static class NavigateToMiniAsChimeSettingsFragment implements NavDirections {
    /**
     * Boxed Long values keyed by argument name; the only constructor puts both keys and nothing
     * removes them, so the unboxing getters always find an entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToMiniAsChimeSettingsFragment(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    /**
     * Replaces the stored id in place and returns this same object, so changes after navigation is
     * set up still affect it.
     */
    @NonNull
    public NavigateToMiniAsChimeSettingsFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @NonNull
    public NavigateToMiniAsChimeSettingsFragment setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    /**
     * Builds a new Bundle on each call; both presence checks pass because the constructor set both
     * keys, and each value is unboxed and written with putLong.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("networkId")) {
        long networkId = (long) arguments.get("networkId");
        __result.putLong("networkId", networkId);
      }
      if (arguments.containsKey("lotusId")) {
        long lotusId = (long) arguments.get("lotusId");
        __result.putLong("lotusId", lotusId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is the same resource value for every instance; equals, hashCode and toString
      // still include it.
      return R.id.navigateToMiniAsChimeSettingsFragment;
    }

    /**
     * The cast unboxes the Long stored by the constructor or a setter.
     */
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToMiniAsChimeSettingsFragment that = (NavigateToMiniAsChimeSettingsFragment) object;
      // Key presence is compared before the values; for this class both keys are always present,
      // so only the value checks can differ.
      if (arguments.containsKey("networkId") != that.arguments.containsKey("networkId")) {
        return false;
      }
      if (getNetworkId() != that.getNetworkId()) {
        return false;
      }
      if (arguments.containsKey("lotusId") != that.arguments.containsKey("lotusId")) {
        return false;
      }
      if (getLotusId() != that.getLotusId()) {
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
      // Folds each 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
      // does; for example (1L << 32) | 5 becomes 1 ^ 5 = 4.
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id next to both ids, for example
     * NavigateToMiniAsChimeSettingsFragment(actionId=...){networkId=3, lotusId=9}.
     */
    @Override
    public String toString() {
      return "NavigateToMiniAsChimeSettingsFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + "}";
    }
  }
}
