/*
 * Provides the typed navigation action from this screen. navigateToMiniAsChimeSettingsFragment
 * packs networkId and lotusId into a NavDirections object. Its getActionId returns
 * R.id.navigateToMiniAsChimeSettingsFragment, and getArguments writes the stored values into a
 * Bundle under the same key names. The setters change and return the same object, so values can be
 * adjusted in a chain before it is handed to navigation. equals and hashCode cover both values and
 * the action id.
 */
package com.talnonex.blink.device.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnonex.blink.R;

import java.util.HashMap;

public class DeviceSettingsMountingChimeFragmentDirections {
  private DeviceSettingsMountingChimeFragmentDirections() {
  }

  public static NavigateToMiniAsChimeSettingsFragment navigateToMiniAsChimeSettingsFragment(
      long networkId, long lotusId) {
    return new NavigateToMiniAsChimeSettingsFragment(networkId, lotusId);
  }

  public static class NavigateToMiniAsChimeSettingsFragment implements NavDirections {
    /**
     * Raw map from argument name to a boxed Long. The constructor fills both keys, so every
     * instance holds them from the start.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToMiniAsChimeSettingsFragment(long networkId, long lotusId) {
      this.arguments.put("networkId", networkId);
      this.arguments.put("lotusId", lotusId);
    }

    /**
     * Changes this object in place and returns it. It does not return a copy.
     */
    @SuppressWarnings("unchecked")
    public NavigateToMiniAsChimeSettingsFragment setNetworkId(long networkId) {
      this.arguments.put("networkId", networkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToMiniAsChimeSettingsFragment setLotusId(long lotusId) {
      this.arguments.put("lotusId", lotusId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Leaves out any key missing from the map. Since the constructor fills both keys, each
      // bundle carries two longs.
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
      // Fixed resource id, so every instance of this class names the same navigation action.
      return R.id.navigateToMiniAsChimeSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getNetworkId() {
      return (long) arguments.get("networkId");
    }

    @SuppressWarnings("unchecked")
    public long getLotusId() {
      return (long) arguments.get("lotusId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so a subclass instance never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToMiniAsChimeSettingsFragment that = (NavigateToMiniAsChimeSettingsFragment) object;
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
      // The action id is compared too, although it is the same fixed id for every instance of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getNetworkId() ^ (getNetworkId() >>> 32));
      result = 31 * result + (int)(getLotusId() ^ (getLotusId() >>> 32));
      // Mixes in the action id last. For example, networkId 0 and lotusId 0 give 1 → 31 → 961, and
      // the result is 29791 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToMiniAsChimeSettingsFragment(actionId=" + getActionId() + "){"
          + "networkId=" + getNetworkId()
          + ", lotusId=" + getLotusId()
          + "}";
    }
  }
}
